/*
 * Wraps a SeasonDTO as a one-argument callback: mode 0 stores the argument as a NextEntryDTO in
 * nextEntry, and any other mode stores it as an Array in upcomingFixtures.
 */
package kicker.online.core;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class SeasonDTOInvoker implements Function1 {
    public final SeasonDTO season;
    public final int mode;

    public SeasonDTOInvoker(SeasonDTO season, int mode) {
        this.mode = mode;
        this.season = season;
    }

    @Override
    public final Object invoke(Object it) {
        SeasonDTO seasonDTO = this.season;
        // Both branches return Unit; an argument of the wrong type throws ClassCastException.
        switch (this.mode) {
            case 0:
                seasonDTO.setNextEntry((NextEntryDTO)it);
                return kotlin.Unit.INSTANCE;
            default:
                seasonDTO.setUpcomingFixtures((Array)it);
                return kotlin.Unit.INSTANCE;
        }
    }
    
}
