/*
 * Turns thirty zero-argument actions of an OnlineView into Kotlin Function0 objects that share one
 * class. Each instance records a view and an index, and invoke calls onlineActionN for index N,
 * passing the stored view and returning its result. No other state is kept, so calling the same
 * instance again simply reruns the same action.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class OnlineViewThunk implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    /**
     * This is the same view on every branch; it is final and set once in the constructor.
     */
    public final OnlineView view;
    /**
     * Expected range is 0 to 29, but nothing rejects other values; anything outside 0 to 28 runs
     * onlineAction29.
     */
    public OnlineViewThunk(OnlineView view, int i) {
        this.kind = i;
        this.view = view;
    }
    @Override public Object invoke() {
        // Case N maps to onlineActionN, so kind 12 calls onlineAction12(view). Keep this
        // one-to-one pattern when adding entries, since the default branch stands for the highest
        // number.
        switch (kind) {
            case 0:
                return OnlineView.onlineAction0(this.view);
            case 1:
                return OnlineView.onlineAction1(this.view);
            case 2:
                return OnlineView.onlineAction2(this.view);
            case 3:
                return OnlineView.onlineAction3(this.view);
            case 4:
                return OnlineView.onlineAction4(this.view);
            case 5:
                return OnlineView.onlineAction5(this.view);
            case 6:
                return OnlineView.onlineAction6(this.view);
            case 7:
                return OnlineView.onlineAction7(this.view);
            case 8:
                return OnlineView.onlineAction8(this.view);
            case 9:
                return OnlineView.onlineAction9(this.view);
            case 10:
                return OnlineView.onlineAction10(this.view);
            case 11:
                return OnlineView.onlineAction11(this.view);
            case 12:
                return OnlineView.onlineAction12(this.view);
            case 13:
                return OnlineView.onlineAction13(this.view);
            case 14:
                return OnlineView.onlineAction14(this.view);
            case 15:
                return OnlineView.onlineAction15(this.view);
            case 16:
                return OnlineView.onlineAction16(this.view);
            case 17:
                return OnlineView.onlineAction17(this.view);
            case 18:
                return OnlineView.onlineAction18(this.view);
            case 19:
                return OnlineView.onlineAction19(this.view);
            case 20:
                return OnlineView.onlineAction20(this.view);
            case 21:
                return OnlineView.onlineAction21(this.view);
            case 22:
                return OnlineView.onlineAction22(this.view);
            case 23:
                return OnlineView.onlineAction23(this.view);
            case 24:
                return OnlineView.onlineAction24(this.view);
            case 25:
                return OnlineView.onlineAction25(this.view);
            case 26:
                return OnlineView.onlineAction26(this.view);
            case 27:
                return OnlineView.onlineAction27(this.view);
            case 28:
                return OnlineView.onlineAction28(this.view);
            default:
                // Handles kind 29 and every unlisted value, negatives included.
                return OnlineView.onlineAction29(this.view);
        }
    }
}
