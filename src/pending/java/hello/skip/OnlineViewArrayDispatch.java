/*
 * Binds an OnlineView, an Array and a selector into a zero-argument Kotlin function whose invoke
 * passes the view and the array to one of twelve static arrayActionN methods on OnlineView. The
 * array is the reference captured at construction, so the action works on that same object each
 * time it runs.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;

// Runs one of the view's array callbacks, chosen by selector.
public final class OnlineViewArrayDispatch implements Function0 {
    /**
     * All three fields are final, so the chosen action and its arguments are fixed for the
     * instance's lifetime.
     */
    public final int selector; public final OnlineView view; public final Array array;
    public OnlineViewArrayDispatch(OnlineView view, Array array, int selector) { this.selector = selector; this.view = view; this.array = array; }

    @Override public final Object invoke() {
        int selector = this.selector; OnlineView view = this.view; Array array = this.array;
        switch (selector) {
            case 0: return OnlineView.arrayAction0(view, array);
            case 1: return OnlineView.arrayAction1(view, array);
            case 2: return OnlineView.arrayAction2(view, array);
            case 3: return OnlineView.arrayAction3(view, array);
            case 4: return OnlineView.arrayAction4(view, array);
            case 5: return OnlineView.arrayAction5(view, array);
            case 6: return OnlineView.arrayAction6(view, array);
            case 7: return OnlineView.arrayAction7(view, array);
            case 8: return OnlineView.arrayAction8(view, array);
            case 9: return OnlineView.arrayAction9(view, array);
            case 10: return OnlineView.arrayAction10(view, array);
            // Selectors 0 to 10 run the arrayAction with the same number; 11 and any value outside
            // 0 to 10 fall through to arrayAction11.
            default: return OnlineView.arrayAction11(view, array);
        }
    }

    /**
     * Takes array and view in swapped order but fills the same three fields, so it yields an
     * instance equivalent to one built by the first constructor.
     */
    public OnlineViewArrayDispatch(Array array, OnlineView view, int selector) { this.selector = selector; this.array = array; this.view = view; }
}
