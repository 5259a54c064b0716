/*
 * Forwards a three-argument composable call to one of two list-content methods of RetroStatsView.
 * The captured Array and view are passed before the context, composer and change value. Op 0 picks
 * composeListContent0, and any other value picks composeListContent1.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;

// Composable lambdas of RetroStatsView that capture an Array, selected by op.
public final class RetroStatsDispatch implements Function3 {
    public final Array items;
    public final RetroStatsView self;
    public final int op;

    public RetroStatsDispatch(Array items, RetroStatsView self, int op) {
        this.items = items;
        this.self = self;
        this.op = op;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        switch (op) {
            case 0: return RetroStatsView.composeListContent0(items, self, (ComposeContext) a, (Composer) b, (Integer) c);
            default: return RetroStatsView.composeListContent1(items, self, (ComposeContext) a, (Composer) b, (Integer) c);
        }
    }
}
