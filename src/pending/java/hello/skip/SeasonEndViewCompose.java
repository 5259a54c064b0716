/*
 * Supplies the five composable sections of SoloSeasonEndView (header, summary, standings, awards
 * and continue button) through one three-argument function class bound to a view, with kind
 * choosing the section.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SeasonEndViewCompose implements Function3 {
    public final int kind;
    public final SoloSeasonEndView view;

    /**
     * Kinds 0 to 3 select header, summary, standings and awards. Kind 4, or any other value,
     * selects the continue button.
     */
    public SeasonEndViewCompose(int kind, SoloSeasonEndView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each branch unboxes the third argument to int, so it must be a non-null Integer.
        switch (this.kind) {
            case 0:
                return SoloSeasonEndView.composeHeader(view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return SoloSeasonEndView.composeSummary(view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return SoloSeasonEndView.composeStandings(view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return SoloSeasonEndView.composeAwards(view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return SoloSeasonEndView.composeContinueButton(view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
