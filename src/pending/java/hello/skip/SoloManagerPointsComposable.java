/*
 * Wraps a manager-points view as a three-argument Kotlin function that renders, depending on its
 * branch, the header, points list, ranking, history, legend, empty state or toolbar. Each call
 * unpacks the Compose context, composer and change flags, passes them with the view to one static
 * content method, and returns that method's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloManagerPointsComposable implements Function3 {
    // Selects which content body this instance renders.
    public final int branch;
    public final SoloManagerPointsView view;

    public SoloManagerPointsComposable(SoloManagerPointsView view, int branch) {
        this.branch = branch;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object composeContext, Object composer, Object num) {
        ComposeContext context = (ComposeContext) composeContext;
        androidx.compose.runtime.Composer composerValue = (androidx.compose.runtime.Composer) composer;
        // Auto-unboxing here throws if the flags argument is null, before any content method is
        // reached.
        int changed = (Integer) num;
        switch (this.branch) {
            case 0:
                return SoloManagerPointsView.pointsHeaderContent(this.view, context, composerValue, changed);
            case 1:
                return SoloManagerPointsView.pointsListContent(this.view, context, composerValue, changed);
            case 2:
                return SoloManagerPointsView.rankingContent(this.view, context, composerValue, changed);
            case 3:
                return SoloManagerPointsView.historyContent(this.view, context, composerValue, changed);
            case 4:
                return SoloManagerPointsView.legendContent(this.view, context, composerValue, changed);
            case 5:
                return SoloManagerPointsView.emptyPointsContent(this.view, context, composerValue, changed);
            // Branch 6 and any unmatched value render the toolbar.
            default:
                return SoloManagerPointsView.pointsToolbarContent(this.view, context, composerValue, changed);
        }
    }
}
