package kicker.online.core;

public enum RelegationParticipationHolder {
	;

	public static final RelegationParticipation.Companion companion = RelegationParticipation.Companion;
	/**
	 * The text shown when a manager's season has ended while relegation is still running.
	 */
	public static final String message = "Deine Saison ist beendet.\nAktuell läuft noch die Relegation.";
}
