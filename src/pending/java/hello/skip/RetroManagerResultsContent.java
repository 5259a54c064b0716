/*
 * Binds a RetroManagerResultsView and a selector into a three-argument Kotlin function for one of
 * six results content blocks. invoke casts the compose context, composer and changed value, then
 * hands them with the view to the chosen static method and returns its result.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class RetroManagerResultsContent implements Function3 {
        public final RetroManagerResultsView view;
        public final int selector;
        public RetroManagerResultsContent(final RetroManagerResultsView view, final int selector) {
            this.view = view;
            this.selector = selector;
        }
        @Override
        public Object invoke(Object contextArg, Object composerArg, Object changedArg) {
            final ComposeContext context = (ComposeContext)contextArg;
            final Composer composer = (Composer)composerArg;
            // The changed value is unboxed here, before the switch, so a null fails with
            // NullPointerException whichever block is selected.
            final int changed = (Integer)changedArg;
            switch (this.selector) {
                case 0:
                    return RetroManagerResultsView.resultsContent0(this.view, context, composer, changed);
                case 1:
                    return RetroManagerResultsView.resultsContent1(this.view, context, composer, changed);
                case 2:
                    return RetroManagerResultsView.resultsContent2(this.view, context, composer, changed);
                case 3:
                    return RetroManagerResultsView.resultsContent3(this.view, context, composer, changed);
                case 4:
                    return RetroManagerResultsView.resultsContent4(this.view, context, composer, changed);
                // Reached for selector 5 and any value outside 0 to 4, all rendering
                // resultsContent5.
                default:
                    return RetroManagerResultsView.resultsContent5(this.view, context, composer, changed);
            }
        }
}
