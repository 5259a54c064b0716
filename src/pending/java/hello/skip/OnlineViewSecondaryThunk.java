/*
 * Holds a second table of thirty zero-argument callbacks for OnlineView, built like
 * OnlineViewThunk but targeting the onlineCallbackN methods. An instance binds a view and an index
 * at construction, and invoke maps index N to onlineCallbackN(view) and hands back the result. The
 * same index, such as 5, names a different action in each of the two classes, so callers must
 * choose the right class as well as the number.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class OnlineViewSecondaryThunk implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    /**
     * Passed unchanged to whichever callback runs; it is fixed for the life of the thunk.
     */
    public final OnlineView view;
    /**
     * No check is made on i; values that match no case run onlineCallback29 when invoked.
     */
    public OnlineViewSecondaryThunk(OnlineView view, int i) {
        this.kind = i;
        this.view = view;
    }
    @Override public Object invoke() {
        // Kind N calls onlineCallbackN, so kind 0 gives onlineCallback0(view) and kind 28 gives
        // onlineCallback28(view).
        switch (kind) {
            case 0:
                return OnlineView.onlineCallback0(this.view);
            case 1:
                return OnlineView.onlineCallback1(this.view);
            case 2:
                return OnlineView.onlineCallback2(this.view);
            case 3:
                return OnlineView.onlineCallback3(this.view);
            case 4:
                return OnlineView.onlineCallback4(this.view);
            case 5:
                return OnlineView.onlineCallback5(this.view);
            case 6:
                return OnlineView.onlineCallback6(this.view);
            case 7:
                return OnlineView.onlineCallback7(this.view);
            case 8:
                return OnlineView.onlineCallback8(this.view);
            case 9:
                return OnlineView.onlineCallback9(this.view);
            case 10:
                return OnlineView.onlineCallback10(this.view);
            case 11:
                return OnlineView.onlineCallback11(this.view);
            case 12:
                return OnlineView.onlineCallback12(this.view);
            case 13:
                return OnlineView.onlineCallback13(this.view);
            case 14:
                return OnlineView.onlineCallback14(this.view);
            case 15:
                return OnlineView.onlineCallback15(this.view);
            case 16:
                return OnlineView.onlineCallback16(this.view);
            case 17:
                return OnlineView.onlineCallback17(this.view);
            case 18:
                return OnlineView.onlineCallback18(this.view);
            case 19:
                return OnlineView.onlineCallback19(this.view);
            case 20:
                return OnlineView.onlineCallback20(this.view);
            case 21:
                return OnlineView.onlineCallback21(this.view);
            case 22:
                return OnlineView.onlineCallback22(this.view);
            case 23:
                return OnlineView.onlineCallback23(this.view);
            case 24:
                return OnlineView.onlineCallback24(this.view);
            case 25:
                return OnlineView.onlineCallback25(this.view);
            case 26:
                return OnlineView.onlineCallback26(this.view);
            case 27:
                return OnlineView.onlineCallback27(this.view);
            case 28:
                return OnlineView.onlineCallback28(this.view);
            default:
                // Reached for kind 29 and for any unlisted value, including negative ones.
                return OnlineView.onlineCallback29(this.view);
        }
    }
}
