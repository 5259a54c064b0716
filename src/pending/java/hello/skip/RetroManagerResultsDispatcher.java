/*
 * Wraps a RetroManagerResultsView as a one-argument Kotlin function. The argument is cast
 * according to the kind: a ManagerResultRow for a row selection, or an Array for a results change.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class RetroManagerResultsDispatcher implements Function1<Object, Object> {
    public final int kind;
    public final RetroManagerResultsView view;

    public RetroManagerResultsDispatcher(RetroManagerResultsView retroManagerResultsView, int i) {
        this.kind = i;
        this.view = retroManagerResultsView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument order differs between the two branches. The row comes before the view in
        // case 0, while the view leads in the default branch. Any kind other than 0 expects an
        // Array.
        switch (this.kind) {
            case 0:
                return RetroManagerResultsView.onResultRowSelected((ManagerResultRow) obj, this.view);
            default:
                return RetroManagerResultsView.onResultsChanged(this.view, (Array) obj);
        }
    }
}
