/*
 * Captures a width and height and, on every call, returns a new ComposeBuilder wrapping
 * RangeListContent built from them.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class SizedContentBuilder implements Function0 {
    public final double width;
    public final double height;

    public SizedContentBuilder(double width, double height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke() {
        return new ComposeBuilder(new RangeListContent(width, height));
    }
}
