/*
 * Base type for outcomes, holding one shared pending, success and failure instance. Success and
 * failure do not override equals, so these shared instances act as the canonical values to compare
 * against.
 */
package kicker.game.core;

public abstract class Outcome {
    public static final TransferEngine.ScoutRequestOutcome.Companion Companion = TransferEngine.ScoutRequestOutcome.Companion;
    public static final EmptySubclass pendingOutcome = new EmptySubclass();
    public static final SuccessOutcome successOutcome = new SuccessOutcome();
    public static final FailureOutcome failureOutcome = new FailureOutcome();
}
