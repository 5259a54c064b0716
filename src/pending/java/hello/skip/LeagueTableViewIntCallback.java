/*
 * Binds a LeagueTableView to one of thirty static actions so the pair can be passed as a
 * no-argument callback. invoke switches on the stored index and returns the chosen action's result
 * as an Object.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class LeagueTableViewIntCallback implements Function0 {
    /**
     * Chooses the action: 0 to 28 each map to the action with the same number, and every other
     * value, such as 29 or -1, reaches tableAction29.
     */
    public final int index;
    public final LeagueTableView view;

    public LeagueTableViewIntCallback(LeagueTableView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        LeagueTableView view = this.view;
        // Set only by cases 19 and 26. Every other case returns directly, so the variable is
        // definitely assigned whenever the final return is reached.
        int result;
        switch (index) {
            case 0:
                return LeagueTableView.tableAction0(view);
            case 1:
                return LeagueTableView.tableAction1(view);
            case 2:
                return LeagueTableView.tableAction2(view);
            case 3:
                return LeagueTableView.tableAction3(view);
            case 4:
                return LeagueTableView.tableAction4(view);
            case 5:
                return LeagueTableView.tableAction5(view);
            case 6:
                return LeagueTableView.tableAction6(view);
            case 7:
                return LeagueTableView.tableAction7(view);
            case 8:
                return LeagueTableView.tableAction8(view);
            case 9:
                return LeagueTableView.tableAction9(view);
            case 10:
                return LeagueTableView.tableAction10(view);
            case 11:
                return LeagueTableView.tableAction11(view);
            case 12:
                return LeagueTableView.tableAction12(view);
            case 13:
                return LeagueTableView.tableAction13(view);
            case 14:
                return LeagueTableView.tableAction14(view);
            case 15:
                return LeagueTableView.tableAction15(view);
            case 16:
                return LeagueTableView.tableAction16(view);
            case 17:
                return LeagueTableView.tableAction17(view);
            case 18:
                return LeagueTableView.tableAction18(view);
            case 19:
                // Case 19 stores into the int result and breaks instead of returning, so the value
                // is boxed to Integer at the final return. tableAction19 must therefore yield a
                // value assignable to int.
                result = LeagueTableView.tableAction19(view);
                break;
            case 20:
                return LeagueTableView.tableAction20(view);
            case 21:
                return LeagueTableView.tableAction21(view);
            case 22:
                return LeagueTableView.tableAction22(view);
            case 23:
                return LeagueTableView.tableAction23(view);
            case 24:
                return LeagueTableView.tableAction24(view);
            case 25:
                return LeagueTableView.tableAction25(view);
            case 26:
                // Follows the same path as case 19, so this int is also boxed when it is returned
                // below.
                result = LeagueTableView.tableAction26(view);
                break;
            case 27:
                return LeagueTableView.tableAction27(view);
            case 28:
                return LeagueTableView.tableAction28(view);
            default:
                return LeagueTableView.tableAction29(view);
        }
        return result;
    }
}
