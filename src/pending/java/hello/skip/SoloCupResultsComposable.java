/*
 * Wraps a cup results view as a three-argument Kotlin function whose branch picks one of five
 * content bodies: header, results list, round picker, empty state or toolbar. Invoke unpacks the
 * Compose context, composer and change flags once, then hands them with the view to the chosen
 * method.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloCupResultsComposable implements Function3 {
    // Selects which content body this instance renders.
    public final int branch;
    public final SoloCupResultsView view;

    public SoloCupResultsComposable(SoloCupResultsView view, int branch) {
        this.branch = branch;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object composeContext, Object composer, Object num) {
        ComposeContext context = (ComposeContext) composeContext;
        androidx.compose.runtime.Composer composerValue = (androidx.compose.runtime.Composer) composer;
        int changed = (Integer) num;
        switch (this.branch) {
            case 0:
                return SoloCupResultsView.headerContent(this.view, context, composerValue, changed);
            case 1:
                return SoloCupResultsView.resultsListContent(this.view, context, composerValue, changed);
            case 2:
                return SoloCupResultsView.roundPickerContent(this.view, context, composerValue, changed);
            case 3:
                return SoloCupResultsView.emptyStateContent(this.view, context, composerValue, changed);
            // Branch values of 4 and above, and any negative value, all fall through to the
            // toolbar.
            default:
                return SoloCupResultsView.toolbarContent(this.view, context, composerValue, changed);
        }
    }
}
