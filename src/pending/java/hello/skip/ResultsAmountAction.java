/*
 * Binds a RetroResultsView and a double into a no-argument callback that builds one of five
 * sections: header, score, table, list or footer. Each section receives the view and the same
 * number.
 */
package hello.skip;

public final class ResultsAmountAction implements kotlin.jvm.functions.Function0 {
    // Selects which view callback invoke() dispatches to.
    public final int index;
    public final RetroResultsView view;
    /**
     * Shared by all five cases. invoke() does not alter or check it, so NaN or negative values
     * reach the target unchanged.
     */
    public final double value;

    public ResultsAmountAction(RetroResultsView view, double value, int index) {
        this.index = index;
        this.view = view;
        this.value = value;
    }

    @Override
    public final java.lang.Object invoke() {
        java.lang.Object rv;
        switch (index) {
            case 0:
                rv = RetroResultsView.headerView(view, value);
                break;
            case 1:
                rv = RetroResultsView.scoreView(view, value);
                break;
            case 2:
                rv = RetroResultsView.tableView(view, value);
                break;
            case 3:
                rv = RetroResultsView.listView(view, value);
                break;
            // Index 4 and any unlisted number build the footer.
            default:
                rv = RetroResultsView.footerView(view, value);
                break;
        }
        return rv;
    }
}
