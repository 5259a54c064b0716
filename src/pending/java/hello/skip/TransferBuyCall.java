/*
 * Drives the transfer purchase screen through one class. Each of twenty-one modes maps to a
 * SoloTransferBuyView action, covering six sort orders, five position filters, paging, reset,
 * search, the buy flow, details, refresh and closing. invoke() passes only the stored view and
 * returns the handler's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class TransferBuyCall implements Function0 {
    public final SoloTransferBuyView view;
    // selects which view callback invoke() runs
    public final int _skipMode;

    public TransferBuyCall(SoloTransferBuyView view, int mode) {
        this.view = view;
        this._skipMode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this._skipMode) {
        // Modes 0 to 5 sort the list by name, age, position, strength, price and value, in that
        // order.
        case 0:
            return SoloTransferBuyView.onSortByName(this.view);
        case 1:
            return SoloTransferBuyView.onSortByAge(this.view);
        case 2:
            return SoloTransferBuyView.onSortByPosition(this.view);
        case 3:
            return SoloTransferBuyView.onSortByStrength(this.view);
        case 4:
            return SoloTransferBuyView.onSortByPrice(this.view);
        case 5:
            return SoloTransferBuyView.onSortByValue(this.view);
        // Modes 6 to 10 filter by position, and mode 10 selects all positions.
        case 6:
            return SoloTransferBuyView.onFilterGoalkeepers(this.view);
        case 7:
            return SoloTransferBuyView.onFilterDefenders(this.view);
        case 8:
            return SoloTransferBuyView.onFilterMidfielders(this.view);
        case 9:
            return SoloTransferBuyView.onFilterForwards(this.view);
        case 10:
            return SoloTransferBuyView.onFilterAll(this.view);
        case 11:
            return SoloTransferBuyView.onNextPage(this.view);
        case 12:
            return SoloTransferBuyView.onPreviousPage(this.view);
        case 13:
            return SoloTransferBuyView.onResetFilters(this.view);
        case 14:
            return SoloTransferBuyView.onSearch(this.view);
        case 15:
            return SoloTransferBuyView.onBuyPlayer(this.view);
        // Modes 15 to 17 form the purchase flow: start a buy, cancel it or confirm it.
        case 16:
            return SoloTransferBuyView.onCancelPurchase(this.view);
        case 17:
            return SoloTransferBuyView.onConfirmPurchase(this.view);
        case 18:
            return SoloTransferBuyView.onShowDetails(this.view);
        case 19:
            return SoloTransferBuyView.onRefreshList(this.view);
        // Mode 20 and any number outside 0 to 19 close the buy screen.
        default:
            return SoloTransferBuyView.onDismissBuy(this.view);
        }
    }
}
