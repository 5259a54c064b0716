/*
 * Pairs two captured strings with the three arguments of a composable call. All five go to a
 * label-value or stat-row body in RetroPlayerDetailView, RetroPreMatchView or SoloTrainingView,
 * chosen by caseIndex.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class StringComposeLambda implements Function3 {
    // Selects which composable body this shared lambda class runs.
    public final int caseIndex;
    /**
     * first and second keep their order in every case, so swapping them at construction swaps them
     * in what is passed on.
     */
    public final String first;
    public final String second;
    public StringComposeLambda(String first, String second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }
    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        switch (caseIndex) {
            case 0:
                return (RetroPlayerDetailView.labelValueContent((String) first, (String) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            case 1:
                return (RetroPreMatchView.labelValueContent((String) first, (String) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            case 2:
                return (RetroPreMatchView.statRowContent((String) first, (String) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            // caseIndex 3 and any value outside 0 to 2 reach SoloTrainingView.labelValueContent.
            default:
                return (SoloTrainingView.labelValueContent((String) first, (String) second, (ComposeContext) p0, (Composer) p1, (int) p2));
        }
    }
}
