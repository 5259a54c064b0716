/*
 * Adapts three static RetroNewspaperView methods to Kotlin's three-argument function type. Each
 * method receives the stored view and index ahead of the invoke arguments cast to ComposeContext,
 * Composer and int.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

// Renders one of RetroNewspaperView's composable contents, chosen by the branch index.
public final class RetroNewspaperViewThunk implements Function3<Object, Object, Object, Object> {
    public final int $branch;
    public final RetroNewspaperView view;
    public final int index;

    public RetroNewspaperViewThunk(RetroNewspaperView view, int index, int $branch) {
        this.$branch = $branch;
        this.view = view;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Branch 0 gives headlineContent, branch 1 gives articleContent, and 2 or any other value
        // gives pageFooterContent. The same index goes to whichever method runs.
        switch ($branch) {
            case 0:
                return RetroNewspaperView.headlineContent(view, index, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
            case 1:
                return RetroNewspaperView.articleContent(view, index, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
            default:
                return RetroNewspaperView.pageFooterContent(view, index, (ComposeContext) p0, (Composer) p1, (int) ((Integer) p2));
        }
    }
}
