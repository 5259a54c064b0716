/*
 * Returns a new ComposeBuilder around WrappedViewContent. The constructor used decides kind, and
 * each kind calls the WrappedViewContent constructor with the matching argument order.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class WrappedViewBuilder implements Function0 {
    public final int kind;
    public final double width;
    public final View content;
    public final boolean flag;
    /**
     * The two constructors differ only by parameter order: (double, View, boolean) sets kind 0 and
     * (boolean, View, double) sets kind 1. Swapping the width and flag types picks the other
     * overload.
     */
    public WrappedViewBuilder(double width, View content, boolean flag) { this.kind = 0; this.width = width; this.content = content; this.flag = flag; }
    public WrappedViewBuilder(boolean flag, View content, double width) { this.kind = 1; this.flag = flag; this.content = content; this.width = width; }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return new ComposeBuilder(new WrappedViewContent(this.width, this.content, this.flag));
            default: return new ComposeBuilder(new WrappedViewContent(this.flag, this.content, this.width));
        }
    }
}
