/*
 * A one-argument mapper that produces a ComposeBuilder. Variant 0 expects a Tuple2 and renders its
 * second component, a FormationSlot, as ResultRowContent2 in the captured color. Any other variant
 * ignores its argument and returns a DotIndicator in that color.
 */
package kicker.tribute.ui;

import kicker.classic.phone.ui.DotIndicator;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;
import skip.ui.Color;
import skip.ui.ComposeBuilder;

public final class ColorPairBuilder implements Function1 {
    public final int variant;
    public final Color color;

    public ColorPairBuilder(Color color, int variant) {
        this.variant = variant;
        this.color = color;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        Color color = this.color;
        switch (variant) {
            case 0:
                {
                    // The cast throws ClassCastException when the argument is not a Tuple2, and
                    // the tuple's first component is never read.
                    Tuple2 tuple = (Tuple2) o;
                    FormationSlot slot = (FormationSlot) tuple.component2();
                    return new ComposeBuilder(new ResultRowContent2(slot, color, 0));
                }
            default:
                return new ComposeBuilder(new DotIndicator(color, 1));
        }
    }
}
