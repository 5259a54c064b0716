/*
 * Captures a RetroResultsView, one ResultRow and a selector so one of three static row content
 * builders can run as a Kotlin Function3. invoke casts the compose arguments and passes the view,
 * the row and those arguments to the chosen builder.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class RetroResultsContent2 implements Function3 {
        public final RetroResultsView view;
        public final ResultRow row;
        public final int selector;
        public RetroResultsContent2(final RetroResultsView view, final ResultRow row, final int selector) {
            this.view = view;
            this.row = row;
            this.selector = selector;
        }
        @Override
        public Object invoke(Object contextArg, Object composerArg, Object changedArg) {
            final ComposeContext context = (ComposeContext)contextArg;
            final Composer composer = (Composer)composerArg;
            final int changed = (Integer)changedArg;
            // Read once into a local so all three branches pass the same captured row; it cannot
            // change, since the field is final.
            final ResultRow row = this.row;
            switch (this.selector) {
                case 0:
                    return RetroResultsView.rowContent0(this.view, row, context, composer, changed);
                case 1:
                    return RetroResultsView.rowContent1(this.view, row, context, composer, changed);
                default:
                    return RetroResultsView.rowContent2(this.view, row, context, composer, changed);
            }
        }
}
