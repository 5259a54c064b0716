/*
 * Maps a rectangle given in field units to view coordinates: it scales every part, then adds a set
 * origin. Unless flipped is true, the x range is first mirrored across fieldHeight.
 */
package kicker.match.replay.ui;

import skip.lib.CGRect;

public final class ReplayScaledRect {

    public final double originX;
    public final double originY;

    public final double scale;
    public final double fieldHeight;

    public final boolean flipped;

    public ReplayScaledRect(
            double originX,
            double originY,
            double scale,
            double fieldHeight,
            boolean flipped) {
        this.originX = originX;
        this.originY = originY;
        this.scale = scale;
        this.fieldHeight = fieldHeight;
        this.flipped = flipped;
    }

    public final CGRect scaledRect(
            double x,
            double y,
            double width,
            double height) {
        double fieldX;

        if (flipped) {
            fieldX = x;
        } else {
            // Mirroring keeps the rectangle's own extent. Example: with fieldHeight 100, x 10 and
            // width 20, fieldX is 70. With scale 2 and originX 10, the result starts at x 150 and
            // is 40 wide.
            fieldX = fieldHeight - x - width;
        }

        return new CGRect(
                originX + (fieldX * scale),
                originY + (y * scale),
                width * scale,
                height * scale);
    }

}
