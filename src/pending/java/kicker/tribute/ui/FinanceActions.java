/*
 * Dispatches the investment exchange view's callbacks by kind. Kinds 0 to 9 hand one of its state
 * holders to g.w. The others build ExchangeContent in a ComposeBuilder, reset the form, start a
 * detail load once, or place a fixed deposit order.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.lib.Task;
import skip.ui.ComposeBuilder;

public final class FinanceActions implements Function0 {
    public final int kind;
    public final InvestmentExchangeView view;

    public FinanceActions(InvestmentExchangeView investmentExchangeView, int kind) {
        this.kind = kind;
        this.view = investmentExchangeView;
    }

    @Override
    public final Object invoke() {
        InvestmentExchangeView investmentExchangeView = this.view;
        switch (this.kind) {
            case 0:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(investmentExchangeView.depot, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(investmentExchangeView.searchText, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(investmentExchangeView.maxValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(investmentExchangeView.visibleCount, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(investmentExchangeView.pendingSelection, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(investmentExchangeView.isBusy, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 6:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(investmentExchangeView.isSelected, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(investmentExchangeView.expanded, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(investmentExchangeView.scrollOffset, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(investmentExchangeView.showDetails, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 10:
                // starts the background task only once
                if (!(Boolean) investmentExchangeView.showDetails.getWrappedValue()) {
                    // showDetails is set before the Task is created, so a second invoke sees true
                    // and skips, even while the task is still running. No branch here sets it back
                    // to false.
                    investmentExchangeView.showDetails.setWrappedValue(Boolean.TRUE);
                    new Task<>(true, null, null, new androidx.compose.foundation.text.selection.r0(investmentExchangeView, null, 7), 6, null);
                }
                return Unit.INSTANCE;
            case 11:
                // Clears the search text, drops any pending selection and sets depot back to
                // DepotKind.choose.
                investmentExchangeView.setSearchText("");
                investmentExchangeView.pendingSelection.setWrappedValue(null);
                investmentExchangeView.depot.setWrappedValue(DepotKind.choose);
                return Unit.INSTANCE;
            case 12:
                // Content codes: kind 12 builds 3, kind 14 builds 2, and any kind from 15 up, or
                // below 0, builds 1.
                return new ComposeBuilder(new ExchangeContent(investmentExchangeView, 3));
            case 13:
                // Builds an openDeposit request from the current maxValue and visibleCount. It
                // passes loadOnce a message naming that amount as formatted by exchange.money, and
                // both reads of the amount come from getMaxValue.
                investmentExchangeView.loadOnce(new ExchangeOrderRequest(ExchangeOrderKind.openDeposit, null, investmentExchangeView.getMaxValue(), investmentExchangeView.getVisibleCount(), 2),
                        "Festgeld \u00fcber " + investmentExchangeView.exchange.money(investmentExchangeView.getMaxValue()) + " angelegt.");
                return Unit.INSTANCE;
            case 14:
                return new ComposeBuilder(new ExchangeContent(investmentExchangeView, 2));
            default:
                return new ComposeBuilder(new ExchangeContent(investmentExchangeView, 1));
        }
    }
}
