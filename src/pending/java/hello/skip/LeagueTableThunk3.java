/*
 * Holds a LeagueTableView and one of thirty case indexes, and when invoke is called with no
 * arguments runs the matching no-argument LeagueTableView action, returning its result. One class
 * therefore serves as the callback for many different actions of the same view, telling them apart
 * only by the stored index.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class LeagueTableThunk3 implements Function0 {
    /**
     * Chooses the action; 0 to 28 map to the action with the same number, and the value is final
     * so a built callback always runs the same action.
     */
    public final int caseIndex;
    public final LeagueTableView view;

    public LeagueTableThunk3(final LeagueTableView view, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // The switch holds no state of its own, so invoking the same instance repeatedly calls the
        // same action again each time with the same view.
        switch (this.caseIndex) {
        case 0:
            return LeagueTableView.leagueTableAction0(this.view);
        case 1:
            return LeagueTableView.leagueTableAction1(this.view);
        case 2:
            return LeagueTableView.leagueTableAction2(this.view);
        case 3:
            return LeagueTableView.leagueTableAction3(this.view);
        case 4:
            return LeagueTableView.leagueTableAction4(this.view);
        case 5:
            return LeagueTableView.leagueTableAction5(this.view);
        case 6:
            return LeagueTableView.leagueTableAction6(this.view);
        case 7:
            return LeagueTableView.leagueTableAction7(this.view);
        case 8:
            return LeagueTableView.leagueTableAction8(this.view);
        case 9:
            return LeagueTableView.leagueTableAction9(this.view);
        case 10:
            return LeagueTableView.leagueTableAction10(this.view);
        case 11:
            return LeagueTableView.leagueTableAction11(this.view);
        case 12:
            return LeagueTableView.leagueTableAction12(this.view);
        case 13:
            return LeagueTableView.leagueTableAction13(this.view);
        case 14:
            return LeagueTableView.leagueTableAction14(this.view);
        case 15:
            return LeagueTableView.leagueTableAction15(this.view);
        case 16:
            return LeagueTableView.leagueTableAction16(this.view);
        case 17:
            return LeagueTableView.leagueTableAction17(this.view);
        case 18:
            return LeagueTableView.leagueTableAction18(this.view);
        case 19:
            return LeagueTableView.leagueTableAction19(this.view);
        case 20:
            return LeagueTableView.leagueTableAction20(this.view);
        case 21:
            return LeagueTableView.leagueTableAction21(this.view);
        case 22:
            return LeagueTableView.leagueTableAction22(this.view);
        case 23:
            return LeagueTableView.leagueTableAction23(this.view);
        case 24:
            return LeagueTableView.leagueTableAction24(this.view);
        case 25:
            return LeagueTableView.leagueTableAction25(this.view);
        case 26:
            return LeagueTableView.leagueTableAction26(this.view);
        case 27:
            return LeagueTableView.leagueTableAction27(this.view);
        case 28:
            return LeagueTableView.leagueTableAction28(this.view);
        // Any index not listed above, including values below 0 or above 29, runs the thirtieth
        // action, so an out-of-range index gives no error.
        default:
            return LeagueTableView.leagueTableAction29(this.view);
        }
    }
}
