/*
 * Compose callback for a SoloSponsorView that forwards the ComposeContext, Composer and Integer it
 * receives, plus the captured view, to one of seven sponsor composables chosen by the selector.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class SoloSponsorViewComposer implements Function3 {
    public final SoloSponsorView view;
    public final int selector;

    public SoloSponsorViewComposer(SoloSponsorView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Values 0 to 5 select specific layouts, such as the flow stage, the classic sponsor and
        // the tablet body. 6 and every other value fall back to sponsorBlockCompose. The casts sit
        // inside each branch, so an argument of the wrong type fails only when invoke runs.
        switch (this.selector) {
            case 0:
                return SoloSponsorView.composeFlowStage(this.view, (ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 1:
                return SoloSponsorView.composeClassicSponsor(this.view, (ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 2:
                return SoloSponsorView.composeClassicSponsor2(this.view, (ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 3:
                return SoloSponsorView.sponsorBodyCompose(this.view, (ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 4:
                return SoloSponsorView.tabletBodyCompose(this.view, (ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 5:
                return SoloSponsorView.composeBody(this.view, (ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            default:
                return SoloSponsorView.sponsorBlockCompose(this.view, (ComposeContext) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
