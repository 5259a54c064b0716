/*
 * Lets one RetroStadiumView expose eleven composable pieces through a single three-argument
 * function type. These include layout parts, capacity, stands, prices, upgrades, buttons, info and
 * background. A caller builds an instance with the view and a case number, and whoever runs it
 * supplies a ComposeContext, a Composer and boxed change flags. invoke() casts those three,
 * forwards them after the view to the chosen static composable, and returns its result as an
 * Object. Many instances can share one view, each drawing a different part.
 */
package hello.skip;

public final class StadiumComposeAction implements kotlin.jvm.functions.Function3 {
    // Selects which composable invoke() dispatches to.
    public final int index;
    /**
     * The only captured value. It is passed first to every case, so every part draws from the same
     * view object.
     */
    public final RetroStadiumView view;

    public StadiumComposeAction(RetroStadiumView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object context, java.lang.Object composer, java.lang.Object changed) {
        java.lang.Object rv;
        switch (index) {
            case 0:
                rv = RetroStadiumView.composeBody(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            case 1:
                rv = RetroStadiumView.composeHeader(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            case 2:
                rv = RetroStadiumView.composeTitle(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            case 3:
                rv = RetroStadiumView.composeCapacity(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            case 4:
                rv = RetroStadiumView.composeStands(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            case 5:
                rv = RetroStadiumView.composePrices(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            case 6:
                rv = RetroStadiumView.composeUpgrades(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            case 7:
                rv = RetroStadiumView.composeButtons(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            case 8:
                rv = RetroStadiumView.composeInfo(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            case 9:
                rv = RetroStadiumView.composeFooter(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            // Case 10 and every index outside 0 to 9, including negatives, render the background
            // rather than failing.
            default:
                rv = RetroStadiumView.composeBackground(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
        }
        return rv;
    }
}
