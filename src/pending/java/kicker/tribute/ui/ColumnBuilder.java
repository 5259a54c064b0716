/*
 * Deferred formation-card builder that wraps FormationCardContent in a ComposeBuilder; the
 * constructor that is chosen sets the variant, and the variant decides which FormationCardContent
 * constructor runs.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ColumnBuilder implements Function0 {
    public final int variant;
    public final TacticsSelectorView selectorView;
    public final int index;
    public final boolean flag;

    /**
     * This constructor always sets variant 2, which reaches cardContent and the three-argument
     * FormationCardContent constructor.
     */
    public ColumnBuilder(TacticsSelectorView selectorView, int index, boolean flag) {
        this.variant = 2;
        this.selectorView = selectorView;
        this.index = index;
        this.flag = flag;
    }

    /**
     * Variants 0 and 1 pass flag first, with a tag equal to the variant; any other value here also
     * falls through to cardContent.
     */
    public ColumnBuilder(boolean flag, TacticsSelectorView selectorView, int index, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.selectorView = selectorView;
        this.index = index;
    }

    private final Object cardVariant0() {
        return new ComposeBuilder(new FormationCardContent(this.flag, this.selectorView, this.index, 0));
    }

    private final Object cardVariant1() {
        return new ComposeBuilder(new FormationCardContent(this.flag, this.selectorView, this.index, 1));
    }

    private final Object cardContent() {
        // No tag is passed here, and the argument order is selectorView, index, flag.
        return new ComposeBuilder(new FormationCardContent(this.selectorView, this.index, this.flag));
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: return cardVariant0();
            case 1: return cardVariant1();
            default: return cardContent();
        }
    }
}
