/*
 * Packs thirty screen content bodies into one Function3 class that captures only an OnlineView.
 * The tag fixed at construction selects one static OnlineView.screenContentN target. On each call
 * the three arguments are cast to ComposeContext, Composer and Integer and forwarded along with
 * the captured view.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class OnlineViewContentLambda implements Function3 {
    // Selects which screen content body invoke() dispatches to.
    public final int variant;
    /**
     * The only captured value; every target receives it as its first argument.
     */
    public final OnlineView activity;

    /**
     * The tag must be in the range 0 to 29 to reach the matching screenContent method; any other
     * value reaches screenContent29.
     */
    public OnlineViewContentLambda(OnlineView onlineView, int i) {
        this.variant = i;
        this.activity = onlineView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeContext p1 = (ComposeContext) obj;
        Composer p2 = (Composer) obj2;
        // Fails with NullPointerException if the third argument is null, and with
        // ClassCastException if it is not an Integer.
        int value = ((Integer) obj3).intValue();

        int i = this.variant;
        OnlineView onlineView = this.activity;
        // Dispatch is by number only, so tag 7 calls screenContent7, and the order of the cases
        // carries no other meaning.
        switch (i) {
            case 0:
                return OnlineView.screenContent0(onlineView, p1, p2, value);
            case 1:
                return OnlineView.screenContent1(onlineView, p1, p2, value);
            case 2:
                return OnlineView.screenContent2(onlineView, p1, p2, value);
            case 3:
                return OnlineView.screenContent3(onlineView, p1, p2, value);
            case 4:
                return OnlineView.screenContent4(onlineView, p1, p2, value);
            case 5:
                return OnlineView.screenContent5(onlineView, p1, p2, value);
            case 6:
                return OnlineView.screenContent6(onlineView, p1, p2, value);
            case 7:
                return OnlineView.screenContent7(onlineView, p1, p2, value);
            case 8:
                return OnlineView.screenContent8(onlineView, p1, p2, value);
            case 9:
                return OnlineView.screenContent9(onlineView, p1, p2, value);
            case 10:
                return OnlineView.screenContent10(onlineView, p1, p2, value);
            case 11:
                return OnlineView.screenContent11(onlineView, p1, p2, value);
            case 12:
                return OnlineView.screenContent12(onlineView, p1, p2, value);
            case 13:
                return OnlineView.screenContent13(onlineView, p1, p2, value);
            case 14:
                return OnlineView.screenContent14(onlineView, p1, p2, value);
            case 15:
                return OnlineView.screenContent15(onlineView, p1, p2, value);
            case 16:
                return OnlineView.screenContent16(onlineView, p1, p2, value);
            case 17:
                return OnlineView.screenContent17(onlineView, p1, p2, value);
            case 18:
                return OnlineView.screenContent18(onlineView, p1, p2, value);
            case 19:
                return OnlineView.screenContent19(onlineView, p1, p2, value);
            case 20:
                return OnlineView.screenContent20(onlineView, p1, p2, value);
            case 21:
                return OnlineView.screenContent21(onlineView, p1, p2, value);
            case 22:
                return OnlineView.screenContent22(onlineView, p1, p2, value);
            case 23:
                return OnlineView.screenContent23(onlineView, p1, p2, value);
            case 24:
                return OnlineView.screenContent24(onlineView, p1, p2, value);
            case 25:
                return OnlineView.screenContent25(onlineView, p1, p2, value);
            case 26:
                return OnlineView.screenContent26(onlineView, p1, p2, value);
            case 27:
                return OnlineView.screenContent27(onlineView, p1, p2, value);
            case 28:
                return OnlineView.screenContent28(onlineView, p1, p2, value);
            // Serves tag 29 and every value not matched above.
            default:
                return OnlineView.screenContent29(onlineView, p1, p2, value);
        }
    }
}
