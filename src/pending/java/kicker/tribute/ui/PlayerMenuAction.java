/*
 * Gathers the transfer screen's callbacks into one Function0 chosen by kind. Some kinds return a
 * ComposeBuilder around TransferScreenContent with a given code, and some change the screen's
 * mode, selection or pending action. One kind calls onClose, and kinds 14 to 20 hand one of the
 * screen's state holders to g.w.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class PlayerMenuAction implements Function0 {
    public final int kind;
    public final TransferScreen screen;

    public PlayerMenuAction(TransferScreen transferScreen, int kind) {
        this.kind = kind;
        this.screen = transferScreen;
    }

    @Override
    public final Object invoke() {
        // Read once at the start because three branches reset the mode to menu: kind 4, kind 23
        // and every unmatched kind.
        TributeAction menu = TributeAction.menu;
        TransferScreen transferScreen = this.screen;
        switch (this.kind) {
            // Content codes do not follow kind order. For example, kind 0 builds code 7 and kind 3
            // builds code 0.
            case 0:
                return new ComposeBuilder(new TransferScreenContent(transferScreen, 7));
            case 1:
                return new ComposeBuilder(new TransferScreenContent(transferScreen, 5));
            case 2:
                // Closing goes through the screen's onClose callback, and the screen's mode is not
                // changed in this branch.
                transferScreen.onClose.invoke();
                return Unit.INSTANCE;
            case 3:
                return new ComposeBuilder(new TransferScreenContent(transferScreen, 0));
            case 4:
                transferScreen.setMode(menu);
                return Unit.INSTANCE;
            case 5:
                return new ComposeBuilder(new TransferScreenContent(transferScreen, 3));
            case 6:
                return new ComposeBuilder(new TransferScreenContent(transferScreen, 6));
            case 7:
                // Kinds 7 to 11 start the buy, sell, remove, negotiate and scout actions, in that
                // order.
                transferScreen.beginAction(TributeAction.buy);
                return Unit.INSTANCE;
            case 8:
                transferScreen.beginAction(TributeAction.sell);
                return Unit.INSTANCE;
            case 9:
                transferScreen.beginAction(TributeAction.remove);
                return Unit.INSTANCE;
            case 10:
                transferScreen.beginAction(TributeAction.negotiate);
                return Unit.INSTANCE;
            case 11:
                transferScreen.beginAction(TributeAction.scout);
                return Unit.INSTANCE;
            case 12:
                transferScreen.setSelection(null);
                return Unit.INSTANCE;
            case 13:
                return new ComposeBuilder(new TransferScreenContent(transferScreen, 9));
            case 14:
                // Kinds 14 to 20 each pass a different state holder, in this order: mode,
                // selection, offer, asking, filter, sorting and alert.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(transferScreen.mode, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(transferScreen.selection, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 16:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(transferScreen.offer, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(transferScreen.asking, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 18:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(transferScreen.filter, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 19:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(transferScreen.sorting, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 20:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(transferScreen.alert, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 21:
                return new ComposeBuilder(new TransferScreenContent(transferScreen, 10));
            case 22:
                return new ComposeBuilder(new TransferScreenContent(transferScreen, 4));
            case 23:
                transferScreen.setMode(menu);
                return Unit.INSTANCE;
            case 24:
                return new ComposeBuilder(new TransferScreenContent(transferScreen, 1));
            case 25:
                return new ComposeBuilder(new TransferScreenContent(transferScreen, 2));
            // Any kind above 25 or below 0 returns to the menu, the same as kinds 4 and 23.
            default:
                transferScreen.setMode(menu);
                return Unit.INSTANCE;
        }
    }
}
