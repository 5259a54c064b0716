/*
 * Binds a SinnersScreen into a one-argument Kotlin function: invoke() casts its argument to Tuple2
 * and hands it, with the screen, to applyResult for selector 0 or to applySelection otherwise.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;

public final class SinnersScreenCallback implements Function1 {
    // Selects which SinnersScreen method invoke() forwards to.
    public final int $id;
    public final SinnersScreen  screen;

    public SinnersScreenCallback(SinnersScreen screen, int functionId) {
        this.$id = functionId;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object arg) {
        // An argument that is not a Tuple2 throws ClassCastException here, before either method
        // runs.
        Tuple2 result = (Tuple2) arg;
        switch ($id) {
            case 0: return SinnersScreen.applyResult(screen, result);
            default: return SinnersScreen.applySelection(screen, result);
        }
    }
}
