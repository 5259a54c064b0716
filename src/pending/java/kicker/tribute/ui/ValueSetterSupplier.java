/*
 * Supplier bound to a TributeViewModel and an index. Selector 0 stores that index as the selected
 * index and returns Unit; any other selector builds LeagueStatCell content for it.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ValueSetterSupplier implements Function0 {

    public final int selector;
    public final TributeViewModel holder;
    /**
     * The same index serves both branches, as the value to select or as the cell to build.
     */
    public final int index;

    public ValueSetterSupplier(TributeViewModel holder, int index, int selector) {
        this.selector = selector;
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                this.holder.selectedIndex.setWrappedValue(this.index);
                return kotlin.Unit.INSTANCE;
            default:
                return new ComposeBuilder(new LeagueStatCell(this.holder, this.index, 1));
        }
    }
}
