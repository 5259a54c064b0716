/*
 * Holds a chart and its layout numbers (origin, size, row and column counts, row height) and on
 * each invoke builds a new AxisTickContent from them, wrapped in a ComposeBuilder.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class PositionedTextBuilder implements Function0 {
    /**
     * All values are fixed at construction, so a changed layout needs a new builder.
     */
    public final DashedLineChart owner; public final double x; public final double y; public final double width; public final double height; public final int rows; public final int columns; public final double rowHeight;

    public PositionedTextBuilder(DashedLineChart owner, double x, double y, double width, double height, int rows, int columns, double rowHeight) { this.owner = owner; this.x = x; this.y = y; this.width = width; this.height = height; this.rows = rows; this.columns = columns; this.rowHeight = rowHeight; }

    @Override
    public final Object invoke() {
        return new ComposeBuilder(new AxisTickContent(owner, x, y, width, height, rows, columns, rowHeight));
    }
}
