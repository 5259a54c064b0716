/*
 * Constant-free enum holding only the static ForfeitDetection companion instance.
 */
package kicker.online.core;

public enum ForfeitDetectionHolder {
	;

	public static final ForfeitDetection.Companion companion = ForfeitDetection.Companion;
}
