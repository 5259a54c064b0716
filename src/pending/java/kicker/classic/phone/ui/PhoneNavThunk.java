/*
 * Serves TeamSetupView as one Function0 type whose variant selects a callback. The callbacks step
 * the salary down or up, switch the menu string between sections (often clearing a text field),
 * attempt a deposit with feedback in the query text, build credit-flow content, or wrap one of the
 * view's fields in Compose state. The club GameSession supplies the money scale, the capital and
 * the deposit operation.
 */
package kicker.classic.phone.ui;

import kicker.game.core.TotoStakeHolder;
import kicker.tribute.ui.GameSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class PhoneNavThunk implements Function0 {
    // selects which action or content builder invoke() runs
    public final int variant;
    public final TeamSetupView state;

    public PhoneNavThunk(TeamSetupView teamSetupView, int i) {
        this.variant = i;
        this.state = teamSetupView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        TeamSetupView teamSetupView = this.state;
        switch (i) {
            case 0:
                // Both salary steps delegate to TotoStakeHolder's companion with the club's money
                // scale, and the result replaces the salary state.
                int down = TotoStakeHolder.companion.down(teamSetupView.getSalary(), teamSetupView.club.getMoneyScale());
                teamSetupView.salary.setWrappedValue(Integer.valueOf(down));
                return unit;
            case 1:
                int up = TotoStakeHolder.companion.up(teamSetupView.getSalary(), teamSetupView.club.getMoneyScale());
                teamSetupView.salary.setWrappedValue(Integer.valueOf(up));
                return unit;
            case 2:
                // Variants 2 and 9 clear nameFilter by writing its state directly, whereas the
                // other navigation variants go through the view's setters.
                teamSetupView.nameFilter.setWrappedValue("");
                teamSetupView.setMenu("menu");
                return unit;
            case 3:
                // Each navigation variant clears one text: query for menu via 3 and for deposit
                // via 11, status for 5 and 12, filterText for take, and message for toto. Overview
                // and exchange clear nothing.
                teamSetupView.setQuery("");
                teamSetupView.setMenu("menu");
                return unit;
            case 4:
                GameSession gameSession = teamSetupView.club;
                // The checks run in a fixed order, and the first one that fails writes its message
                // to query and stops. The order is: a positive a on the existing deposit, then
                // capital below maxBudget, then makeDeposit returning false. For example, capital
                // 50000 against a maxBudget of 80000 stops at the capital check without calling
                // makeDeposit.
                if (gameSession.getOwnDeposit().a > 0) {
                    teamSetupView.setQuery("Es läuft bereits eine Anlage.");
                    return unit;
                } else if (gameSession.getOwnCapital() < teamSetupView.getMaxBudget()) {
                    teamSetupView.setQuery("Nicht genug Kapital.");
                    return unit;
                } else if (gameSession.makeDeposit(teamSetupView.getMaxBudget(), teamSetupView.getMinAge())) {
                    teamSetupView.setQuery("Termingeld über " + gameSession.money(teamSetupView.getMaxBudget()) + " angelegt.");
                    int selected = teamSetupView.getSelected() + 1;
                    teamSetupView.selected.setWrappedValue(Integer.valueOf(selected));
                    return unit;
                } else {
                    teamSetupView.setQuery("Anlage nicht möglich.");
                    return unit;
                }
            case 5:
                teamSetupView.setStatus("");
                teamSetupView.setMenu("menu");
                return unit;
            case 6:
                return new ComposeBuilder(new CreditFlowContent(teamSetupView, 3));
            case 7:
                teamSetupView.setMenu("overview");
                return unit;
            case 8:
                teamSetupView.setFilterText("");
                teamSetupView.setMenu("take");
                return unit;
            case 9:
                teamSetupView.nameFilter.setWrappedValue("");
                teamSetupView.setMenu("repay");
                return unit;
            case 10:
                teamSetupView.setMenu("exchange");
                return unit;
            case 11:
                teamSetupView.setQuery("");
                teamSetupView.setMenu("deposit");
                return unit;
            case 12:
                teamSetupView.setStatus("");
                teamSetupView.setMenu("transfer");
                return unit;
            case 13:
                teamSetupView.setMessage("");
                teamSetupView.setMenu("toto");
                return unit;
            case 14:
                return new ComposeBuilder(new androidx.compose.foundation.contextmenu.b(teamSetupView, 11));
            case 15:
                // Variants 15 to 28 each wrap one field in Compose state with structural equality,
                // so an equal write is not treated as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(teamSetupView.menu, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 16:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(teamSetupView.status, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(teamSetupView.lineup, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 18:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(teamSetupView.salary, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 19:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(teamSetupView.message, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 20:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(teamSetupView.loading, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 21:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(teamSetupView.ready, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 22:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(teamSetupView.selected, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 23:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(teamSetupView.budget, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 24:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(teamSetupView.rosterSize, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 25:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(teamSetupView.filterText, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 26:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(teamSetupView.nameFilter, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 27:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(teamSetupView.maxBudget, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(teamSetupView.minAge, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                // Any variant not matched above, whether 29 and up or negative, wraps query.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(teamSetupView.query, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
