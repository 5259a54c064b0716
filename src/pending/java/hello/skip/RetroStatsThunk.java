/*
 * Binds a stats array and a RetroStatsView into a no-argument action; invoke passes both to
 * selectStats when kind is 0 and to clearStats for any other kind.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;

/** Action of the stats view; {@code kind} selects the handler. */
public final class RetroStatsThunk implements Function0 {
    public final int kind;
    public final Array stats;
    public final RetroStatsView view;

    public RetroStatsThunk(Array array, RetroStatsView retroStatsView, int i) {
        this.kind = i;
        this.stats = array;
        this.view = retroStatsView;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            return RetroStatsView.clearStats(this.view, this.stats);
        }
        return RetroStatsView.selectStats(this.view, this.stats);
    }
}
