/*
 * Turns one of two SoloSeasonEndView actions on a Team into a no-argument callback. The two
 * constructors take the same pair in opposite order, and that order alone sets id. The
 * view-then-team constructor gives applyDirective, and the team-then-view constructor gives
 * selectTeam.
 */
package hello.skip;

import kicker.game.core.Team;

import kotlin.jvm.functions.Function0;

public final class SoloSeasonEndAction implements Function0 {
    // Selects which action invoke runs.
    public final int id;
    public final SoloSeasonEndView seasonEndView;
    public final Team team;

    /**
     * Sets id 1, which falls through to the default branch and calls applyDirective.
     */
    public SoloSeasonEndAction(SoloSeasonEndView seasonEndView, Team team) {
        id = 1;
        this.seasonEndView = seasonEndView;
        this.team = team;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        Team team = this.team;
        SoloSeasonEndView seasonEndView = this.seasonEndView;
        switch (id) {
            case 0:
                return SoloSeasonEndView.selectTeam(seasonEndView, team);
            default:
                return SoloSeasonEndView.applyDirective(seasonEndView, team);
        }
    }

    /**
     * Sets id 0, so invoke calls selectTeam.
     */
    public SoloSeasonEndAction(Team team, SoloSeasonEndView seasonEndView) {
        id = 0;
        this.team = team;
        this.seasonEndView = seasonEndView;
    }
}
