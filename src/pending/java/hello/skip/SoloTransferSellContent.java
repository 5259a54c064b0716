/*
 * Routes a three-argument compose call to one of ten SoloTransferSellView sell content builders,
 * chosen by the variant set in the constructor. Each call unpacks the context, composer and
 * integer token from the untyped arguments and passes them after the stored view.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import skip.ui.ComposeContext;

public final class SoloTransferSellContent implements Function3 {

    public final SoloTransferSellView view;
    public final int variant;

    public SoloTransferSellContent(SoloTransferSellView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposeContext context = (ComposeContext) p1;
        Composer composer = (Composer) p2;
        // A null third argument throws NullPointerException on unboxing, and a wrong type throws
        // ClassCastException.
        int token = ((Integer) p3).intValue();
        switch (this.variant) {
            case 0:
                return SoloTransferSellView.sellContent0(view, context, composer, token);
            case 1:
                return SoloTransferSellView.sellContent1(view, context, composer, token);
            case 2:
                return SoloTransferSellView.sellContent2(view, context, composer, token);
            case 3:
                return SoloTransferSellView.sellContent3(view, context, composer, token);
            case 4:
                return SoloTransferSellView.sellContent4(view, context, composer, token);
            case 5:
                return SoloTransferSellView.sellContent5(view, context, composer, token);
            case 6:
                return SoloTransferSellView.sellContent6(view, context, composer, token);
            case 7:
                return SoloTransferSellView.sellContent7(view, context, composer, token);
            case 8:
                return SoloTransferSellView.sellContent8(view, context, composer, token);
            // Variant 9 and any out-of-range value use sellContent9.
            default:
                return SoloTransferSellView.sellContent9(view, context, composer, token);
        }
    }
}
