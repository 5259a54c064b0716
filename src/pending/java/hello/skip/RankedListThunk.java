/*
 * Freezes the selection flag, position, RankRow and Color of one ranked-list row into a
 * no-argument callback. It runs RankedListScreen.rowAction for caseId 0 and rowDetailAction for
 * any other value.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;

public final class RankedListThunk implements Function0 {
    // Selects which closure body invoke() runs.
    public final int caseId;
    public final boolean selected;
    public final int position;
    public final RankRow row;
    public final Color color;

    /**
     * The last parameter is caseId; the first four reach the target in the same order they are
     * given here.
     */
    public RankedListThunk(boolean z, int i, RankRow rankRow, Color color, int i2) {
        this.caseId = i2;
        this.selected = z;
        this.position = i;
        this.row = rankRow;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseId;
        Color color = this.color;
        RankRow rankRow = this.row;
        int i2 = this.position;
        boolean z = this.selected;
        switch (i) {
            case 0:
                return RankedListScreen.rowAction(z, i2, rankRow, color);
            default:
                return RankedListScreen.rowDetailAction(z, i2, rankRow, color);
        }
    }
}
