package kicker.match.replay.ui;

/**
 * Enum with no constants, used only to hold ratios and scale factors; it can't be instantiated.
 */
public enum TributeReplayGeometryConstants {
    ;

    public static final TributeReplayGeometry.Companion companion = TributeReplayGeometry.Companion;

    public static final double pitchWidthRatio = 0.6;
    public static final double pitchHeightRatio = 0.34;
    public static final double penaltyAreaRatio = 0.38;
    /**
     * Equals pitchHeightRatio / 3 (0.34 / 3), but is written as a literal, so it won't follow a
     * change to pitchHeightRatio.
     */
    public static final double goalAreaRatio = 0.11333333333333334;
    public static final double cornerArcRatio = 0.08;
    public static final double centreCircleRatio = 0.1;
    public static final double lineWidthRatio = 0.16;
    public static final double crowdRatio = 0.16;
    public static final double stripeRatio = 0.04;
    public static final double stadiumRatio = 0.28;
    public static final double standRatio = 0.64;
    public static final double shadowRatio = 0.05;
    public static final double railRatio = 0.72;
    public static final double seatRatio = 0.48;
    public static final double gapRatio = 0.04;
    public static final double tiltRatio = 0.1;
    public static final double depthRatio = 0.06;
    public static final double lipRatio = 0.08;
    public static final double edgeRatio = 0.12;
    public static final double sideRatio = 0.34;
    public static final double trimRatio = 0.025;
    public static final double frameRatio = 0.04;
    public static final double roofRatio = 0.68;
    public static final double pillarRatio = 0.36;
    public static final double bannerRatio = 0.58;
    public static final double flagRatio = 0.47;
    public static final double lightRatio = 0.78;
    /**
     * These are compile-time constants, so classes that read them keep the old value until they
     * are recompiled.
     */
    public static final double maxScale = 1.12;
    public static final double unitScale = 1.0;
    public static final double wideScale = 1.25;
    public static final double doubleScale = 2.0;
    public static final double baseScale = 1.0;
    public static final double boostScale = 9.0;
    /** The phone's goal zoom and the sprite pixels kept free beside a corner taker (TributeReplayGeometry reads them). */
    public static final double phoneGoalScale = 1.25;
    public static final double cornerReservePixels = 12.0;
}
