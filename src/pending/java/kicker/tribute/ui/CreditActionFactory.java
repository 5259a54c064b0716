/*
 * Produces either credit dialog rows or the credit request action for a CreditDialogModel. amount
 * is handed to the CreditRow builders, and in variant 3 it serves as the upper limit for the
 * requested credit.
 */
package kicker.tribute.ui;

import kicker.game.core.CreditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class CreditActionFactory implements Function0  {
    public final CreditDialogModel screen;
    public final int variant;
    public final int amount;

    /**
     * This constructor always yields variant 0, the CreditRow built with amount first.
     */
    public CreditActionFactory(int i, CreditDialogModel creditDialogModel) {
        this.variant = 0;
        this.amount = i;
        this.screen = creditDialogModel;
    }

    public CreditActionFactory(CreditDialogModel creditDialogModel, int i, int i2) {
        this.variant = i2;
        this.screen = creditDialogModel;
        this.amount = i;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        int money = this.amount;
        CreditDialogModel creditDialogModel = this.screen;
        switch (i) {
            case 0:
                return new ComposeBuilder(new CreditRow(money, creditDialogModel));
            case 1:
                return new ComposeBuilder(new CreditRow(creditDialogModel, money, 1));
            case 2:
                return new ComposeBuilder(new CreditRow(creditDialogModel, money, 2));
            case 3:
                MoneyFormatter moneyFormatter = creditDialogModel.moneyFormatter;
                // The checks run in a fixed order. An existing credit with a positive amount
                // blocks a new one before the limit is even looked at. Next, a requested
                // creditAmount() above amount is refused: with a limit of 50000 and a request of
                // 60000, the refusal text is shown. Only after both checks is takeCredit attempted
                // with the amount and term.
                if (moneyFormatter.getOwnCredit().amount > 0) {
                    creditDialogModel.showMessage("Es läuft bereits ein Kredit. Erst tilgen!", false);
                } else if (creditDialogModel.creditAmount() > money) {
                    creditDialogModel.showMessage(CreditText.companion.refusal(money, moneyFormatter.money(money)), false);
                } else if (moneyFormatter.takeCredit(creditDialogModel.creditAmount(), creditDialogModel.creditTerm())) {
                    creditDialogModel.showMessage("Kredit über " + moneyFormatter.money(creditDialogModel.creditAmount()) + " aufgenommen.", true);
                } else {
                    creditDialogModel.showMessage("Kredit konnte nicht aufgenommen werden.", false);
                }
                // The action always returns Unit, so its outcome reaches the user only through
                // showMessage.
                return Unit.INSTANCE;
            default:
                return new ComposeBuilder(new CreditRow(creditDialogModel, money, 3));
        }
    }
}
