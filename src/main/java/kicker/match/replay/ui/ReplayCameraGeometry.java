/*
 * Turns a view's width and height plus a phone-or-tablet switch into fixed camera values: an
 * origin offset, two scales, a horizontal offset and an aspect ratio. All of them are computed
 * once in the constructor, and translate then shifts points by the origin.
 */
package kicker.match.replay.ui;

import skip.lib.GlobalsKt;

/**
 * Camera mapping derived from two dimensions and a flag. isPhone true takes the phone getters; false
 * takes the tablet getters.
 */
public final class ReplayCameraGeometry {
    public static final TributeFootContact.Companion Companion;
    public final Point2 origin;
    public final double scaleX;
    public final double scaleY;
    public final double offsetX;
    public final double aspectRatio;

    public static final ReplayCameraGeometry DEFAULT;
    public static final double originXFactor = 3.0d;
    public static final double originYFactor = 3.0d;
    public static final double scaleXFactor = 28.0d;
    public static final double scaleYFactor = -4.0d;
    public static final double offsetXFactor = 15.0d;

    static {
        Companion = TributeFootContact.Companion;
        // Built with the tablet getters for a 768 by 800 area, so DEFAULT.aspectRatio is 768 / 800
        // = 0.96.
        DEFAULT = new ReplayCameraGeometry(768.0d, 800.0d, false);
    }

    public ReplayCameraGeometry(double width, double height, boolean isPhone) {
        Double one = Double.valueOf(1.0d);
        TributeReplayGeometry.Companion geometry = TributeReplayGeometryConstants.companion;
        double pixelSize = (isPhone ? geometry.getPhonePixelSize$kicker() : geometry.getTabletPixelSize$kicker());
        double cameraScale = (isPhone ? geometry.getPhoneCameraScale$kicker() : geometry.getTabletCameraScale$kicker());
        // Origin, scaleX, scaleY and offsetX are each factor × pixelSize ÷ (dimension ×
        // cameraScale), with every dimension raised to at least 1 so a zero or negative size
        // cannot divide by zero. origin.y takes the negated Y factor, and scaleX divides by height
        // while scaleY and offsetX divide by width.
        this.origin = new Point2((originXFactor * pixelSize) / (GlobalsKt.max(one, Double.valueOf(width)).doubleValue() * cameraScale), ((-originYFactor) * pixelSize) / (GlobalsKt.max(one, Double.valueOf(height)).doubleValue() * cameraScale));
        this.scaleX = (scaleXFactor * pixelSize) / (GlobalsKt.max(one, Double.valueOf(height)).doubleValue() * cameraScale);
        this.scaleY = (scaleYFactor * pixelSize) / (GlobalsKt.max(one, Double.valueOf(width)).doubleValue() * cameraScale);
        this.offsetX = (offsetXFactor * pixelSize) / (GlobalsKt.max(one, Double.valueOf(width)).doubleValue() * cameraScale);
        this.aspectRatio = GlobalsKt.max(one, Double.valueOf(width)).doubleValue() / GlobalsKt.max(one, Double.valueOf(height)).doubleValue();
    }

    public final Point2 translate(Point2 p) {
        Point2 origin = this.origin;
        return new Point2(p.x + origin.x, p.y + origin.y);
    }
}
