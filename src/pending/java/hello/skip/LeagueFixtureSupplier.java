/*
 * Holds a league table view, an index and a cup fixture and, when invoked, forwards all three to
 * one of four LeagueTableView fixture calls picked by kind. Both constructors fill the same fields
 * and differ only in parameter order.
 */
package hello.skip;

import kicker.online.core.CupFixtureDTO;

import kotlin.jvm.functions.Function0;

public final class LeagueFixtureSupplier implements Function0
{
    // Selects which call invoke() forwards to.
    public final int kind;
    public final CupFixtureDTO fixture;
    public final LeagueTableView view;
    public final int index;
    public LeagueFixtureSupplier(LeagueTableView view, int index, CupFixtureDTO fixture, int kind)
    {
        this.kind = kind;
        this.view = view;
        this.index = index;
        this.fixture = fixture;
    }
    public LeagueFixtureSupplier(CupFixtureDTO fixture, LeagueTableView view, int index, int kind)
    {
        this.kind = kind;
        this.fixture = fixture;
        this.view = view;
        this.index = index;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LeagueTableView.cupFixtureAction(this.view, this.index, this.fixture);
            case 1:
                return LeagueTableView.cupFixtureLabel(this.view, this.index, this.fixture);
            case 2:
                return LeagueTableView.cupFixtureScore(this.view, this.index, this.fixture);
            // Kind 3 and any value outside 0 to 2 build the fixture row.
            default:
                return LeagueTableView.cupFixtureRow(this.view, this.index, this.fixture);
        }
    }
}
