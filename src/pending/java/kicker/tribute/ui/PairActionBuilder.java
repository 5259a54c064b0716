/*
 * Returns a ComposeBuilder around ComposeSectionsAction built from the same view model, item array
 * and formation, using index 0 when kind is 0 and index 1 for every other kind.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.ui.ComposeBuilder;

public final class PairActionBuilder implements Function0 {
    public final int kind;
    public final TributeViewModel state;
    /**
     * Stored as given and passed on; invoke does not read its contents.
     */
    public final Array items;
    /**
     * Every branch uses all three stored values; only the index differs.
     */
    public final TributeFormation source;

    public PairActionBuilder(TributeViewModel tributeViewModel, Array array, TributeFormation tributeFormation, int kind) {
        this.kind = kind;
        this.state = tributeViewModel;
        this.items = array;
        this.source = tributeFormation;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        TributeFormation tributeFormation = this.source;
        Array array = this.items;
        TributeViewModel tributeViewModel = this.state;
        switch (kind) {
            case 0:
                return new ComposeBuilder(new ComposeSectionsAction(tributeViewModel, array, tributeFormation, 0));
            default:
                return new ComposeBuilder(new ComposeSectionsAction(tributeViewModel, array, tributeFormation, 1));
        }
    }
}
