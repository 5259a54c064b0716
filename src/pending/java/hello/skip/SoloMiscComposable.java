/*
 * Pairs a SoloMiscView with one cloud save summary so that one Function3 class can render any of
 * seven content blocks for that save. invoke() receives the compose context, composer and changed
 * value untyped and casts them to ComposeContext, Composer and Integer. It forwards them, after
 * the view and the summary, to the cloudSaveContent method chosen by kind and returns its result.
 * Both captured values are final, so every block built from one instance refers to the same save.
 */
package hello.skip;

import kicker.online.core.CloudSaveSummary;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class SoloMiscComposable implements Function3 {
    // Selects which composable body invoke() dispatches to.
    public final int kind;
    public final SoloMiscView view;
    public final CloudSaveSummary summary;

    public SoloMiscComposable(SoloMiscView soloMiscView, CloudSaveSummary cloudSaveSummary, int kind) {
        this.kind = kind;
        this.view = soloMiscView;
        this.summary = cloudSaveSummary;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        // Kinds 0 to 5 have their own case. Kind 6 and any other value, negative or larger, run
        // cloudSaveContent6.
        switch (this.kind) {
            case 0:
                return SoloMiscView.cloudSaveContent0(this.view, this.summary, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 1:
                return SoloMiscView.cloudSaveContent1(this.view, this.summary, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 2:
                return SoloMiscView.cloudSaveContent2(this.view, this.summary, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 3:
                return SoloMiscView.cloudSaveContent3(this.view, this.summary, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 4:
                return SoloMiscView.cloudSaveContent4(this.view, this.summary, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 5:
                return SoloMiscView.cloudSaveContent5(this.view, this.summary, (ComposeContext) context, (Composer) composer, (Integer) changed);
            default:
                return SoloMiscView.cloudSaveContent6(this.view, this.summary, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
    }
}
