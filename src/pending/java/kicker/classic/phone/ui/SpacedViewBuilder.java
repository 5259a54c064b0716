/*
 * Defers building a SpacedViewContent until invoked and returns it inside a ComposeBuilder. The
 * two constructors differ only in argument order, which fixes the variant, and invoke calls the
 * SpacedViewContent constructor with that same order.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class SpacedViewBuilder implements Function0 {
    public final int variant;
    public final double size;
    public final View parent;
    public final boolean bold;

    /**
     * The size, view, bold order gives variant 0.
     */
    public SpacedViewBuilder(double d, View view, boolean z) {
        this.variant = 0;
        this.size = d;
        this.parent = view;
        this.bold = z;
    }

    /**
     * The bold, view, size order gives variant 1, so swapping a caller's argument order changes
     * which SpacedViewContent constructor runs.
     */
    public SpacedViewBuilder(boolean z, View view, double d) {
        this.variant = 1;
        this.bold = z;
        this.parent = view;
        this.size = d;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new ComposeBuilder(new SpacedViewContent(this.size, this.parent, this.bold));
            default:
                return new ComposeBuilder(new SpacedViewContent(this.bold, this.parent, this.size));
        }
    }
}
