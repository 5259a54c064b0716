/*
 * Constant-free enum whose only member is the static OnlineCupReplayAdapter companion.
 */
package kicker.online.core;

public enum OnlineCupReplayAdapterHolder {
	;

	public static final OnlineCupReplayAdapter$Companion companion = new OnlineCupReplayAdapter$Companion(null);
}
