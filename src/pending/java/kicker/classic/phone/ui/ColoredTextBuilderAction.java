/*
 * Holds a text, a background color and an accent flag and, when invoked, wraps ColoredTextContent
 * built from them in a ComposeBuilder.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;
import skip.ui.ComposeBuilder;

public final class ColoredTextBuilderAction implements Function0<Object> {
    // Selects which content variant invoke() builds.
    public final int variant;
    public final boolean accent;
    public final Color background;
    public final String text;

    public ColoredTextBuilderAction(String text, int variant, Color background, boolean accent) {
        this.variant = variant;
        this.accent = accent;
        this.background = background;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only variant 0 yields content variant 0, and any other value, such as 3, yields 1. The
        // arguments go to ColoredTextContent in the constructor's own order: text, variant,
        // background, accent.
        switch (this.variant) {
            case 0:
                return new ComposeBuilder(new ColoredTextContent(text, 0, background, accent));
            default:
                return new ComposeBuilder(new ColoredTextContent(text, 1, background, accent));
        }
    }
}
