/*
 * Captures one ranked row's highlight flag, rank, RankRow and color as a Function3 that Compose
 * calls with context, composer and change flags. invoke forwards all four captured values
 * unchanged to one of two static RankedListScreen composables.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.Color;
import skip.ui.ComposeContext;

/**
 * Composes one of the RankedListScreen row parts, chosen by {@link #kind}.
 */
public final class RankedRowComposable implements Function3 {
    /**
     * A value of 0 selects rankCell; any other value selects rowCell.
     */
    public final int kind;
    public final boolean highlighted;
    public final int rank;
    public final RankRow row;
    public final Color color;

    public RankedRowComposable(boolean highlighted, int rank, RankRow rankRow, Color color, int kind) {
        this.kind = kind;
        this.highlighted = highlighted;
        this.rank = rank;
        this.row = rankRow;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object context, Object composer, Object changed) {
        int i = this.kind;
        boolean highlighted = this.highlighted;
        int rank = this.rank;
        RankRow rankRow = this.row;
        Color color = this.color;
        switch (i) {
            case 0:
                // The third invoke argument must be a boxed Integer. A null there throws
                // NullPointerException when it is unboxed.
                return RankedListScreen.rankCell(highlighted, rank, rankRow, color, (ComposeContext) context, (Composer) composer, ((Integer) changed).intValue());
            default:
                return RankedListScreen.rowCell(highlighted, rank, rankRow, color, (ComposeContext) context, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
