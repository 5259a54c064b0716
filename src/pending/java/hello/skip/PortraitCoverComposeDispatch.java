/*
 * Captures a PortraitCover and a GeometryProxy as a Function3 that draws either the cover's
 * overlay (selector 0) or its background (any other selector). Both are forwarded with the
 * ComposeContext, the Composer and the unboxed int that invoke receives.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.GeometryProxy;

public final class PortraitCoverComposeDispatch implements Function3 {
    public final int selector;
    public final PortraitCover cover;
    public final GeometryProxy proxy;

    public PortraitCoverComposeDispatch(PortraitCover cover, GeometryProxy proxy, int selector) {
        this.cover = cover;
        this.proxy = proxy;
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object C, Object comp, Object in) {
        int selector = this.selector;
        GeometryProxy proxy = this.proxy;
        PortraitCover cover = this.cover;
        ComposeContext thisctx = (ComposeContext) C;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) comp;
        // Unboxing here makes a null third argument throw NullPointerException before either
        // branch runs.
        int inv = (Integer) in;
        switch (selector) {
            case 0:
                return PortraitCover.overlayContent(cover, proxy, thisctx, composer, inv);
            default:
                return PortraitCover.backgroundContent(cover, proxy, thisctx, composer, inv);
        }
    }
}
