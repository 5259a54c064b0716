/*
 * Binds a RetroManagerPointsView into a three-argument Compose content lambda, so one class stands
 * in for seven content sections of that view. invoke() casts the ComposeContext and Composer and
 * unboxes the Integer. It then calls the static header, summary, list, footer, detail, chart or
 * empty content function that caseId picks and returns its result.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroManagerPointsRenderer implements Function3 {
    // Selects which content body invoke() runs.
    public final int caseId;
    /**
     * The view instance passed as the first argument to every content function.
     */
    public final RetroManagerPointsView tie;

    public RetroManagerPointsRenderer(RetroManagerPointsView retroManagerPointsView, int i) {
        this.caseId = i;
        this.tie = retroManagerPointsView;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseId;
        switch (i) {
            case 0:
                return RetroManagerPointsView.headerContent(this.tie, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return RetroManagerPointsView.summaryContent(this.tie, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return RetroManagerPointsView.listContent(this.tie, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return RetroManagerPointsView.footerContent(this.tie, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                return RetroManagerPointsView.detailContent(this.tie, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 5:
                return RetroManagerPointsView.chartContent(this.tie, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            // caseId 6, and every other unmatched value, renders emptyContent, so an out-of-range
            // id shows this section instead of throwing.
            default:
                return RetroManagerPointsView.emptyContent(this.tie, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
