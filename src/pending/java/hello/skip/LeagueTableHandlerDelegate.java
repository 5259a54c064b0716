/*
 * Routes one incoming argument to one of thirty LeagueTableView handlers, each paired with the
 * view stored at construction. The case index picks the handler and also fixes the type the
 * argument is cast to, so the argument a caller passes must match that case. Handlers take
 * strings, arrays, sets, dictionaries, cup and finance data, booleans, integers, geometry and
 * other screen values.
 */
package hello.skip;

import kicker.online.core.CupDTO;
import kicker.online.core.FinancesDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Dictionary;
import skip.lib.Set;
import skip.ui.GeometryProxy;

public final class LeagueTableHandlerDelegate implements Function1 {
    /**
     * Set once and never changed; it must match both the handler wanted and the runtime type of
     * every argument later passed to invoke.
     */
    public final int caseIndex;
    public final LeagueTableView view;

    public LeagueTableHandlerDelegate(final LeagueTableView view, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }

    @Override
    public final Object invoke(final Object p) {
        switch (this.caseIndex) {
        case 0:
            return LeagueTableView.leagueTableHandler0(this.view, (String) p);
        case 1:
            return LeagueTableView.leagueTableHandler1(this.view, (Array) p);
        case 2:
            return LeagueTableView.leagueTableHandler2(this.view, (CupDTO) p);
        case 3:
            return LeagueTableView.leagueTableHandler3(this.view, (Array) p);
        case 4:
            return LeagueTableView.leagueTableHandler4(this.view, (Array) p);
        case 5:
            return LeagueTableView.leagueTableHandler5(this.view, (Array) p);
        case 6:
            return LeagueTableView.leagueTableHandler6(this.view, (String) p);
        case 7:
            return LeagueTableView.leagueTableHandler7(this.view, (Dictionary) p);
        case 8:
            return LeagueTableView.leagueTableHandler8(this.view, (LineupWarn) p);
        case 9:
            return LeagueTableView.leagueTableHandler9(this.view, (LineupWarn) p);
        case 10:
            return LeagueTableView.leagueTableHandler10(this.view, (TributeRouteA) p);
        case 11:
            return LeagueTableView.leagueTableHandler11(this.view, (TributeRouteA) p);
        case 12:
            return LeagueTableView.leagueTableHandler12(this.view, (Boolean) p);
        case 13:
            // Cases 13 and 14 pass the sheet first and the view second, the reverse of every other
            // case here, matching those two handlers' parameter order.
            return LeagueTableView.leagueTableHandler13((LeagueSheet) p, this.view);
        case 14:
            return LeagueTableView.leagueTableHandler14((LeagueSheet) p, this.view);
        case 15:
            return LeagueTableView.leagueTableHandler15(this.view, (Boolean) p);
        case 16:
            return LeagueTableView.leagueTableHandler16(this.view, (String) p);
        case 17:
            return LeagueTableView.leagueTableHandler17(this.view, (String) p);
        case 18:
            return LeagueTableView.leagueTableHandler18(this.view, (Array) p);
        case 19:
            return LeagueTableView.leagueTableHandler19(this.view, (GeometryProxy) p);
        case 20:
            return LeagueTableView.leagueTableHandler20(this.view, (Array) p);
        case 21:
            return LeagueTableView.leagueTableHandler21(this.view, (String) p);
        case 22:
            return LeagueTableView.leagueTableHandler22(this.view, (FinancesDTO) p);
        case 23:
            return LeagueTableView.leagueTableHandler23(this.view, (Integer) p);
        case 24:
            return LeagueTableView.leagueTableHandler24(this.view, (FinancesDTO) p);
        case 25:
            return LeagueTableView.leagueTableHandler25(this.view, (Array) p);
        case 26:
            return LeagueTableView.leagueTableHandler26(this.view, (Set) p);
        case 27:
            return LeagueTableView.leagueTableHandler27(this.view, (Array) p);
        case 28:
            return LeagueTableView.leagueTableHandler28(this.view, (Integer) p);
        // Every index outside 0 to 28, including negative ones, reaches the thirtieth handler and
        // so expects a String.
        default:
            return LeagueTableView.leagueTableHandler29(this.view, (String) p);
        }
    }
}
