/*
 * Carries a GeometryProxy into a three-argument render function that draws either the CRT scanline
 * layer or the full pitch background. Both targets receive the same captured proxy along with the
 * caller's context, composer and index.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;
import skip.ui.GeometryProxy;

public final class GeometryBackgroundRenderer implements Function3<Object, Object, Object, Object> {
    public final int variant;
    public final GeometryProxy proxy;

    public GeometryBackgroundRenderer(GeometryProxy proxy, int variant) {
        this.variant = variant;
        this.proxy = proxy;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object indexArg) {
        int variant = this.variant;
        GeometryProxy proxy = this.proxy;
        ComposeContext context = (ComposeContext) contextArg;
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException on a null index.
        int index = (Integer) indexArg;
        // Variant 0 draws the scanlines; any other value draws the pitch.
        switch (variant) {
            case 0:
                return CRTScanlines.scanlinesContent(proxy, context, composer, index);
            default:
                return FullPitchBackground.pitchContent(proxy, context, composer, index);
        }
    }
}
