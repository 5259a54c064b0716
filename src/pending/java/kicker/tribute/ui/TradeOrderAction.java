/*
 * Runs or renders actions for one exchange item on its exchange screen, and the case index chooses
 * which. Cases 0 and 1 place a buy order for the screen's current quantity and pass a German
 * confirmation text to runTrade. The other cases build stat-row content with index 1 or 2.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TradeOrderAction implements Function0 {
    public final int caseIndex;
    public final TributeExchangeView screen;
    public final TributeExchangeItem order;

    public TradeOrderAction(TributeExchangeView screen, TributeExchangeItem order, int caseIndex) {
        this.caseIndex = caseIndex;
        this.screen = screen;
        this.order = order;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        TributeExchangeItem order = this.order;
        TributeExchangeView screen = this.screen;

        switch (i) {
            case 0:
                // The message names the bond and gives the quantity formatted through game.money.
                screen.runTrade(new TributeExchangeOrder(TributeExchangeOrderKind.buyBond, order.uuid, screen.getQuantity(), 0, 8), "Anleihe " + order.name + " über " + screen.game.money(screen.getQuantity()) + " gekauft.");
                return Unit.INSTANCE;
            case 1:
                // isExpanded picks both the order kind and the Short or Long label, so the two
                // agree: expanded buys a short turbo, collapsed a long one.
                screen.runTrade(new TributeExchangeOrder(screen.isExpanded() ? TributeExchangeOrderKind.buyTurboShort : TributeExchangeOrderKind.buyTurboLong, order.uuid, screen.getQuantity(), 0, 8), "Turbo " + (screen.isExpanded() ? "Short" : "Long") + " " + order.name + " gekauft.");
                return Unit.INSTANCE;
            case 2:
                return new ComposeBuilder(new StatRowContent(screen, order, 1));
            default:
                return new ComposeBuilder(new StatRowContent(screen, order, 2));
        }
    }
}
