/*
 * One-argument item builder for a TributeExchangeView. Selector 0 expects an Integer index and any
 * other selector expects a ContractInfo; each branch wraps row content for that item.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;

public final class ItemBuilderFunction implements Function1 {

    public final int selector;
    public final TributeExchangeView host;

    public ItemBuilderFunction(TributeExchangeView host, int selector) {
        this.selector = selector;
        this.host = host;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.selector) {
            case 0:
                // An item that is not an Integer throws ClassCastException, and a null item throws
                // on unboxing.
                int index = (Integer) item;
                return new ComposeBuilder(new androidx.compose.foundation.lazy.k(this.host, index, 11));
            default:
                ContractInfo contract = (ContractInfo) item;
                return new ComposeBuilder(new ContractRowContent(this.host, contract));
        }
    }
}
