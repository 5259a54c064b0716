/*
 * Adapts twenty-three composable builders from many screens to one three-argument function by
 * storing three untyped captured values and a kind. At invoke time the kind decides which builder
 * runs, how first, second and third are cast, and in what order they are passed. The stored values
 * must therefore match the types that kind expects. The invoke arguments, a ComposeContext, a
 * Composer and an Integer unboxed to int, go to every builder unchanged.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kicker.game.core.Player;
import kicker.game.core.PlayerPosition;
import kicker.game.core.Team;
import kicker.online.core.CampDTO;
import kicker.online.core.LeagueMemberDTO;
import kicker.online.core.TransferOfferDTO;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import skip.foundation.Date;
import skip.foundation.UUID;
import skip.lib.Array;
import skip.lib.Tuple4;
import skip.ui.Binding;
import skip.ui.Color;
import skip.ui.ComposeContext;
import skip.ui.GeometryProxy;

public final class ViewArgsCompose implements Function3 {
    /**
     * Chooses the builder. Values 0 to 21 each have a case, and any other value reaches
     * SoloTransferView.composeTransferList.
     */
    public final int kind;
    /**
     * Typed Object so that one field can hold an Array, a view, a Color, a Binding, a Tuple4 or
     * other values, depending on kind.
     */
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * General form: each argument goes straight into the field of the same name.
     */
    public ViewArgsCompose(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Takes an Array-typed second in last position. It assigns the same fields as the general
     * constructor; only the parameter order differs.
     */
    public ViewArgsCompose(Object first, Object third, Array second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Takes an Array-typed second in first position. Again only the parameter order differs, so
     * kinds such as 9, 19 and 22, which read second as an Array, can be built with either
     * Array-taking overload or with the general one.
     */
    public ViewArgsCompose(Array second, Object first, Object third, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A cast throws ClassCastException when a stored value does not fit the kind, and the int
        // unboxing throws NullPointerException when the third argument is null.
        switch (this.kind) {
            case 0:
                // Kind 0 passes second and third both as Arrays, after the FinanceBilanzScreen
                // held in first.
                return FinanceBilanzScreen.composeBalanceTable((FinanceBilanzScreen) first, (Array) second, (Array) third, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return ContentView.composeTabLabel((String) first, (ContentView) second, (Color) third, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return KickerWelcomeView.composeGradientBackground((KickerWelcomeView) first, (Color) second, (Color) third, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return LeagueTableView.composePreMatchInfo((LeagueTableView) first, (PreMatchData) second, (String) third, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                return RetroEventsView.composeEventsPanel((RetroEventsView) first, (String) second, (GeometryProxy) third, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 5:
                return RetroLeagueDetailView.composeInfoRow((String) first, (RetroLeagueDetailView) second, (String) third, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 6:
                return RetroLeagueDetailView.composeDateRow((Date) first, (RetroLeagueDetailView) second, (String) third, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 7:
                return RetroLeagueDetailView.composeMemberRow((String) first, (RetroLeagueDetailView) second, (LeagueMemberDTO) third, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 8:
                // From kind 8 on, several cases pass fields out of order. Here third goes before
                // second, and kinds 9, 12, 19 and 22 reorder them too, so the field names do not
                // follow the builder's parameter positions.
                return RetroSponsorView.composeSponsorList((RetroSponsorView) first, (String) third, (Array) second, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 9:
                return RetroStatsView.composeStatsList((Array) second, (RetroStatsView) first, (Function0) third, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 10:
                return RetroStatsView.composeStatsButton((String) first, (RetroStatsView) second, (Function0) third, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 11:
                return RetroTeamSelectView.composeTeamPicker((String) first, (Binding) second, (RetroTeamSelectView) third, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 12:
                return RetroTrainingView.composeCampCard((RetroTrainingView) first, (CampDTO) third, (Array) second, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 13:
                // Kind 13 hands second to the builder still boxed as an Integer, unlike the third
                // invoke argument, which is unboxed to int.
                return RetroTransferView.composeOfferCard((TransferOfferDTO) first, (Integer) second, (RetroTransferView) third, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 14:
                return SoloFinanceView.composeTeamFinanceRow((SoloFinanceView) first, (UUID) second, (Team) third, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 15:
                return SoloFinanceView.composeActionButton((String) first, (Function0) second, (SoloFinanceView) third, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 16:
                return SoloHubView.composeHubTile((SoloHubView) first, (String) second, (GeometryProxy) third, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 17:
                return SoloMiscView.composeOptionSection((String) first, (Array) second, (SoloMiscView) third, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 18:
                return SoloPositionsView.composePlayerSlot((PlayerPosition) first, (Player) second, (SoloPositionsView) third, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 19:
                // Kind 19 needs no view instance: first carries a Color and third a String.
                return SoloSeasonEndView.composeResultList((Array) second, (Color) first, (String) third, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 20:
                return SoloSpielebilanzView.composeSummaryRows((SoloSpielebilanzView) first, (Tuple4) second, (Tuple4) third, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 21:
                return SoloTransferRemoveView.composePlayerRow((Player) first, (Color) second, (SoloTransferRemoveView) third, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                // This default covers kind 22 and every unknown kind alike.
                return SoloTransferView.composeTransferList((Array) second, (String) first, (String) third, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
