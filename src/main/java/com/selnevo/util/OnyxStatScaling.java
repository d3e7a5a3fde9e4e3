package com.selnevo.util;

/**
 * Scales Onyx equipment stats from Netherite baseline values with a dedicated bonus.
 */
public final class OnyxStatScaling {

	private static final double BONUS = 1.10;

	private OnyxStatScaling() {
	}

	/** Scales a Netherite attribute value and rounds up to the next 0.5 step. */
	public static double scaled(double netheriteValue) {
		// Rounds up to the next half step. Example: 8 gives 8.8, doubled 17.6, ceil 18, halved
		// 9.0.
		return Math.ceil(netheriteValue * BONUS * 2.0) / 2.0;
	}

	public static int scaledInt(int netheriteValue) {
		// A half step rounds up again, so 3 gives 3.5, which becomes 4.
		return (int) Math.ceil(scaled(netheriteValue));
	}

	public static float scaledFloat(float netheriteValue) {
		return (float) scaled(netheriteValue);
	}

	/** Armor is scaled to whole points. */
	public static int scaledDefense(int netheriteDefense) {
		return scaledInt(netheriteDefense);
	}
}
