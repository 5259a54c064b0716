/*
 * Turns a captured Team into one-argument predicates. Each case casts the argument to a
 * MatchResult, a Manager or a Team, runs a static check against the captured team, and boxes the
 * boolean result. Argument order differs by case: cases 0 and 2 pass the team first, while case 1
 * and the default pass the item first.
 */
package hello.skip;

public final class TeamPredicateAction implements kotlin.jvm.functions.Function1 {
    // Selects which team check invoke() dispatches to.
    public final int index;
    public final kicker.game.core.Team team;

    public TeamPredicateAction(int index, kicker.game.core.Team team) {
        this.index = index;
        this.team = team;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object item) {
        java.lang.Object rv;
        switch (index) {
            case 0:
                rv = java.lang.Boolean.valueOf(AttendanceScreen.involvesTeam(this.team, (kicker.game.core.MatchResult)item));
                break;
            case 1:
                rv = java.lang.Boolean.valueOf(SoloLigaInfoView.managesTeam((kicker.game.core.Manager)item, this.team));
                break;
            case 2:
                rv = java.lang.Boolean.valueOf(SoloManagerInfoView.isSameTeam(this.team, (kicker.game.core.Team)item));
                break;
            // Index 3 and any unlisted value treat the argument as a Manager, so passing a Team
            // here throws ClassCastException.
            default:
                rv = java.lang.Boolean.valueOf(SoloMatchDayView.isSeasonClub((kicker.game.core.Manager)item, this.team));
                break;
        }
        return rv;
    }
}
