/*
 * A Function0 for a TeamSetupView and one credit. Kind 0 tries to repay the credit from the
 * session and writes a German status message into the view's message state. Kinds 1, 2 and any
 * other value return ComposeBuilders over FinanceScreenContent variants built from the same model
 * and view.
 */
package kicker.classic.phone.ui;

import kicker.tribute.ui.CreditInfo;
import kicker.tribute.ui.GameSession;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;
import skip.ui.State;

public final class CreditRepayAction implements Function0 {
    public final int kind;
    public final CreditInfo model;
    public final TeamSetupView state;

    /**
     * The two-argument form always sets kind 1, which uses FinanceScreenContent's model-first
     * constructor.
     */
    public CreditRepayAction(CreditInfo model, TeamSetupView state) {
        this.kind = 1;
        this.model = model;
        this.state = state;
    }
    public CreditRepayAction(TeamSetupView state, CreditInfo model, int kind) {
        this.kind = kind;
        this.state = state;
        this.model = model;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                GameSession session = state.session;
                // Repayment is refused only when own capital is strictly below the amount, so
                // equal capital goes on to repayCredit, which can still report failure on its own.
                if (session.getOwnCapital() < model.amount) {
                    state.message.setWrappedValue("Nicht genug Kapital zum Tilgen!");
                } else {
                    boolean repaid = session.repayCredit();
                    State message = state.message;
                    if (repaid) {
                        message.setWrappedValue("Kredit vollst\u00e4ndig getilgt.");
                        // The counter is bumped only on success, for example from 3 to 4, so
                        // anything reading refreshCount sees a new value after each repayment.
                        int next = state.getRefreshCount() + 1;
                        state.refreshCount.setWrappedValue(next);
                    } else {
                        message.setWrappedValue("Tilgung nicht m\u00f6glich.");
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: return new ComposeBuilder(new FinanceScreenContent(model, state));
            case 2: return new ComposeBuilder(new FinanceScreenContent(state, model, 1));
            default: return new ComposeBuilder(new FinanceScreenContent(state, model, 0));
        }
    }

}
