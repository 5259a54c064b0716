/*
 * A zero-argument callback for one credit on the finance screen. Variants 0 and 1 return
 * DebtContent for the view and credit in the matching mode. Any other variant tries to repay the
 * credit through the view's game session and posts the outcome as a message.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class CreditRepayAction implements Function0 {
    public final int variant;
    public final TributeFinanceView financeView;
    public final CreditInfo credit;

    public CreditRepayAction(TributeFinanceView financeView, CreditInfo credit, int variant) {
        this.variant = variant;
        this.financeView = financeView;
        this.credit = credit;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        CreditInfo credit = this.credit;
        TributeFinanceView financeView = this.financeView;
        switch (variant) {
            case 0:
                return new ComposeBuilder(new DebtContent(financeView, credit, 0));
            case 1:
                return new ComposeBuilder(new DebtContent(financeView, credit, 1));
            default:
                {
                    GameSession gameSession = financeView.model;
                    // Capital is checked before repayCredit is called. With capital 900 and a
                    // credit of 1000, only the "not enough capital" message is posted and no
                    // repayment is attempted.
                    if (gameSession.getOwnCapital() < credit.amount) {
                        financeView.postMessage("Nicht genug Kapital zum Tilgen!", false);
                    } else if (gameSession.repayCredit()) {
                        financeView.postMessage("Kredit vollst\u00e4ndig getilgt.", true);
                    } else {
                        financeView.postMessage("Tilgung nicht m\u00f6glich.", false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
