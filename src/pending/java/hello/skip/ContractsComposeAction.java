/*
 * Holds the inputs for one contract entry: a player, a flag, two colors and the owning
 * SoloContractsView. It exposes them as a single three-argument function that renders either the
 * contract row or its details. Both cases pass the five captured values in the same order,
 * followed by the context, composer and unboxed change flags supplied at invoke time. The case
 * number fixed at construction picks the target.
 */
package hello.skip;

public final class ContractsComposeAction implements kotlin.jvm.functions.Function3 {
    // Selects which composable invoke() dispatches to.
    public final int index;
    public final kicker.game.core.Player player;
    public final boolean flag;
    public final skip.ui.Color primaryColor;
    public final skip.ui.Color secondaryColor;
    public final SoloContractsView view;

    public ContractsComposeAction(kicker.game.core.Player player, boolean flag, skip.ui.Color primaryColor, skip.ui.Color secondaryColor, SoloContractsView view, int index) {
        this.index = index;
        this.player = player;
        this.flag = flag;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.view = view;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object context, java.lang.Object composer, java.lang.Object changed) {
        java.lang.Object rv;
        switch (index) {
            case 0:
                rv = SoloContractsView.composeContractRow(this.player, this.flag, this.primaryColor, this.secondaryColor, this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            // Any index other than 0, whether negative or larger, falls through to the details
            // composable.
            default:
                rv = SoloContractsView.composeContractDetails(this.player, this.flag, this.primaryColor, this.secondaryColor, this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
        }
        return rv;
    }
}
