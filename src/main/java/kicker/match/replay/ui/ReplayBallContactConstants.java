/*
 * Holds fixed ball-contact offsets along three axes, with a static handle on the ReplayBallContact
 * companion.
 */
package kicker.match.replay.ui;

public enum ReplayBallContactConstants {
    ;

    public static final ReplayBallContact.Companion companion = ReplayBallContact.Companion;

    public static final double contactLateral = 0.022;
    public static final double contactVertical = 0.035;
    public static final double contactDepth = 0.035;
}
