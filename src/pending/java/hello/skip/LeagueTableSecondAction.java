/*
 * Does the same job as LeagueTableFirstAction for the second block of thirty static table actions
 * on LeagueTableView, tableAction30 to tableAction59. The constructor stores a view and a
 * selector, and invoke forwards the view to the method picked by the selector and returns its
 * result. The selector is local to this block, so it counts from zero rather than from thirty.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class LeagueTableSecondAction implements Function0 {
        /**
         * Passed as the only argument to each action, exactly as given to the constructor.
         */
        public final LeagueTableView view;
        /**
         * Offset by thirty from the method it calls: selector n runs tableAction(n + 30) for n
         * from 0 to 28, so selector 5 runs tableAction35.
         */
        public final int selector;
        public LeagueTableSecondAction(final LeagueTableView view, final int selector) {
            this.view = view;
            this.selector = selector;
        }
        @Override
        public Object invoke() {
            
            // Dispatch has no bounds check, so what happens for out-of-range selectors is decided
            // entirely by the default branch below.
            switch (this.selector) {
                case 0:
                    return LeagueTableView.tableAction30(this.view);
                case 1:
                    return LeagueTableView.tableAction31(this.view);
                case 2:
                    return LeagueTableView.tableAction32(this.view);
                case 3:
                    return LeagueTableView.tableAction33(this.view);
                case 4:
                    return LeagueTableView.tableAction34(this.view);
                case 5:
                    return LeagueTableView.tableAction35(this.view);
                case 6:
                    return LeagueTableView.tableAction36(this.view);
                case 7:
                    return LeagueTableView.tableAction37(this.view);
                case 8:
                    return LeagueTableView.tableAction38(this.view);
                case 9:
                    return LeagueTableView.tableAction39(this.view);
                case 10:
                    return LeagueTableView.tableAction40(this.view);
                case 11:
                    return LeagueTableView.tableAction41(this.view);
                case 12:
                    return LeagueTableView.tableAction42(this.view);
                case 13:
                    return LeagueTableView.tableAction43(this.view);
                case 14:
                    return LeagueTableView.tableAction44(this.view);
                case 15:
                    return LeagueTableView.tableAction45(this.view);
                case 16:
                    return LeagueTableView.tableAction46(this.view);
                case 17:
                    return LeagueTableView.tableAction47(this.view);
                case 18:
                    return LeagueTableView.tableAction48(this.view);
                case 19:
                    return LeagueTableView.tableAction49(this.view);
                case 20:
                    return LeagueTableView.tableAction50(this.view);
                case 21:
                    return LeagueTableView.tableAction51(this.view);
                case 22:
                    return LeagueTableView.tableAction52(this.view);
                case 23:
                    return LeagueTableView.tableAction53(this.view);
                case 24:
                    return LeagueTableView.tableAction54(this.view);
                case 25:
                    return LeagueTableView.tableAction55(this.view);
                case 26:
                    return LeagueTableView.tableAction56(this.view);
                case 27:
                    return LeagueTableView.tableAction57(this.view);
                case 28:
                    return LeagueTableView.tableAction58(this.view);
                // Reached for selector 29 and for any value outside 0 to 28, for example 60 or -2,
                // all of which run tableAction59 rather than failing.
                default:
                    return LeagueTableView.tableAction59(this.view);
            }
        }
}
