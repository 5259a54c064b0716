/*
 * Defers building list content for a ClassicSpielebilanzView. invoke wraps a ListBuilder over the
 * dataset in a ComposeBuilder, passing code 0 for variant 0 and code 1 for every other variant,
 * including negatives.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.ui.ComposeBuilder;

public final class ItemsBuilder implements Function0 {
    public final int variant;
    public final Array dataset;
    public final ClassicSpielebilanzView model;

    public ItemsBuilder(Array array, ClassicSpielebilanzView classicSpielebilanzView, int i) {
        this.variant = i;
        this.dataset = array;
        this.model = classicSpielebilanzView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new ComposeBuilder(new ListBuilder(this.dataset, this.model, 0));
            default:
                return new ComposeBuilder(new ListBuilder(this.dataset, this.model, 1));
        }
    }
}
