/*
 * Captures a flag and a CGSize so that a no-argument callback can build either the chart or the
 * table representation for SoloFinanceView.
 */
package hello.skip;

public final class FinanceSizeAction implements kotlin.jvm.functions.Function0 {
    // Selects which view callback invoke() dispatches to.
    public final int index;
    public final boolean flag;
    public final skip.lib.CGSize size;

    public FinanceSizeAction(boolean flag, skip.lib.CGSize size, int index) {
        this.index = index;
        this.flag = flag;
        this.size = size;
    }

    @Override
    public final java.lang.Object invoke() {
        java.lang.Object rv;
        switch (index) {
            case 0:
                rv = SoloFinanceView.chartView(this.flag, this.size);
                break;
            // Any index but 0 selects the table; both branches receive the same flag and size.
            default:
                rv = SoloFinanceView.tableView(this.flag, this.size);
                break;
        }
        return rv;
    }
}
