/*
 * Holds a target object and four integers. When invoked, it either forwards a league cell tap or
 * returns a ComposeBuilder for deferred content. Mode 0 calls the retro league detail handler
 * directly. Modes 1 to 3 wrap the same five values in a ComposeContentCall tagged with the same
 * mode number.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class LeagueDetailCall implements Function0 {
    /**
     * Its runtime type must match the mode: RetroLeagueDetailView for 0, String for 1, ScoreBanner
     * for 2 and TributeLeagueLobbyView otherwise. A mismatch throws ClassCastException in
     * invoke().
     */
    public final Object view;
    public final int value1;
    public final int value2;
    public final int value3;
    public final int value4;
    // selects which target type invoke() handles
    public final int _skipMode;

    public LeagueDetailCall(Object view, int value1, int value2, int value3, int value4, int mode) {
        this._skipMode = mode;
        this.view = view;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }

    @Override
    public final Object invoke() {
        int skipSplitCase = this._skipMode;
        Object skipSplitTarget = this.view;
        switch (skipSplitCase) {
        case 0:
        {
            final RetroLeagueDetailView self = (RetroLeagueDetailView)skipSplitTarget;
            int second = this.value2;
            int third = this.value3;
            int fourth = this.value4;
            return RetroLeagueDetailView.onLeagueCellTap(self, this.value1, second, third, fourth);
        }

        case 1:
        {
            final String label = (String)skipSplitTarget;
            return new ComposeBuilder(new ComposeContentCall(label, this.value1, this.value2, this.value3, this.value4, 1));
        }

        case 2:
        {
            final kicker.tribute.ui.ScoreBanner self = (kicker.tribute.ui.ScoreBanner)skipSplitTarget;
            return new ComposeBuilder(new ComposeContentCall(self, this.value1, this.value2, this.value3, this.value4, 2));
        }

        // Any mode above 2 or below 0 lands here and is treated as a lobby view.
        default:
        {
            final kicker.tribute.ui.TributeLeagueLobbyView self = (kicker.tribute.ui.TributeLeagueLobbyView)skipSplitTarget;
            return new ComposeBuilder(new ComposeContentCall(self, this.value1, this.value2, this.value3, this.value4, 3));
        }
    }
}
}
