/*
 * Backs a transfer dialog, with each instance holding one transfer panel and a case index that
 * selects a single job. Some indices return a new ComposeBuilder around CheatSpec content. Some
 * wrap one of the panel's state holders in a new structurally compared state, and some step the
 * amount up or down. Two run one-time guarded steps: one starts a buy offer and one presets the
 * amount from the player's transfer value.
 */
package kicker.tribute.ui;

import kicker.classic.phone.ui.BuyOfferContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.lib.NumbersKt;
import skip.lib.Task;
import skip.ui.ComposeBuilder;

public final class TransferDialogAction implements Function0 {
    public final int caseIndex;
    public final TransferPanel state;

    public TransferDialogAction(TransferPanel dialogState, int i) {
        this.caseIndex = i;
        this.state = dialogState;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        TransferPanel panel = this.state;
        switch (i) {
            case 0:
                return new ComposeBuilder(new CheatSpec(panel, 2));
            case 1:
                return new ComposeBuilder(new CheatSpec(panel, 4));
            case 2:
                return new ComposeBuilder(new CheatSpec(panel, 3));
            case 3:
                return new ComposeBuilder(new CheatSpec(panel, 6));
            case 4:
                return new ComposeBuilder(new CheatSpec(panel, 7));
            case 5:
                return new ComposeBuilder(new CheatSpec(panel, 5));
            case 6:
                panel.onTransfer.invoke();
                return unit;
            case 7:
                TransferPanel dialogState = this.state;
                // Start the offer only once
                if (!((Boolean) dialogState.enabledState.getWrappedValue()).booleanValue()) {
                    // Example: offer 2 gives a price of 2 * 15 + 15 = 45, and offer 0 gives 15.
                    int transferPrice = ((Number) dialogState.offerState.getWrappedValue()).intValue() * 15 + 15;
                    int active = dialogState.transferCost(((Number) dialogState.offerState.getWrappedValue()).intValue());
                    int chosen = ((Number) dialogState.amountState.getWrappedValue()).intValue();
                    // The flag is set before the Task is created, so a repeated call returns
                    // without starting a second offer.
                    dialogState.enabledState.setWrappedValue(Boolean.TRUE);
                    // The continuation receives the panel, the chosen amount, the price and the
                    // transfer cost, in that order.
                    new Task(true, null, null, new BuyOfferContinuation(dialogState, chosen, transferPrice, active, null, 1), 6, null);
                }
                return unit;
            case 8:
                // Wraps the amount state holder itself, not its current value, in a new state on
                // every call.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(panel.amountState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                // Cases 9 to 15 step the amount by 100000, 10000 or 1000 in either direction; case
                // 14 sits among them but wraps the offer state instead.
                panel.adjustAmount(-100000);
                return unit;
            case 10:
                panel.adjustAmount(-10000);
                return unit;
            case 11:
                panel.adjustAmount(-1000);
                return unit;
            case 12:
                panel.adjustAmount(1000);
                return unit;
            case 13:
                panel.adjustAmount(10000);
                return unit;
            case 14:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(panel.offerState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                panel.adjustAmount(100000);
                return unit;
            case 16:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(panel.confirmState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(panel.queryState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 18:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(panel.loadingState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 19:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(panel.checkedState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 20:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(panel.enabledState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 21:
                return new ComposeBuilder(new CheatSpec(panel, 1));
            default:
                TransferPanel dialogState2 = this.state;
                // Preset the amount once: transfer value plus a scaled premium, rounded down to thousands
                if (!((Boolean) dialogState2.checkedState.getWrappedValue()).booleanValue()) {
                    // The flag is set first, so later calls leave the amount as it has been
                    // adjusted since.
                    dialogState2.checkedState.setWrappedValue(Boolean.TRUE);
                    int active2 = dialogState2.player.getTransferValue();
                    double thousand = NumbersKt.Double(Integer.valueOf(1000));
                    // Example: transfer value 1234567 and money factor 2.5 give 2500 + 1234567 =
                    // 1237067, which integer division brings to 1237000; a factor of 0 gives
                    // 1234000.
                    dialogState2.amountState.setWrappedValue(Integer.valueOf((NumbersKt.Int(Double.valueOf(dialogState2.team.getMoneyFactor() * thousand)) + active2) / 1000 * 1000));
                }
                return unit;
        }
    }
}
