/*
 * Captures a SoloTrainingView, an array, a label and a position, so that a three-argument function
 * can render either a training row or a training option. The four captured values are forwarded in
 * that order, before the cast context, composer and change flags.
 */
package hello.skip;

public final class TrainingComposeAction implements kotlin.jvm.functions.Function3 {
    // Selects which composable invoke() dispatches to.
    public final int index;
    public final SoloTrainingView view;
    public final skip.lib.Array items;
    public final java.lang.String label;
    /**
     * Position within items; invoke() forwards it without checking it against the array's size.
     */
    public final int position;

    public TrainingComposeAction(SoloTrainingView view, skip.lib.Array items, java.lang.String label, int position, int index) {
        this.index = index;
        this.view = view;
        this.items = items;
        this.label = label;
        this.position = position;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object context, java.lang.Object composer, java.lang.Object changed) {
        java.lang.Object rv;
        switch (index) {
            case 0:
                rv = SoloTrainingView.composeTrainingRow(this.view, this.items, this.label, this.position, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            // Any index other than 0 renders the option variant.
            default:
                rv = SoloTrainingView.composeTrainingOption(this.view, this.items, this.label, this.position, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
        }
        return rv;
    }
}
