/*
 * Callback for SoloMiscView that passes the view and a captured Tuple2 to one of two actions and
 * returns the result. Selector 0 runs the first; any other value runs the second.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.lib.Tuple2;

public final class MiscTupleAction implements Function0<Object> {
    @Override public Object invoke() {
        switch (selector) {
        case 0:
            return SoloMiscView.firstTupleAction(view, tuple);
        default:
            return SoloMiscView.secondTupleAction(view, tuple);
        }
    }
    // Chooses which callback invoke() runs.
    public final int selector;
    public final SoloMiscView view;
    public final Tuple2 tuple;

    public MiscTupleAction(SoloMiscView view, Tuple2 tuple, int selector) {
        this.selector = selector;
        this.view = view;
        this.tuple = tuple;
    }
}
