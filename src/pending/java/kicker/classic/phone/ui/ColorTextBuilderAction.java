/*
 * Holds a fixed text and color and, when invoked, wraps ColorTextContent for them in a
 * ComposeBuilder, with the content's variant chosen from its own.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;
import skip.ui.ComposeBuilder;

public final class ColorTextBuilderAction implements Function0<Object> {
    // Selects which content variant invoke() builds.
    public final int variant;
    public final String text;
    public final Color color;

    public ColorTextBuilderAction(String text, Color color, int variant) {
        this.variant = variant;
        this.text = text;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final int i = this.variant;
        final Color color = this.color;
        final String str = this.text;
        // Variants 0 and 1 pass through unchanged. Every other value, negative ones too, maps to
        // content variant 2, so 7 gives 2.
        switch (i) {
            case 0:
                return new ComposeBuilder(new ColorTextContent(str, color, 0));
            case 1:
                return new ComposeBuilder(new ColorTextContent(str, color, 1));
            default:
                return new ComposeBuilder(new ColorTextContent(str, color, 2));
        }
    }
}
