/*
 * Predicate object that tests whether a team is on one side of a stored cup fixture. caseIndex
 * chooses the home or away check, in either the plain or the uefa form.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

public final class CupFixtureTeamCheck implements Function1 {
    public final int caseIndex;
    public final CupFixture fixture;

    public CupFixtureTeamCheck(CupFixture fixture, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fixture = fixture;
    }

@Override
public final Object invoke(Object it) {
    int caseIndex = this.caseIndex;
    CupFixture fixture = this.fixture;
    Team team = (Team)it;
    boolean matches;
    // Index 0 is the plain home check, 2 the uefa home check and 1 the uefa away check. Any other
    // value, such as 3, runs the plain away check.
    switch (caseIndex) {
        case 0:
            matches = CupEngine$Companion.isFixtureHomeTeam(fixture, team);
            break;
        case 1:
            matches = CupEngine$Companion.isFixtureAwayTeamUefa(fixture, team);
            break;
        case 2:
            matches = CupEngine$Companion.isFixtureHomeTeamUefa(fixture, team);
            break;
        default:
            matches = CupEngine$Companion.isFixtureAwayTeam(fixture, team);
            break;
    }
    return matches;
}
}
