/*
 * A constant-less enum holding fixed tables of fractions, points and direction vectors, along with
 * a companion and two arc sizes derived from the shared penalty height. The tables are built once
 * in the static initializer and shared as static fields, so changing a table affects every reader.
 */
package kicker.match.replay.ui;

import skip.lib.Array;
import skip.lib.ArrayKt;

public enum PixelIsoProjection {
    ;

    public static final Array<Double> fractionsA;
    public static final Array<Double> fractionsB;
    public static final Array<Vector2> pointsA;
    public static final Array<Vector2> pointsB;
    public static final Array<Vector2> pointsC;
    public static final Vector2 directionA;
    public static final Vector2 directionB;
    public static final Vector2 directionC;
    public static final Vector2 directionD;
    public static final double penaltyAreaWidth;
    public static final PixelIsoProjectionCompanion projection = PixelIsoProjectionCompanion.INSTANCE;
    /**
     * These three initializers run in declaration order before the static block. arcRadius is 0.55
     * of the penalty height, so a height of 20 gives 11.
     */
    public static final double arcRadius = TributeGeometryConstants.Companion.getPenaltyHeight$kicker() * 0.55d;
    /**
     * The penalty height is scaled by 11/16.5, about two thirds, so a height of 33 gives 22.
     */
    public static final double arcHeight = (TributeGeometryConstants.Companion.getPenaltyHeight$kicker() * 11.0d) / 16.5d;

    static {
        Double[] values = new Double[4];
        values[0] = 0.2d;
        values[1] = 0.34d;
        values[2] = 0.66d;
        values[3] = 0.8d;
        fractionsA = ArrayKt.arrayOf(values);
        // pointsA has four points, one for each entry of fractionsA. fractionsB and pointsB have
        // three entries each.
        pointsA = ArrayKt.arrayOf(new Vector2(28.0d, 107.0d), new Vector2(47.0d, 96.0d), new Vector2(79.0d, 81.0d), new Vector2(128.0d, 60.0d));
        fractionsB = ArrayKt.arrayOf(Double.valueOf(0.2d), Double.valueOf(0.5d), Double.valueOf(0.8d));
        pointsB = ArrayKt.arrayOf(new Vector2(167.6d, 117.6d), new Vector2(229.1d, 72.7d), new Vector2(202.9d, 79.4d));
        penaltyAreaWidth = 22.0d;
        pointsC = ArrayKt.arrayOf(new Vector2(39.0d, 78.0d), new Vector2(47.0d, 74.0d), new Vector2(78.0d, 61.0d), new Vector2(80.0d, 81.0d), new Vector2(47.0d, 97.0d), new Vector2(39.0d, 95.0d));
        directionA = new Vector2(0.906d, -0.424d);
        directionB = new Vector2(-0.97d, -0.242d);
        directionC = new Vector2(4.372d, -2.049d);
        directionD = new Vector2(4.727d, 1.5d);
    }
}
