/*
 * Turns a RetroMiscView and a selector into a Kotlin zero-argument function. Each invoke forwards
 * the stored view to one of fifteen static actionN methods on RetroMiscView and returns what that
 * method returns.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Runs one of the view's callbacks, chosen by selector.
public final class RetroMiscViewDispatch implements Function0 {
    /**
     * The selector fixes which action runs for the whole life of the instance, since both fields
     * are final.
     */
    public final int selector; public final RetroMiscView view;
    public RetroMiscViewDispatch(RetroMiscView view, int selector) { this.selector = selector; this.view = view; }

    @Override public final Object invoke() {
        int selector = this.selector; RetroMiscView view = this.view;
        switch (selector) {
            case 0: return RetroMiscView.action0(view);
            case 1: return RetroMiscView.action1(view);
            case 2: return RetroMiscView.action2(view);
            case 3: return RetroMiscView.action3(view);
            case 4: return RetroMiscView.action4(view);
            case 5: return RetroMiscView.action5(view);
            case 6: return RetroMiscView.action6(view);
            case 7: return RetroMiscView.action7(view);
            case 8: return RetroMiscView.action8(view);
            case 9: return RetroMiscView.action9(view);
            case 10: return RetroMiscView.action10(view);
            case 11: return RetroMiscView.action11(view);
            case 12: return RetroMiscView.action12(view);
            case 13: return RetroMiscView.action13(view);
            // Cases 0 to 13 call the matching action; selector 14 and any value outside 0 to 13
            // run action14.
            default: return RetroMiscView.action14(view);
        }
    }
}
