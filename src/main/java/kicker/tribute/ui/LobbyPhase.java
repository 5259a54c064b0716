/*
 * Three lobby phases, declared in the order pending, lineup, active.
 */
package kicker.tribute.ui;

public enum LobbyPhase {

	pending, lineup, active;
}
