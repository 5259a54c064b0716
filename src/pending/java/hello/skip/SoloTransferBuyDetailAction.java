/*
 * Captures a list index and a SoloTransferBuyDetailView so that a later no-argument call runs one
 * of seven indexed actions with them, picked by variant. Both constructors store the same three
 * values and differ only in parameter order.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloTransferBuyDetailAction implements Function0 {

    /**
     * Passed to every helper as its first argument, ahead of the view.
     */
    public final int index;
    public final SoloTransferBuyDetailView view;
    public final int variant;

    public SoloTransferBuyDetailAction(int index, SoloTransferBuyDetailView view, int variant) {
        this.variant = variant;
        this.index = index;
        this.view = view;
    }

    public SoloTransferBuyDetailAction(SoloTransferBuyDetailView view, int index, int variant) {
        this.variant = variant;
        this.view = view;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SoloTransferBuyDetailView.indexedAction0(index, view);
            case 1:
                return SoloTransferBuyDetailView.indexedAction1(index, view);
            case 2:
                return SoloTransferBuyDetailView.indexedAction2(index, view);
            case 3:
                return SoloTransferBuyDetailView.indexedAction3(index, view);
            case 4:
                return SoloTransferBuyDetailView.indexedAction4(index, view);
            case 5:
                return SoloTransferBuyDetailView.indexedAction5(index, view);
            // Variant 6 and any unmatched value run indexedAction6.
            default:
                return SoloTransferBuyDetailView.indexedAction6(index, view);
        }
    }
}
