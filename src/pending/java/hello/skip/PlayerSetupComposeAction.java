/*
 * Captures a binding, a TrikotColor and a label so that a three-argument function can render
 * either a color option or its label for SoloPlayerSetupView. Both cases forward the three
 * captured values first, then the cast context, composer and unboxed change flags.
 */
package hello.skip;

public final class PlayerSetupComposeAction implements kotlin.jvm.functions.Function3 {
    // Selects which composable invoke() dispatches to.
    public final int index;
    /**
     * Passed unchanged to both composables; invoke() neither reads nor sets it.
     */
    public final skip.ui.Binding binding;
    public final kicker.game.core.TrikotColor color;
    public final java.lang.String label;

    public PlayerSetupComposeAction(skip.ui.Binding binding, kicker.game.core.TrikotColor color, java.lang.String label, int index) {
        this.index = index;
        this.binding = binding;
        this.color = color;
        this.label = label;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object context, java.lang.Object composer, java.lang.Object changed) {
        java.lang.Object rv;
        switch (index) {
            case 0:
                rv = SoloPlayerSetupView.composeColorOption(this.binding, this.color, this.label, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            // Every index except 0 renders the label variant.
            default:
                rv = SoloPlayerSetupView.composeColorLabel(this.binding, this.color, this.label, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
        }
        return rv;
    }
}
