/*
 * Routes a three-argument composable call to one of four RetroEvaluationView content functions for
 * a captured view. Selectors 0, 1 and 2 give headerContent, ratingContent and summaryContent, and
 * any other selector gives footerContent. The view is passed first, followed by the cast
 * ComposeContext and Composer and the unboxed Integer.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroEvaluationComposable implements Function3 {
    public final int $id;
    public final RetroEvaluationView view;

    public RetroEvaluationComposable(RetroEvaluationView retroEvaluationView, int i) {
        this.$id = i;
        this.view = retroEvaluationView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.$id;
        RetroEvaluationView retroEvaluationView = this.view;
        ComposeContext composeContext = (ComposeContext) obj;
        Composer composer = (Composer) obj2;
        // Unboxing happens before the switch, so a null third argument fails whichever section is
        // selected.
        int intValue = ((Integer) obj3).intValue();
        switch (i) {
            case 0:
                return RetroEvaluationView.headerContent(retroEvaluationView, composeContext, composer, intValue);
            case 1:
                return RetroEvaluationView.ratingContent(retroEvaluationView, composeContext, composer, intValue);
            case 2:
                return RetroEvaluationView.summaryContent(retroEvaluationView, composeContext, composer, intValue);
            default:
                return RetroEvaluationView.footerContent(retroEvaluationView, composeContext, composer, intValue);
        }
    }
}
