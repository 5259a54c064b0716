/*
 * Gives SoloSeasonEndView a set of no-argument actions that share one class. The variant given at
 * construction picks which of twenty-four seasonEndAction helpers runs, and the stored view is
 * passed to it. The mapping is direct: variant n calls seasonEndAction n for 0 to 22, and the
 * helper's return value is returned as is. Adding a helper means adding a case before the default,
 * since the default is tied to the last helper.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloSeasonEndAction2 implements Function0 {

    public final SoloSeasonEndView view;
    public final int variant;

    /**
     * No range check is done, so the caller must pass the variant that matches the intended
     * action.
     */
    public SoloSeasonEndAction2(int variant, SoloSeasonEndView view) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SoloSeasonEndView.seasonEndAction0(view);
            case 1:
                return SoloSeasonEndView.seasonEndAction1(view);
            case 2:
                return SoloSeasonEndView.seasonEndAction2(view);
            case 3:
                return SoloSeasonEndView.seasonEndAction3(view);
            case 4:
                return SoloSeasonEndView.seasonEndAction4(view);
            case 5:
                return SoloSeasonEndView.seasonEndAction5(view);
            case 6:
                return SoloSeasonEndView.seasonEndAction6(view);
            case 7:
                return SoloSeasonEndView.seasonEndAction7(view);
            case 8:
                return SoloSeasonEndView.seasonEndAction8(view);
            case 9:
                return SoloSeasonEndView.seasonEndAction9(view);
            case 10:
                return SoloSeasonEndView.seasonEndAction10(view);
            case 11:
                return SoloSeasonEndView.seasonEndAction11(view);
            case 12:
                return SoloSeasonEndView.seasonEndAction12(view);
            case 13:
                return SoloSeasonEndView.seasonEndAction13(view);
            case 14:
                return SoloSeasonEndView.seasonEndAction14(view);
            case 15:
                return SoloSeasonEndView.seasonEndAction15(view);
            case 16:
                return SoloSeasonEndView.seasonEndAction16(view);
            case 17:
                return SoloSeasonEndView.seasonEndAction17(view);
            case 18:
                return SoloSeasonEndView.seasonEndAction18(view);
            case 19:
                return SoloSeasonEndView.seasonEndAction19(view);
            case 20:
                return SoloSeasonEndView.seasonEndAction20(view);
            case 21:
                return SoloSeasonEndView.seasonEndAction21(view);
            case 22:
                return SoloSeasonEndView.seasonEndAction22(view);
            default:
                // Variant 23 lands here, along with any value below 0 or above 23. An out-of-range
                // variant therefore runs seasonEndAction23 without failing.
                return SoloSeasonEndView.seasonEndAction23(view);
        }
    }
}
