/*
 * One-argument callback that passes a captured Array and index, along with its argument, to a
 * matching helper. Selector 0 checks an Integer team id through LeagueTableView.matchesTeamId. Any
 * other selector checks a TeamAvailabilityDTO through RetroTeamSelectView.matchesAvailability.
 */
package hello.skip;

import kicker.online.core.TeamAvailabilityDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class TeamFilterFunction implements Function1 {
    // selects which callback invoke() runs
    public final int selector;

    public final Array needle;
    public final int index;

    public TeamFilterFunction(Array needle, int index, int selector) {
        this.selector = selector;
        this.needle = needle;
        this.index = index;
    }

    @Override
    public final Object invoke(Object team) {
        switch (this.selector) {
            case 0:
                // Both branches receive the same needle and index; only the argument type and the
                // helper change.
                return LeagueTableView.matchesTeamId(this.needle, this.index, (Integer)team);

            default:
                return RetroTeamSelectView.matchesAvailability(this.needle, this.index, (TeamAvailabilityDTO)team);
        }
    }
}
