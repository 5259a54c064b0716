/*
 * Binds a LeagueTableView and one HubDestination into a three-argument Kotlin function. On invoke,
 * it forwards them together with the cast ComposeContext, Composer and int arguments to either
 * destinationLinkContent or destinationLinkLabel, as selected by the kind.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kicker.tribute.ui.HubDestination;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class LeagueTableContentFunction implements Function3 {
    public final int kind;
    public final LeagueTableView view;
    public final HubDestination destination;

    public LeagueTableContentFunction(LeagueTableView leagueTableView, HubDestination hubDestination, int i) {
        this.kind = i;
        this.view = leagueTableView;
        this.destination = hubDestination;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts happen inside each branch, so wrong argument types fail only when invoke runs.
        // Kind 0 builds the link content, and any other kind builds the label.
        switch (this.kind) {
            case 0:
                return LeagueTableView.destinationLinkContent(this.view, this.destination, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return LeagueTableView.destinationLinkLabel(this.view, this.destination, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
