/*
 * Renders either the header or the members section of a RetroLeagueDetailView when Compose calls
 * it. It passes the stored view plus the context, composer and int it receives.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class RetroLeagueDetailRenderer implements Function3
{
    // Selects which call invoke() forwards to.
    public final int kind;
    public final RetroLeagueDetailView view;
    public RetroLeagueDetailRenderer(RetroLeagueDetailView view, int kind)
    {
        this.kind = kind;
        this.view = view;
    }
    @Override
    public final Object invoke(Object context, Object l, Object i) {
        switch (this.kind) {
            case 0:
                return RetroLeagueDetailView.headerContent(this.view, (ComposeContext)context, (Composer)l, (int)i);
            // Every kind other than 0 renders the members section.
            default:
                return RetroLeagueDetailView.membersContent(this.view, (ComposeContext)context, (Composer)l, (int)i);
        }
    }
}
