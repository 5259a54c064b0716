/*
 * Wraps two static RankedListScreen methods as a no-argument Kotlin function, passing the stored
 * flag, index, row and color to whichever one the branch selects.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;

// Runs one of RankedListScreen's closures over a ranked row, chosen by the branch index.
public final class RankedListScreenThunk implements Function0<Object> {
    public final boolean flag;
    public final RankRow row;
    public final int index;
    public final Color color;
    public final int $branch;

    public RankedListScreenThunk(boolean flag, int index, RankRow row, Color color, int $branch) {
        this.$branch = $branch;
        this.flag = flag;
        this.index = index;
        this.row = row;
        this.color = color;
    }

    @Override
    public final Object invoke() {
        // Only branch 0 calls selectRankRow, and any other value, negatives included, calls
        // showRankRowDetail with the same four values.
        switch ($branch) {
            case 0:
                return RankedListScreen.selectRankRow(flag, index, row, color);
            default:
                return RankedListScreen.showRankRowDetail(flag, index, row, color);
        }
    }
}
