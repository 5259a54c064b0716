/*
 * Wraps a RetroLeagueTableView and a selector as a one-argument Kotlin function whose argument
 * type changes with the selector; invoke casts the argument to what the chosen static handler
 * takes.
 */
package hello.skip;

import kicker.online.core.SeasonClubDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Dictionary;

public final class RetroLeagueTableAction implements Function1 {
        public final RetroLeagueTableView view;
        public final int selector;
        public RetroLeagueTableAction(final RetroLeagueTableView view, final int selector) {
            this.view = view;
            this.selector = selector;
        }
        @Override
        public Object invoke(Object arg) {
            
            // Expected argument types: SeasonClubDTO for 0, 3 and 4, Dictionary for 1, Array for
            // 2, and Integer for 5, 6 and the default; a mismatch throws ClassCastException.
            switch (this.selector) {
                case 0:
                    return RetroLeagueTableView.clubAction0(this.view, (SeasonClubDTO)arg);
                case 1:
                    return RetroLeagueTableView.dictionaryAction(this.view, (Dictionary)arg);
                case 2:
                    return RetroLeagueTableView.arrayAction(this.view, (Array)arg);
                case 3:
                    return RetroLeagueTableView.clubAction1(this.view, (SeasonClubDTO)arg);
                case 4:
                    return RetroLeagueTableView.clubAction2(this.view, (SeasonClubDTO)arg);
                case 5:
                    return RetroLeagueTableView.indexAction0(this.view, (Integer)arg);
                case 6:
                    return RetroLeagueTableView.indexAction1(this.view, (Integer)arg);
                // Because the default also catches out-of-range selectors, any unknown selector
                // treats the argument as an Integer.
                default:
                    return RetroLeagueTableView.indexAction2(this.view, (Integer)arg);
            }
        }
}
