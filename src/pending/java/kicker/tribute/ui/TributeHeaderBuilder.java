/*
 * Links the info panel's nested layout. TributeInfoCompose case 0 stores builder 0 for its outer
 * stack, and case 1 stores builder 1 for the vertical or builder 2 for the horizontal layout. Each
 * call makes a new TributeInfoCompose, so reuse depends on that caching.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

/** Builds the parts of the info panel; each case maps to the next case of {@link TributeInfoCompose}. */
public final class TributeHeaderBuilder implements Function0 {
    public final int $case;
    public final FieldBackgroundContent owner;

    public TributeHeaderBuilder(FieldBackgroundContent fieldBackgroundContent, int i) {
        this.$case = i;
        this.owner = fieldBackgroundContent;
    }

    @Override
    public final Object invoke() {
        switch (this.$case) {
            case 0:
                return new ComposeBuilder(new TributeInfoCompose(this.owner, 1));
            case 1:
                return new ComposeBuilder(new TributeInfoCompose(this.owner, 2));
            default:
                return new ComposeBuilder(new TributeInfoCompose(this.owner, 3));
        }
    }
}
