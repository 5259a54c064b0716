/*
 * Converts fixed pixel offsets into fractions of the view, using the phone or tablet pixel size
 * and camera scale from TributeReplayGeometry. The constructor computes every value once;
 * barHeight and ballAt only read the stored aspect and footOffset.
 */
package kicker.match.replay.ui;

import skip.lib.GlobalsKt;

public final class FootContactProjection {

    public final double aspect;

    public final Point2 footOffset;

    public final double throwHeight;

    public final double throwHandX;

    public final double wallSpacing;

    public FootContactProjection(double viewWidth, double viewHeight, boolean isPhone) {
        TributeReplayGeometry.Companion geometry = TributeReplayGeometry.Companion;
        double core = isPhone ? geometry.getPhonePixelSize$kicker() : geometry.getTabletPixelSize$kicker();
        double camera = isPhone ? geometry.getPhoneCameraScale$kicker() : geometry.getTabletCameraScale$kicker();
        // Each view dimension is raised to at least 1.0 before dividing, so a zero or negative
        // size yields finite values. For DEFAULT, 768 by 800 gives an aspect of 0.96.
        aspect = GlobalsKt.max(1.0, viewWidth).doubleValue() / GlobalsKt.max(1.0, viewHeight).doubleValue();
        // The x part divides by width and the y part by height, and y is negated. A larger view or
        // camera scale therefore shrinks the footOffset.
        footOffset = new Point2(goalScaleX * core / (GlobalsKt.max(1.0, viewWidth).doubleValue() * camera), -goalScaleY * core / (GlobalsKt.max(1.0, viewHeight).doubleValue() * camera));
        throwHeight = cornerXBase * core / (GlobalsKt.max(1.0, viewHeight).doubleValue() * camera);
        throwHandX = cornerYBase * core / (GlobalsKt.max(1.0, viewWidth).doubleValue() * camera);
        wallSpacing = ballBase * core / (GlobalsKt.max(1.0, viewWidth).doubleValue() * camera);
    }

    public final double barHeight(double scaleFactor) {
        // Doubles the goal half width and scales it, then multiplies by the goal height ratio and
        // by aspect. With aspect 0.96 the result is 4 percent below what a square view gives.
        double effectiveWidth = TributeReplayGeometry.Companion.getGoalHalfWidth$kicker() * 2.0 * scaleFactor;
        return TributeReplayStyle.INSTANCE.getGoalHeightRatio() * effectiveWidth * aspect;
    }

    public final Point2 ballAt(Point2 base) {
        Point2 o = footOffset;
        return new Point2(base.x + o.x, base.y + o.y);
    }

    public static final TributeFootContact.Companion Companion = TributeFootContact.Companion;

    public static final double goalScaleX;

    public static final double goalScaleY;

    public static final double cornerXBase;

    public static final double cornerYBase;

    public static final FootContactProjection DEFAULT;

    public static final double ballBase;

    static {
        // Static fields are assigned in textual order, so the scale and corner constants and
        // ballBase are already set when DEFAULT calls the constructor.
        goalScaleX = 3.0;
        goalScaleY = 3.0;
        cornerXBase = 28.0;
        cornerYBase = -4.0;
        ballBase = 15.0;
        DEFAULT = new FootContactProjection(768.0, 800.0, false);
    }

}
