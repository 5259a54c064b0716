/*
 * Supplies chart canvas content on demand: each invoke wraps a new ChartCanvasContent, built from
 * the eight values captured at construction, in a ComposeBuilder.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ChartBuilderFactory implements Function0 {
    public final GeometryModel geometry;
    public final double originX;
    public final double gap;
    public final double width;
    public final double height;
    public final int columns;
    public final int countRows;
    public final double scale;

    public ChartBuilderFactory(GeometryModel geometry, double originX, double gap, double width, double height, int columns, int countRows, double scale) {
        this.geometry = geometry;
        this.originX = originX;
        this.gap = gap;
        this.width = width;
        this.height = height;
        this.columns = columns;
        this.countRows = countRows;
        this.scale = scale;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so every call yields a fresh builder; because all fields are final,
        // repeated calls always pass identical arguments.
        return new ComposeBuilder(new ChartCanvasContent(geometry, originX, gap, width, height, columns, countRows, scale));
    }
}
