/*
 * Binds a SoloSeasonEndView to one of thirty static no-argument actions so that each can be passed
 * as a Kotlin Function0. The index is fixed at construction; invoke only forwards the view to the
 * matching action and returns what it returns, keeping no state of its own.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

/**
 * Function literal that runs one of the {@link SoloSeasonEndView} actions, selected by caseIndex.
 */
public final class SeasonEndActionThunk implements Function0<Object> {
    /**
     * 0 to 28 are listed; 29 and anything else, negative values included, map to
     * seasonEndAction30.
     */
    public final int caseIndex;
    public final SoloSeasonEndView seasonEndView;

    /**
     * The index is the first parameter and the view the second; no range check is made.
     */
    public SeasonEndActionThunk(int caseIndex, SoloSeasonEndView seasonEndView) {
        this.caseIndex = caseIndex;
        this.seasonEndView = seasonEndView;
    }

    @Override
    public final Object invoke() {
        // Case n runs seasonEndAction(n+1): caseIndex 0 runs seasonEndAction1 and caseIndex 21
        // runs seasonEndAction22. To add an action, insert a case before default; without one the
        // new index would reach seasonEndAction30 with no error.
        switch (this.caseIndex) {
            case 0:
                return SoloSeasonEndView.seasonEndAction1(this.seasonEndView);
            case 1:
                return SoloSeasonEndView.seasonEndAction2(this.seasonEndView);
            case 2:
                return SoloSeasonEndView.seasonEndAction3(this.seasonEndView);
            case 3:
                return SoloSeasonEndView.seasonEndAction4(this.seasonEndView);
            case 4:
                return SoloSeasonEndView.seasonEndAction5(this.seasonEndView);
            case 5:
                return SoloSeasonEndView.seasonEndAction6(this.seasonEndView);
            case 6:
                return SoloSeasonEndView.seasonEndAction7(this.seasonEndView);
            case 7:
                return SoloSeasonEndView.seasonEndAction8(this.seasonEndView);
            case 8:
                return SoloSeasonEndView.seasonEndAction9(this.seasonEndView);
            case 9:
                return SoloSeasonEndView.seasonEndAction10(this.seasonEndView);
            case 10:
                return SoloSeasonEndView.seasonEndAction11(this.seasonEndView);
            case 11:
                return SoloSeasonEndView.seasonEndAction12(this.seasonEndView);
            case 12:
                return SoloSeasonEndView.seasonEndAction13(this.seasonEndView);
            case 13:
                return SoloSeasonEndView.seasonEndAction14(this.seasonEndView);
            case 14:
                return SoloSeasonEndView.seasonEndAction15(this.seasonEndView);
            case 15:
                return SoloSeasonEndView.seasonEndAction16(this.seasonEndView);
            case 16:
                return SoloSeasonEndView.seasonEndAction17(this.seasonEndView);
            case 17:
                return SoloSeasonEndView.seasonEndAction18(this.seasonEndView);
            case 18:
                return SoloSeasonEndView.seasonEndAction19(this.seasonEndView);
            case 19:
                return SoloSeasonEndView.seasonEndAction20(this.seasonEndView);
            case 20:
                return SoloSeasonEndView.seasonEndAction21(this.seasonEndView);
            case 21:
                return SoloSeasonEndView.seasonEndAction22(this.seasonEndView);
            case 22:
                return SoloSeasonEndView.seasonEndAction23(this.seasonEndView);
            case 23:
                return SoloSeasonEndView.seasonEndAction24(this.seasonEndView);
            case 24:
                return SoloSeasonEndView.seasonEndAction25(this.seasonEndView);
            case 25:
                return SoloSeasonEndView.seasonEndAction26(this.seasonEndView);
            case 26:
                return SoloSeasonEndView.seasonEndAction27(this.seasonEndView);
            case 27:
                return SoloSeasonEndView.seasonEndAction28(this.seasonEndView);
            case 28:
                return SoloSeasonEndView.seasonEndAction29(this.seasonEndView);
            // The thirtieth action doubles as the fallback for every index without its own case.
            default:
                return SoloSeasonEndView.seasonEndAction30(this.seasonEndView);
        }
    }
}
