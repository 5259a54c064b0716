/*
 * Feeds two captured objects, plus the ComposeContext, Composer and int of a composable call, into
 * one of thirty static row, list, layout or title bodies chosen by caseIndex. first and second are
 * stored as Object and cast per case, and their roles vary: sometimes first is the view and second
 * the item, sometimes the reverse. A caller must build each instance with the pair its case reads.
 * A pair that does not fit its index fails only when invoke casts, as a ClassCastException.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kicker.game.core.Player;
import kicker.game.core.Team;
import kicker.online.core.CampDTO;
import kicker.online.core.PlayerDTO;
import kicker.online.core.TeamAvailabilityDTO;
import kicker.online.core.TransferOfferDTO;

import kotlin.jvm.functions.Function3;

import skip.foundation.UUID;
import skip.lib.Array;
import skip.lib.Tuple2;
import skip.lib.Tuple3;
import skip.lib.Tuple4;
import skip.ui.AnyView;
import skip.ui.Color;
import skip.ui.ComposeContext;
import skip.ui.GeometryProxy;

public final class ComposeMultiDispatch implements Function3 {
    // Selects which composable body this shared lambda class runs.
    public final int caseIndex;
    public final Object first;
    public final Object second;
    /**
     * When the middle argument is statically a String, Java picks this overload. It stores the
     * same fields as the one below, with the parameters listed in the opposite order, as used by
     * cases such as 2 and 28 that read second as a String.
     */
    public ComposeMultiDispatch(int caseIndex, String second, Object first) {
        this.caseIndex = caseIndex;
        this.second = second;
        this.first = first;
    }
    /**
     * General form: first and second are stored in the order given.
     */
    public ComposeMultiDispatch(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }
    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // Every case unboxes p2 with (int), so a null third argument throws NullPointerException
        // before the target body runs.
        switch (caseIndex) {
            case 0:
                return (RetroSponsorView.sponsorRowContent((RetroSponsorView) first, (String) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            case 1:
                return (RetroTeamSelectView.availabilityRowContent((TeamAvailabilityDTO) first, (RetroTeamSelectView) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            case 2:
                return (RetroTrainingView.titleContent((String) second, (RetroTrainingView) first, (ComposeContext) p0, (Composer) p1, (int) p2));
            case 3:
                return (RetroTrainingView.playerRowContent((RetroTrainingView) first, (PlayerDTO) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            case 4:
                return (RetroTrainingView.campRowContent((RetroTrainingView) first, (CampDTO) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            // Case 5 reads second as an Integer and passes it on boxed, unlike the int that every
            // case unboxes from p2.
            case 5:
                return (RetroTransferView.offerPriceContent((TransferOfferDTO) first, (Integer) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            case 6:
                return (RetroTransferView.offerRowContent((RetroTransferView) first, (TransferOfferDTO) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            case 7:
                return (RetroTransferView.playerRowContent((RetroTransferView) first, (PlayerDTO) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            // Cases 8, 20 and 26 all take an Array, but 8 and 20 expect it in first while 26
            // expects it in second, so the list's slot depends on the case.
            case 8:
                return (ScenarioEditView.listContent((Array) first, (ScenarioEditView) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            case 9:
                return (SoloContractsView.playerRowContent((SoloContractsView) first, (Player) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            case 10:
                return (SoloContractsView.layoutContent((SoloContractsView) first, (GeometryProxy) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            case 11:
                return (SoloContractsView.selectedPlayerContent((SoloContractsView) first, (UUID) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            case 12:
                return (SoloCupResultsView.cupRowContent((SoloCupResultsView) first, (SoloCupRow) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            case 13:
                return (SoloFinanceView.summaryRowContent((Tuple3) first, (SoloFinanceView) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            // Layout cases taking a GeometryProxy split as well: 14 and 24 read it from first,
            // while 10, 17 and 25 read it from second.
            case 14:
                return (SoloHubView.layoutContent((GeometryProxy) first, (SoloHubView) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            // Case 15 pairs a SoloHubView.HubTab in first with a Color in second, and passes no
            // view instance.
            case 15:
                return (SoloHubView.tabContent((SoloHubView.HubTab) first, (Color) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            case 16:
                return (SoloLineupView.playerRowContent((Player) first, (SoloLineupView) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            case 17:
                return (SoloLineupView.layoutContent((SoloLineupView) first, (GeometryProxy) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            case 18:
                return (SoloManagerInfoView.statRowContent((SoloManagerInfoView) first, (Tuple4) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            case 19:
                return (SoloManagerInfoView.labeledContent((AnyView) first, (String) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            case 20:
                return (SoloManagerInfoView.listContent((Array) first, (SoloManagerInfoView) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            // The Tuple3 summary rows disagree too: 13 and 21 read the Tuple3 from first, and 27
            // from second.
            case 21:
                return (SoloMiscView.summaryRowContent((Tuple3) first, (SoloMiscView) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            case 22:
                return (SoloMiscView.colorValueContent((Color) first, (Integer) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            case 23:
                return (SoloPlayerInfoView.statRowContent((SoloPlayerInfoView) first, (Tuple2) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            case 24:
                return (SoloPlayerSetupView.layoutContent((GeometryProxy) first, (SoloPlayerSetupView) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            case 25:
                return (SoloPositionsView.layoutContent((SoloPositionsView) first, (GeometryProxy) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            case 26:
                return (SoloSeasonEndView.listContent((SoloSeasonEndView) first, (Array) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            case 27:
                return (SoloSeasonEndView.summaryRowContent((SoloSeasonEndView) first, (Tuple3) second, (ComposeContext) p0, (Composer) p1, (int) p2));
            case 28:
                return (SoloSeasonEndView.titleContent((String) second, (SoloSeasonEndView) first, (ComposeContext) p0, (Composer) p1, (int) p2));
            // caseIndex 29 and every value outside 0 to 28 read first as a Player and second as a
            // Team.
            default:
                return (SoloSeasonEndView.playerTeamContent((Player) first, (Team) second, (ComposeContext) p0, (Composer) p1, (int) p2));
        }
    }
}
