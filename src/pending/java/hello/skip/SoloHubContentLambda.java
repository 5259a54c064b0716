/*
 * Packs three hub content bodies into one Function2 class that captures a SoloHubView and a
 * ComposeContext. invoke() takes only a Composer and an Integer, and passes them with both
 * captured values to hubContent0, hubContent1 or hubContent2 according to the tag.
 */
package hello.skip;

import kotlin.jvm.functions.Function2;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class SoloHubContentLambda implements Function2 {
    // Selects which hub content body invoke() dispatches to.
    public final int variant;
    /**
     * Captured at construction instead of being passed on each call, so every call reuses the
     * context that was current when this instance was made.
     */
    public final ComposeContext context;
    public final SoloHubView view;

    public SoloHubContentLambda(SoloHubView soloHubView, ComposeContext composeContext, int i) {
        this.variant = i;
        this.view = soloHubView;
        this.context = composeContext;
    }

    /**
     * The first argument must be a Composer and the second a non-null Integer; otherwise the cast
     * or the unboxing throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p1 = (Composer) obj;
        int value = ((Integer) obj2).intValue();

        int i = this.variant;
        ComposeContext ctx = this.context;
        SoloHubView view = this.view;
        switch (i) {
            case 0:
                return SoloHubView.hubContent0(view, ctx, p1, value);
            case 1:
                return SoloHubView.hubContent1(view, ctx, p1, value);
            // Tag 2 and any value outside 0 and 1 reach hubContent2.
            default:
                return SoloHubView.hubContent2(view, ctx, p1, value);
        }
    }
}
