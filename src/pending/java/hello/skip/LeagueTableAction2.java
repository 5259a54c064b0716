/*
 * Binds a LeagueTableView to one of thirty no-argument actions, tableAction0 through
 * tableAction29, so each of them can be handed out as a Function0 callback. The constructor stores
 * the view and a kind code. Invoke reads the code, calls the matching static method on
 * LeagueTableView with the view, and returns whatever that method returns. A single class serves
 * every action, so adding an action takes a new static method and a new case here.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class LeagueTableAction2 implements Function0 {

    // Selects which action invoke runs.
    public final int kind;

    /**
     * Passed unchanged to whichever action runs; nothing here checks it for null.
     */
    public final LeagueTableView view;

    public LeagueTableAction2(LeagueTableView leagueTableView, int i) {
        this.kind = i;
        this.view = leagueTableView;
    }

    @Override
    public final Object invoke() {
        // Each case from 0 to 28 calls the action with the same number. Any value outside that
        // range, for example 29, 30 or -1, runs tableAction29, so a wrong kind code still runs an
        // action instead of failing.
        switch (this.kind) {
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
            default:
                return LeagueTableView.tableAction29(this.view);
        }
    }
}
