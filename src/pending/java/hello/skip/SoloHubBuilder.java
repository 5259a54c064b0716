/*
 * Acts as a three-argument Kotlin function bound to one SoloHubView. It casts the compose context
 * and composer, unboxes the int, and forwards them with the view to hubContent0 through
 * hubContent3 for index 0 to 3, or to hubContent4 for any other index.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Dispatches to one of SoloHubView's content lambdas, selected by index.
public final class SoloHubBuilder implements Function3 {
    /**
     * Not range-checked, so an index of 4, 9 or -1 renders through hubContent4.
     */
    public final int index;
    public final SoloHubView view;

    public SoloHubBuilder(SoloHubView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.index) {
            case 0:
                return SoloHubView.hubContent0(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 1:
                return SoloHubView.hubContent1(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 2:
                return SoloHubView.hubContent2(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            case 3:
                return SoloHubView.hubContent3(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
            default:
                return SoloHubView.hubContent4(this.view, (ComposeContext) p1, (Composer) p2, ((Number) p3).intValue());
        }
    }
}
