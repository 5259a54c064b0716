/*
 * An enum with no constants that holds shared ball-contact values: a ball radius of 0.022 and
 * equal x and y contact offsets of 0.035, all set in the static block.
 */
package kicker.match.replay.ui;

public enum ReplayBallContact {;

    public static final ReplayBallContact$Companion companion = new ReplayBallContact$Companion(null);
    public static final double ballRadius;
    public static final double contactOffsetX;
    public static final double contactOffsetY;

    static {
        ballRadius = 0.022;
        contactOffsetX = 0.035;
        contactOffsetY = 0.035;
    }
}
