/*
 * Wraps a SoloSeasonEndView and, when invoked with a compose context, composer and int, calls one
 * of thirty SoloSeasonEndView content functions selected by variant and returns its result. Each
 * function receives the same four values, view first. As a result, the variant is the only thing
 * that separates one instance's output from another's built on the same view. Several instances
 * may share one view, each created with a different variant.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class SoloSeasonEndComposer implements Function3 {
    // selects which body invoke() runs
    public final int variant;
    public final SoloSeasonEndView view;

    /**
     * The variant comes first here, then the view. No range check is made, so any int is accepted,
     * and an unmatched value later selects backgroundContent.
     */
    public SoloSeasonEndComposer(int i, SoloSeasonEndView soloSeasonEndView) {
        this.variant = i;
        this.view = soloSeasonEndView;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object o, Object o1, Object o2) {
        // The arguments are cast before the switch, so a wrong type fails the same way for every
        // variant.
        ComposeContext composeContext = (ComposeContext) o;
        Composer composer = (Composer) o1;
        int intValue = (Integer) o2;
        // Example: variant 12 runs expensesContent and variant 25 runs ratingContent, while 30 or
        // -1 fall through to backgroundContent.
        switch (this.variant) {
            case 0:
                return SoloSeasonEndView.titleContent(this.view, composeContext, composer, intValue);
            case 1:
                return SoloSeasonEndView.subtitleContent(this.view, composeContext, composer, intValue);
            case 2:
                return SoloSeasonEndView.placementContent(this.view, composeContext, composer, intValue);
            case 3:
                return SoloSeasonEndView.pointsContent(this.view, composeContext, composer, intValue);
            case 4:
                return SoloSeasonEndView.goalsContent(this.view, composeContext, composer, intValue);
            case 5:
                return SoloSeasonEndView.winsContent(this.view, composeContext, composer, intValue);
            case 6:
                return SoloSeasonEndView.drawsContent(this.view, composeContext, composer, intValue);
            case 7:
                return SoloSeasonEndView.lossesContent(this.view, composeContext, composer, intValue);
            case 8:
                return SoloSeasonEndView.topScorerContent(this.view, composeContext, composer, intValue);
            case 9:
                return SoloSeasonEndView.bestPlayerContent(this.view, composeContext, composer, intValue);
            case 10:
                return SoloSeasonEndView.financesContent(this.view, composeContext, composer, intValue);
            case 11:
                return SoloSeasonEndView.revenueContent(this.view, composeContext, composer, intValue);
            case 12:
                return SoloSeasonEndView.expensesContent(this.view, composeContext, composer, intValue);
            case 13:
                return SoloSeasonEndView.attendanceContent(this.view, composeContext, composer, intValue);
            case 14:
                return SoloSeasonEndView.cupContent(this.view, composeContext, composer, intValue);
            case 15:
                return SoloSeasonEndView.trophyContent(this.view, composeContext, composer, intValue);
            // Promotion and relegation are separate variants; nothing here chooses between them,
            // so the caller's variant alone decides which is rendered.
            case 16:
                return SoloSeasonEndView.promotionContent(this.view, composeContext, composer, intValue);
            case 17:
                return SoloSeasonEndView.relegationContent(this.view, composeContext, composer, intValue);
            case 18:
                return SoloSeasonEndView.boardContent(this.view, composeContext, composer, intValue);
            case 19:
                return SoloSeasonEndView.fansContent(this.view, composeContext, composer, intValue);
            case 20:
                return SoloSeasonEndView.sponsorContent(this.view, composeContext, composer, intValue);
            case 21:
                return SoloSeasonEndView.stadiumContent(this.view, composeContext, composer, intValue);
            case 22:
                return SoloSeasonEndView.youthContent(this.view, composeContext, composer, intValue);
            case 23:
                return SoloSeasonEndView.transfersContent(this.view, composeContext, composer, intValue);
            case 24:
                return SoloSeasonEndView.injuriesContent(this.view, composeContext, composer, intValue);
            case 25:
                return SoloSeasonEndView.ratingContent(this.view, composeContext, composer, intValue);
            case 26:
                return SoloSeasonEndView.continueContent(this.view, composeContext, composer, intValue);
            // The numbers only select a function and imply no display order; for example, 27
            // selects headerContent even though it comes after the body sections.
            case 27:
                return SoloSeasonEndView.headerContent(this.view, composeContext, composer, intValue);
            case 28:
                return SoloSeasonEndView.footerContent(this.view, composeContext, composer, intValue);
            // Variant 29 and every unmatched value, such as 30 or -5, render backgroundContent, so
            // a mistyped variant produces background content rather than an error.
            default:
                return SoloSeasonEndView.backgroundContent(this.view, composeContext, composer, intValue);
        }
    }
}
