/*
 * Runs one of nine no-argument actions on a stored KickerSuspenseWaitView, selected by variant.
 * Variants 0 and 1 route to hideWaitView and showWaitView on KickerSuspenseWaitView$body$1$2$1$1.
 * Variants 2 and up call the view's own waitAction helpers.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class KickerSuspenseWaitAction implements Function0 {

    public final KickerSuspenseWaitView view;
    public final int variant;

    public KickerSuspenseWaitAction(KickerSuspenseWaitView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return KickerSuspenseWaitView$body$1$2$1$1.hideWaitView(view);
            case 1:
                return KickerSuspenseWaitView$body$1$2$1$1.showWaitView(view);
            case 2:
                return KickerSuspenseWaitView.waitAction0(view);
            case 3:
                return KickerSuspenseWaitView.waitAction1(view);
            case 4:
                return KickerSuspenseWaitView.waitAction2(view);
            case 5:
                return KickerSuspenseWaitView.waitAction3(view);
            case 6:
                return KickerSuspenseWaitView.waitAction4(view);
            case 7:
                return KickerSuspenseWaitView.waitAction5(view);
            // Variant 8 and any value outside 0 to 7 run waitAction6.
            default:
                return KickerSuspenseWaitView.waitAction6(view);
        }
    }
}
