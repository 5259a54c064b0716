/*
 * Holds set fractions and factors that lay out the tribute replay scene: pitch markings, player
 * start and end points, shot and rebound heights, and per-device camera and pixel scales. It also
 * keeps a static handle on the TributeReplayGeometry companion.
 */
package kicker.match.replay.ui;

public enum TributeReplayGeometryConstants {
    ;

    public static final TributeReplayGeometry.Companion companion = TributeReplayGeometry.Companion;

    /**
     * The entries from here to crowdRatio are plain fractions with no unit of their own.
     */
    public static final double pitchWidthRatio = 0.6;
    public static final double pitchHeightRatio = 0.34;
    public static final double penaltyAreaRatio = 0.38;
    public static final double goalAreaRatio = 0.11333333333333334;
    public static final double cornerArcRatio = 0.08;
    public static final double centreCircleRatio = 0.1;
    public static final double lineWidthRatio = 0.16;
    public static final double crowdRatio = 0.16;
    public static final double goalDepth = 0.04;
    /**
     * The passer, attacker, shot and rebound entries describe a scripted move. Heights stay small,
     * 0.025 for the rebound and 0.04 for the shot.
     */
    public static final double passerX = 0.28;
    public static final double passerY = 0.64;
    public static final double passerApproach = 0.05;
    public static final double attackerStartY = 0.72;
    public static final double shotY = 0.48;
    public static final double gapRatio = 0.04;
    public static final double targetSideOffset = 0.1;
    public static final double depthRatio = 0.06;
    public static final double lipRatio = 0.08;
    public static final double reboundSideOffset = 0.12;
    public static final double reboundY = 0.34;
    public static final double reboundHeight = 0.025;
    public static final double shotHeight = 0.04;
    /**
     * The defender runs from (0.68, 0.36) to (0.58, 0.47), which is leftward and down in the same
     * fractional space.
     */
    public static final double defenderStartX = 0.68;
    public static final double defenderStartY = 0.36;
    public static final double defenderEndX = 0.58;
    public static final double defenderEndY = 0.47;
    public static final double lightRatio = 0.78;
    /**
     * Camera and pixel sizes come in phone and tablet pairs. The phone zooms in by 1.12 against
     * the tablet's 1.0 but uses a pixel size of 1.25 against the tablet's 2.0.
     */
    public static final double phoneCameraScale = 1.12;
    public static final double tabletCameraScale = 1.0;
    public static final double phonePixelSize = 1.25;
    public static final double tabletPixelSize = 2.0;
    /**
     * boostScale is nine times baseScale.
     */
    public static final double baseScale = 1.0;
    public static final double boostScale = 9.0;
    /** The phone's goal zoom and the sprite pixels kept free beside a corner taker (TributeReplayGeometry reads them). */
    public static final double phoneGoalScale = 1.25;
    public static final double cornerReservePixels = 12.0;
}
