/*
 * Captures a slot, a Team and a SoloSeasonEndView. Invoked as a composable body, it passes them
 * together with the context, composer and change flags to one of two SoloSeasonEndView builders.
 */
package hello.skip;

import kicker.game.core.Team;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

// Composable content for a team at season end, chosen by caseIndex.
public final class SeasonEndComposer implements Function3 {
    public final Team team;
    public final SoloSeasonEndView view;
    public final int slot;
    public final int caseIndex;
    @Override
    public final Object invoke(final Object context, final Object composer, final Object changed) {
        // caseIndex 0 picks composeSeasonEnd0, and any other value builds with composeSeasonEnd1.
        // The captured values are final, so every repeated invoke passes the same slot, team and
        // view.
        switch (this.caseIndex) {
            case 0: return SoloSeasonEndView.composeSeasonEnd0(this.slot, this.team, this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
        return SoloSeasonEndView.composeSeasonEnd1(this.slot, this.team, this.view, (ComposeContext) context, (Composer) composer, (Integer) changed);
    }
    
    public SeasonEndComposer(final int slot, final Team team, final SoloSeasonEndView view, final int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.slot = slot;
        this.team = team;
        this.view = view;
    }
}
