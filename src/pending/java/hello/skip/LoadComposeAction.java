/*
 * Lets one SoloLoadView hand out its screen fragments through a single three-argument function
 * type. These range from layout pieces such as the header and slot list to buttons, a confirmation
 * dialog, error text and the background. Each instance is built with the view and a case number.
 * When run with a ComposeContext, a Composer and boxed change flags, it casts them and forwards
 * them to the matching static composable, returning that result as an Object.
 */
package hello.skip;

public final class LoadComposeAction implements kotlin.jvm.functions.Function3 {
    // Selects which composable invoke() dispatches to.
    public final int index;
    /**
     * The sole captured value, passed first to every case, so all fourteen fragments are drawn
     * from the same view object.
     */
    public final SoloLoadView view;

    public LoadComposeAction(SoloLoadView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object context, java.lang.Object composer, java.lang.Object changed) {
        java.lang.Object rv;
        switch (index) {
            case 0:
                rv = SoloLoadView.composeBody(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            case 1:
                rv = SoloLoadView.composeHeader(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            case 2:
                rv = SoloLoadView.composeTitle(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            case 3:
                rv = SoloLoadView.composeSlotList(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            case 4:
                // No slot position is captured, so the slot row call gets only the view, context,
                // composer and flags, just like the other cases.
                rv = SoloLoadView.composeSlotRow(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            case 5:
                rv = SoloLoadView.composeEmptySlot(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            case 6:
                rv = SoloLoadView.composeLoadButton(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            case 7:
                rv = SoloLoadView.composeDeleteButton(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            case 8:
                rv = SoloLoadView.composeNewGameButton(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            case 9:
                rv = SoloLoadView.composeBackButton(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            case 10:
                rv = SoloLoadView.composeFooter(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            case 11:
                rv = SoloLoadView.composeConfirmDialog(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            case 12:
                rv = SoloLoadView.composeErrorText(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
            // Case 13 and any index outside 0 to 12 render the background, so an out-of-range
            // number draws the background instead of failing.
            default:
                rv = SoloLoadView.composeBackground(this.view, (skip.ui.ComposeContext)context, (androidx.compose.runtime.Composer)composer, ((java.lang.Integer)changed).intValue());
                break;
        }
        return rv;
    }
}
