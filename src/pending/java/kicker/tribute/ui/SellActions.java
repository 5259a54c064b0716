/*
 * Renders a contract row or sells that contract, depending on which constructor built it. Contract
 * first gives kind 0, which returns a ComposeBuilder around InvestmentRowContent. View first gives
 * kind 1, which submits a trade order to the exchange view based on the contract's investment
 * kind.
 */
package kicker.tribute.ui;

import kicker.game.core.InvestmentKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class SellActions implements Function0 {
    public final int kind;
    public final TributeExchangeView sink;
    public final ContractInfo contract;

    public SellActions(ContractInfo contractInfo, TributeExchangeView tributeExchangeView) {
        this.kind = 0;
        this.contract = contractInfo;
        this.sink = tributeExchangeView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        ContractInfo contractInfo = this.contract;
        TributeExchangeView tributeExchangeView = this.sink;
        switch (kind) {
            case 0:
                return new ComposeBuilder(new InvestmentRowContent(contractInfo, tributeExchangeView));
            default:
                InvestmentKind investmentKind = contractInfo.kind;
                // Fixed deposits are closed and club shares and turbos sold, each returning Unit;
                // club bonds place no order but still return Unit, and any other investment kind
                // returns null.
                switch (investmentKind) {
                    case fixedDeposit:
                        // Each order carries the contract id; the remaining numeric arguments are
                        // the same in all three orders.
                        tributeExchangeView.runTrade(new TributeExchangeOrder(TributeExchangeOrderKind.closeDeposit, contractInfo.id, 0, 0, 12), "Festgeld aufgelöst.");
                        break;
                    case clubBond:
                        break;
                    case clubShares:
                        tributeExchangeView.runTrade(new TributeExchangeOrder(TributeExchangeOrderKind.sellShares, contractInfo.id, 0, 0, 12), "Aktien verkauft.");
                        break;
                    case turbo:
                        // The text passed with a turbo sale depends on whether the contract is
                        // marked knocked out.
                        tributeExchangeView.runTrade(new TributeExchangeOrder(TributeExchangeOrderKind.sellTurbo, contractInfo.id, 0, 0, 12), contractInfo.knockedOut ? "Turbo ausgebucht." : "Turbo verkauft.");
                        break;
                    default:
                        skip.ui.vc.d();
                        return null;
                }
                return Unit.INSTANCE;
        }
    }

    public SellActions(TributeExchangeView tributeExchangeView, ContractInfo contractInfo) {
        this.kind = 1;
        this.sink = tributeExchangeView;
        this.contract = contractInfo;
    }
}
