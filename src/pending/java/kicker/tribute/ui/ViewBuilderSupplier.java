/*
 * Deferred builder that wraps a PortfolioContent for an exchange view and its exchange info in a
 * ComposeBuilder, with index choosing the PortfolioContent variant. The two constructors differ
 * only in argument order and both take index explicitly, so a given index behaves the same
 * whichever one is used.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ViewBuilderSupplier implements Function0<Object> {
    public final TributeExchangeView context;
    public final TributeExchangeInfo owner;
    public final int index;

    public ViewBuilderSupplier(TributeExchangeInfo owner, TributeExchangeView context, int index) {
        this.index = index;
        this.owner = owner;
        this.context = context;
    }

    public ViewBuilderSupplier(TributeExchangeView context, TributeExchangeInfo owner, int index) {
        this.index = index;
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Indexes map to variants out of order, for example 0 to 3, 5 to 1, and 8 or any unlisted
        // index to 2; indexes 1 and 2 pass owner before context, and all others pass context
        // first.
        switch (this.index) {
            case 0:
                return new ComposeBuilder(new PortfolioContent(this.context, this.owner, 3));
            case 1:
                return new ComposeBuilder(new PortfolioContent(this.owner, this.context, 0));
            case 2:
                return new ComposeBuilder(new PortfolioContent(this.owner, this.context, 4));
            case 3:
                return new ComposeBuilder(new PortfolioContent(this.context, this.owner, 6));
            case 4:
                return new ComposeBuilder(new PortfolioContent(this.context, this.owner, 7));
            case 5:
                return new ComposeBuilder(new PortfolioContent(this.context, this.owner, 1));
            case 6:
                return new ComposeBuilder(new PortfolioContent(this.context, this.owner, 8));
            case 7:
                return new ComposeBuilder(new PortfolioContent(this.context, this.owner, 9));
            default:
                return new ComposeBuilder(new PortfolioContent(this.context, this.owner, 2));
        }
    }
}
