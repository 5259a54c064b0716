/*
 * Stores three untyped values and a selector, and on invoke casts them to the parameter types of
 * one static view action, calls it and returns its result. What primary, secondary and tertiary
 * hold depends entirely on the selector: the same field may be a String in one case and a view in
 * another. The casts are unchecked until invoke runs, so a value of the wrong type throws
 * ClassCastException at call time, not when the object is built. Three constructors let callers
 * supply an Array in different argument positions.
 */
package hello.skip;

import kicker.game.core.GameEvent;
import kicker.game.core.Player;
import kicker.game.core.PlayerPosition;
import kicker.game.core.SponsorContract;
import kicker.online.core.GameEventDTO;
import kicker.online.core.LeagueMemberDTO;
import kicker.online.core.PlayerDTO;
import kicker.online.core.TransferOfferDTO;

import kotlin.jvm.functions.Function0;

import skip.foundation.UUID;
import skip.lib.Array;
import skip.lib.Tuple3;
import skip.lib.Tuple4;
import skip.ui.Binding;
import skip.ui.Color;
import skip.ui.GeometryProxy;

// Calls one of several view actions; the three captured values are cast to the types the chosen target expects.
public final class MixedArgDispatch implements Function0 {
    public final int $selector;
    /**
     * The type of this field varies by selector, for example a FinanceBilanzScreen for case 0, a
     * String for case 1 and a Color for case 20.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public MixedArgDispatch(Object primary, Object secondary, Object tertiary, int selector) {
        this.$selector = selector;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * This overload takes the Array third, but it is still stored in secondary, which matches the
     * cases that cast secondary to Array.
     */
    public MixedArgDispatch(Object primary, Object tertiary, Array secondary, int selector) {
        this.$selector = selector;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * This overload takes the Array first and again stores it in secondary, so all three
     * constructors give the same field layout.
     */
    public MixedArgDispatch(Array secondary, Object primary, Object tertiary, int selector) {
        this.$selector = selector;
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke() {
        // The fields are read into locals once, before the switch. The casts apply only in the
        // chosen branch, so fields that branch does not use may hold anything.
        final int selector = $selector;
        final Object tertiary = this.tertiary;
        final Object primary = this.primary;
        final Object secondary = this.secondary;
        switch (selector) {
            case 0: return FinanceBilanzScreen.bilanzArraysAction((FinanceBilanzScreen)primary, (Array)secondary, (Array)tertiary);
            case 1: return FinanceBilanzScreen.bilanzLabelAction((String)primary, (Color)secondary, (Function0)tertiary);
            case 2: return ContentView.contentLabelAction((String)primary, (ContentView)secondary, (Color)tertiary);
            case 3: return KickerWelcomeView.resumeBannerTint((KickerWelcomeView)primary, (Color)secondary, (Color)tertiary);
            // Arguments are not always passed in field order. Here the target receives primary,
            // then tertiary, then secondary.
            case 4: return LeagueTableView.playoffRowView((String)primary, (LeagueTableView)tertiary, (Array)secondary);
            // Case 5 casts secondary to Array and primary to LeagueTableView, but passes secondary
            // first.
            case 5: return LeagueTableView.seriesWatchButtonsView((Array)secondary, (LeagueTableView)primary, (SeriesWatchA)tertiary);
            case 6: return LeagueTableView.openerStep((LeagueTableView)primary, (PreMatchData)secondary, (String)tertiary);
            case 7: return RetroContractsView.contractPlayerAction((RetroContractsView)primary, (String)secondary, (PlayerDTO)tertiary);
            case 8: return RetroEventsView.eventGeometryAction((RetroEventsView)primary, (GameEventDTO)secondary, (GeometryProxy)tertiary);
            case 9: return RetroLeagueDetailView.leagueDetailLabelAction((String)primary, (RetroLeagueDetailView)secondary, (String)tertiary);
            case 10: return RetroLeagueDetailView.memberLabelAction((String)primary, (RetroLeagueDetailView)secondary, (LeagueMemberDTO)tertiary);
            case 11: return RetroSponsorView.sponsorListAction((RetroSponsorView)primary, (String)tertiary, (Array)secondary);
            case 12: return RetroStatsView.statsLabelAction((String)primary, (RetroStatsView)secondary, (Function0)tertiary);
            case 13: return RetroStatsView.statsListAction((Array)secondary, (RetroStatsView)primary, (Function0)tertiary);
            case 14: return RetroTeamSelectView.teamSelectAction((String)primary, (Binding)secondary, (RetroTeamSelectView)tertiary);
            case 15: return RetroTransferView.transferOfferAction((TransferOfferDTO)primary, (Integer)secondary, (RetroTransferView)tertiary);
            case 16: return SoloContractsView.playerContractAction((SoloContractsView)primary, (UUID)secondary, (Player)tertiary);
            case 17: return SoloHubView.hubEventAction((GameEvent)primary, (SoloHubView)secondary, (GeometryProxy)tertiary);
            case 18: return SoloMiscView.miscListAction((String)primary, (Array)secondary, (SoloMiscView)tertiary);
            case 19: return SoloPositionsView.playerPositionAction((SoloPositionsView)primary, (Player)secondary, (PlayerPosition)tertiary);
            case 20: return SoloSeasonEndView.seasonEndAction((Array)secondary, (Color)primary, (String)tertiary);
            case 21: return SoloSpielebilanzView.spielebilanzAction((SoloSpielebilanzView)primary, (Tuple4)secondary, (Tuple4)tertiary);
            case 22: return SoloSponsorView.sponsorSlotAction((SoloSponsorView)primary, (SponsorContract.SponsorSlot)secondary, (Tuple3)tertiary);
            case 23: return SoloTransferRemoveView.removePlayerAction((Player)primary, (Color)secondary, (SoloTransferRemoveView)tertiary);
            // Any selector outside 0 to 23 reaches this branch, which casts secondary to Array and
            // both other fields to String.
            default: return SoloTransferView.transferListAction((Array)secondary, (String)primary, (String)tertiary);
        }
    }
}
