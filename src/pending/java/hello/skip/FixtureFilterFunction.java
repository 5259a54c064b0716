/*
 * Wraps one of five fixture predicates as a one-argument function. It binds a team id and a season
 * key so that a caller only has to supply the fixture. Invoke returns the predicate's answer as a
 * boxed Boolean.
 */
package hello.skip;

import kicker.online.core.CupFixtureDTO;
import kicker.online.core.UpcomingFixtureDTO;

import kotlin.jvm.functions.Function1;

public final class FixtureFilterFunction implements Function1 {
    // Selects which fixture predicate invoke applies.
    public final int id;
    public final int teamId;
    public final String seasonKey;

    public FixtureFilterFunction(int teamId, String seasonKey, int id) {
        this.id = id;
        this.teamId = teamId;
        this.seasonKey = seasonKey;
    }

    @Override
    public final Object invoke(Object arg) {
        int id = this.id;
        String seasonKey = this.seasonKey;
        int teamId = this.teamId;
        boolean matches;
        switch (id) {
            case 0:
                // Only id 0 takes an UpcomingFixtureDTO; ids 1 and up cast to CupFixtureDTO, so
                // passing the other fixture type throws ClassCastException.
                matches = KickerWelcomeView$refreshResumeStatus$2.matchesFixture(teamId, seasonKey, (UpcomingFixtureDTO) arg);
                break;
            case 1:
                matches = LeagueTableView.fixtureFilter(teamId, seasonKey, (CupFixtureDTO) arg);
                break;
            case 2:
                matches = LeagueTableView.fixturePredicate(teamId, seasonKey, (CupFixtureDTO) arg);
                break;
            case 3:
                matches = LeagueTableView.fixtureMatches(teamId, seasonKey, (CupFixtureDTO) arg);
                break;
            default:
                // Any id above 3, or below 0, reaches fixtureSelector.
                matches = LeagueTableView.fixtureSelector(teamId, seasonKey, (CupFixtureDTO) arg);
                break;
        }
        // The primitive result is boxed to Boolean because Function1.invoke returns Object.
        return matches;
    }
}
