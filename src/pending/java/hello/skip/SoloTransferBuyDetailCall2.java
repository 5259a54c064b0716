/*
 * Defers confirming or cancelling a buy on a SoloTransferBuyDetailView as a no-argument call.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloTransferBuyDetailCall2 implements Function0<Object> {
    public final int variant;
    public final SoloTransferBuyDetailView view;

    /**
     * Unlike most classes here, this constructor takes the variant before the view.
     */
    public SoloTransferBuyDetailCall2(int variant, SoloTransferBuyDetailView view) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        SoloTransferBuyDetailView view = this.view;
        // Variant 0 confirms and any other value cancels.
        switch (variant) {
            case 0:
                return SoloTransferBuyDetailView.onBuyConfirmed(view);
            default:
                return SoloTransferBuyDetailView.onBuyCancelled(view);
        }
    }
}
