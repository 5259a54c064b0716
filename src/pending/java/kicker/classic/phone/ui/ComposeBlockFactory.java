/*
 * Defers building a ComposeBlockContent from a value and a flag, wrapped in a ComposeBuilder.
 * Kinds 0, 1 and 2 pick the variant of the same number, and any other kind, including negative
 * ones, picks variant 3.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ComposeBlockFactory implements Function0 {
    public final int kind;
    public final int value;
    public final boolean flag;

    /**
     * Value and flag are forwarded unchanged to every variant; only kind changes the result.
     */
    public ComposeBlockFactory(int value, boolean flag, int kind) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new ComposeBuilder(new ComposeBlockContent(value, flag, 0));
            case 1:
                return new ComposeBuilder(new ComposeBlockContent(value, flag, 1));
            case 2:
                return new ComposeBuilder(new ComposeBlockContent(value, flag, 2));
            default:
                return new ComposeBuilder(new ComposeBlockContent(value, flag, 3));
        }
    }
}
