/*
 * One callback class for thirty SoloStatsView actions: each instance keeps the view and a
 * selector, and invoke() runs the action the selector names and returns what that action returns.
 * Only the selector tells these callbacks apart, so the value given to the constructor must stay
 * in step with the case order here.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class StatsViewAction implements Function0<Object> {
    @Override public Object invoke() {
        // Cases 0 to 28 each go to the action whose ordinal is one higher, so selector 0 runs the
        // first and selector 14 runs the fifteenth.
        switch (selector) {
        case 0:
            return SoloStatsView.firstStatsAction(view);
        case 1:
            return SoloStatsView.secondStatsAction(view);
        case 2:
            return SoloStatsView.thirdStatsAction(view);
        case 3:
            return SoloStatsView.fourthStatsAction(view);
        case 4:
            return SoloStatsView.fifthStatsAction(view);
        case 5:
            return SoloStatsView.sixthStatsAction(view);
        case 6:
            return SoloStatsView.seventhStatsAction(view);
        case 7:
            return SoloStatsView.eighthStatsAction(view);
        case 8:
            return SoloStatsView.ninthStatsAction(view);
        case 9:
            return SoloStatsView.tenthStatsAction(view);
        case 10:
            return SoloStatsView.eleventhStatsAction(view);
        case 11:
            return SoloStatsView.twelfthStatsAction(view);
        case 12:
            return SoloStatsView.thirteenthStatsAction(view);
        case 13:
            return SoloStatsView.fourteenthStatsAction(view);
        case 14:
            return SoloStatsView.fifteenthStatsAction(view);
        case 15:
            return SoloStatsView.sixteenthStatsAction(view);
        case 16:
            return SoloStatsView.seventeenthStatsAction(view);
        case 17:
            return SoloStatsView.eighteenthStatsAction(view);
        case 18:
            return SoloStatsView.nineteenthStatsAction(view);
        case 19:
            return SoloStatsView.twentiethStatsAction(view);
        case 20:
            return SoloStatsView.twentyFirstStatsAction(view);
        case 21:
            return SoloStatsView.twentySecondStatsAction(view);
        case 22:
            return SoloStatsView.twentyThirdStatsAction(view);
        case 23:
            return SoloStatsView.twentyFourthStatsAction(view);
        case 24:
            return SoloStatsView.twentyFifthStatsAction(view);
        case 25:
            return SoloStatsView.twentySixthStatsAction(view);
        case 26:
            return SoloStatsView.twentySeventhStatsAction(view);
        case 27:
            return SoloStatsView.twentyEighthStatsAction(view);
        case 28:
            return SoloStatsView.twentyNinthStatsAction(view);
        // Selector 29 reaches the thirtieth action, and so does any value outside 0 to 28,
        // negatives included; the switch itself never rejects a selector.
        default:
            return SoloStatsView.thirtiethStatsAction(view);
        }
    }
    // Chooses which callback invoke() runs.
    public final int selector;
    public final SoloStatsView view;

    /**
     * The view is fixed at construction, so every invoke() on this instance acts on the same view.
     */
    public StatsViewAction(SoloStatsView view, int selector) {
        this.selector = selector;
        this.view = view;
    }
}
