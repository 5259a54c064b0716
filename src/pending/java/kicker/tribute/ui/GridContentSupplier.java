/*
 * Supplier bound to a list of items and a TributeFinanceView. invoke builds TransferScreen content
 * from them, passing 0 when the selector is 0 and 1 for any other selector.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.ui.ComposeBuilder;

public final class GridContentSupplier implements Function0 {

    public final int selector;
    /**
     * Passed unchanged to TransferScreen; invoke never reads its contents.
     */
    public final Array items;
    public final TributeFinanceView host;

    public GridContentSupplier(Array items, TributeFinanceView host, int selector) {
        this.selector = selector;
        this.items = items;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return new ComposeBuilder(new TransferScreen(this.items, this.host, 0));
            default:
                return new ComposeBuilder(new TransferScreen(this.items, this.host, 1));
        }
    }
}
