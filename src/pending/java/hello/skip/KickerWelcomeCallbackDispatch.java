/*
 * Binds a KickerWelcomeView to a selector so that the view's one-argument callbacks can be passed
 * as Function1. invoke casts the argument to the type the chosen callback expects (a String,
 * Array, GeometryProxy, Boolean, WelcomeRoute or Date) and returns that callback's result, with
 * the stored view as the first argument.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;
import skip.lib.Array;
import skip.ui.GeometryProxy;

public final class KickerWelcomeCallbackDispatch implements Function1 {
    public final int selector;
    public final KickerWelcomeView view;

    public KickerWelcomeCallbackDispatch(KickerWelcomeView view, int selector) {
        this.view = view;
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.selector;
        KickerWelcomeView view = this.view;
        switch (selector) {
            case 0:
                return KickerWelcomeView$refreshResumeStatus$2.parseResumeDate$lambda$6(view, (String) arg);
            case 1:
                return KickerWelcomeView.handleManagerNotices$lambda$5(view, (Array) arg);
            case 2:
                return KickerWelcomeView.tabletBodyProxy$lambda$0(view, (GeometryProxy) arg);
            case 3:
                return KickerWelcomeView.bodyActionWithFlag$lambda$9$lambda$8(view, (Boolean) arg);
            case 4:
                return KickerWelcomeView.bodyRouteView$lambda$0(view, (WelcomeRoute) arg);
            case 5:
                return KickerWelcomeView.bodyThreeAction$lambda$3$lambda$2(view, (Boolean) arg);
            case 6:
                return KickerWelcomeView.tabletToggle$lambda$16$lambda$15(view, (Boolean) arg);
            // Selector 7 and any value outside 0 to 6 pass the argument as a Date to
            // resumeKickoffAction.
            default:
                return KickerWelcomeView.resumeKickoffAction$lambda$5(view, (Date) arg);
        }
    }
}
