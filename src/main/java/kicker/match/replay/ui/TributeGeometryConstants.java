/*
 * A constant-less enum of geometry ratios and scale factors, plus a companion. Most values have
 * literal initializers; eight are assigned in the static block instead.
 */
package kicker.match.replay.ui;

public enum TributeGeometryConstants {
    ;

    /**
     * Fields assigned in the static block are not compile-time constants, so readers fetch them at
     * run time. The literal-initialized fields are inlined into every class that reads them, and
     * those classes must be recompiled after a change.
     */
    public static final double ARC_RATIO_A;
    public static final double ARC_RATIO_B;
    public static final double BALL_RATIO_A;
    public static final double BALL_RATIO_B;
    public static final double BALL_RATIO_C = 0.36d;
    public static final double BALL_RATIO_D = 0.58d;
    public static final double CROSSBAR_RATIO = 0.47d;
    public static final double DOUBLE_SCALE = 2.0d;
    public static final double GOAL_DEPTH_RATIO = 0.04d;
    public static final double GOAL_WIDTH_RATIO = 0.28d;
    /**
     * The companion is created during class initialization, before the static block runs, because
     * its initializer comes first in the file.
     */
    public static final TributeReplayGeometry.Companion Companion = TributeReplayGeometry.Companion;
    public static final double KEEPER_RATIO_A = 0.72d;
    public static final double KEEPER_RATIO_B = 0.48d;
    public static final double KEEPER_RATIO_C = 0.04d;
    public static final double KEEPER_RATIO_D = 0.1d;
    public static final double LINE_WIDTH_RATIO = 0.64d;
    public static final double MARK_RATIO_A;
    public static final double MARK_RATIO_B = 0.06d;
    public static final double MARK_RATIO_C = 0.08d;
    public static final double MARK_RATIO_D = 0.12d;
    public static final double MARK_RATIO_E = 0.34d;
    public static final double MARK_RATIO_F = 0.025d;
    public static final double MARK_RATIO_G = 0.04d;
    public static final double MARK_RATIO_H = 0.68d;
    public static final double NET_RATIO_A;
    public static final double NET_RATIO_B;
    public static final double NINE_SCALE = 9.0d;
    public static final double ONE_SCALE = 1.0d;
    public static final double PENALTY_RATIO = 1.12d;
    public static final double POST_RATIO = 0.78d;
    public static final double SHADOW_RATIO = 0.05d;
    public static final double SPOT_RATIO;
    public static final double STRETCH_SCALE = 1.25d;
    public static final double UNIT_SCALE = 1.0d;

    static {
        // Once the static block finishes, all of the run-time ratios hold their final values.
        BALL_RATIO_A = 0.6d;
        BALL_RATIO_B = 0.38d;
        MARK_RATIO_A = 0.34d;
        SPOT_RATIO = 0.11333333333333334d;
        ARC_RATIO_A = 0.08d;
        ARC_RATIO_B = 0.1d;
        NET_RATIO_A = 0.16d;
        NET_RATIO_B = 0.16d;
    }
}
