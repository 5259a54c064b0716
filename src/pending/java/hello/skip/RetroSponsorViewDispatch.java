/*
 * Binds a RetroSponsorView and a selector into a Kotlin zero-argument function covering nineteen
 * view callbacks. The selector is set once in the constructor. Each invoke switches on it and
 * passes the stored view to the static actionN method on RetroSponsorView with the matching
 * number, returning that method's result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Runs one of the view's callbacks, chosen by selector.
public final class RetroSponsorViewDispatch implements Function0 {
    /**
     * Final fields, so an instance always calls the same action on the same view.
     */
    public final int selector; public final RetroSponsorView view;
    /**
     * The selector is stored as given; values past the last case are not rejected and resolve to
     * the default on invoke.
     */
    public RetroSponsorViewDispatch(RetroSponsorView view, int selector) { this.selector = selector; this.view = view; }

    @Override public final Object invoke() {
        int selector = this.selector; RetroSponsorView view = this.view;
        switch (selector) {
            case 0: return RetroSponsorView.action0(view);
            case 1: return RetroSponsorView.action1(view);
            case 2: return RetroSponsorView.action2(view);
            case 3: return RetroSponsorView.action3(view);
            case 4: return RetroSponsorView.action4(view);
            case 5: return RetroSponsorView.action5(view);
            case 6: return RetroSponsorView.action6(view);
            case 7: return RetroSponsorView.action7(view);
            case 8: return RetroSponsorView.action8(view);
            case 9: return RetroSponsorView.action9(view);
            case 10: return RetroSponsorView.action10(view);
            case 11: return RetroSponsorView.action11(view);
            case 12: return RetroSponsorView.action12(view);
            case 13: return RetroSponsorView.action13(view);
            case 14: return RetroSponsorView.action14(view);
            case 15: return RetroSponsorView.action15(view);
            case 16: return RetroSponsorView.action16(view);
            case 17: return RetroSponsorView.action17(view);
            // Selectors 0 to 17 call the action with the same number; 18 and every other value
            // call action18.
            default: return RetroSponsorView.action18(view);
        }
    }
}
