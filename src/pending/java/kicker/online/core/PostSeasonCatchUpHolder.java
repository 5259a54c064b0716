/*
 * Constant-free enum that only holds the static PostSeasonCatchUp companion instance.
 */
package kicker.online.core;

public enum PostSeasonCatchUpHolder {
	;

	public static final PostSeasonCatchUp$Companion companion = new PostSeasonCatchUp$Companion(null);
}
