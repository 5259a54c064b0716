/*
 * Lets one class serve thirty one-argument callbacks across many views, including geometry
 * readers, row builders and change handlers. The constructor stores a target and a kind. invoke
 * casts the target to the type that kind expects, casts its own argument the same way, calls the
 * matching static method and returns its result. A target that does not match its kind shows up
 * only when invoke runs, as a ClassCastException.
 */
package hello.skip;

import kicker.online.core.CampDTO;
import kicker.online.core.FinancesDTO;
import kicker.online.core.PlayerDTO;
import kicker.online.core.SeasonClubDTO;
import kicker.online.core.TeamAvailabilityDTO;
import kicker.online.core.TransferOfferDTO;
import kicker.tribute.ui.TributeSelection;

import kotlin.jvm.functions.Function1;

import match.engine.EnginePosition;

import skip.lib.Array;
import skip.lib.CGPoint;
import skip.lib.CGSize;
import skip.lib.Dictionary;
import skip.lib.Tuple2;
import skip.lib.Tuple3;
import skip.ui.GeometryProxy;

// Calls the function chosen by kind with the captured target and the passed value.
public final class ViewActionDispatch implements Function1 {
    public final int kind;
    /**
     * Stored as Object so one field can hold any of the views, DTOs, arrays or functions the kinds
     * need. For most kinds it is the view whose method is called, but for 18, 24, 25, 26 and 27 it
     * is a Function1, a TributeSelection, an Array, a TransferOfferDTO or a PlayerDTO.
     */
    public final Object target;

    public ViewActionDispatch(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p) {
        // Kinds 0 to 28 each name one call, and 29 or any other value goes to
        // SoloCupFinalOutcomeView.handlePoint. An out-of-range kind therefore needs a
        // SoloCupFinalOutcomeView target and a CGPoint argument.
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 2, 13, 14 and 15 all receive a GeometryProxy as the argument.
                return CapitalChart.chartBody((CapitalChart) this.target, (GeometryProxy) p);
            case 1:
                return MannschaftDesJahresScreen.geometryContent((MannschaftDesJahresScreen) this.target, (GeometryProxy) p);
            case 2:
                return PlacementChart.chartBody((PlacementChart) this.target, (GeometryProxy) p);
            case 3:
                return PromotionRelegationScreen.rowContent((PromotionRelegationScreen) this.target, (Tuple3) p);
            case 4:
                return RetroRankedList.rankedRow((RetroRankedList) this.target, (Tuple2) p);
            case 5:
                return SoloStatsView.statRow((SoloStatsView.StatScreen) this.target, (Tuple2) p);
            case 6:
                {
                    // Cast into a local first because rowAction takes the row before the view, the
                    // reverse of most other cases.
                    SoloTransferNegotiateView view = (SoloTransferNegotiateView) this.target;
                    return SoloTransferNegotiateView.rowAction((SoloTransferNegotiateView.Row) p, view);
                }
            case 7:
                return TopScorersScreen.scorerRow((TopScorersScreen) this.target, (Tuple2) p);
            case 8:
                return ContentView.onFlagChanged((ContentView) this.target, (Boolean) p);
            case 9:
                return IPhoneMenuRow.onItemsChanged((IPhoneMenuRow) this.target, (Array) p);
            case 10:
                return JerseyView.onSizeChanged((JerseyView) this.target, (CGSize) p);
            case 11:
                return KickerSuspenseWaitView.onItemsChanged((KickerSuspenseWaitView) this.target, (Array) p);
            case 12:
                return OnlineExchangeStore.onByLeagueChanged((OnlineExchangeStore) this.target, (Dictionary) p);
            case 13:
                return PortraitCover.geometryContent((PortraitCover) this.target, (GeometryProxy) p);
            case 14:
                return RetroDFBAnnouncementView.geometryContent((RetroDFBAnnouncementView) this.target, (GeometryProxy) p);
            case 15:
                return RetroDFBOpenerView.geometryContent((RetroDFBOpenerView) this.target, (GeometryProxy) p);
            case 16:
                return RetroFinanceView.applyFinances((RetroFinanceView) this.target, (FinancesDTO) p);
            case 17:
                return RetroIntroVideoView.handlePoint((RetroIntroVideoView) this.target, (CGPoint) p);
            case 18:
                return RetroLeagueTableView.tableRow((Function1) this.target, (Tuple2) p);
            case 19:
                return RetroManagerInfoView.applyFin((RetroManagerInfoView) this.target, (FinancesDTO) p);
            case 20:
                return RetroManagerPointsView.pointsRow((RetroManagerPointsView) this.target, (Tuple2) p);
            case 21:
                return RetroMiscView.onItemsChanged((RetroMiscView) this.target, (Array) p);
            case 22:
                {
                    // Follows the same pattern as case 6: onIndexSelected takes the Integer first
                    // and the view second.
                    RetroPlayerDetailView view = (RetroPlayerDetailView) this.target;
                    return RetroPlayerDetailView.onIndexSelected((Integer) p, view);
                }
            case 23:
                return RetroPostMatchTableView.clubRow((RetroPostMatchTableView) this.target, (SeasonClubDTO) p);
            case 24:
                return RetroTeamSelectView.teamAvailabilityRow((TributeSelection) this.target, (TeamAvailabilityDTO) p);
            case 25:
                // Here the target is an Array and the argument a CampDTO, so this instance carries
                // data rather than a view.
                return RetroTrainingView.campRow((Array) this.target, (CampDTO) p);
            case 26:
                return RetroTransferView.offerPlayerRow((TransferOfferDTO) this.target, (PlayerDTO) p);
            case 27:
                return ((SkillEval.Companion) null).evaluate((PlayerDTO) this.target, (EnginePosition) p);
            case 28:
                return SoccerBallView.ballFrame((SoccerBallView) this.target, (Integer) p);
            default:
                return SoloCupFinalOutcomeView.handlePoint((SoloCupFinalOutcomeView) this.target, (CGPoint) p);
        }
    }
}
