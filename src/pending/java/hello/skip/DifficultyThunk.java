/*
 * Binds a DifficultyView, a level and a Tuple2 so that a no-argument call either selects or
 * previews that level. caseIndex 0 selects and any other value previews, and both actions receive
 * the same three values in the same order.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.lib.Tuple2;

public final class DifficultyThunk implements Function0 {
    // Selects which action this shared lambda class runs.
    public final int caseIndex;
    public final DifficultyView view;
    public final int level;
    public final Tuple2 pair;
    public DifficultyThunk(DifficultyView view, int level, Tuple2 pair, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
        this.level = level;
        this.pair = pair;
    }
    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0:
                return DifficultyView.selectLevelAction(view, (int) level, (Tuple2) pair);
            default:
                return DifficultyView.previewLevelAction(view, (int) level, (Tuple2) pair);
        }
    }
}
