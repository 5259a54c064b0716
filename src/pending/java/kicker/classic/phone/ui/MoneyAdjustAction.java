/*
 * A Function0 whose kind selects one action for a TransferBudgetView. Kinds 0, 1, 2, 6, 16, 19 and
 * the default return ComposeBuilders over CardEventCodingKeys variants. Kinds 3 to 5 and 7 to 9
 * shift the amount by fixed steps, and kinds 10 and 21 call onConfirm. Kinds 11 to 15, 17 and 18
 * create snapshot states seeded from the owner's fields. Kind 20 enables the offer and seeds a
 * rounded amount. Kind 22 starts an asynchronous offer task, guarded by isLoading.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Task;
import skip.ui.ComposeBuilder;

public final class MoneyAdjustAction implements Function0 {
    public final int kind;
    public final TransferBudgetView owner;

    public MoneyAdjustAction(TransferBudgetView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return new ComposeBuilder(new CardEventCodingKeys(owner, 2));
            case 1: return new ComposeBuilder(new CardEventCodingKeys(owner, 1));
            case 2: return new ComposeBuilder(new CardEventCodingKeys(owner, 0));
            // Kinds 3 to 5 raise the amount by 1,000, 10,000 or 100,000, and kinds 7 to 9 lower it
            // by the same steps in reverse order.
            case 3: owner.adjustAmount(1000); return kotlin.Unit.INSTANCE;
            case 4: owner.adjustAmount(10000); return kotlin.Unit.INSTANCE;
            case 5: owner.adjustAmount(100000); return kotlin.Unit.INSTANCE;
            case 6: return new ComposeBuilder(new CardEventCodingKeys(owner, 5));
            case 7: owner.adjustAmount(-100000); return kotlin.Unit.INSTANCE;
            case 8: owner.adjustAmount(-10000); return kotlin.Unit.INSTANCE;
            case 9: owner.adjustAmount(-1000); return kotlin.Unit.INSTANCE;
            case 10: owner.onConfirm.invoke(); return kotlin.Unit.INSTANCE;
            // Each of these kinds wraps the current field value in Compose state with structural
            // equality, so writing an equal value does not count as a change.
            case 11: return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.amount, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 12: return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.count, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 13: return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.showDialog, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 14: return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.searchText, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 15: return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.isSelected, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 16: return new ComposeBuilder(new CardEventCodingKeys(owner, 6));
            case 17: return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.isEnabled, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 18: return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.isLoading, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 19: return new ComposeBuilder(new CardEventCodingKeys(owner, 4));
            // This runs only while isEnabled is false; isEnabled is set to true first, so repeat
            // calls do nothing until it is reset elsewhere.
            case 20: if (!((Boolean) owner.isEnabled.getWrappedValue()).booleanValue()) {
                    owner.isEnabled.setWrappedValue(Boolean.TRUE);
                    int value = owner.player.getTransferValue();
                    // With a transfer value of 2,345,678 and a money scale of 3, the total is
                    // 2,348,678. Integer division followed by multiplication then rounds it down
                    // to 2,348,000, which truncates toward zero for negative totals.
                    int total = value + owner.team.getMoneyScale() * 1000;
                    owner.amount.setWrappedValue(total / 1000 * 1000);
                }
                return kotlin.Unit.INSTANCE;
            case 21: owner.onConfirm.invoke(); return kotlin.Unit.INSTANCE;
            // Skipped while isLoading is true; the flag is set before the task is created, so a
            // second call in between starts no extra task.
            case 22: if (!((Boolean) owner.isLoading.getWrappedValue()).booleanValue()) {
                    // The duration is 15 minutes per count step plus a base of 15, so count 0
                    // gives 15 and count 2 gives 45.
                    int minutes = ((int) ((Number) owner.count.getWrappedValue()).intValue()) * 15 + 15;
                    int rating = owner.computeTransferValue(((Number) owner.count.getWrappedValue()).intValue());
                    int offer = ((int) ((Number) owner.amount.getWrappedValue()).intValue());
                    owner.isLoading.setWrappedValue(Boolean.TRUE);
                    // The offer, minutes and rating are read above, before the task starts, and
                    // the BuyOfferContinuation holds those values.
                    new Task<>(true, null, null, new BuyOfferContinuation(owner, offer, minutes, rating, null, 0), 6, null);
                }
                return kotlin.Unit.INSTANCE;
            default: return new ComposeBuilder(new CardEventCodingKeys(owner, 7));
        }
    }

}
