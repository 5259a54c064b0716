/*
 * An enum with no constants that only holds its companion instance.
 */
package kicker.match.replay.ui;

public enum PenaltyShootoutIso {;

    public static final PenaltyShootoutIso$Companion companion = new PenaltyShootoutIso$Companion(null);
}
