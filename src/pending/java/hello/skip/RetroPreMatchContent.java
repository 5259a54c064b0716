/*
 * Wraps a captured RetroPreMatchView as a three-argument Function3 that renders one of five
 * content bodies. The caller supplies the ComposeContext, the Composer and an Integer, and the
 * class forwards them to the chosen static method together with the view. The kind value fixed at
 * construction picks the target.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroPreMatchContent implements Function3 {
    // Selects which content body invoke() renders.
    public final int kind;
    public final RetroPreMatchView view;
    public RetroPreMatchContent(RetroPreMatchView retroPreMatchView, int i) {
        this.kind = i;
        this.view = retroPreMatchView;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kinds 0 to 3 each map to a specific section, and the default branch handles kind 4 and
        // any other value, so an unknown kind renders the footer.
        switch (this.kind) {
            case 0:
                // The third argument is unboxed, so a null there throws NullPointerException
                // before the target runs.
                return RetroPreMatchView.headerContent(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return RetroPreMatchView.homeTeamContent(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return RetroPreMatchView.awayTeamContent(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return RetroPreMatchView.matchInfoContent(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return RetroPreMatchView.footerContent(this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
