/*
 * Holds a holding and the exchange view it belongs to, and the order of the constructor arguments
 * picks the case. Case 0 builds the holding's row content. Case 1 sends a sell order through
 * loadOnce together with a German message.
 */
package kicker.tribute.ui;

import kicker.game.core.InvestmentKind;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

/**
 * Row content of a holding (case 0) or the sell action for it (case 1).
 */
public final class TributeSellAction implements Function0 {
    public final int $case;
    public final Holding holding;
    public final InvestmentExchangeView target;

    public TributeSellAction(Holding holding, InvestmentExchangeView investmentExchangeView) {
        this.$case = 0;
        this.holding = holding;
        this.target = investmentExchangeView;
    }

    public TributeSellAction(InvestmentExchangeView investmentExchangeView, Holding holding) {
        this.$case = 1;
        this.target = investmentExchangeView;
        this.holding = holding;
    }

    @Override
    public final Object invoke() {
        switch (this.$case) {
            case 0:
                return new ComposeBuilder(new MarkdownRowView(this.holding, this.target));
            default:
                Holding holding = this.holding;
                InvestmentKind kind = holding.kind;
                // The kind is looked up by its ordinal in TributeSwitchMaps; mapped values 1 and 2
                // place no order, 3 sells shares and 4 sells a turbo.
                switch (TributeSwitchMaps.$SwitchMap$kicker$tribute$ui$h7[kind.ordinal()]) {
                    case 1:
                    case 2:
                        break;
                    case 3:
                        InvestmentExchangeView investmentExchangeView = this.target;
                        // Mask 12 keeps the holding id and zeroes quantity and flags, so the order
                        // carries only what to sell.
                        investmentExchangeView.loadOnce(new ExchangeOrderRequest(ExchangeOrderKind.sellShares, holding.id, 0, 0, 12), "Aktien verkauft.");
                        break;
                    case 4:
                        InvestmentExchangeView investmentExchangeView2 = this.target;
                        // A knocked-out turbo gets a different message but the same sellTurbo
                        // order.
                        investmentExchangeView2.loadOnce(new ExchangeOrderRequest(ExchangeOrderKind.sellTurbo, holding.id, 0, 0, 12), holding.knockedOut ? "Turbo ausgebucht." : "Turbo verkauft.");
                        break;
                    default:
                        // Any other mapped value calls skip.ui.vc.d() and returns null instead of
                        // kotlin.d0.a.
                        skip.ui.vc.d();
                        return null;
                }
                return kotlin.d0.a;
        }
    }
}
