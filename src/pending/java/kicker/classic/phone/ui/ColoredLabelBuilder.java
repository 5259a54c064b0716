/*
 * Delays building a colored label: invoke wraps ColoredLabelContent, with the stored text,
 * subtitle and color, in a ComposeBuilder. The two constructors fill the same fields and differ
 * only in the order of the subtitle and color parameters.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;
import skip.ui.ComposeBuilder;

public final class ColoredLabelBuilder implements Function0 {
    public final int kind;
    public final String text;
    public final String subtitle;
    public final Color color;

    public ColoredLabelBuilder(String text, String subtitle, Color color, int kind) {
        this.kind = kind;
        this.text = text;
        this.subtitle = subtitle;
        this.color = color;
    }

    /**
     * Same fields as the first constructor with color and subtitle swapped, so both produce
     * builders that behave the same.
     */
    public ColoredLabelBuilder(String text, Color color, String subtitle, int kind) {
        this.kind = kind;
        this.text = text;
        this.color = color;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Color color = this.color;
        String subtitle = this.subtitle;
        String text = this.text;

        // Kinds 0 to 12 pass their own number to ColoredLabelContent. Kind 13 passes 14 and kind
        // 14 passes 15, so the number 13 is never passed, and every other kind passes 16. Example:
        // kind 14 builds content 15, and kind 20 builds content 16.
        switch (kind) {
        case 0: {
            return (Object)(new ComposeBuilder(new ColoredLabelContent(text, subtitle, color, 0)));
        }
        case 1: {
            return (Object)(new ComposeBuilder(new ColoredLabelContent(text, subtitle, color, 1)));
        }
        case 2: {
            return (Object)(new ComposeBuilder(new ColoredLabelContent(text, subtitle, color, 2)));
        }
        case 3: {
            return (Object)(new ComposeBuilder(new ColoredLabelContent(text, subtitle, color, 3)));
        }
        case 4: {
            return (Object)(new ComposeBuilder(new ColoredLabelContent(text, subtitle, color, 4)));
        }
        case 5: {
            return (Object)(new ComposeBuilder(new ColoredLabelContent(text, subtitle, color, 5)));
        }
        case 6: {
            return (Object)(new ComposeBuilder(new ColoredLabelContent(text, subtitle, color, 6)));
        }
        case 7: {
            // Kinds 7 and 13 call the ColoredLabelContent constructor that takes color before
            // subtitle, while all other kinds pass subtitle first.
            return (Object)(new ComposeBuilder(new ColoredLabelContent(text, color, subtitle, 7)));
        }
        case 8: {
            return (Object)(new ComposeBuilder(new ColoredLabelContent(text, subtitle, color, 8)));
        }
        case 9: {
            return (Object)(new ComposeBuilder(new ColoredLabelContent(text, subtitle, color, 9)));
        }
        case 10: {
            return (Object)(new ComposeBuilder(new ColoredLabelContent(text, subtitle, color, 10)));
        }
        case 11: {
            return (Object)(new ComposeBuilder(new ColoredLabelContent(text, subtitle, color, 11)));
        }
        case 12: {
            return (Object)(new ComposeBuilder(new ColoredLabelContent(text, subtitle, color, 12)));
        }
        case 13: {
            return (Object)(new ComposeBuilder(new ColoredLabelContent(text, color, subtitle, 14)));
        }
        case 14: {
            return (Object)(new ComposeBuilder(new ColoredLabelContent(text, subtitle, color, 15)));
        }
        default: {
            return (Object)(new ComposeBuilder(new ColoredLabelContent(text, subtitle, color, 16)));
        }
        }
    }
}
