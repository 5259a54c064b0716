/*
 * Wraps a deferred call on a DifficultyView as a no-argument Kotlin function. The constructor
 * stores a view, a line index, a pair and a kind code, and invoke later passes the first three to
 * one of two static DifficultyView methods chosen by the kind.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.lib.Tuple2;

public final class DifficultyViewDispatcher implements Function0<Object> {
    public final int kind;
    public final int lineIndex2;
    public final Tuple2 pair;
    public final DifficultyView view;

    /**
     * The kind comes last in the parameter list, after the view, index and pair it will forward.
     */
    public DifficultyViewDispatcher(DifficultyView difficultyView, int i, Tuple2 tuple2, int i2) {
        this.kind = i2;
        this.view = difficultyView;
        this.lineIndex2 = i;
        this.pair = tuple2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 goes to selectDifficultyLine. Any other value, not only 1, reaches
        // confirmDifficultyLine.
        switch (this.kind) {
            case 0:
                return DifficultyView.selectDifficultyLine(this.view, this.lineIndex2, this.pair);
            default:
                return DifficultyView.confirmDifficultyLine(this.view, this.lineIndex2, this.pair);
        }
    }
}
