/*
 * Renders the season-end table or summary for a SoloSeasonEndView from a captured item array and
 * boolean, taking the context, composer and index at call time. Both targets receive the same
 * captured values, so the variant alone decides which part is drawn.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class SoloSeasonEndRenderer implements Function3<Object, Object, Object, Object> {
    public final int variant;
    public final SoloSeasonEndView view;
    public final Array items;
    public final boolean flag;

    public SoloSeasonEndRenderer(SoloSeasonEndView view, Array items, boolean flag, int variant) {
        this.variant = variant;
        this.view = view;
        this.items = items;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object indexArg) {
        // Variant 0 renders the table and any other value the summary. The arguments are cast
        // inside each branch, after the choice is made.
        switch (variant) {
            case 0:
                {
                    ComposeContext context = (ComposeContext) contextArg;
                    Composer composer = (Composer) composerArg;
                    // A null index fails with NullPointerException when it is unboxed.
                    int index = (Integer) indexArg;
                    return SoloSeasonEndView.tableContent(view, items, flag, context, composer, index);
                }
            default:
                {
                    ComposeContext context = (ComposeContext) contextArg;
                    Composer composer = (Composer) composerArg;
                    int index = (Integer) indexArg;
                    return SoloSeasonEndView.summaryContent(view, items, flag, context, composer, index);
                }
        }
    }
}
