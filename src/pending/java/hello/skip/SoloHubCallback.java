/*
 * Three-argument content callback for a match between two teams in a SoloHubView. It picks one of
 * five match-content methods by caseIndex, passing the view, home team, away team, context,
 * composer and unboxed flags in that order. All three constructors store their first Team in home
 * and their second in away; they differ only in where the view and caseIndex appear.
 */
package hello.skip;

import kicker.game.core.Team;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloHubCallback implements Function3 {
    public final int caseIndex;
    /**
     * Always passed after home, as the third argument to the chosen content method.
     */
    public final Team away;

    public final Team home;

    public final SoloHubView view;

    /**
     * Fixes caseIndex at 4, so objects built here always reach the default branch and
     * fifthMatchContent.
     */
    public SoloHubCallback(Team team, Team team2, SoloHubView soloHubView) {
        this.caseIndex = 4;
        this.home = team;
        this.away = team2;
        this.view = soloHubView;
    }

    /**
     * Here the view sits between the two teams; the team given first still becomes home.
     */
    public SoloHubCallback(Team team, SoloHubView soloHubView, Team team2, int i) {
        this.caseIndex = i;
        this.home = team;
        this.view = soloHubView;
        this.away = team2;
    }

    /**
     * View-first variant; the team order, and so home and away, is the same as in the other
     * constructors.
     */
    public SoloHubCallback(SoloHubView soloHubView, Team team, Team team2, int i) {
        this.caseIndex = i;
        this.view = soloHubView;
        this.home = team;
        this.away = team2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        Team team = this.home;
        SoloHubView soloHubView = this.view;
        Team team2 = this.away;
        ComposeContext composeContext = (ComposeContext) obj;
        androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj2;
        int i2 = ((Integer) obj3).intValue();
        // 0 to 3 pick the first to fourth match content; 4 and every other value fall to
        // fifthMatchContent.
        switch (i) {
            case 0:
                return SoloHubView.firstMatchContent(soloHubView, team, team2, composeContext, composer, i2);
            case 1:
                return SoloHubView.secondMatchContent(soloHubView, team, team2, composeContext, composer, i2);
            case 2:
                return SoloHubView.thirdMatchContent(soloHubView, team, team2, composeContext, composer, i2);
            case 3:
                return SoloHubView.fourthMatchContent(soloHubView, team, team2, composeContext, composer, i2);
            default:
                return SoloHubView.fifthMatchContent(soloHubView, team, team2, composeContext, composer, i2);
        }
    }
}
