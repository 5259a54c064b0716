/*
 * Binds an InvestmentExchangeView to one NamedScoreEntry. Cases 0 and 1 build an
 * ExchangeOrderRequest and pass it to loadOnce with a German message built by
 * androidx.media3.common.util.d.f. Case 2 and any other value wrap InvestmentRowContent variants 2
 * and 0. The order cases read getMaxValue and getSelected when invoked, so they use the view's
 * values at that moment.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

/**
 * Cases 0 and 1 place a bond or turbo buy order; the other cases build row content.
 */
public final class TributeBuyAction implements Function0 {
    public final int $case;
    public final InvestmentExchangeView owner;
    public final NamedScoreEntry value;

    public TributeBuyAction(InvestmentExchangeView investmentExchangeView, NamedScoreEntry namedScoreEntry, int i) {
        this.$case = i;
        this.owner = investmentExchangeView;
        this.value = namedScoreEntry;
    }

    @Override
    public final Object invoke() {
        switch (this.$case) {
            case 0:
                InvestmentExchangeView investmentExchangeView = this.owner;
                NamedScoreEntry namedScoreEntry = this.value;
                // Mask 8 keeps the entry id and getMaxValue() as the quantity and zeroes only the
                // flags; the message formats the maximum through exchange.money.
                investmentExchangeView.loadOnce(new ExchangeOrderRequest(ExchangeOrderKind.buyBond, namedScoreEntry.id, investmentExchangeView.getMaxValue(), 0, 8), androidx.media3.common.util.d.f("Anleihe ", namedScoreEntry.name, " über ", investmentExchangeView.exchange.money(investmentExchangeView.getMaxValue()), " gekauft."));
                return kotlin.d0.a;
            case 1:
                InvestmentExchangeView investmentExchangeView2 = this.owner;
                NamedScoreEntry namedScoreEntry2 = this.value;
                // getSelected picks the direction: true places buyTurboShort and says "Short",
                // false places buyTurboLong and says "Long".
                investmentExchangeView2.loadOnce(new ExchangeOrderRequest(investmentExchangeView2.getSelected() ? ExchangeOrderKind.buyTurboShort : ExchangeOrderKind.buyTurboLong, namedScoreEntry2.id, investmentExchangeView2.getMaxValue(), 0, 8), androidx.media3.common.util.d.f("Turbo ", investmentExchangeView2.getSelected() ? "Short" : "Long", " ", namedScoreEntry2.name, " gekauft."));
                return kotlin.d0.a;
            case 2:
                InvestmentExchangeView investmentExchangeView3 = this.owner;
                return new ComposeBuilder(new InvestmentRowContent(investmentExchangeView3, this.value, 2));
            default:
                InvestmentExchangeView investmentExchangeView4 = this.owner;
                return new ComposeBuilder(new InvestmentRowContent(investmentExchangeView4, this.value, 0));
        }
    }
}
