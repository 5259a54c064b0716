/*
 * Packs seven no-argument actions on a RetroDFBOpenerView into one Function0 class, with the
 * action picked by the tag given to the constructor. invoke() passes the captured view to the
 * matching static openerActionN method and returns its result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroDFBOpenerThunk implements Function0 {
    // Selects which action invoke() dispatches to.
    public final int variant;
    public final RetroDFBOpenerView activity;

    public RetroDFBOpenerThunk(RetroDFBOpenerView retroDFBOpenerView, int i) {
        this.variant = i;
        this.activity = retroDFBOpenerView;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;

        RetroDFBOpenerView view = this.activity;
        switch (i) {
            case 0:
                return RetroDFBOpenerView.openerAction0(view);
            case 1:
                return RetroDFBOpenerView.openerAction1(view);
            case 2:
                return RetroDFBOpenerView.openerAction2(view);
            case 3:
                return RetroDFBOpenerView.openerAction3(view);
            case 4:
                return RetroDFBOpenerView.openerAction4(view);
            case 5:
                return RetroDFBOpenerView.openerAction5(view);
            // Tag 6 and any value outside 0 to 5 run openerAction6.
            default:
                return RetroDFBOpenerView.openerAction6(view);
        }
    }
}
