/*
 * Adapts a one-argument callback to one of three DifficultyView handlers, passing the captured
 * view and the argument cast to the type that handler takes.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;

public final class DifficultyViewAction implements Function1 {

    // Selects which handler invoke calls.
    public final int kind;

    public final DifficultyView view;

    public DifficultyViewAction(DifficultyView difficultyView, int i) {
        this.kind = i;
        this.view = difficultyView;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 1 expects a Tuple2, and every other kind expects an Integer, so a wrongly typed
        // argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return DifficultyView.onInteger0(this.view, (Integer) obj);
            case 1:
                return DifficultyView.onTuple1(this.view, (Tuple2) obj);
            default:
                return DifficultyView.onInteger2(this.view, (Integer) obj);
        }
    }
}
