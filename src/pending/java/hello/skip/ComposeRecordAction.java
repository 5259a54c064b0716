/*
 * Packages a captured owner, item and double with a case number, so that one Kotlin three-argument
 * function object can stand in for any of three composable renderers. A caller builds it with
 * these values. Whoever runs the function supplies a ComposeContext, a Composer and a boxed
 * Integer of change flags. invoke() casts them and forwards all six values to the chosen static
 * method, returning its result untouched.
 */
package hello.skip;

public final class ComposeRecordAction implements kotlin.jvm.functions.Function3 {
    // Selects which composable invoke() dispatches to; owner and item are typed per case.
    public final int index;
    public final java.lang.Object owner;
    public final java.lang.Object item;
    /**
     * Passed unchanged as the third argument in every case; nothing here reads or alters it.
     */
    public final double value;

    public ComposeRecordAction(java.lang.Object owner, java.lang.Object item, double value, int index) {
        this.index = index;
        this.owner = owner;
        this.item = item;
        this.value = value;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object context, java.lang.Object composer, java.lang.Object changed) {
        java.lang.Object rv;
        switch (index) {
            case 0:
                rv = SoloSpielebilanzView.composeOpponentRow((SoloSpielebilanzView)this.owner, (SoloSpielebilanzView.OpponentRecord)this.item, this.value, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            case 1:
                rv = SoloCupResultView.composePenaltyShot((SoloCupResultView)this.owner, (kicker.game.core.PenaltyShot)this.item, this.value, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            // Here the roles flip: owner must be a String and item the SoloMiscView. A mismatched
            // construction fails with ClassCastException only when invoke() runs, not when the
            // object is built.
            default:
                rv = SoloMiscView.composeLabeledValue((java.lang.String)this.owner, (SoloMiscView)this.item, this.value, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
        }
        return rv;
    }
}
