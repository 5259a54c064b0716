/*
 * Turns twenty-six SoloWorldSelectView actions into no-argument callbacks, each instance holding
 * the view and the index of the action it runs. invoke calls the matching action with the view and
 * returns its result, so a single class can stand in for every button or gesture handler of the
 * world-selection screen.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloWorldSelectThunk implements Function0 {
    /**
     * Indexes 0 to 24 map one-to-one onto the action numbers; the value is final and fixed when
     * the callback is built.
     */
    public final int caseIndex;
    public final SoloWorldSelectView view;

    public SoloWorldSelectThunk(final SoloWorldSelectView view, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
        case 0:
            return SoloWorldSelectView.worldSelectAction0(this.view);
        case 1:
            return SoloWorldSelectView.worldSelectAction1(this.view);
        case 2:
            return SoloWorldSelectView.worldSelectAction2(this.view);
        case 3:
            return SoloWorldSelectView.worldSelectAction3(this.view);
        case 4:
            return SoloWorldSelectView.worldSelectAction4(this.view);
        case 5:
            return SoloWorldSelectView.worldSelectAction5(this.view);
        case 6:
            return SoloWorldSelectView.worldSelectAction6(this.view);
        case 7:
            return SoloWorldSelectView.worldSelectAction7(this.view);
        case 8:
            return SoloWorldSelectView.worldSelectAction8(this.view);
        case 9:
            return SoloWorldSelectView.worldSelectAction9(this.view);
        case 10:
            return SoloWorldSelectView.worldSelectAction10(this.view);
        case 11:
            return SoloWorldSelectView.worldSelectAction11(this.view);
        case 12:
            return SoloWorldSelectView.worldSelectAction12(this.view);
        case 13:
            return SoloWorldSelectView.worldSelectAction13(this.view);
        case 14:
            return SoloWorldSelectView.worldSelectAction14(this.view);
        case 15:
            return SoloWorldSelectView.worldSelectAction15(this.view);
        case 16:
            return SoloWorldSelectView.worldSelectAction16(this.view);
        case 17:
            return SoloWorldSelectView.worldSelectAction17(this.view);
        case 18:
            return SoloWorldSelectView.worldSelectAction18(this.view);
        case 19:
            return SoloWorldSelectView.worldSelectAction19(this.view);
        case 20:
            return SoloWorldSelectView.worldSelectAction20(this.view);
        case 21:
            return SoloWorldSelectView.worldSelectAction21(this.view);
        case 22:
            return SoloWorldSelectView.worldSelectAction22(this.view);
        case 23:
            return SoloWorldSelectView.worldSelectAction23(this.view);
        case 24:
            return SoloWorldSelectView.worldSelectAction24(this.view);
        // Every index not matched above, whether negative or above 25, runs action 25, so the
        // switch never fails on an unexpected index.
        default:
            return SoloWorldSelectView.worldSelectAction25(this.view);
        }
    }
}
