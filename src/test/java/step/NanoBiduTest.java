/*
 * Runs real battles of the step.NanoBidu* robots against two sample robots, then checks that they
 * win every round against one and take little bullet damage from the other.
 */
package step;

import java.io.File;

import org.junit.Test;
import static org.junit.Assert.*;

import robocode.BattleResults;
import robocode.control.*;
import robocode.control.events.*;

public class NanoBiduTest {

	// Fights 5 rounds against the enemy in the real engine; returns our results, then the enemy's.
	static BattleResults[] fight(String enemy) {
		System.setProperty("ROBOTPATH", "target/classes");
		RobocodeEngine engine = new RobocodeEngine(new File("target"));
		// A one-element array lets the anonymous listener store results, because captured locals
		// must be effectively final.
		final BattleResults[][] results = new BattleResults[1][];
		engine.addBattleListener(new BattleAdaptor() {
			public void onBattleCompleted(BattleCompletedEvent e) {
				results[0] = e.getIndexedResults();
			}
		});
		// Passing true blocks until the battle ends, so results[0] is filled before returning.
		engine.runBattle(new BattleSpecification(5, new BattlefieldSpecification(800, 600),
				engine.getLocalRepository("step.NanoBidu*," + enemy)), true);
		engine.close();
		return results[0];
	}

	@Test
	public void aimsAndFiresToWinEveryRound() {
		assertEquals(5, fight("sample.SpinBot")[0].getFirsts());
	}

	@Test
	public void dodgesStraightFire() {
		// This is the enemy's bullet damage dealt to us, summed over all five rounds.
		assertTrue(fight("sample.TrackFire")[1].getBulletDamage() < 150);
	}
}
