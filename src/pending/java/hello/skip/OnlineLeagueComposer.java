/*
 * Captures a league, a boolean flag and an online view, and as a three-argument composable body
 * forwards them with the context, composer and int to one of three highlighted-league builders.
 * The flag is passed through unchanged, and this class never branches on it.
 */
package hello.skip;

import kicker.online.core.OnlineLeagueDTO;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Composes one of three league blocks with the captured flag.
public final class OnlineLeagueComposer implements Function3 {
    public final int $selector;
    /**
     * Stored as a primitive boolean and fixed at construction. Its meaning is decided by the
     * target builders.
     */
    public final boolean highlighted;
    public final OnlineLeagueDTO league;
    public final OnlineView view;

    public OnlineLeagueComposer(OnlineLeagueDTO league, boolean highlighted, OnlineView view, int selector) {
        this.$selector = selector;
        this.league = league;
        this.highlighted = highlighted;
        this.view = view;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object intArg) {
        // Each branch reads the fields and casts the arguments separately, so casting and unboxing
        // happen only after the selector is chosen. The work is the same in every branch.
        switch ($selector) {
            case 0: {
                final OnlineLeagueDTO league = this.league;
                final boolean highlighted = this.highlighted;
                final OnlineView view = this.view;
                final ComposeContext context = (ComposeContext)contextArg;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                final int intValue = (Integer) intArg;
                // The argument order is league, flag, view, then the compose arguments.
                return OnlineView.highlightedLeagueContent(league, highlighted, view, context, composer, intValue);
            }
            case 1: {
                final OnlineLeagueDTO league = this.league;
                final boolean highlighted = this.highlighted;
                final OnlineView view = this.view;
                final ComposeContext context = (ComposeContext)contextArg;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                final int intValue = (Integer) intArg;
                return OnlineView.highlightedLeagueContent2(league, highlighted, view, context, composer, intValue);
            }
            // Selector 2 and every other value besides 0 and 1 reach highlightedLeagueContent3.
            default: {
                final OnlineLeagueDTO league = this.league;
                final boolean highlighted = this.highlighted;
                final OnlineView view = this.view;
                final ComposeContext context = (ComposeContext)contextArg;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                final int intValue = (Integer) intArg;
                return OnlineView.highlightedLeagueContent3(league, highlighted, view, context, composer, intValue);
            }
        }
    }
}
