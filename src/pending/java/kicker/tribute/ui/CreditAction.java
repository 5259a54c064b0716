/*
 * Zero-argument action bound to a TributeFinanceView and an amount. Kinds 0 to 2 and the default
 * build InvestmentContent variants wrapped in a ComposeBuilder, while kind 3 tries to take out a
 * loan. For kind 3 the amount is the upper limit on the requested loan, and every outcome posts a
 * German message through postMessage with a success flag.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class CreditAction implements Function0 {
    public final int $kind;
    public final int amount;
    public final TributeFinanceView host;

    public CreditAction(TributeFinanceView tributeFinanceView, int i, int i2) {
        this.$kind = i2;
        this.host = tributeFinanceView;
        this.amount = i;
    }

    /**
     * This constructor always fixes $kind at 0.
     */
    public CreditAction(int i, TributeFinanceView tributeFinanceView) {
        this.$kind = 0;
        this.amount = i;
        this.host = tributeFinanceView;
    }

    @Override
    public final Object invoke() {
        int i = this.amount;
        TributeFinanceView tributeFinanceView = this.host;
        switch (this.$kind) {
            case 0:
                return new ComposeBuilder(new InvestmentContent(i, tributeFinanceView));
            case 1:
                return new ComposeBuilder(new InvestmentContent(tributeFinanceView, i, 1));
            case 2:
                return new ComposeBuilder(new InvestmentContent(tributeFinanceView, i, 2));
            case 3:
                GameSession gameSession = tributeFinanceView.model;
                // The checks run in order: an outstanding credit blocks first, then a request
                // above the limit, and only after both pass is takeCredit called.
                if (gameSession.getOwnCredit().amount > 0) {
                    tributeFinanceView.postMessage("Es läuft bereits ein Kredit. Erst tilgen!", false);
                } else if (tributeFinanceView.getLoanAmount() > i) {
                    // Example: with a limit of 50000 and a requested 60000, the refusal text is
                    // built from 50000 and its money-formatted form.
                    tributeFinanceView.postMessage(kicker.game.core.CreditTextHolder.Companion.refusal(i, gameSession.money(i)), false);
                } else if (gameSession.takeCredit(tributeFinanceView.getLoanAmount(), tributeFinanceView.getLoanTerm())) {
                    // takeCredit returned true, so the success message quotes the money-formatted
                    // loan amount and is posted with true; a false result posts the failure text
                    // instead.
                    StringBuilder sb = new StringBuilder();
                    sb.append("Kredit über ");
                    sb.append(gameSession.money(tributeFinanceView.getLoanAmount()));
                    sb.append(" aufgenommen.");
                    tributeFinanceView.postMessage(sb.toString(), true);
                } else {
                    tributeFinanceView.postMessage("Kredit konnte nicht aufgenommen werden.", false);
                }
                return Unit.INSTANCE;
            // Any kind above 3 builds InvestmentContent variant 3.
            default:
                return new ComposeBuilder(new InvestmentContent(tributeFinanceView, i, 3));
        }
    }
}
