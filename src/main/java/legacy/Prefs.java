/*
 * Keeps the game's saved settings and counters in one libGDX Preferences store held in a static
 * field. createPrefs opens the store and writes a default only for each key still absent, so
 * values saved in earlier runs survive, then flushes. Every getter reads one fixed key and every
 * setter writes it and flushes at once, so each change reaches storage without a separate save
 * call. The three boolean switches are toggled rather than assigned. createPrefs must run first,
 * because until then pref is null and any accessor throws a NullPointerException.
 */
package legacy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Prefs {
	/**
	 * totalTimePlayed holds the same key string that the long total-time accessors use below.
	 */
	static public String multiPlierUpgradeTime = "multiPlierUp",
			totalTimePlayed = "totalTimePlayed";
	/**
	 * Shared by every accessor and assigned only in createPrefs.
	 */
	public static Preferences pref;

	public static void createPrefs() {
		// The store name picks which saved data is opened; a different name starts again from the
		// defaults below.
		pref = Gdx.app.getPreferences("shark_pref18");

		// Each contains check keeps an existing value, so calling createPrefs again never resets
		// progress or settings.
		if (!pref.contains("music")) {
			pref.putBoolean("music", true);
		}
		if (!pref.contains("sound")) {
			pref.putBoolean("sound", true);
		}
		if (!pref.contains("vibration")) {
			pref.putBoolean("vibration", true);
		}
		if (!pref.contains("score")) {
			pref.putInteger("score", 0);
			// Only some branches flush at once; the final flush at the end also persists the
			// others.
			pref.flush();
		}

		if (!pref.contains("noOfPearls")) {
			pref.putInteger("noOfPearls", 0);
			pref.flush();
		}

		if (!pref.contains("multiplierPowerUpTime")) {
			// Starting power-up durations are 10 for the multiplier and 5 each for the mermaid and
			// the rocket.
			pref.putInteger("multiplierPowerUpTime", 10);
			pref.flush();
		}

		if (!pref.contains("mermaidPowerUpTime")) {
			pref.putInteger("mermaidPowerUpTime", 5);
			pref.flush();
		}

		if (!pref.contains("rocketPowerUpTime")) {
			pref.putInteger("rocketPowerUpTime", 5);
			pref.flush();
		}

		if (!pref.contains("pearlCounterForMultiplier")) {
			pref.putInteger("pearlCounterForMultiplier", 0);
		}

		if (!pref.contains("pearlCounterForMermaid")) {
			pref.putInteger("pearlCounterForMermaid", 0);
		}

		if (!pref.contains("pearlCounterForRocket")) {
			pref.putInteger("pearlCounterForRocket", 0);
		}

		if (!pref.contains("noOfBonusPearl")) {
			// A fresh store starts with 5 bonus pearls, while the other counters start at 0.
			pref.putInteger("noOfBonusPearl", 5);
		}

		if (!pref.contains("maxPearlClctdInOneGame")) {
			pref.putInteger("maxPearlClctdInOneGame", 0);
		}

		if (!pref.contains("totalDistanceCvrdInOneGame")) {
			pref.putInteger("totalDistanceCvrdInOneGame", 0);
		}

		if (!pref.contains("totalTimePlayed")) {
			// Stored as a long, unlike the int counters, so it must be read back with getLong.
			pref.putLong("totalTimePlayed", 0);
		}

		if (!pref.contains("totalNoOfTimePlayed")) {
			pref.putInteger("totalNoOfTimePlayed", 0);
		}
		
		if (!pref.contains("musicRange")) {
			// Both volume levels start at 1.
			pref.putFloat("musicRange", 1);
		}	
		
		if (!pref.contains("soundRange")) {
			pref.putFloat("soundRange", 1);
		}	

		// Writes every default added above to storage in one step.
		pref.flush();
	}
	


	/**
	 * Returns the stored level as saved; nothing here limits the range a setter may store.
	 */
	public static float getSoundRange() {
		return pref.getFloat("soundRange");
	}
	
	public static void setSoundRange(float soundRange) {
		pref.putFloat("soundRange",soundRange );
		pref.flush();
	}
	
	public static float getMusicRange() {
		return pref.getFloat("musicRange");
	}
	
	public static void setMusicRange(float musicRange) {
		pref.putFloat("musicRange",musicRange );
		pref.flush();
	}

	public static int getTotalNoOfTimePlayed() {
		return pref.getInteger("totalNoOfTimePlayed");
	}

	public static void setTotalNoOfTimePlayed(int totalNoOfTimePlayed) {
		pref.putInteger("totalNoOfTimePlayed", totalNoOfTimePlayed);
		pref.flush();
	}

	public static long getTotalTimePlayed() {
		return pref.getLong("totalTimePlayed");
	}

	public static void setTotalTimePlayed(long totalTimePlayed) {
		pref.putLong("totalTimePlayed", totalTimePlayed);
		pref.flush();
	}

	/**
	 * Reads the key totalDistanceCvrdInOneGame, the same key the setter below writes.
	 */
	public static int getTotalDistanceCovered() {
		return pref.getInteger("totalDistanceCvrdInOneGame");
	}

	public static void setTotalDistanceCovered(
			int totalDistanceCovered) {
		pref.putInteger("totalDistanceCvrdInOneGame",
				totalDistanceCovered);
		pref.flush();
	}

	public static int getmaxPearlClctdInOneGame() {
		return pref.getInteger("maxPearlClctdInOneGame");
	}

	public static void setmaxPearlClctdInOneGame(int maxPearlClctdInOneGame) {
		pref.putInteger("maxPearlClctdInOneGame", maxPearlClctdInOneGame);
		pref.flush();
	}

	public static int getNoOfBonuspearl() {
		return pref.getInteger("noOfBonusPearl");
	}

	public static void setNoOfBonuspearl(int noOfBonuspearl) {
		pref.putInteger("noOfBonusPearl", noOfBonuspearl);
		pref.flush();
	}

	/**
	 * pearlCounterForBonusPearl gets no default in createPrefs, so until it is first set this
	 * returns the library default of 0.
	 */
	public static int getPearlCounterForBonusPearl() {
		return pref.getInteger("pearlCounterForBonusPearl");
	}

	public static void setPearlCounterForBonusPearl(
			int pearlCounterForBonusPearl) {
		pref.putInteger("pearlCounterForBonusPearl", pearlCounterForBonusPearl);
		pref.flush();
	}

	public static int getPearlCounterForRocket() {
		return pref.getInteger("pearlCounterForRocket");
	}

	public static void setPearlCounterForRocket(int pearlCounterForRocket) {
		pref.putInteger("pearlCounterForRocket", pearlCounterForRocket);
		pref.flush();
	}

	public static int getPearlCounterForMultiplier() {
		return pref.getInteger("pearlCounterForMultiplier");
	}

	public static void setpearlCounterForMultiplier(
			int pearlCounterForMultiplier) {
		pref.putInteger("pearlCounterForMultiplier",
				pearlCounterForMultiplier);
		pref.flush();
	}

	public static int getPearlCounterForMermaid() {
		return pref.getInteger("pearlCounterForMermaid");
	}

	public static void setpearlCounterForMermaid(int pearlCounterForMermaid) {
		pref.putInteger("pearlCounterForMermaid", pearlCounterForMermaid);
		pref.flush();
	}

	public static int getmultiplierPowerUpTime() {
		return pref.getInteger("multiplierPowerUpTime");
	}

	public static void setmultiplierPowerUpTime(int multiplierPowerUpTime) {
		pref.putInteger("multiplierPowerUpTime", multiplierPowerUpTime);
		pref.flush();
	}

	public static int getmermaidPowerUpTime() {
		return pref.getInteger("mermaidPowerUpTime");
	}

	public static void setmermaidPowerUpTime(int mermaidPowerUpTime) {
		pref.putInteger("mermaidPowerUpTime", mermaidPowerUpTime);
		pref.flush();
	}

	public static int getrocketPowerUpTime() {
		return pref.getInteger("rocketPowerUpTime");
	}

	public static void setrocketPowerUpTime(int rocketPowerUpTime) {
		pref.putInteger("rocketPowerUpTime", rocketPowerUpTime);
		pref.flush();
	}

	public static int getScore() {
		return pref.getInteger("score");
	}

	public static void setScore(int score) {
		pref.putInteger("score", score);
		pref.flush();
	}

	public static int getNoOfPearls() {
		return pref.getInteger("noOfPearls");
	}

	public static void setNoOfPearls(int noOfPearls) {
		pref.putInteger("noOfPearls", noOfPearls);
		pref.flush();
	}

	public static boolean getMusicStatus() {
		return pref.getBoolean("music");
	}

	/**
	 * Toggles rather than assigns: a stored true becomes false and a stored false becomes true, so
	 * two calls in a row leave the flag as it was.
	 */
	public static void setMusic() {
		if (pref.getBoolean("music"))
			pref.putBoolean("music", false);
		else
			pref.putBoolean("music", true);
		pref.flush();
	}

	public static boolean getSoundStatus() {
		return pref.getBoolean("sound");
	}

	/**
	 * Flips the sound flag the same way setMusic flips music.
	 */
	public static void setSound() {
		if (pref.getBoolean("sound"))
			pref.putBoolean("sound", false);
		else
			pref.putBoolean("sound", true);
		pref.flush();
	}

	public static boolean getVibrationStatus() {
		return pref.getBoolean("vibration");
	}

	/**
	 * Flips the vibration flag the same way setMusic flips music.
	 */
	public static void setVibration() {
		if (pref.getBoolean("vibration"))
			pref.putBoolean("vibration", false);
		else
			pref.putBoolean("vibration", true);

		pref.flush();
	}

}
