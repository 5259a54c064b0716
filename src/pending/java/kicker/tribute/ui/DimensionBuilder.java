/*
 * Wraps a RowLambda sized by the captured width and height in a ComposeBuilder, with the RowLambda
 * variant chosen by kind.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class DimensionBuilder implements Function0 {
    public final int kind; public final int width; public final int height;

    public DimensionBuilder(int width, int height, int kind) { this.kind = kind; this.width = width; this.height = height; }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> new ComposeBuilder(new hello.skip.RowLambda(width, height, 2));
            // Kind 0 maps to RowLambda variant 2; any other kind maps to variant 3.
            default -> new ComposeBuilder(new hello.skip.RowLambda(width, height, 3));
        };
    }
}
