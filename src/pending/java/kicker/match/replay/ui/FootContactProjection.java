/*
 * Converts fixed pixel offsets into fractions of the view, using the phone or tablet pixel size
 * and camera scale from ReplayLayoutConstants.geometry. The constructor computes every value once;
 * heightFor and shift only read the stored aspect and offset.
 */
package kicker.match.replay.ui;

import skip.lib.GlobalsKt;

public final class FootContactProjection {

    public final double aspect;

    public final Point2 offset;

    public final double cornerX;

    public final double cornerY;

    public final double ballSize;

    public FootContactProjection(double viewWidth, double viewHeight, boolean isPhone) {
        TributeReplayGeometry.Companion geometry = ReplayLayoutConstants.geometry;
        double core = isPhone ? geometry.getPhonePixelSize$KickerMatchReplayUI() : geometry.getTabletPixelSize$KickerMatchReplayUI();
        double camera = isPhone ? geometry.getPhoneCameraScale$KickerMatchReplayUI() : geometry.getTabletCameraScale$KickerMatchReplayUI();
        // Each view dimension is raised to at least 1.0 before dividing, so a zero or negative
        // size yields finite values. For DEFAULT, 768 by 800 gives an aspect of 0.96.
        aspect = ((Number)GlobalsKt.max(1.0, viewWidth)).doubleValue() / ((Number)GlobalsKt.max(1.0, viewHeight)).doubleValue();
        // The x part divides by width and the y part by height, and y is negated. A larger view or
        // camera scale therefore shrinks the offset.
        offset = new Point2(goalScaleX * core / (((Number)GlobalsKt.max(1.0, viewWidth)).doubleValue() * camera), -goalScaleY * core / (((Number)GlobalsKt.max(1.0, viewHeight)).doubleValue() * camera));
        cornerX = cornerXBase * core / (((Number)GlobalsKt.max(1.0, viewHeight)).doubleValue() * camera);
        cornerY = cornerYBase * core / (((Number)GlobalsKt.max(1.0, viewWidth)).doubleValue() * camera);
        ballSize = ballBase * core / (((Number)GlobalsKt.max(1.0, viewWidth)).doubleValue() * camera);
    }

    public final double heightFor(double scaleFactor) {
        // Doubles the goal half width and scales it, then multiplies by the goal height ratio and
        // by aspect. With aspect 0.96 the result is 4 percent below what a square view gives.
        double effectiveWidth = ReplayLayoutConstants.geometry.getGoalHalfWidth$KickerMatchReplayUI() * 2.0 * scaleFactor;
        double groundY = ShadowTheme.companion.getGoalHeightRatio$KickerMatchReplayUI() * effectiveWidth * aspect;
        return groundY;
    }

    public final Point2 shift(Point2 base) {
        Point2 o = offset;
        return new Point2(base.x + o.x, base.y + o.y);
    }

    public static final TributeFootContact.Companion Companion = TributeFootContact.Companion;

    public static final double goalScaleX;

    public static final double goalScaleY;

    public static final double cornerXBase;

    public static final double cornerYBase;

    public static final FootContactProjection DEFAULT;

    public static final double ballBase;

    // DEFAULT is built before ballBase is assigned, so its ballSize uses 0.0.
    static {
        // Static fields are assigned in textual order, so the scale and corner constants are
        // already set when DEFAULT calls the constructor.
        goalScaleX = 3.0;
        goalScaleY = 3.0;
        cornerXBase = 28.0;
        cornerYBase = -4.0;
        DEFAULT = new FootContactProjection(768.0, 800.0, false);
        ballBase = 15.0;
    }

}
