/*
 * One-argument Kotlin function bound to a cup fixture that tests a season club against it, with
 * the selector choosing the home-side or the away-side check in LeagueTableView.
 */
package hello.skip;

import kicker.online.core.CupFixtureDTO;
import kicker.online.core.SeasonClubDTO;

import kotlin.jvm.functions.Function1;

public final class CupFixtureSeasonFilter implements Function1 {

    public final CupFixtureDTO fixture;
    public final int selector;

    public CupFixtureSeasonFilter(int i, CupFixtureDTO cupFixtureDTO) {
        this.selector = i;
        this.fixture = cupFixtureDTO;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        // Selector 0 runs isHomeClub; every other value, negative ones included, runs isAwayClub.
        switch(this.selector) {
            case 0:
                return LeagueTableView.isHomeClub(this.fixture, (SeasonClubDTO) p);
            default:
                return LeagueTableView.isAwayClub(this.fixture, (SeasonClubDTO) p);
        }
    }
}
