/*
 * Captures a String, a boolean and an OnlineView so that a three-argument composable call can
 * reach one of three OnlineView content functions. The captured values are prepended in the order
 * arg1, view, arg2. Selector 0 picks leagueHeaderContent, 1 picks leagueRowContent, and any other
 * value picks leagueActionsContent.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class OnlineViewComposable implements Function3 {
    public final int $id;
    public final String arg1;
    public final boolean arg2;
    public final OnlineView view;

    /**
     * This three-argument form always sets $id to 1, so it builds the leagueRowContent variant;
     * the four-argument form takes the selector last.
     */
    public OnlineViewComposable(OnlineView onlineView, String str, boolean z) {
        this.$id = 1;
        this.arg1 = str;
        this.arg2 = z;
        this.view = onlineView;
    }

    /**
     * Here the String comes first and the selector is explicit, so (s, view, true, 0) builds a
     * leagueHeaderContent caller.
     */
    public OnlineViewComposable(String str, OnlineView onlineView, boolean z, int i) {
        this.$id = i;
        this.arg1 = str;
        this.view = onlineView;
        this.arg2 = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$id) {
            case 0:
                ComposeContext composeContext = (ComposeContext) obj;
                // Each branch unboxes the Integer itself, so a null third argument throws
                // NullPointerException in any branch.
                return OnlineView.leagueHeaderContent(this.arg1, this.view, this.arg2, composeContext, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                ComposeContext composeContext2 = (ComposeContext) obj;
                return OnlineView.leagueRowContent(this.arg1, this.view, this.arg2, composeContext2, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                ComposeContext composeContext3 = (ComposeContext) obj;
                return OnlineView.leagueActionsContent(this.arg1, this.view, this.arg2, composeContext3, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
