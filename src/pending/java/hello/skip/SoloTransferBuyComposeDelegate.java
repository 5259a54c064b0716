/*
 * Wraps two SoloTransferBuyView content methods as a composable function, supplying the stored
 * view and geometry before the context, composer and change mask.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.GeometryProxy;

public final class SoloTransferBuyComposeDelegate implements Function3 {
    public final int caseIndex;
    public final SoloTransferBuyView view;
    /**
     * Holds the layout geometry available when the delegate was built, and that value is used on
     * every later call.
     */
    public final GeometryProxy geo;

    public SoloTransferBuyComposeDelegate(final SoloTransferBuyView view, final GeometryProxy geo, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
        this.geo = geo;
    }

    @Override
    public final Object invoke(final Object context, final Object composer, final Object changed) {
        switch (this.caseIndex) {
        case 0:
            return SoloTransferBuyView.transferBuyContent0(this.view, this.geo, (ComposeContext) context, (Composer) composer, (int) changed);
        // Any index other than 0 composes the second content method.
        default:
            return SoloTransferBuyView.transferBuyContent1(this.view, this.geo, (ComposeContext) context, (Composer) composer, (int) changed);
        }
    }
}
