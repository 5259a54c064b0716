/*
 * Defers one of thirteen SoloTransferRemoveView builders, each taking only the captured view.
 * invoke selects by the stored selector and returns the builder's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloTransferRemoveViewThunk implements Function0 {
    public final SoloTransferRemoveView view;
    /**
     * Set once in the constructor, so one view can back several instances that differ only in
     * selector.
     */
    public final int selector;

    public SoloTransferRemoveViewThunk(SoloTransferRemoveView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 11 map one to one. 12 and any other value, including negatives, give
        // removeEmptyView, so no selector raises an error here.
        switch (this.selector) {
            case 0:
                return SoloTransferRemoveView.removeTitleView(this.view);
            case 1:
                return SoloTransferRemoveView.removeListView(this.view);
            case 2:
                return SoloTransferRemoveView.removeFooterView(this.view);
            case 3:
                return SoloTransferRemoveView.removeConfirmView(this.view);
            case 4:
                return SoloTransferRemoveView.removeCancelView(this.view);
            case 5:
                return SoloTransferRemoveView.removeRowsView(this.view);
            case 6:
                return SoloTransferRemoveView.removeHintView(this.view);
            case 7:
                return SoloTransferRemoveView.removeWarningView(this.view);
            case 8:
                return SoloTransferRemoveView.removeSummaryView(this.view);
            case 9:
                return SoloTransferRemoveView.removeTotalView(this.view);
            case 10:
                return SoloTransferRemoveView.removeButtonView(this.view);
            case 11:
                return SoloTransferRemoveView.removeDialogView(this.view);
            default:
                return SoloTransferRemoveView.removeEmptyView(this.view);
        }
    }
}
