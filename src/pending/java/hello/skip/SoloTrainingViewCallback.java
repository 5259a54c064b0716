/*
 * Lets a single Function3 class supply every composable section of a SoloTrainingView. Each
 * instance captures the view and a selector. invoke() converts Compose's context, composer and
 * change-mask arguments and forwards them to one of thirteen section composers, from header and
 * body to the focus, intensity, camp, schedule and result sections.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class SoloTrainingViewCallback implements Function3 {
    // Selects which SoloTrainingView method invoke() forwards to.
    public final int $id;
    /**
     * Shared by every branch. The section composers get no other per-instance data, so anything
     * they show must come from this view.
     */
    public final SoloTrainingView  trainingView;

    public SoloTrainingViewCallback(SoloTrainingView view, int functionId) {
        this.$id = functionId;
        trainingView = view;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        ComposeContext context = (ComposeContext) arg1;
        Composer composer = (Composer) arg2;
        // Unboxed once before the switch, so a null mask throws NullPointerException whatever the
        // selector.
        int changed = (Integer) arg3;
        switch ($id) {
            case 0: return SoloTrainingView.composeHeader(trainingView, context, composer, changed);
            case 1: return SoloTrainingView.composeBody(trainingView, context, composer, changed);
            case 2: return SoloTrainingView.composeBackground(trainingView, context, composer, changed);
            case 3: return SoloTrainingView.composeFocusSection(trainingView, context, composer, changed);
            case 4: return SoloTrainingView.composeIntensitySection(trainingView, context, composer, changed);
            case 5: return SoloTrainingView.composePlayerList(trainingView, context, composer, changed);
            case 6: return SoloTrainingView.composeSummary(trainingView, context, composer, changed);
            case 7: return SoloTrainingView.composeTitleBar(trainingView, context, composer, changed);
            case 8: return SoloTrainingView.composeFooter(trainingView, context, composer, changed);
            case 9: return SoloTrainingView.composeCampSection(trainingView, context, composer, changed);
            case 10: return SoloTrainingView.composeScheduleSection(trainingView, context, composer, changed);
            case 11: return SoloTrainingView.composeResultSection(trainingView, context, composer, changed);
             // Selector 12 and any unmatched value compose the root.
             default: return SoloTrainingView.composeRoot(trainingView, context, composer, changed);
}}}
