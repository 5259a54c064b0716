/*
 * Runs one transfer action against a BankViewModel for a given TransferTarget. Kind 0 sends the
 * current amount to the team's recipient and reports the outcome through showMessage. Any other
 * kind returns a ComposeBuilder wrapping content built from the same state and team.
 */
package kicker.classic.phone.ui;

import kicker.tribute.ui.MoneyFormatter;
import kicker.tribute.ui.TransferTarget;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TransferMenuAction implements Function0 {
    public final int kind;
    public final BankViewModel state;
    public final TransferTarget team;
    public TransferMenuAction(BankViewModel state, TransferTarget team, int kind) { this.kind = kind; this.state = state; this.team = team; }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                BankViewModel state = this.state;
                TransferTarget team = this.team;
                MoneyFormatter vm2 = state.moneyFormatter;
                // Capital is checked first, so transferMoney is never tried when the amount
                // exceeds own capital. An amount equal to the capital passes this check.
                if (vm2.getOwnCapital() < state.getAmount()) {
                    state.showMessage("Nicht genug Kapital.");
                } else if (vm2.transferMoney(team.recipient, state.getAmount())) {
                    state.showMessage(vm2.money(state.getAmount()) + " \u00fcberwiesen.");
                    // refreshCount rises only after a successful transfer, for example from 4 to
                    // 5. The two failure messages leave it unchanged.
                    int next = state.getRefreshCount() + 1;
                    state.refreshCount.setWrappedValue(next);
                } else {
                    state.showMessage("\u00dcberweisung nicht m\u00f6glich.");
                }
                return kotlin.d0.a;
            }
            default: return new ComposeBuilder(new androidx.compose.foundation.contextmenu.h(7, this.state, this.team));
        }
    }
}
