/*
 * One Function0 class stands in for many BankViewModel callbacks, and its fixed actionId picks the
 * behaviour each time invoke runs. Most ids change the screen's state holders through
 * setWrappedValue or switch routes with navigateTo, then return Unit. Ids 1, 2 and 10 return
 * ComposeBuilder content wrapping a BankMenuContent variant. The highest ids each pass one state
 * holder to g.w and return its result.
 */
package kicker.classic.phone.ui;

import kicker.game.core.TotoStakeHolder;
import kicker.tribute.ui.MoneyFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.lib.GlobalsKt;
import skip.ui.ComposeBuilder;

public final class MenuAction implements Function0 {
    public final int actionId;
    public final BankViewModel screen;

    public MenuAction(BankViewModel screen, int actionId) {
        this.actionId = actionId;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        Unit unit = Unit.INSTANCE;
        BankViewModel screen = this.screen;
        switch (actionId) {
            case 0:
                // Raises the percent by 5 but caps it at 100: at 97 the result is min(100, 102) =
                // 100, and a value already above 100 is pulled back to 100.
                int intValue = ((Number) GlobalsKt.min(Integer.valueOf(100), Integer.valueOf(screen.getPercent() + 5))).intValue();
                screen.percentState.setWrappedValue(Integer.valueOf(intValue));
                return unit;
            case 1:
                return new ComposeBuilder(new BankMenuContent(screen, 2));
            case 2:
                return new ComposeBuilder(new BankMenuContent(screen, 1));
            case 3:
                screen.onDismiss.invoke();
                return unit;
            case 4:
                // Steps the stake down here, and up in case 5, through TotoStakeHolder.stake,
                // which also receives the model's money scale.
                int down = TotoStakeHolder.stake.down(screen.getStake(), screen.model.getMoneyScale());
                screen.stakeState.setWrappedValue(Integer.valueOf(down));
                return unit;
            case 5:
                int up = TotoStakeHolder.stake.up(screen.getStake(), screen.model.getMoneyScale());
                screen.stakeState.setWrappedValue(Integer.valueOf(up));
                return unit;
            case 6:
                // Cases 6, 7 and 9 clear the screen's message before going back to "menu", so old
                // text is not shown when that screen is opened again.
                screen.repayMessageState.setWrappedValue("");
                screen.navigateTo("menu");
                return unit;
            case 7:
                screen.setDepositMessage("");
                screen.navigateTo("menu");
                return unit;
            case 8:
                MoneyFormatter formatter = screen.model;
                // The checks run in order. A running deposit (amount above 0) blocks a new one
                // first, then capital below the requested amount, and only then is makeDeposit
                // tried; a false result from it gives the generic failure message. With capital
                // 500 and amount 1000, the second check stops it and makeDeposit is never called.
                if (formatter.getOwnDeposit().amount > 0) {
                    screen.setDepositMessage("Es läuft bereits eine Anlage.");
                } else if (formatter.getOwnCapital() < screen.getDepositAmount()) {
                    screen.setDepositMessage("Nicht genug Kapital.");
                } else if (formatter.makeDeposit(screen.getDepositAmount(), screen.getDepositTerm())) {
                    screen.setDepositMessage("Termingeld über " + formatter.money(screen.getDepositAmount()) + " angelegt.");
                    // The deposit count goes up only after a successful makeDeposit, never on a
                    // rejection path.
                    int i = screen.getDepositCount() + 1;
                    screen.depositCountState.setWrappedValue(Integer.valueOf(i));
                } else {
                    screen.setDepositMessage("Anlage nicht möglich.");
                }
                return unit;
            case 9:
                screen.setTransferMessage("");
                screen.navigateTo("menu");
                return unit;
            case 10:
                return new ComposeBuilder(new BankMenuContent(screen, 3));
            case 11:
                screen.navigateTo("overview");
                return unit;
            case 12:
                // Cases 12 to 18 open a sub-screen by route name; those with a message clear it
                // first so a result from an earlier visit does not linger.
                screen.setTakeMessage("");
                screen.navigateTo("take");
                return unit;
            case 13:
                screen.repayMessageState.setWrappedValue("");
                screen.navigateTo("repay");
                return unit;
            case 14:
                screen.navigateTo("exchange");
                return unit;
            case 15:
                screen.setDepositMessage("");
                screen.navigateTo("deposit");
                return unit;
            case 16:
                screen.navigateTo("betting");
                return unit;
            case 17:
                screen.setTransferMessage("");
                screen.navigateTo("transfer");
                return unit;
            case 18:
                screen.setTotoMessage("");
                screen.navigateTo("toto");
                return unit;
            case 19:
                return new ComposeBuilder(new androidx.compose.foundation.contextmenu.b(screen, 11));
            case 20:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(screen.routeState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 21:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(screen.depositMessageState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 22:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(screen.totoMessageState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 23:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(screen.stakeState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 24:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(screen.depositAmountState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 25:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(screen.depositTermState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 26:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(screen.transferMessageState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 27:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(screen.depositCountState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(screen.takeMessageState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            // Any id not matched above, including negatives and values past 28, falls here and
            // passes percentState to g.w.
            default:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(screen.percentState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
