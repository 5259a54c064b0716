/*
 * Adapts seven static RetroManagerPointsView methods to Kotlin's three-argument function type. The
 * constructor stores the view and a branch number. Each invoke forwards the view and its three
 * arguments, cast to ComposeContext, Composer and int, to the method the branch names, and returns
 * that method's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

// Renders one of RetroManagerPointsView's composable contents, chosen by the branch index.
public final class RetroManagerPointsViewThunk implements Function3<Object, Object, Object, Object> {
    public final int $branch;
    public final RetroManagerPointsView view;

    /**
     * No range check is made, so a branch outside 0 to 6 is accepted and later treated like 6.
     */
    public RetroManagerPointsViewThunk(RetroManagerPointsView view, int $branch) {
        this.$branch = $branch;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Cases 0 to 5 map one to one, and 6 and everything else reach footerContent. A null third
        // argument throws NullPointerException when it is unboxed.
        switch ($branch) {
            case 0:
                return RetroManagerPointsView.headerContent(view, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
            case 1:
                return RetroManagerPointsView.pointsContent(view, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
            case 2:
                return RetroManagerPointsView.historyContent(view, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
            case 3:
                return RetroManagerPointsView.rankingContent(view, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
            case 4:
                return RetroManagerPointsView.bonusContent(view, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
            case 5:
                return RetroManagerPointsView.summaryContent(view, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
            default:
                return RetroManagerPointsView.footerContent(view, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
        }
    }
}
