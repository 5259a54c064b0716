/*
 * Case-less enum exposing a shared Companion reference and the compile-time constant motionFactor,
 * 0.3.
 */
package kicker.match.replay.ui;

public enum CrowdMotionConstants {
    ;
    
    public static final TributeCrowdMotion.Companion Companion;
    public static final double motionFactor = 0.3d;

    static {
        Companion = TributeCrowdMotion.Companion;
    }
}
