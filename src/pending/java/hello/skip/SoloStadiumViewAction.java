/*
 * Wraps a SoloStadiumView and a branch number into a no-argument action, so one type stands for
 * twenty-two different stadium actions. invoke passes only the captured view to the matching
 * static stadiumActionN method and returns whatever that method returns. Every action built for
 * the same view works on that same view object, not on a copy.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloStadiumViewAction implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    /**
     * This is the only argument handed to every stadiumActionN, and a null view is forwarded as
     * is.
     */
    public final SoloStadiumView view;

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0 -> {
                return SoloStadiumView.stadiumAction0(this.view);
            }
            case 1 -> {
                return SoloStadiumView.stadiumAction1(this.view);
            }
            case 2 -> {
                return SoloStadiumView.stadiumAction2(this.view);
            }
            case 3 -> {
                return SoloStadiumView.stadiumAction3(this.view);
            }
            case 4 -> {
                return SoloStadiumView.stadiumAction4(this.view);
            }
            case 5 -> {
                return SoloStadiumView.stadiumAction5(this.view);
            }
            case 6 -> {
                return SoloStadiumView.stadiumAction6(this.view);
            }
            case 7 -> {
                return SoloStadiumView.stadiumAction7(this.view);
            }
            case 8 -> {
                return SoloStadiumView.stadiumAction8(this.view);
            }
            case 9 -> {
                return SoloStadiumView.stadiumAction9(this.view);
            }
            case 10 -> {
                return SoloStadiumView.stadiumAction10(this.view);
            }
            case 11 -> {
                return SoloStadiumView.stadiumAction11(this.view);
            }
            case 12 -> {
                return SoloStadiumView.stadiumAction12(this.view);
            }
            case 13 -> {
                return SoloStadiumView.stadiumAction13(this.view);
            }
            case 14 -> {
                return SoloStadiumView.stadiumAction14(this.view);
            }
            case 15 -> {
                return SoloStadiumView.stadiumAction15(this.view);
            }
            case 16 -> {
                return SoloStadiumView.stadiumAction16(this.view);
            }
            case 17 -> {
                return SoloStadiumView.stadiumAction17(this.view);
            }
            case 18 -> {
                return SoloStadiumView.stadiumAction18(this.view);
            }
            case 19 -> {
                return SoloStadiumView.stadiumAction19(this.view);
            }
            case 20 -> {
                return SoloStadiumView.stadiumAction20(this.view);
            }
            // Catches every kind not matched above, including negatives and values over 21; for
            // example, kind 30 runs stadiumAction21.
            default -> {
                return SoloStadiumView.stadiumAction21(this.view);
            }
        }
    }

    /**
     * Accepts any int without checking, so the caller owns the mapping from kind to action.
     */
    public SoloStadiumViewAction(SoloStadiumView view, int kind) {
        this.kind = kind;
        this.view = view;
    }
}
