/*
 * Builds ActionButtonContent at the captured size, wrapped in a ComposeBuilder, with the content
 * variant picked by kind.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class SizeBuilder implements Function0 {
    public final int kind; public final double size;

    public SizeBuilder(double size, int kind) { this.kind = kind; this.size = size; }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> new ComposeBuilder(new ActionButtonContent(size, 0));
            // Any kind other than 0 falls through to variant 1.
            default -> new ComposeBuilder(new ActionButtonContent(size, 1));
        };
    }
}
