/*
 * Defers building a card for one entry of the difficulty view, passing the pair, flag, owner and
 * count on unchanged. Cases 0 and 1 produce StatCardContent with index 0 or 1. Any other $id
 * produces CardRowContent, which takes the same four values but no index.
 */
package kicker.tribute.ui;

import kicker.classic.phone.ui.CardRowContent;

import kotlin.jvm.functions.Function0;

import skip.lib.Tuple2;
import skip.ui.ComposeBuilder;

public final class TributeMatchRow implements Function0 {
    public final int $id;
    public final int count;
    public final boolean flag;
    public final Tuple2 pair;
    public final TributeDifficultyView owner;
    /**
     * The constructor parameters come in a different order from the fields, and $id is last.
     */
    public TributeMatchRow(Tuple2 pair, boolean flag, TributeDifficultyView tributeDifficultyView, int count, int id) { this.$id = id; this.pair = pair; this.flag = flag; this.owner = tributeDifficultyView; this.count = count; }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.$id;
        Tuple2 pair = this.pair;
        boolean flag = this.flag;
        TributeDifficultyView tributeDifficultyView = this.owner;
        int count = this.count;
        switch (id) {
            case 0:
                return new ComposeBuilder(new StatCardContent(pair, flag, tributeDifficultyView, count, 0));
            case 1:
                return new ComposeBuilder(new StatCardContent(pair, flag, tributeDifficultyView, count, 1));
            default:
                return new ComposeBuilder(new CardRowContent(pair, flag, tributeDifficultyView, count));
        }
    }
}
