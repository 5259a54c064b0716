/*
 * Lets one Function3 class stand in for thirty different composable bodies across many screens.
 * Each instance captures two untyped values, route and builder, plus a selector. invoke() casts
 * them to the types that the selected method expects and forwards the Compose context, composer
 * and change mask after them. Because the fields are plain Object, nothing checks at construction
 * that the captured values fit the selector: a mismatch shows up as a ClassCastException only when
 * invoke() runs. Selector 29 and every value outside 0 to 28 fall through to the default branch.
 */
package hello.skip;

import kicker.online.core.LivePlayerDTO;
import kicker.online.core.PlayerDTO;
import kicker.online.core.SeasonClubDTO;
import kicker.online.core.SponsorOfferDTO;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.lib.Array;
import skip.lib.Tuple2;
import skip.ui.Color;
import skip.ui.ComposeContext;
import skip.ui.GeometryProxy;
import skip.ui.View;

public final class ComposeRouteCallback implements Function3 {
    // Selects which compose method invoke() forwards to; also decides the types of route and builder.
    public final int $id;
    /**
     * Typed only as Object; its real type depends on $id, for example a CapitalChart for 0 but a
     * String for 13 and 15.
     */
    public final Object  route;
    /**
     * Second captured value. For selectors 0, 2, 3, 10 and 26 it is a GeometryProxy, which is what
     * the second constructor fills in.
     */
    public final Object  builder;

    /**
     * Stores the values in the order the switch reads them, so callers must pair route and builder
     * with the types of the case their selector picks.
     */
    public ComposeRouteCallback(int functionId, Object route, Object builder) {
        this.$id = functionId;
        this.route = route;
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // The three invoke arguments are cast inside each case rather than once up front, so a
        // wrong argument type fails only in the branch that runs; a null arg3 throws
        // NullPointerException on unboxing.
        switch ($id) {
            case 0: return CapitalChart.composeChartArea((CapitalChart) route, (GeometryProxy) builder, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
            case 1: return KickerWelcomeView.composeChoiceIcon((KickerWelcomeView.ChoiceIcon) route, (Color) builder, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
            case 2: return MannschaftDesJahresScreen.composeContent((MannschaftDesJahresScreen) route, (GeometryProxy) builder, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
            case 3: return PlacementChart.composeChartArea((PlacementChart) route, (GeometryProxy) builder, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
            case 4: return RetroStatsView.composeStatScreen((RetroStatsView) route, (RetroStatsView.StatScreen) builder, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
            case 5: return SoloHubView.composePrehubStep((SoloHubView.PrehubStep) route, (SoloHubView) builder, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
            case 6: return SoloPlayerSetupView.composeTeamRow((SoloPlayerSetupView) route, (SoloPlayerSetupView.VisibleTeamRow) builder, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
            case 7: return SoloSpielebilanzView.composeOpponentRecord((SoloSpielebilanzView.OpponentRecord) route, (SoloSpielebilanzView) builder, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
            case 8: return SoloStadiumView.composeTabletSection((SoloStadiumView.TabletSection) route, (SoloStadiumView) builder, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
            case 9: return EditionSelectView.composeOptionRow((Tuple2) route, (EditionSelectView) builder, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
            // Here and in case 26 the target takes the geometry first, so builder is passed before
            // route. The order of the captured fields in the call is not the same across cases.
            case 10: return KickerWelcomeView.composeLayout((GeometryProxy) builder, (KickerWelcomeView) route, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
            case 11: return KickerWelcomeView.composeRoute((WelcomeRoute) route, (KickerWelcomeView) builder, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
            case 12: return LeagueTableView.composeVoiceChat((LeagueTableView) route, (AndroidVoiceChatService) builder, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
            case 13: return LeagueTableView.composeTextRow((String) route, (LeagueTableView) builder, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
            case 14: return LeagueTableView.composeLivePlayer((LivePlayerDTO) route, (LeagueTableView) builder, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
            case 15: return OnlineView.composeTextSection((String) route, (OnlineView) builder, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
            case 16: return OnlineView.composeHubRoute((OnlineView) route, (HubRoute) builder, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
            case 17: return PixelDigit.composeRows((Array) route, (PixelDigit) builder, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
            case 18: return RetroBalanceView.composeClubRow((SeasonClubDTO) route, (RetroBalanceView) builder, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
            case 19: return RetroContractsView.composeSquadRow((RetroContractsView) route, (PlayerDTO) builder, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
            case 20: return RetroContractsView.composeNegotiate((RetroContractsView) route, (String) builder, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
            case 21: return RetroLeagueDetailView.composeHubRoute((RetroLeagueDetailView) route, (HubRoute) builder, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
            case 22: return RetroLeagueDetailView.composeTextSection((RetroLeagueDetailView) route, (String) builder, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
            // The only case where builder is a function: it is passed through as a Function1
            // together with the row array in route.
            case 23: return RetroLeagueTableView.composeTableRows((Array) route, (Function1) builder, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
            case 24: return RetroLineupView.composePlayerRow((RetroLineupView) route, (PlayerDTO) builder, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
            case 25: return RetroPostMatchTableView.composeClubRow((RetroPostMatchTableView) route, (SeasonClubDTO) builder, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
            case 26: return RetroResultsView.composeLayout((GeometryProxy) builder, (RetroResultsView) route, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
            case 27: return RetroResultsView.composeResultRows((Array) route, (RetroResultsView) builder, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
            case 28: return RetroSponsorView.composeOfferRow((SponsorOfferDTO) route, (String) builder, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
             // Reached for selector 29 and also for any other unmatched value, so an out-of-range
             // id renders the sponsor selection instead of throwing.
             default: return RetroSponsorView.composeSelection((RetroSponsorView) route, (Tuple2) builder, (ComposeContext) arg1, (Composer) arg2, (Integer) arg3);
        }
    }

    /**
     * Parameter order differs from the other constructor: geometry, then view, then selector. The
     * geometry goes into builder and the view into route, which fits cases 0, 2, 3, 10 and 26,
     * where builder is cast to GeometryProxy; the view must also match the route cast of the
     * chosen case.
     */
    public ComposeRouteCallback(GeometryProxy geo, View view, int functionId) {
        this.$id = functionId;
        builder = geo;
        route = view;
    }
}
