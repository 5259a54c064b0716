/*
 * Dispatches the exchange view's callbacks by kind. Kinds 0 to 9 hand one of its state
 * holders to mutableStateOf. The others build ExchangeBodyContent in a ComposeBuilder, reset the form, start a
 * detail load once, or place a fixed deposit order.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.lib.Task;
import skip.ui.ComposeBuilder;

public final class FinanceActions implements Function0 {
    public final int kind;
    public final TributeExchangeView view;

    public FinanceActions(TributeExchangeView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(view._depot, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(view._searchText, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(view._maxValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(view._visibleCount, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(view._pendingBuyRequest, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(view._isBusy, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(view._sellMode, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(view._showRules, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(view._verticalScrollOffset, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(view._showDetails, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                // starts the background task only once
                if (!view._showDetails.getWrappedValue()) {
                    // showDetails is set before the Task is created, so a second invoke sees true
                    // and skips, even while the task is still running. No branch here sets it back
                    // to false.
                    view._showDetails.setWrappedValue(Boolean.TRUE);
                    new Task<>(true, null, null, TributeExchangeViewPartsKt.reloadOperation(view));
                }
                return Unit.INSTANCE;
            case 11:
                // Clears the search text, drops any pending selection and sets depot back to
                // DepotKind.choose.
                view.setSearchText("");
                view._pendingBuyRequest.setWrappedValue(null);
                view._depot.setWrappedValue(DepotKind.choose);
                return Unit.INSTANCE;
            case 12:
                // Content codes: kind 12 builds 3, kind 14 builds 2, and any kind from 15 up, or
                // below 0, builds 1.
                return new ComposeBuilder(new ExchangeBodyContent(view, 3));
            case 13:
                // Builds an openDeposit order from the current maxValue (the order size) and
                // visibleCount (the term in weeks). It passes submitOrder a message naming that
                // amount as formatted by money, and both reads of the amount come from getMaxValue.
                view.submitOrder(new ExchangeOrder(TributeExchangeOrderKind.openDeposit, null, view.getMaxValue(), view.getVisibleCount()),
                        "Festgeld \u00fcber " + TributeExchangeViewPartsKt.money(view.getExchange(), view.getMaxValue()) + " angelegt.");
                return Unit.INSTANCE;
            case 14:
                return new ComposeBuilder(new ExchangeBodyContent(view, 2));
            default:
                return new ComposeBuilder(new ExchangeBodyContent(view, 1));
        }
    }
}
