/*
 * Wraps a LeagueTableView and a selector as a Kotlin no-argument function, so one of thirty static
 * table actions on LeagueTableView can be handed around and run later. The constructor captures
 * both values. invoke switches on the selector and passes the stored view to the matching static
 * method, returning that method's result unchanged. Both fields are final, so each instance keeps
 * running the same action on the same view.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class LeagueTableFirstAction implements Function0 {
        /**
         * The view every action receives as its only argument; it is passed on as stored, with no
         * null check here.
         */
        public final LeagueTableView view;
        /**
         * Picks the action: values 0 to 28 call tableAction0 to tableAction28 with the same
         * number.
         */
        public final int selector;
        public LeagueTableFirstAction(final LeagueTableView view, final int selector) {
            this.view = view;
            this.selector = selector;
        }
        /**
         * Takes no input; the view reaches the target as an explicit first argument because the
         * targets are static.
         */
        @Override
        public Object invoke() {
            
            // The selector is not range-checked before the switch, so the result depends only on
            // which case it matches.
            switch (this.selector) {
                case 0:
                    return LeagueTableView.tableAction0(this.view);
                case 1:
                    return LeagueTableView.tableAction1(this.view);
                case 2:
                    return LeagueTableView.tableAction2(this.view);
                case 3:
                    return LeagueTableView.tableAction3(this.view);
                case 4:
                    return LeagueTableView.tableAction4(this.view);
                case 5:
                    return LeagueTableView.tableAction5(this.view);
                case 6:
                    return LeagueTableView.tableAction6(this.view);
                case 7:
                    return LeagueTableView.tableAction7(this.view);
                case 8:
                    return LeagueTableView.tableAction8(this.view);
                case 9:
                    return LeagueTableView.tableAction9(this.view);
                case 10:
                    return LeagueTableView.tableAction10(this.view);
                case 11:
                    return LeagueTableView.tableAction11(this.view);
                case 12:
                    return LeagueTableView.tableAction12(this.view);
                case 13:
                    return LeagueTableView.tableAction13(this.view);
                case 14:
                    return LeagueTableView.tableAction14(this.view);
                case 15:
                    return LeagueTableView.tableAction15(this.view);
                case 16:
                    return LeagueTableView.tableAction16(this.view);
                case 17:
                    return LeagueTableView.tableAction17(this.view);
                case 18:
                    return LeagueTableView.tableAction18(this.view);
                case 19:
                    return LeagueTableView.tableAction19(this.view);
                case 20:
                    return LeagueTableView.tableAction20(this.view);
                case 21:
                    return LeagueTableView.tableAction21(this.view);
                case 22:
                    return LeagueTableView.tableAction22(this.view);
                case 23:
                    return LeagueTableView.tableAction23(this.view);
                case 24:
                    return LeagueTableView.tableAction24(this.view);
                case 25:
                    return LeagueTableView.tableAction25(this.view);
                case 26:
                    return LeagueTableView.tableAction26(this.view);
                case 27:
                    return LeagueTableView.tableAction27(this.view);
                case 28:
                    return LeagueTableView.tableAction28(this.view);
                // Catches selector 29 and also any value outside 0 to 28, such as 30 or -1, so
                // every such selector runs tableAction29.
                default:
                    return LeagueTableView.tableAction29(this.view);
            }
        }
}
