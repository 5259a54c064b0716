/*
 * The three results a cup tie can have: advance, eliminated or replay.
 */
package kicker.game.core;

public enum CupOutcome {
    advance,
    eliminated,
    replay;
}
