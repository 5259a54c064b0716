/*
 * Keeps a RetroSponsorView and a kind code so that one Function3 class can serve as any of seven
 * composable content blocks for the sponsor view. invoke() receives the compose context, the
 * composer and the changed value as plain objects and casts them to ComposeContext, Composer and
 * Integer. It forwards them, after the view, to the sponsorContent method selected by kind. Both
 * fields are final, so an instance always renders the same block for the same view.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class RetroSponsorComposable implements Function3 {
    // Selects which composable body invoke() dispatches to.
    public final int kind;
    public final RetroSponsorView view;

    public RetroSponsorComposable(RetroSponsorView retroSponsorView, int kind) {
        this.kind = kind;
        this.view = retroSponsorView;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        // Kinds 0 to 5 have their own case, and 6 or any unmatched value runs sponsorContent6.
        switch (this.kind) {
            case 0:
                return RetroSponsorView.sponsorContent0(this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 1:
                return RetroSponsorView.sponsorContent1(this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 2:
                return RetroSponsorView.sponsorContent2(this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 3:
                return RetroSponsorView.sponsorContent3(this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 4:
                return RetroSponsorView.sponsorContent4(this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 5:
                return RetroSponsorView.sponsorContent5(this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
            default:
                return RetroSponsorView.sponsorContent6(this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
    }
}
