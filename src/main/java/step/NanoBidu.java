package step;

import java.awt.geom.Point2D;

import robocode.AdvancedRobot;
import robocode.ScannedRobotEvent;
import robocode.util.Utils;

	public class NanoBidu extends AdvancedRobot {

		static double lastHeading = 0;
		
			public void run() {
			setAdjustGunForRobotTurn(true);
			setTurnRadarLeftRadians(Double.POSITIVE_INFINITY);
		}
		
		/**
		 * onScannedRobot: What to do when you see another robot
		 */
		public void onScannedRobot(ScannedRobotEvent e) {
			setTurnRadarLeftRadians(getRadarTurnRemainingRadians()); //Don't put too many work, never stop
			double w = ( e.getHeadingRadians() - lastHeading ) ;
			lastHeading = e.getHeadingRadians();
			double absBearing = getHeadingRadians() + e.getBearingRadians();
			// Heading zero points north, so x uses sine and y cosine, relative to us.
			double ex = e.getDistance() * Math.sin(absBearing);
			double ey = e.getDistance() * Math.cos(absBearing);
			
			double db = 0; 
			double ww = lastHeading;

			// Power scales with our energy over distance, capped at 3; energy 100 at distance 400
			// gives 10, so 3 is fired.
			double bulletEnergy = Math.min(40 * getEnergy() / e.getDistance(), 3);
			
			// step the enemy along its turning path until the bullet would reach it
			do {
				// A bullet of power p travels 20 - 3p per tick; power 3 covers 11.
				db += 20 - 3 * bulletEnergy;
				ex += e.getVelocity() * Math.sin(ww);
				ey += e.getVelocity() * Math.cos(ww);
				ww += w;
			} while ( db < Point2D.distance(0, 0, ex, ey ) );
			
			setTurnGunRightRadians(Utils.normalRelativeAngle(Math.atan2(ex, ey) - getGunHeadingRadians()));

			setFire(bulletEnergy);
			
			//turn to dogde
			setTurnRightRadians(  Math.cos(e.getBearingRadians()) );
			// A new random move between -200 and 200 is picked only once the previous one
			// finishes.
			if (getDistanceRemaining() == 0) {
				setAhead(400 * Math.random() - 200);
			}
		}
	}
