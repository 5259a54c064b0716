/*
 * Packages a league entry, its text and the owning OnlineView as a three-argument function so a
 * content slot can be passed around as a value; invoke casts its untyped arguments and forwards
 * them, with the stored fields, to one static OnlineView content method.
 */
package hello.skip;

import kicker.online.core.OnlineLeagueDTO;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

/** Composable block for a league entry; {@code kind} selects which OnlineView content is rendered. */
public final class OnlineViewBlock implements Function3 {
    public final int kind;
    public final OnlineLeagueDTO league;
    public final String text;
    public final OnlineView view;

    public OnlineViewBlock(String str, OnlineView onlineView, OnlineLeagueDTO onlineLeagueDTO, int i) {
        this.kind = i;
        this.text = str;
        this.view = onlineView;
        this.league = onlineLeagueDTO;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        int i = this.kind;
        // Only 0 selects the row content; every other value, including negative ones, falls
        // through to the detail content.
        if (i == 0) {
            return OnlineView.leagueRowContent(this.text, this.view, this.league, (ComposeContext) context, (Composer) composer, (Integer) changed);
        } else {
            return OnlineView.leagueDetailContent(this.text, this.view, this.league, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
    }
}
