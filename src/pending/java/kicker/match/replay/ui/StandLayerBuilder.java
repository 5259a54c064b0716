/*
 * Compose content lambda holding eleven values for a stand layer and, on each invoke, wrapping a
 * new RotatedIconView built from them in a ComposeBuilder.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class StandLayerBuilder implements Function0 {
    public final double angle;
    public final int colorIndex;
    public final double lift;
    public final double offsetX;
    public final double offsetY;
    public final int rows;
    public final double scale;
    public final PoleGeometry shape;
    public final int sprite;
    public final double x;
    public final double y;

    /**
     * Arguments are scale, x, y, shape, sprite, rows, colorIndex, angle, offsetX, offsetY, lift,
     * exactly the order RotatedIconView receives; the field declaration order differs and has no
     * effect.
     */
    public StandLayerBuilder(double d, double d2, double d3, PoleGeometry poleGeometry, int i, int i2, int i3, double d4, double d5, double d6, double d7) {
        this.scale = d;
        this.x = d2;
        this.y = d3;
        this.shape = poleGeometry;
        this.sprite = i;
        this.rows = i2;
        this.colorIndex = i3;
        this.angle = d4;
        this.offsetX = d5;
        this.offsetY = d6;
        this.lift = d7;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new ComposeBuilder(new RotatedIconView(this.scale, this.x, this.y, this.shape, this.sprite, this.rows, this.colorIndex, this.angle, this.offsetX, this.offsetY, this.lift));
    }
}
