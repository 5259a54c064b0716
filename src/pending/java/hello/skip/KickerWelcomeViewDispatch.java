/*
 * Binds a KickerWelcomeView to a one-argument function object that routes its argument to one of
 * six handlers chosen by caseIndex. Each branch casts the argument to the type its handler
 * expects, so the caller must pair the index with a matching value.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;
import skip.ui.GeometryProxy;

public final class KickerWelcomeViewDispatch implements Function1 {
    public final int caseIndex;
    public final KickerWelcomeView view;

    @Override
    public final Object invoke(Object p1) {
        int caseIndex = this.caseIndex;
        KickerWelcomeView view = this.view;
        switch (caseIndex) {
            case 0:
                return KickerWelcomeView$refreshResumeStatus$2.parseResumeDate(view, (String) p1);
            case 1:
                return KickerWelcomeView.geometryContent(view, (GeometryProxy) p1);
            case 2:
                return KickerWelcomeView.openRoute(view, (WelcomeRoute) p1);
            case 3:
                return KickerWelcomeView.onPresentedChange(view, (Boolean) p1);
            case 4:
                return KickerWelcomeView.onVisibleChange(view, (Boolean) p1);
            // Index 5 and any value outside 0 to 4 reach onDateChange, which needs a Date
            // argument.
            default:
                return KickerWelcomeView.onDateChange(view, (Date) p1);
        }
    }

    public KickerWelcomeViewDispatch(KickerWelcomeView view, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }
}
