/*
 * Captures a SoloTransferBuyDetailView as a one-argument callback. The callback unboxes an Integer
 * and passes it, ahead of the view, to one of three static value handlers chosen by kind.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

/**
 * Passes an int value to one of the SoloTransferBuyDetailView handlers, chosen by {@link #kind}.
 */
public final class SoloTransferBuyDetailCall implements Function1 {
    public final int kind;
    public final SoloTransferBuyDetailView view;

    public SoloTransferBuyDetailCall(int i, SoloTransferBuyDetailView soloTransferBuyDetailView) {
        this.kind = i;
        this.view = soloTransferBuyDetailView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing happens before the switch, so a null or non-Integer argument fails for every
        // kind.
        int iIntValue = ((Integer) obj).intValue();
        int i = this.kind;
        SoloTransferBuyDetailView soloTransferBuyDetailView = this.view;
        switch (i) {
            case 0:
                return SoloTransferBuyDetailView.onOfferValueChanged(iIntValue, soloTransferBuyDetailView);
            case 1:
                return SoloTransferBuyDetailView.onSalaryValueChanged(iIntValue, soloTransferBuyDetailView);
            // Kind 2 and any unknown value go to onTermValueChanged.
            default:
                return SoloTransferBuyDetailView.onTermValueChanged(iIntValue, soloTransferBuyDetailView);
        }
    }
}
