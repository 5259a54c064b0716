/*
 * Forwards a three-argument call to SoloSeasonEndView.f6 or i5 with the captured view and team.
 * The constructor's parameter order sets which of the two methods runs.
 */
package hello.skip;

import kicker.game.core.Team;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloSeasonEndComposable2 implements Function3<Object, Object, Object, Object> {
    public final int selector;
    public final SoloSeasonEndView seasonEndView;
    public final Team team;

    /**
     * Team first sets selector 0, leading to f6. View first, in the next constructor, sets 1,
     * leading to i5.
     */
    public SoloSeasonEndComposable2(Team team, SoloSeasonEndView soloSeasonEndView) {
        this.selector = 0;
        this.team = team;
        this.seasonEndView = soloSeasonEndView;
    }

    public SoloSeasonEndComposable2(SoloSeasonEndView soloSeasonEndView, Team team) {
        this.selector = 1;
        this.seasonEndView = soloSeasonEndView;
        this.team = team;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int selector = this.selector;
        switch (selector) {
            case 0:
                // Both targets get the view before the team, whatever order the constructor used.
                return SoloSeasonEndView.f6(this.seasonEndView, this.team, (ComposeContext) obj, (androidx.compose.runtime.m) obj2, ((Integer) obj3).intValue());
            default:
                return SoloSeasonEndView.i5(this.seasonEndView, this.team, (ComposeContext) obj, (androidx.compose.runtime.m) obj2, ((Integer) obj3).intValue());
        }
    }
}
