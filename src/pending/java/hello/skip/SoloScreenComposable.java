/*
 * Routes one Function3 call to any of thirty composable content methods spread over many retro and
 * solo screen views. Each instance holds a case number and two untyped captured values. Invoke
 * casts those values to whatever types the chosen method expects and forwards them, with the cast
 * context, composer and change flags. This lets unrelated views share one content type, each
 * pairing defined only by the switch below.
 */
package hello.skip;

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

import androidx.compose.runtime.Composer;

public final class SoloScreenComposable implements Function3 {
    public final int index;
    /**
     * Its type depends on the index. For example it is a RetroSponsorView for case 0, an Array for
     * case 8 and a GeometryProxy for case 14; nothing checks this until invoke casts it.
     */
    public final Object first;
    /**
     * Also typed per case. It is a String for cases 0, 2, 19 and 28, an Integer for cases 5 and
     * 22, and a view, DTO, tuple or geometry proxy elsewhere.
     */
    public final Object second;

    /**
     * Stores both values without checking them. A mismatch between index and value types surfaces
     * only later, as a ClassCastException inside invoke.
     */
    public SoloScreenComposable(int index, Object first, Object second) {
        this.index = index;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object contextValue, Object composerValue, Object changedValue) {
        int index = this.index;
        Object second = this.second;
        Object first = this.first;
        // Each case does its own casts, so only the pair used by the chosen index must match.
        // Every case also casts contextValue to ComposeContext, composerValue to Composer and
        // changedValue to Integer.
        switch (index) {
            case 0:
                return RetroSponsorView.labelContent((RetroSponsorView) first, (String) second, (ComposeContext) contextValue,
                        (Composer) composerValue, (Integer) changedValue);
            case 1:
                return RetroTeamSelectView.availabilityContent((TeamAvailabilityDTO) first, (RetroTeamSelectView) second, (ComposeContext) contextValue,
                        (Composer) composerValue, (Integer) changedValue);
            case 2:
                // The argument order does not always follow the fields. Here the String in second
                // is passed before the view in first, and case 28 does the same.
                return RetroTrainingView.labelContent((String) second, (RetroTrainingView) first, (ComposeContext) contextValue,
                        (Composer) composerValue, (Integer) changedValue);
            case 3:
                return RetroTrainingView.playerContent((RetroTrainingView) first, (PlayerDTO) second, (ComposeContext) contextValue,
                        (Composer) composerValue, (Integer) changedValue);
            case 4:
                return RetroTrainingView.campContent((RetroTrainingView) first, (CampDTO) second, (ComposeContext) contextValue,
                        (Composer) composerValue, (Integer) changedValue);
            case 5:
                // Both second here and in case 22 hold an Integer, so the captured value must be
                // boxed as Integer. A Long or other Number throws ClassCastException.
                return RetroTransferView.offerIndexContent((TransferOfferDTO) first, (Integer) second, (ComposeContext) contextValue,
                        (Composer) composerValue, (Integer) changedValue);
            case 6:
                return RetroTransferView.offerContent((RetroTransferView) first, (TransferOfferDTO) second, (ComposeContext) contextValue,
                        (Composer) composerValue, (Integer) changedValue);
            case 7:
                return RetroTransferView.playerContent((RetroTransferView) first, (PlayerDTO) second, (ComposeContext) contextValue,
                        (Composer) composerValue, (Integer) changedValue);
            case 8:
                // Several views appear more than once with different content methods.
                // SoloContractsView uses cases 9 to 11, and SoloSeasonEndView uses 26 to 29, which
                // includes the default branch. The index alone therefore decides which one
                // renders.
                return ScenarioEditView.listContent((Array) first, (ScenarioEditView) second, (ComposeContext) contextValue,
                        (Composer) composerValue, (Integer) changedValue);
            case 9:
                return SoloContractsView.playerContent((SoloContractsView) first, (Player) second, (ComposeContext) contextValue,
                        (Composer) composerValue, (Integer) changedValue);
            case 10:
                return SoloContractsView.geometryContent((SoloContractsView) first, (GeometryProxy) second, (ComposeContext) contextValue,
                        (Composer) composerValue, (Integer) changedValue);
            case 11:
                return SoloContractsView.idContent((SoloContractsView) first, (UUID) second, (ComposeContext) contextValue,
                        (Composer) composerValue, (Integer) changedValue);
            case 12:
                return SoloCupResultsView.rowContent((SoloCupResultsView) first, (SoloCupRow) second, (ComposeContext) contextValue,
                        (Composer) composerValue, (Integer) changedValue);
            case 13:
                return SoloFinanceView.rowContent((Tuple3) first, (SoloFinanceView) second, (ComposeContext) contextValue,
                        (Composer) composerValue, (Integer) changedValue);
            case 14:
                return SoloHubView.geometryContent((GeometryProxy) first, (SoloHubView) second, (ComposeContext) contextValue,
                        (Composer) composerValue, (Integer) changedValue);
            case 15:
                // Uses a nested HubTab value and a Color rather than a SoloHubView instance, so
                // this case needs no view object.
                return SoloHubView.tabContent((SoloHubView.HubTab) first, (Color) second, (ComposeContext) contextValue,
                        (Composer) composerValue, (Integer) changedValue);
            case 16:
                return SoloLineupView.playerContent((Player) first, (SoloLineupView) second, (ComposeContext) contextValue,
                        (Composer) composerValue, (Integer) changedValue);
            case 17:
                return SoloLineupView.geometryContent((SoloLineupView) first, (GeometryProxy) second, (ComposeContext) contextValue,
                        (Composer) composerValue, (Integer) changedValue);
            case 18:
                return SoloManagerInfoView.rowContent((SoloManagerInfoView) first, (Tuple4) second, (ComposeContext) contextValue,
                        (Composer) composerValue, (Integer) changedValue);
            case 19:
                return SoloManagerInfoView.labeledViewContent((AnyView) first, (String) second, (ComposeContext) contextValue,
                        (Composer) composerValue, (Integer) changedValue);
            case 20:
                return SoloManagerInfoView.listContent((Array) first, (SoloManagerInfoView) second, (ComposeContext) contextValue,
                        (Composer) composerValue, (Integer) changedValue);
            case 21:
                return SoloMiscView.rowContent((Tuple3) first, (SoloMiscView) second, (ComposeContext) contextValue,
                        (Composer) composerValue, (Integer) changedValue);
            case 22:
                // Passes a Color and an Integer, so neither captured value is a SoloMiscView here,
                // unlike case 21.
                return SoloMiscView.colorContent((Color) first, (Integer) second, (ComposeContext) contextValue, (Composer) composerValue,
                        (Integer) changedValue);
            case 23:
                return SoloPlayerInfoView.rowContent((SoloPlayerInfoView) first, (Tuple2) second, (ComposeContext) contextValue,
                        (Composer) composerValue, (Integer) changedValue);
            case 24:
                return SoloPlayerSetupView.geometryContent((GeometryProxy) first, (SoloPlayerSetupView) second, (ComposeContext) contextValue,
                        (Composer) composerValue, (Integer) changedValue);
            case 25:
                return SoloPositionsView.geometryContent((SoloPositionsView) first, (GeometryProxy) second, (ComposeContext) contextValue,
                        (Composer) composerValue, (Integer) changedValue);
            case 26:
                return SoloSeasonEndView.listContent((SoloSeasonEndView) first, (Array) second, (ComposeContext) contextValue,
                        (Composer) composerValue, (Integer) changedValue);
            case 27:
                return SoloSeasonEndView.rowContent((SoloSeasonEndView) first, (Tuple3) second, (ComposeContext) contextValue,
                        (Composer) composerValue, (Integer) changedValue);
            case 28:
                return SoloSeasonEndView.labelContent((String) second, (SoloSeasonEndView) first, (ComposeContext) contextValue,
                        (Composer) composerValue, (Integer) changedValue);
            // Any index that is not 0 to 28, negatives included, reaches this branch. So first
            // must then be a Player and second a Team, or the cast throws.
            default:
                return SoloSeasonEndView.playerTeamContent((Player) first, (Team) second, (ComposeContext) contextValue, (Composer) composerValue,
                        (Integer) changedValue);
        }
    }

    /**
     * Java picks this overload when the second argument's static type is String, since it is more
     * specific than the Object-taking constructor. It stores the values in the same fields, so
     * behavior does not differ.
     */
    public SoloScreenComposable(int index, String second, Object first) {
        this.index = index;
        this.second = second;
        this.first = first;
    }
}
