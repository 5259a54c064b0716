/*
 * Turns an OnlineView and a selector into a Kotlin zero-argument function that runs one of thirty
 * static actionN methods on OnlineView. The constructor fixes the selector. Each invoke switches
 * on it, passes the stored view to the matching action and returns that action's result as is, so
 * a caller holding many instances gets a distinct view callback from each without a separate class
 * per callback.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Runs one of the view's callbacks, chosen by selector.
public final class OnlineViewDispatch2 implements Function0 {
    /**
     * The selector decides which action runs and view is its only argument; both are final and set
     * only by the constructor.
     */
    public final int selector; public final OnlineView view;
    public OnlineViewDispatch2(OnlineView view, int selector) { this.selector = selector; this.view = view; }

    /**
     * Reads the fields into locals, then returns directly from the matching case, so exactly one
     * action runs per call.
     */
    @Override public final Object invoke() {
        int selector = this.selector; OnlineView view = this.view;
        switch (selector) {
            case 0: return OnlineView.action0(view);
            case 1: return OnlineView.action1(view);
            case 2: return OnlineView.action2(view);
            case 3: return OnlineView.action3(view);
            case 4: return OnlineView.action4(view);
            case 5: return OnlineView.action5(view);
            case 6: return OnlineView.action6(view);
            case 7: return OnlineView.action7(view);
            case 8: return OnlineView.action8(view);
            case 9: return OnlineView.action9(view);
            case 10: return OnlineView.action10(view);
            case 11: return OnlineView.action11(view);
            case 12: return OnlineView.action12(view);
            case 13: return OnlineView.action13(view);
            case 14: return OnlineView.action14(view);
            case 15: return OnlineView.action15(view);
            case 16: return OnlineView.action16(view);
            case 17: return OnlineView.action17(view);
            case 18: return OnlineView.action18(view);
            case 19: return OnlineView.action19(view);
            case 20: return OnlineView.action20(view);
            case 21: return OnlineView.action21(view);
            case 22: return OnlineView.action22(view);
            case 23: return OnlineView.action23(view);
            case 24: return OnlineView.action24(view);
            case 25: return OnlineView.action25(view);
            case 26: return OnlineView.action26(view);
            case 27: return OnlineView.action27(view);
            case 28: return OnlineView.action28(view);
            // Cases 0 to 28 call the action with the same number; default covers 29 and also any
            // negative or larger selector, which therefore run action29 instead of failing.
            default: return OnlineView.action29(view);
        }
    }
}
