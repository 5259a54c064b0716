/*
 * A callback for a TeamSetupView and one Manager2. Variant 0 tries to pay the view's price to that
 * manager and reports the outcome in the view's status. Any other variant returns a ComposeBuilder
 * built from the same pair.
 */
package kicker.classic.phone.ui;

import kicker.tribute.ui.GameSession;
import kicker.tribute.ui.Manager2;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TransferAction implements Function0 {
    public final int variant;
    public final TeamSetupView model;
    public final Manager2 m;

    public TransferAction(TeamSetupView teamSetupView, Manager2 manager2, int i) {
        this.variant = i;
        this.model = teamSetupView;
        this.m = manager2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                GameSession gameSession = this.model.club;
                // Capital is checked first, so with capital 500 and price 800 no transfer is
                // attempted and only the shortage message is set.
                if (gameSession.getOwnCapital() < this.model.getPrice()) {
                    this.model.setStatus("Nicht genug Kapital.");
                } else if (gameSession.transferMoney(this.m.id, this.model.getPrice())) {
                    TeamSetupView teamSetupView = this.model;
                    teamSetupView.setStatus(gameSession.money(teamSetupView.getPrice()) + " überwiesen.");
                    TeamSetupView setupView = this.model;
                    // Only a successful transfer advances the selected counter by one, for example
                    // from 2 to 3; both failure paths leave it unchanged.
                    setupView.selected.setWrappedValue(Integer.valueOf(setupView.getSelected() + 1));
                } else {
                    this.model.setStatus("Überweisung nicht möglich.");
                }
                return kotlin.Unit.INSTANCE;
            default:
                return new ComposeBuilder(new androidx.compose.foundation.contextmenu.h(8, this.model, this.m));
        }
    }
}
