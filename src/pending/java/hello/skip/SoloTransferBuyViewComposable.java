/*
 * Binds a SoloTransferBuyView to one of sixteen static content builders and exposes the pair as a
 * three-argument Compose content function. invoke casts the context and composer, unboxes the
 * changed flags, then calls the builder the stored index selects and returns its result.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import skip.ui.ComposeContext;

public final class SoloTransferBuyViewComposable implements Function3 {
    /**
     * Indexes 0 to 14 map to the builder with the same number. Every other value, such as 15 or a
     * negative number, maps to buyContent15.
     */
    public final int index;
    public final SoloTransferBuyView view;

    public SoloTransferBuyViewComposable(SoloTransferBuyView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        int index = this.index;
        SoloTransferBuyView view = this.view;
        // Casting happens before the switch, so a mismatched argument throws ClassCastException,
        // and a null changed value throws NullPointerException, whichever builder would have run.
        ComposeContext context1 = (ComposeContext) context;
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        // Every builder receives the same view, context, composer and changed value, so the
        // builders differ only in what they do with them.
        switch (index) {
            case 0:
                return SoloTransferBuyView.buyContent0(view, context1, composer1, changed1);
            case 1:
                return SoloTransferBuyView.buyContent1(view, context1, composer1, changed1);
            case 2:
                return SoloTransferBuyView.buyContent2(view, context1, composer1, changed1);
            case 3:
                return SoloTransferBuyView.buyContent3(view, context1, composer1, changed1);
            case 4:
                return SoloTransferBuyView.buyContent4(view, context1, composer1, changed1);
            case 5:
                return SoloTransferBuyView.buyContent5(view, context1, composer1, changed1);
            case 6:
                return SoloTransferBuyView.buyContent6(view, context1, composer1, changed1);
            case 7:
                return SoloTransferBuyView.buyContent7(view, context1, composer1, changed1);
            case 8:
                return SoloTransferBuyView.buyContent8(view, context1, composer1, changed1);
            case 9:
                return SoloTransferBuyView.buyContent9(view, context1, composer1, changed1);
            case 10:
                return SoloTransferBuyView.buyContent10(view, context1, composer1, changed1);
            case 11:
                return SoloTransferBuyView.buyContent11(view, context1, composer1, changed1);
            case 12:
                return SoloTransferBuyView.buyContent12(view, context1, composer1, changed1);
            case 13:
                return SoloTransferBuyView.buyContent13(view, context1, composer1, changed1);
            case 14:
                return SoloTransferBuyView.buyContent14(view, context1, composer1, changed1);
            default:
                return SoloTransferBuyView.buyContent15(view, context1, composer1, changed1);
        }
    }
}
