/*
 * Two-argument function that passes the stored rankKey to one of five behaviours chosen by mode: a
 * team ordering test, a delegated team comparison, a weighted skill fold over players, and two
 * calls that take a Composer.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function2;

import skip.ui.PresentationKt;
import skip.ui.PresentationRootKt;

public final class RankingComparator implements Function2<Object, Object, Object> {
    public final int mode;
    public final int rankKey;

    public RankingComparator(int rankKey, int mode) {
        this.mode = mode;
        this.rankKey = rankKey;
    }

    @Override
    public final Object invoke(Object bug, Object bug2) {
        switch (this.mode) {
            case 0:
                {
                    // Orders by points, then goal difference, then goals scored.
                    Team team = (Team) bug;
                    Team otherTeam = (Team) bug2;
                    int points = team.points(this.rankKey);
                    int otherPoints = otherTeam.points(this.rankKey);
                    // True only when the first team ranks strictly ahead. For example, two teams
                    // on 50 points with goal differences +10 and +12 give false at the second
                    // test, and a full tie on all three gives false.
                    return points != otherPoints ? points > otherPoints
                            : team.getGoalDifference() != otherTeam.getGoalDifference()
                            ? team.getGoalDifference() > otherTeam.getGoalDifference()
                            : team.getGoalsFor() > otherTeam.getGoalsFor();
                }
            case 1:
                return SaveEngine$Companion.compareTeams(this.rankKey, (Team) bug, (Team) bug2);
            case 2:
                {
                    int total = (Integer) bug;
                    Player player = (Player) bug2;
                    // This is integer division, so rankKey 20 gives weight 2 and any rankKey below
                    // 7 gives 0, which drops the skill term. With skill 8 and total 100, the
                    // result is 8*2 + 100 + 20 = 136.
                    int weight = this.rankKey / 7;
                    return player.getPrimarySkill() * weight + (total + this.rankKey);
                }
            case 3:
                return PresentationKt.I(this.rankKey, (androidx.compose.runtime.Composer) bug, (Integer) bug2);
            default:
                return PresentationRootKt.b(this.rankKey, (androidx.compose.runtime.Composer) bug, (Integer) bug2);
        }
    }
}
