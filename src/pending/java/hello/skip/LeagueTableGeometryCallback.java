/*
 * Chooses between two layout builders of LeagueTableView, each given the same captured
 * GeometryProxy and view, and exposes the choice as a Function3 whose call-time arguments are cast
 * and forwarded unchanged.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import skip.ui.ComposeContext;
import skip.ui.GeometryProxy;

public final class LeagueTableGeometryCallback implements Function3 {
    public final LeagueTableView view;
    public final GeometryProxy proxy;
    public final int caseIndex;

    /**
     * The proxy is captured here, so later calls reuse this geometry.
     */
    public LeagueTableGeometryCallback(final GeometryProxy proxy, final LeagueTableView view, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.proxy = proxy;
        this.view = view;
    }

    @Override
    public final Object invoke(final Object parameter1, final Object parameter2, final Object parameter3) {
        switch (this.caseIndex) {
            case 0:
                return LeagueTableView.tabletLayoutContent(this.proxy, this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            // Any index but 0, negatives included, selects phoneLayoutContent.
            default:
                return LeagueTableView.phoneLayoutContent(this.proxy, this.view, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
        }
    }
}
