/*
 * Captures a RetroNewspaperView as a one-argument callback. The callback passes the view and the
 * cast argument to one of three static change handlers.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

/**
 * Passes a value to one of the RetroNewspaperView handlers, chosen by {@link #kind}.
 */
public final class RetroNewspaperCall implements Function1 {
    public final int kind;
    public final RetroNewspaperView view;

    public RetroNewspaperCall(RetroNewspaperView retroNewspaperView, int i) {
        this.kind = i;
        this.view = retroNewspaperView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        RetroNewspaperView retroNewspaperView = this.view;
        // The argument's type depends on kind: an Array for 0 and an Integer for every other
        // value. A mismatch throws ClassCastException.
        switch (i) {
            case 0:
                return RetroNewspaperView.onArticlesChanged(retroNewspaperView, (Array) obj);
            case 1:
                return RetroNewspaperView.onPageChanged(retroNewspaperView, (Integer) obj);
            // Kind 2 and any unknown value run onColumnChanged.
            default:
                return RetroNewspaperView.onColumnChanged(retroNewspaperView, (Integer) obj);
        }
    }
}
