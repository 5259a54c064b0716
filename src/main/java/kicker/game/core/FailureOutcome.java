/*
 * Marks a failed outcome. It has no fields and does not override equals, so equality is by
 * identity.
 */
package kicker.game.core;

public final class FailureOutcome extends Outcome {}
