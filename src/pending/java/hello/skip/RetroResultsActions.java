/*
 * One-argument callback for RetroResultsView whose argument type depends on the selector. It takes
 * an Array of rows for 0, a ResultRow for 1, 2, 4 and 5, a GeometryProxy for 3, and an Integer
 * matchday otherwise.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.ui.GeometryProxy;

public final class RetroResultsActions implements Function1 {
    // selects which callback invoke() runs
    public final int selector;

    public final RetroResultsView view;

    public RetroResultsActions(RetroResultsView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.selector) {
            case 0:
                return RetroResultsView.setRows(this.view, (Array)value);
            case 1:
                // Selectors 1, 2, 4 and 5 all take the same ResultRow and differ only in which
                // part of the row they build.
                return RetroResultsView.homeTeamContent(this.view, (ResultRow)value);
            case 2:
                return RetroResultsView.awayTeamContent(this.view, (ResultRow)value);
            case 3:
                return RetroResultsView.geometryContent(this.view, (GeometryProxy)value);
            case 4:
                return RetroResultsView.scoreContent(this.view, (ResultRow)value);
            case 5:
                return RetroResultsView.matchRowContent(this.view, (ResultRow)value);

            // Selector 6 and any unlisted value set the matchday. A non-Integer argument throws
            // ClassCastException.
            default:
                return RetroResultsView.setMatchday(this.view, (Integer)value);
        }
    }
}
