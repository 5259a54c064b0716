/*
 * Defers building an investment-exchange panel until invoke is called, then returns a
 * ComposeBuilder over PanelContent built from the view, exchange info and entry held in final
 * fields. The two constructors differ only in argument order, and that order fixes type: (view,
 * exchangeInfo, entry) sets 1 and (view, entry, exchangeInfo) sets 0.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class PanelFactory implements Function0 {
    public final int type;
    public final InvestmentExchangeView view;
    public final ExchangeInfo exchangeInfo;
    public final NamedScoreEntry entry;

    public PanelFactory(InvestmentExchangeView view, ExchangeInfo exchangeInfo, NamedScoreEntry entry) {
        this.type = 1;
        this.view = view;
        this.exchangeInfo = exchangeInfo;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        InvestmentExchangeView investmentExchangeView = this.view;
        NamedScoreEntry namedScoreEntry = this.entry;
        ExchangeInfo exchangeInfo = this.exchangeInfo;
        switch (i) {
            case 0:
                // Type 0 passes entry before exchangeInfo with variant 1, and the default branch
                // passes exchangeInfo first with variant 3, so each type reaches a different
                // PanelContent constructor.
                return new ComposeBuilder(new PanelContent(investmentExchangeView, namedScoreEntry, exchangeInfo, 1));
            default:
                return new ComposeBuilder(new PanelContent(investmentExchangeView, exchangeInfo, namedScoreEntry, 3));
        }
    }

    public PanelFactory(InvestmentExchangeView view, NamedScoreEntry entry, ExchangeInfo exchangeInfo) {
        this.type = 0;
        this.view = view;
        this.entry = entry;
        this.exchangeInfo = exchangeInfo;
    }
}
