/*
 * Defers one of 23 view-building or action calls until it is invoked with no arguments, holding
 * three captured values and a kind that picks the call. The three constructors differ only in
 * parameter order, and the Array-typed parameter always lands in secondArg. invoke casts the
 * stored fields to the target's parameter types and passes them in the order that target declares,
 * which is not always first, second, third. A kind whose field types don't match its case throws
 * ClassCastException only when invoke runs, not at construction.
 */
package hello.skip;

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

public final class DispatchSupplier implements Function0
{
    // Selects which call invoke() forwards to.
    public final int kind;
    /**
     * Usually the owning view or a String, though for kinds 14, 18 and 21 it holds a transfer
     * offer, a Color or a Player.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public DispatchSupplier(Object firstArg, Object secondArg, Object thirdArg, int kind)
    {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }
    /**
     * Takes secondArg third, so a call such as new DispatchSupplier(label, view, rows, 4) still
     * stores rows where case 4 reads its Array.
     */
    public DispatchSupplier(Object firstArg, Object thirdArg, Array secondArg, int kind)
    {
        this.kind = kind;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
    }
    /**
     * Takes the Array first; the stored layout ends up the same as with the other constructors.
     */
    public DispatchSupplier(Array secondArg, Object firstArg, Object thirdArg, int kind)
    {
        this.kind = kind;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FinanceBilanzScreen.bilanzRowsView((FinanceBilanzScreen)this.firstArg, (Array)this.secondArg, (Array)this.thirdArg);
            case 1:
                return FinanceBilanzScreen.coloredButtonView((String)this.firstArg, (Color)this.secondArg, (Function0)this.thirdArg);
            case 2:
                return ContentView.titledColorView((String)this.firstArg, (ContentView)this.secondArg, (Color)this.thirdArg);
            case 3:
                return KickerWelcomeView.colorPairView((KickerWelcomeView)this.firstArg, (Color)this.secondArg, (Color)this.thirdArg);
            case 4:
                // Passes thirdArg before secondArg because textRowsView takes the view before the
                // Array.
                return LeagueTableView.textRowsView((String)this.firstArg, (LeagueTableView)this.thirdArg, (Array)this.secondArg);
            case 5:
                return LeagueTableView.preMatchTextView((LeagueTableView)this.firstArg, (PreMatchData)this.secondArg, (String)this.thirdArg);
            case 6:
                return RetroContractsView.markRefusedOnTerms((RetroContractsView)this.firstArg, (String)this.secondArg, (PlayerDTO)this.thirdArg);
            case 7:
                return RetroEventsView.eventGeometryView((RetroEventsView)this.firstArg, (GameEventDTO)this.secondArg, (GeometryProxy)this.thirdArg);
            case 8:
                return RetroLeagueDetailView.textPairView((String)this.firstArg, (RetroLeagueDetailView)this.secondArg, (String)this.thirdArg);
            case 9:
                return RetroLeagueDetailView.memberTextView((String)this.firstArg, (RetroLeagueDetailView)this.secondArg, (LeagueMemberDTO)this.thirdArg);
            case 10:
                return RetroSponsorView.sponsorRowsView((RetroSponsorView)this.firstArg, (String)this.thirdArg, (Array)this.secondArg);
            case 11:
                return RetroStatsView.statsButtonView((String)this.firstArg, (RetroStatsView)this.secondArg, (Function0)this.thirdArg);
            case 12:
                // Reads secondArg first and then firstArg, the view, to match
                // statsRowsButtonView's parameter order.
                return RetroStatsView.statsRowsButtonView((Array)this.secondArg, (RetroStatsView)this.firstArg, (Function0)this.thirdArg);
            case 13:
                return RetroTeamSelectView.boundTextView((String)this.firstArg, (Binding)this.secondArg, (RetroTeamSelectView)this.thirdArg);
            case 14:
                // A null secondArg reaches offerAmountView as null, since casting null to Integer
                // succeeds.
                return RetroTransferView.offerAmountView((TransferOfferDTO)this.firstArg, (Integer)this.secondArg, (RetroTransferView)this.thirdArg);
            case 15:
                return SoloContractsView.playerContractAction((SoloContractsView)this.firstArg, (UUID)this.secondArg, (Player)this.thirdArg);
            case 16:
                return SoloMiscView.textRowsView((String)this.firstArg, (Array)this.secondArg, (SoloMiscView)this.thirdArg);
            case 17:
                return SoloPositionsView.assignPosition((SoloPositionsView)this.firstArg, (Player)this.secondArg, (PlayerPosition)this.thirdArg);
            case 18:
                // The Color sits in firstArg and the Array in secondArg, but coloredRowsView takes
                // the Array first.
                return SoloSeasonEndView.coloredRowsView((Array)this.secondArg, (Color)this.firstArg, (String)this.thirdArg);
            case 19:
                return SoloSpielebilanzView.summaryBuilder((SoloSpielebilanzView)this.firstArg, (Tuple4)this.secondArg, (Tuple4)this.thirdArg);
            case 20:
                return SoloSponsorView.confirmOffer((SoloSponsorView)this.firstArg, (SponsorContract.SponsorSlot)this.secondArg, (Tuple3)this.thirdArg);
            case 21:
                return SoloTransferRemoveView.playerColorView((Player)this.firstArg, (Color)this.secondArg, (SoloTransferRemoveView)this.thirdArg);
            // Handles kind 22 and any kind above 21 or below 0.
            default:
                return SoloTransferView.rowsTextView((Array)this.secondArg, (String)this.firstArg, (String)this.thirdArg);
        }
    }
}
