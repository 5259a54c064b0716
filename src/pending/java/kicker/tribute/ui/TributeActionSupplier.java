/*
 * Bundles the exchange view's deferred work behind one Function0, with $idx fixed at construction
 * choosing what invoke does. Indices 0 to 9 create snapshot states from the owner's current
 * fields. Index 10, index 12 and any unmatched index return content builders (variants 3, 1 and
 * 2). Indices 11, 13 and 14 run a deposit trade, a one-time confirmation task and a screen reset
 * on the owner, and return Unit.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

/** Creates the exchange view's states and contents or runs one of its actions, chosen by index. */
public final class TributeActionSupplier implements Function0 {
    public final TributeExchangeView owner; public final int $idx;

    public TributeActionSupplier(TributeExchangeView owner, int $idx) {
        this.$idx = $idx;

        this.owner = owner;
    }

	@Override
	public final Object invoke() {
		kotlin.d0 Unit = kotlin.d0.a;
		switch ($idx) {
			case 0:
				// Each state wraps the field's value as read at invocation time, using structural
				// equality, so writing an equal value does not count as a change.
				return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.selectedDepot, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
			case 1:
				return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.quantity, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
			case 2:
				return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.textSize, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
			case 3:
				return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.expanded, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
			case 4:
				return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.pendingItem, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
			case 5:
				return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.statusText, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
			case 6:
				return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.loading, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
			case 7:
				return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.scrollOffset, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
			case 8:
				return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.busy, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
			case 9:
				return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(owner.confirmed, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
			case 10:
				return new skip.ui.ComposeBuilder(new TributeContentBuilder(owner, 3));
			case 11:
				// Opens a fixed-term deposit with the owner's current amount and term.
				// depositAmount is read twice, once for the order and once for the status message,
				// which shows it formatted by game.money.
				owner.runTrade(new TributeExchangeOrder(TributeExchangeOrderKind.openDeposit, null, owner.depositAmount(), owner.depositTerm(), 2), "Festgeld über " + owner.game.money(owner.depositAmount()) + " angelegt.");
				return Unit;
			case 12:
				return new skip.ui.ComposeBuilder(new TributeContentBuilder(owner, 1));
			case 13:
				// Starts the background task only once while the flag is set
				if (!(Boolean) owner.confirmed.getWrappedValue()) {
					// The flag is set before the task is created, so a second invoke arriving
					// while it is still true returns Unit without starting another task.
					owner.confirmed.setWrappedValue(true);
					new skip.lib.Task<Object>(true, null, null, new androidx.compose.foundation.text.selection.r0(owner, null, 6), 6, null);
				}
				return Unit;
			case 14:
				// Resets the trade screen: clears the status, drops the pending item and returns
				// the selection to the depot section.
				owner.setStatus("");
				owner.pendingItem.setWrappedValue(null);
				PortfolioSection depot = PortfolioSection.depot;
				owner.selectedDepot.setWrappedValue(depot);
				return Unit;
			default:
				// Reached by every index not matched above, including 15 and negative values.
				return new skip.ui.ComposeBuilder(new TributeContentBuilder(owner, 2));
		}
	}
}
