/*
 * Delays building a tone view from an enabled flag, a count and a color, wrapped in a
 * ComposeBuilder.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;
import skip.ui.ComposeBuilder;

public final class ToneBuilder implements Function0 {
    public final int kind;
    public final boolean enabled;
    public final int count;
    public final Color color;

    public ToneBuilder(boolean enabled, int count, Color color, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.count = count;
        this.color = color;
    }

    @Override
    public final Object invoke() {
        // The kinds are shifted by one: kind 0 passes 1 and kind 1 passes 2 to ToneContent, and
        // every other kind passes 0. Example: kind 5 builds the same view as any kind outside 0
        // and 1.
        switch (kind) {
        case 0: {
            return (Object)(new ComposeBuilder(new ToneContent(enabled, count, color, 1)));
        }
        case 1: {
            return (Object)(new ComposeBuilder(new ToneContent(enabled, count, color, 2)));
        }
        default: {
            return (Object)(new ComposeBuilder(new ToneContent(enabled, count, color, 0)));
        }
        }
    }
}
