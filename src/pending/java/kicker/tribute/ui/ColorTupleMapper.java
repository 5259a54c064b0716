/*
 * Maps an item to a ComposeBuilder drawn with the color captured at construction. Type 0 expects a
 * Tuple2 whose second component is a ColorItem and builds ColorContent; any other type ignores the
 * argument and builds a ColorBadgeBuilder with variant 1.
 */
package kicker.tribute.ui;

import kicker.classic.phone.ui.ColorBadgeBuilder;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;
import skip.ui.Color;
import skip.ui.ComposeBuilder;

public final class ColorTupleMapper implements Function1 {
    public final int type;
    public final Color color;

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return new ComposeBuilder(new ColorContent((ColorItem) ((Tuple2) obj).component2(), this.color, 0));
            default:
                return new ComposeBuilder(new ColorBadgeBuilder(this.color, 1));
        }
    }

    public ColorTupleMapper(Color color, int i) {
        this.type = i;
        this.color = color;
    }
}
