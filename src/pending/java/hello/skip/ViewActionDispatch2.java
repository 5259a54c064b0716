/*
 * Bundles thirty no-argument actions from many screens into one Function0 type that carries two
 * untyped captured values and a selector. invoke casts the receiver and the argument to whatever
 * the chosen static method expects, calls it and returns the result. The roles are not uniform: in
 * several branches the view is the second value and a data item the first. Each constructor call
 * must therefore place its values to match the casts in its branch, and a mismatch fails only when
 * invoke runs.
 */
package hello.skip;

import kicker.game.core.Player;
import kicker.online.core.CampDTO;
import kicker.online.core.LivePlayerDTO;
import kicker.online.core.PlayerDTO;
import kicker.online.core.SeasonClubDTO;
import kicker.online.core.SponsorOfferDTO;
import kicker.online.core.TeamAvailabilityDTO;
import kicker.online.core.TransferOfferDTO;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.Tuple2;
import skip.lib.Tuple3;
import skip.ui.AnyView;
import skip.ui.GeometryProxy;

public final class ViewActionDispatch2 implements Function0 {
    /**
     * First captured value. Despite the name, it is not always the view: in cases 1, 8, 14, 17,
     * 19, 21, 22, 26 and 27 it holds a row, DTO, String, player or AnyView instead.
     */
    public final Object receiver;
    public final int selector;
    /**
     * Second captured value. Its type depends entirely on the selector, so the constructor cannot
     * check it.
     */
    public final Object argument;

    /**
     * Takes the selector first, then the two values. The caller must put each value in the
     * position its branch casts from.
     */
    public ViewActionDispatch2(int selector, Object obj, Object obj2) {
        this.selector = selector;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 28 each pick a method. Every other value runs miscTupleAction, which needs a
        // SoloMiscView receiver and a Tuple3 argument.
        switch (this.selector) {
            case 0:
                return LeagueTableView.openPlayoffRow((LeagueTableView) this.receiver, (LeagueTableView.PlayoffZeile) this.argument);
            case 1:
                return SoloSpielebilanzView.opponentRowBuilder((SoloSpielebilanzView.OpponentRecord) this.receiver, (SoloSpielebilanzView) this.argument);
            case 2:
                return SoloStadiumView.selectTabletSection((SoloStadiumView) this.receiver, (SoloStadiumView.TabletSection) this.argument);
            case 3:
                return EditionSelectView.selectOption((EditionSelectView) this.receiver, (Tuple2) this.argument);
            case 4:
                return LeagueTableView.openLivePlayer((LeagueTableView) this.receiver, (LivePlayerDTO) this.argument);
            case 5:
                return LeagueTableView.attachVoiceChat((LeagueTableView) this.receiver, (AndroidVoiceChatService) this.argument);
            case 6:
                // In this case and in cases 12, 24 and 28, the receiver holds a skip.lib Array
                // rather than a view.
                return PixelDigit.makeColumnsView((Array) this.receiver, (PixelDigit) this.argument);
            case 7:
                return PortraitCover.portraitCoverLayout((PortraitCover) this.receiver, (GeometryProxy) this.argument);
            case 8:
                return RetroBalanceView.balanceClubRow((SeasonClubDTO) this.receiver, (RetroBalanceView) this.argument);
            case 9:
                return RetroContractsView.selectContractRow((RetroContractsView) this.receiver, (PlayerDTO) this.argument);
            case 10:
                return RetroDFBAnnouncementView.announcementLayout((RetroDFBAnnouncementView) this.receiver, (GeometryProxy) this.argument);
            case 11:
                return RetroDFBOpenerView.openerLayout((RetroDFBOpenerView) this.receiver, (GeometryProxy) this.argument);
            case 12:
                return RetroLeagueTableView.leagueTableLayout((Array) this.receiver, (Function1) this.argument);
            case 13:
                return RetroLineupView.lineupSelectPlayer((RetroLineupView) this.receiver, (PlayerDTO) this.argument);
            case 14:
                return RetroManagerResultsView.managerResultRow((ManagerResultRow) this.receiver, (RetroManagerResultsView) this.argument);
            case 15:
                // Order is reversed in the call here: the method's first parameter is the
                // RetroResultsView held in argument, and the Array in receiver comes second.
                return RetroResultsView.resultsLayout((RetroResultsView) this.argument, (Array) this.receiver);
            case 16:
                return RetroSponsorView.sponsorOfferAction((RetroSponsorView) this.receiver, (String) this.argument);
            case 17:
                return RetroSponsorView.sponsorOfferDetail((SponsorOfferDTO) this.receiver, (String) this.argument);
            case 18:
                return RetroSquadView.squadPlayerAction((RetroSquadView) this.receiver, (PlayerDTO) this.argument);
            case 19:
                // The call is also reversed here, with the view read from argument and the
                // TeamAvailabilityDTO from receiver.
                return RetroTeamSelectView.teamSelectAction((RetroTeamSelectView) this.argument, (TeamAvailabilityDTO) this.receiver);
            case 20:
                return RetroTrainingView.trainingCampRow((RetroTrainingView) this.receiver, (CampDTO) this.argument);
            case 21:
                return RetroTrainingView.trainingNoteAction((String) this.receiver, (RetroTrainingView) this.argument);
            case 22:
                // The argument is cast to a boxed Integer. Only its type is checked here, not its
                // value.
                return RetroTransferView.transferOfferAction((TransferOfferDTO) this.receiver, (Integer) this.argument);
            case 23:
                return RetroTransferView.transferPlayerAction((RetroTransferView) this.receiver, (PlayerDTO) this.argument);
            case 24:
                return ScenarioEditView.scenarioEditAction((Array) this.receiver, (ScenarioEditView) this.argument);
            case 25:
                return SoloFinanceView.financeTupleAction((SoloFinanceView) this.receiver, (Tuple3) this.argument);
            case 26:
                // The view again comes from argument and the Player from receiver, and the method
                // takes the view first.
                return SoloLineupView.lineupPlayerAction((SoloLineupView) this.argument, (Player) this.receiver);
            case 27:
                return SoloManagerInfoView.managerInfoAction((AnyView) this.receiver, (String) this.argument);
            case 28:
                return SoloManagerInfoView.managerInfoListAction((Array) this.receiver, (SoloManagerInfoView) this.argument);
            default:
                return SoloMiscView.miscTupleAction((SoloMiscView) this.receiver, (Tuple3) this.argument);
        }
    }
}
