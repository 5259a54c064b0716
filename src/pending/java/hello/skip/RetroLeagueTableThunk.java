/*
 * Binds a RetroLeagueTableView and an int so a later no-argument invoke can run one of six row
 * handlers chosen by variant. Variants 0 to 4 map in order to tap, long press, expand, collapse
 * and select, and every other value maps to deselect. The view and int reach the handler
 * unchanged.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class RetroLeagueTableThunk implements Function0<Object> {
    // selects which body invoke() runs
    public final int variant;
    public final RetroLeagueTableView view;

    /**
     * Constructor parameter i, passed as the handler's second argument.
     */
    public final int v;

    public RetroLeagueTableThunk(RetroLeagueTableView retroLeagueTableView, int i, int variant) {
        this.variant = variant;
        this.view = retroLeagueTableView;
        this.v = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return RetroLeagueTableView.onRowTap(this.view, this.v);
            case 1:
                return RetroLeagueTableView.onRowLongPress(this.view, this.v);
            case 2:
                return RetroLeagueTableView.onRowExpand(this.view, this.v);
            case 3:
                return RetroLeagueTableView.onRowCollapse(this.view, this.v);
            case 4:
                return RetroLeagueTableView.onRowSelect(this.view, this.v);
            // Variant 5 and any unmatched value, for example 9 or -1, end here.
            default:
                return RetroLeagueTableView.onRowDeselect(this.view, this.v);
        }
    }
}
