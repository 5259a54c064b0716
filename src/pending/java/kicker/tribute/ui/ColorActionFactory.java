/*
 * Function0 that, when called, wraps a ModeOptionCard in a ComposeBuilder and forwards flag, data,
 * compact and color unchanged. Index 0 produces card variant 0 and any other index produces
 * variant 1, so only the test against zero matters; for example, index 1 and index 2 build the
 * same card.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;
import skip.ui.ComposeBuilder;

public final class ColorActionFactory implements Function0 {
    public final int index;
    public final boolean flag;
    public final TributeExchangeView data;
    public final boolean compact;
    public final Color color;

    public ColorActionFactory(boolean flag, TributeExchangeView data, boolean compact, Color color, int index) {
        this.index = index;
        this.flag = flag;
        this.data = data;
        this.compact = compact;
        this.color = color;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new ComposeBuilder(new ModeOptionCard(this.flag, this.data, this.compact, this.color, 0));
            default:
                return new ComposeBuilder(new ModeOptionCard(this.flag, this.data, this.compact, this.color, 1));
        }
    }
}
