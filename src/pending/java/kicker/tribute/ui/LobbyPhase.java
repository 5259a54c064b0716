/*
 * Three lobby phases, declared in the order pending, lineup, active.
 */
package kicker.tribute.ui;

public enum LobbyPhase {

	pending, lineup, active;

	// Creates the companion instance on class load
	static {
		new TributeLobbyPhase$Companion(null);
	}
}
