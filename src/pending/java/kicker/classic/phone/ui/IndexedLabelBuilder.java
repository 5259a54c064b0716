/*
 * Wraps a StyledRowRenderer for one captured label in a ComposeBuilder, with the kind choosing the
 * renderer variant. It takes no arguments, so each invoke creates a new builder object around the
 * same label.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class IndexedLabelBuilder implements Function0<Object> {
    public final int kind;
    public final String $label;

    /**
     * The label is stored as given, and every variant receives the same string.
     */
    public IndexedLabelBuilder(String str, int i) {
        this.kind = i;
        this.$label = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 12 pass through unchanged as the variant. Kind 13 maps to variant 14, and any
        // other kind, including a negative one, maps to 15, so no kind yields variant 13.
        switch (this.kind) {
            case 0:
                return new ComposeBuilder(new StyledRowRenderer(this.$label, 0));
            case 1:
                return new ComposeBuilder(new StyledRowRenderer(this.$label, 1));
            case 2:
                return new ComposeBuilder(new StyledRowRenderer(this.$label, 2));
            case 3:
                return new ComposeBuilder(new StyledRowRenderer(this.$label, 3));
            case 4:
                return new ComposeBuilder(new StyledRowRenderer(this.$label, 4));
            case 5:
                return new ComposeBuilder(new StyledRowRenderer(this.$label, 5));
            case 6:
                return new ComposeBuilder(new StyledRowRenderer(this.$label, 6));
            case 7:
                return new ComposeBuilder(new StyledRowRenderer(this.$label, 7));
            case 8:
                return new ComposeBuilder(new StyledRowRenderer(this.$label, 8));
            case 9:
                return new ComposeBuilder(new StyledRowRenderer(this.$label, 9));
            case 10:
                return new ComposeBuilder(new StyledRowRenderer(this.$label, 10));
            case 11:
                return new ComposeBuilder(new StyledRowRenderer(this.$label, 11));
            case 12:
                return new ComposeBuilder(new StyledRowRenderer(this.$label, 12));
            case 13:
                return new ComposeBuilder(new StyledRowRenderer(this.$label, 14));
            default:
                return new ComposeBuilder(new StyledRowRenderer(this.$label, 15));
        }
    }
}
