/*
 * Takes an Integer index and wraps a PositionedOverlayComposable in a ComposeBuilder. It forwards
 * the stored selector view, border color, scale, offsets and height unchanged along with that
 * index.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.ui.Color;
import skip.ui.ComposeBuilder;

public final class PositionedOverlayBuilderFunction implements Function1<Object, Object> {
    public final StyleSelectorView styleSelectorView;
    public final Color borderColor;
    public final double scale;
    public final Array offsets;
    public final double height;

    public PositionedOverlayBuilderFunction(double scale, double height, StyleSelectorView styleSelectorView, Array offsets, Color borderColor) {
        this.styleSelectorView = styleSelectorView;
        this.borderColor = borderColor;
        this.scale = scale;
        this.offsets = offsets;
        this.height = height;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        // The index is not checked here; it is passed on and later selects the entry of offsets
        // that sets the overlay's x position.
        int intValue = (Integer) it;
        return new ComposeBuilder(new PositionedOverlayComposable(this.styleSelectorView, this.borderColor, this.scale, this.offsets, intValue, this.height));
    }
}
