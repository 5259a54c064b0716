/*
 * Captures a position, a ranked list screen and a row, and as a three-argument composable body
 * passes them with the context, composer and int to one of two row builders.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Composes one of two ranked list row blocks for the captured position and row.
public final class RankedRowComposer implements Function3 {
    public final int $selector;
    /**
     * Forwarded as given, with no range check here.
     */
    public final int position;
    public final RankRow row;
    public final RankedListScreen screen;

    /**
     * The constructor takes position, screen, then row, and the builders receive them in the same
     * order.
     */
    public RankedRowComposer(int position, RankedListScreen screen, RankRow row, int selector) {
        this.$selector = selector;
        this.position = position;
        this.screen = screen;
        this.row = row;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object intArg) {
        // Selector 0 uses rankRowContent, and any other value uses rankRowContent2. The casts are
        // done inside each branch.
        switch ($selector) {
            case 0: {
                final int position = this.position;
                final RankedListScreen screen = this.screen;
                final RankRow row = this.row;
                final ComposeContext context = (ComposeContext)contextArg;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                // A null third argument throws on unboxing before the row builder is called.
                final int intValue = (Integer) intArg;
                return RankedListScreen.rankRowContent(position, screen, row, context, composer, intValue);
            }
            default: {
                final int position = this.position;
                final RankedListScreen screen = this.screen;
                final RankRow row = this.row;
                final ComposeContext context = (ComposeContext)contextArg;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                final int intValue = (Integer) intArg;
                return RankedListScreen.rankRowContent2(position, screen, row, context, composer, intValue);
            }
        }
    }
}
