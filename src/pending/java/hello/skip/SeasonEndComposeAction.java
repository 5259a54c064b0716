/*
 * Captures a SoloSeasonEndView, an array and a position in it, so that a three-argument function
 * can render either a table row or an award row for that entry. The captured values are forwarded
 * ahead of the cast context, composer and change flags.
 */
package hello.skip;

public final class SeasonEndComposeAction implements kotlin.jvm.functions.Function3 {
    // Selects which composable invoke() dispatches to.
    public final int index;
    public final SoloSeasonEndView view;
    public final skip.lib.Array items;
    /**
     * Taken as given; invoke() does not compare it with the array's size before forwarding it.
     */
    public final int position;

    public SeasonEndComposeAction(SoloSeasonEndView view, skip.lib.Array items, int position, int index) {
        this.index = index;
        this.view = view;
        this.items = items;
        this.position = position;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object context, java.lang.Object composer, java.lang.Object changed) {
        java.lang.Object rv;
        switch (index) {
            case 0:
                rv = SoloSeasonEndView.composeTableRow(this.view, this.items, this.position, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            // Any index but 0 renders the award row.
            default:
                rv = SoloSeasonEndView.composeAwardRow(this.view, this.items, this.position, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
        }
        return rv;
    }
}
