/*
 * Gives a SoloMiscView one-argument change handlers for an integer value, three boolean flags, a
 * screen choice and a date, selected by caseIndex. The argument is cast to the type the chosen
 * handler takes, so index and value type must agree.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.foundation.Date;

public final class SoloMiscValueDispatch implements Function1 {
    public final int caseIndex;
    public final SoloMiscView view;

    @Override
    public final Object invoke(Object p1) {
        int caseIndex = this.caseIndex;
        SoloMiscView view = this.view;
        switch (caseIndex) {
            case 0:
                return SoloMiscView.onValueChange(view, (Integer) p1);
            case 1:
                return SoloMiscView.onShowingChange(view, (Boolean) p1);
            case 2:
                return SoloMiscView.onConfirmChange(view, (Boolean) p1);
            case 3:
                return SoloMiscView.onEnabledChange(view, (Boolean) p1);
            case 4:
                // openScreen takes the screen before the view, the reverse of the other handlers
                // here.
                return SoloMiscView.openScreen((SoloMiscView.MiscScreen) p1, view);
            default:
                return SoloMiscView.onDateChange(view, (Date) p1);
        }
    }

    public SoloMiscValueDispatch(SoloMiscView view, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }
}
