/*
 * Acts as a one-argument callback bound to a league table view. Invoke receives a single value,
 * casts it to the type the chosen handler expects and returns that handler's result. The same
 * instance always uses the same handler because the selector is fixed at construction. The
 * expected type of the incoming value varies by selector: Boolean, String, Array, Set, Integer,
 * FinancesDTO and others.
 */
package hello.skip;

import kicker.online.core.FinancesDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Set;
import skip.ui.GeometryProxy;

// Passes the received value to one of the league table handlers, chosen by the selector.
public final class LeagueTableHandler implements Function1 {
    public final int $selector;
    /**
     * The captured view is passed to every handler and cannot be reassigned after construction.
     */
    public final LeagueTableView view;

    public LeagueTableHandler(LeagueTableView view, int selector) {
        this.$selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        final int selector = $selector;
        final LeagueTableView view = this.view;
        // Casts happen inside each branch, so a wrong value type throws ClassCastException only
        // for the chosen handler. A null passes any reference cast and reaches the handler as
        // null.
        switch (selector) {
            case 0: return LeagueTableView.hubContentForWarn(view, (LineupWarn)value);
            case 1: return LeagueTableView.getHubContentForWarn(view, (LineupWarn)value);
            case 2: return LeagueTableView.getHubContentForRoute(view, (TributeRouteA)value);
            case 3: return LeagueTableView.hubContentView(view, (TributeRouteA)value);
            case 4: return LeagueTableView.classicSubScreenUpdate(view, (Boolean)value);
            case 5: return LeagueTableView.hubContentAction(view, (Boolean)value);
            case 6: return LeagueTableView.bodySeriesView(view, (SeriesWatchA)value);
            case 7: return LeagueTableView.onBodyToggle(view, (Boolean)value);
            // These two cases pass the sheet before the view, which reverses the argument order
            // used elsewhere.
            case 8: return LeagueTableView.onSheetBodyChanged((LeagueSheet)value, view);
            case 9: return LeagueTableView.buildBodyViewSheet((LeagueSheet)value, view);
            case 10: return LeagueTableView.bodyAction(view, (Boolean)value);
            case 11: return LeagueTableView.onBodyChanged(view, (Boolean)value);
            case 12: return LeagueTableView.bodySeriesWatchUpdate(view, (SeriesWatchA)value);
            // Cases 13, 17, 19, 23, 25, 28 and the default all accept an Array, so the value's
            // type alone does not reveal which handler runs.
            case 13: return LeagueTableView.updateOwnCupLineupIds(view, (Array)value);
            case 14: return LeagueTableView.resultStepLabel(view, (String)value);
            case 15: return LeagueTableView.resultStepLabel2(view, (String)value);
            case 16: return LeagueTableView.lineupWarnView2(view, (GeometryProxy)value);
            case 17: return LeagueTableView.onOwnLineupIDs(view, (Array)value);
            case 18: return LeagueTableView.financesAction(view, (FinancesDTO)value);
            case 19: return LeagueTableView.tributeSubScreenSponsors(view, (Array)value);
            case 20: return LeagueTableView.tributeSubScreenForName(view, (String)value);
            case 21: return LeagueTableView.tributeSubScreenAction(view, (Integer)value);
            case 22: return LeagueTableView.tributeFinancesAction(view, (FinancesDTO)value);
            case 23: return LeagueTableView.onTributeSubScreenChanged(view, (Array)value);
            case 24: return LeagueTableView.tributeSubScreenSetAction(view, (Set)value);
            case 25: return LeagueTableView.runTributeSubScreenAction21(view, (Array)value);
            case 26: return LeagueTableView.tributeSubScreenSelect(view, (Integer)value);
            case 27: return LeagueTableView.runTributeSubScreenAction5(view, (String)value);
            case 28: return LeagueTableView.runTributeSubScreenAction7(view, (Array)value);
            // Selectors outside 0 to 28 also land here.
            default: return LeagueTableView.tributeSubScreenFromArray(view, (Array)value);
        }
    }
}
