/*
 * Defers creation of an InvestmentPanel for one exchange view and its exchange info. Both
 * constructors take the same objects and an explicit variant. Their parameter orders differ, but
 * both store the variant unchanged, so the constructor used has no effect on which branch runs.
 * invoke maps the variant to a panel number and to the InvestmentPanel constructor order that goes
 * with it, returning a fresh ComposeBuilder each time.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class PairedActionBuilder implements Function0 {
    public final int variant;
    public final ExchangeInfo exchangeInfo;
    public final InvestmentExchangeView exchangeView;

    public PairedActionBuilder(final ExchangeInfo exchangeInfo, final InvestmentExchangeView exchangeView, final int variant) {
        this.variant = variant;
        this.exchangeInfo = exchangeInfo;
        this.exchangeView = exchangeView;
    }

    @Override
    public final Object invoke() {
        final int variant = this.variant;
        final ExchangeInfo exchangeInfo = this.exchangeInfo;
        final InvestmentExchangeView exchangeView = this.exchangeView;
        // View-first panels: variant 0 gives 2, 3 gives 4, and anything else gives 1. Info-first
        // panels: variant 1 gives 0, and 2 gives 3.
        switch (variant) {
            case 0: {
                return new ComposeBuilder(new InvestmentPanel(exchangeView, exchangeInfo, 2));
            }
            case 1: {
                return new ComposeBuilder(new InvestmentPanel(exchangeInfo, exchangeView, 0));
            }
            case 2: {
                return new ComposeBuilder(new InvestmentPanel(exchangeInfo, exchangeView, 3));
            }
            case 3: {
                return new ComposeBuilder(new InvestmentPanel(exchangeView, exchangeInfo, 4));
            }
            default: {
                return new ComposeBuilder(new InvestmentPanel(exchangeView, exchangeInfo, 1));
            }
        }
    }

    public PairedActionBuilder(final InvestmentExchangeView exchangeView, final ExchangeInfo exchangeInfo, final int variant) {
        this.variant = variant;
        this.exchangeView = exchangeView;
        this.exchangeInfo = exchangeInfo;
    }
}
