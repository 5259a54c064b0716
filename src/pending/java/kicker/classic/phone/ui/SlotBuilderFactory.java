/*
 * Turns an argument into a builder for a ScoreBarState. Kind 0 takes a slot index and returns a
 * builder for that one slot's SlotPickerContent. Any other kind takes a GeometryProxy and returns
 * a builder wrapping content made from the proxy and the state.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;
import skip.ui.GeometryProxy;

public final class SlotBuilderFactory implements Function1 {
    public final int kind;
    public final ScoreBarState owner;
    public SlotBuilderFactory(ScoreBarState owner, int kind) { this.kind = kind; this.owner = owner; }
    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                // Unboxing a null Integer throws NullPointerException here. Mode 1 selects the
                // single-slot Button body, not the row.
                int p = (Integer) p1;
                return new ComposeBuilder(new SlotPickerContent(this.owner, p, 1));
            }
            default: {
                GeometryProxy g = (GeometryProxy) p1;
                // A null proxy fails here with NullPointerException before any builder is made.
                g.getClass();
                return new ComposeBuilder(new androidx.compose.foundation.contextmenu.h(19, g, this.owner));
            }
        }
    }
}
