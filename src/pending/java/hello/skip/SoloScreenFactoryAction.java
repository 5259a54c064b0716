/*
 * Supplies placeholder no-argument Kotlin actions for many different screens from one class,
 * carrying no state except the branch number. Each branch calls one static method on a screen
 * class, mostly methods named as empty or no-op actions, and returns its result. No view instance
 * is captured, so an instance holds nothing that ties it to one screen object.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloScreenFactoryAction implements Function0 {
    // Selects which default action this instance runs.
    public final int branch;

    /**
     * The branch alone picks the target: values 0 to 28 map to the listed methods, and any other
     * value calls the sell screen's method.
     */
    public SoloScreenFactoryAction(int branch) {
        this.branch = branch;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                return SoloSpielebilanzView.unitValue();
            case 1:
                return SoloSponsorView.noOpAction();
            case 2:
                return SoloSponsorView.initAction();
            case 3:
                return SoloStadiumView.emptyBuildAction();
            case 4:
                return SoloStadiumView.emptyUpgradeAction();
            // Branches 5 and 6 return the stats screen's filter and sort placeholders.
            case 5:
                return SoloStatsView.emptyFilterAction();
            case 6:
                return SoloStatsView.emptySortAction();
            case 7:
                return SoloTacticsView.noopCallback();
            case 8:
                return SoloTacticsView.noopAction();
            case 9:
                return SoloTrainingView.emptyStartAction();
            case 10:
                return SoloTrainingView.emptyPlanAction();
            case 11:
                return SoloTrainingView.emptyResetAction();
            case 12:
                return SoloTransferBuyDetailView.emptyBuyAction();
            case 13:
                return SoloTransferBuyDetailView.emptyCancelAction();
            case 14:
                return SoloTransferBuyTabletDetail.emptyDismissAction();
            // Branches 15 to 20 all target the transfer-buy screen, covering filter, sort, search,
            // select, offer and dismiss.
            case 15:
                return SoloTransferBuyView.emptyFilterAction();
            case 16:
                return SoloTransferBuyView.emptySortAction();
            case 17:
                return SoloTransferBuyView.emptySearchAction();
            case 18:
                return SoloTransferBuyView.emptySelectAction();
            case 19:
                return SoloTransferBuyView.emptyOfferAction();
            case 20:
                return SoloTransferBuyView.emptyDismissAction();
            // Branches 21 to 24 target the negotiation screen, and branches 25 to 28 target the
            // removal screen.
            case 21:
                return SoloTransferNegotiateView.emptyOfferAction();
            case 22:
                return SoloTransferNegotiateView.emptyAcceptAction();
            case 23:
                return SoloTransferNegotiateView.emptyRejectAction();
            case 24:
                return SoloTransferNegotiateView.emptyDismissAction();
            case 25:
                return SoloTransferRemoveView.emptyRemoveAction();
            case 26:
                return SoloTransferRemoveView.emptyConfirmAction();
            case 27:
                return SoloTransferRemoveView.emptyCancelAction();
            case 28:
                return SoloTransferRemoveView.emptyDismissAction();
            // Branch 29 and any value outside 0 to 28 run the sell screen's empty action.
            default:
                return SoloTransferSellView.emptySellAction();
        }
    }
}
