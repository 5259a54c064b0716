/*
 * Captures a SoloStadiumView, an array and a two-element tuple, so that a three-argument function
 * can render either a list of blocks or one block row. The three captured values are forwarded
 * ahead of the cast context, composer and change flags.
 */
package hello.skip;

public final class StadiumComposeTupleAction implements kotlin.jvm.functions.Function3 {
    // Selects which composable invoke() dispatches to.
    public final int index;
    public final SoloStadiumView view;
    public final skip.lib.Array items;
    /**
     * Passed unchanged as the third argument to both cases; invoke() never reads its elements.
     */
    public final skip.lib.Tuple2 pair;

    public StadiumComposeTupleAction(SoloStadiumView view, skip.lib.Array items, skip.lib.Tuple2 pair, int index) {
        this.index = index;
        this.view = view;
        this.items = items;
        this.pair = pair;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object context, java.lang.Object composer, java.lang.Object changed) {
        java.lang.Object rv;
        switch (index) {
            case 0:
                rv = SoloStadiumView.composeBlockList(this.view, this.items, this.pair, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            // Any index other than 0 renders the single block row.
            default:
                rv = SoloStadiumView.composeBlockRow(this.view, this.items, this.pair, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
        }
        return rv;
    }
}
