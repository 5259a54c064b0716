/*
 * Binds a RetroTransferView and an action code into a no-argument Kotlin function. invoke calls
 * one of sixteen static RetroTransferView methods on the stored view, covering buying and selling,
 * offer adjustment, paging through players and pages, filter, sort, search and detail actions, and
 * closing the market.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroTransferDispatcher implements Function0<Object> {
    public final int kind;
    public final RetroTransferView view;

    public RetroTransferDispatcher(RetroTransferView retroTransferView, int i) {
        this.kind = i;
        this.view = retroTransferView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 buy and sell. Kinds 2 to 5 raise, lower, submit and withdraw the offer.
        switch (this.kind) {
            case 0:
                return RetroTransferView.buyPlayer(this.view);
            case 1:
                return RetroTransferView.sellPlayer(this.view);
            case 2:
                return RetroTransferView.raiseOffer(this.view);
            case 3:
                return RetroTransferView.lowerOffer(this.view);
            case 4:
                return RetroTransferView.submitOffer(this.view);
            case 5:
                return RetroTransferView.withdrawOffer(this.view);
            case 6:
                // Kinds 6 to 9 step the player or the page forward and back in pairs.
                return RetroTransferView.nextPlayer(this.view);
            case 7:
                return RetroTransferView.previousPlayer(this.view);
            case 8:
                return RetroTransferView.nextPage(this.view);
            case 9:
                return RetroTransferView.previousPage(this.view);
            case 10:
                // Kinds 10 to 14 toggle the filter and sort, open and close the search, and show
                // the player detail.
                return RetroTransferView.toggleFilter(this.view);
            case 11:
                return RetroTransferView.toggleSort(this.view);
            case 12:
                return RetroTransferView.openSearch(this.view);
            case 13:
                return RetroTransferView.closeSearch(this.view);
            case 14:
                return RetroTransferView.showPlayerDetail(this.view);
            // Every value from 15 upward, and any negative one, closes the transfer market.
            default:
                return RetroTransferView.closeTransferMarket(this.view);
        }
    }
}
