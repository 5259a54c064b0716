/*
 * Holds the KickoffWarning companion and a warning lead of 10800 seconds, which is three hours.
 */
package kicker.online.core;

public enum KickoffWarningHolder {
	;

	public static final KickoffWarning.Companion companion = KickoffWarning.Companion;
	public static final double warningLeadSeconds = 10800.0;
}
