/*
 * Packs thirteen no-argument actions on a SoloFinanceView into one Function0 class. The tag fixed
 * at construction picks the static financeActionN method. invoke() passes the captured view to it
 * and returns its result.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloFinanceThunk3 implements Function0 {
    // Selects which action invoke() dispatches to.
    public final int variant;
    /**
     * Captured once; every action receives this same instance.
     */
    public final SoloFinanceView activity;

    public SoloFinanceThunk3(SoloFinanceView soloFinanceView, int i) {
        this.variant = i;
        this.activity = soloFinanceView;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;

        SoloFinanceView view = this.activity;
        // Tags 0 to 11 map to the action with the same number, so tag 3 calls financeAction3.
        switch (i) {
            case 0:
                return SoloFinanceView.financeAction0(view);
            case 1:
                return SoloFinanceView.financeAction1(view);
            case 2:
                return SoloFinanceView.financeAction2(view);
            case 3:
                return SoloFinanceView.financeAction3(view);
            case 4:
                return SoloFinanceView.financeAction4(view);
            case 5:
                return SoloFinanceView.financeAction5(view);
            case 6:
                return SoloFinanceView.financeAction6(view);
            case 7:
                return SoloFinanceView.financeAction7(view);
            case 8:
                return SoloFinanceView.financeAction8(view);
            case 9:
                return SoloFinanceView.financeAction9(view);
            case 10:
                return SoloFinanceView.financeAction10(view);
            case 11:
                return SoloFinanceView.financeAction11(view);
            // Tag 12 and any other unmatched value run financeAction12.
            default:
                return SoloFinanceView.financeAction12(view);
        }
    }
}
