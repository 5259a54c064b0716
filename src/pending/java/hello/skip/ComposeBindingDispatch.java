/*
 * Captures three arbitrary values and a selector as a Function3 that renders composable content.
 * invoke forwards the captured values, plus a ComposeContext, a Composer and an Integer, to one of
 * many static content methods. The three constructors differ only in parameter order, so callers
 * can pass an Array in first or third position or pass plain objects, and all of them fill the
 * same first, second and third fields. At invoke time every field is cast to the parameter type
 * the chosen method needs, so the stored values must match what that selector's branch expects.
 */
package hello.skip;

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

public final class ComposeBindingDispatch implements Function3 {
    public final int selector;
    /**
     * Field roles change per selector. Most branches pass first, second, third in order, but
     * branches 3, 9, 19 and 22 pass second ahead of first, and branches 8 and 12 pass third ahead
     * of second.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeBindingDispatch(Object target, Object value, Object state, int selector) {
        this.selector = selector;
        this.first = target;
        this.second = value;
        this.third = state;
    }

    /**
     * Stores extra into second even though it is the third parameter. This lets an Array passed
     * here reach the branches that cast second to Array, namely 0, 3, 8, 9, 12, 17, 19 and 22,
     * while state ends up in third.
     */
    public ComposeBindingDispatch(Object target, Object state, Array extra, int selector) {
        this.selector = selector;
        this.first = target;
        this.third = state;
        this.second = extra;
    }

    /**
     * Also routes the Array into second and the last object into third. Because all three
     * constructors fill the same fields, choosing one only changes the order at the call site, not
     * what invoke sees.
     */
    public ComposeBindingDispatch(Array extra, Object target, Object value, int selector) {
        this.selector = selector;
        this.second = extra;
        this.first = target;
        this.third = value;
    }

    @Override
    public final Object invoke(Object C, Object comp, Object in) {
        int selector = this.selector;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        // No field is cast until a branch runs, so a wrong type surfaces as ClassCastException
        // when invoke is called, not at construction. For example, selector 13 casts second to
        // Integer, so an instance built with an Array there fails the first time it is invoked.
        switch (selector) {
            case 0:
                return FinanceBilanzScreen.bilanzTableContent((FinanceBilanzScreen) first, (Array) second, (Array) third, (ComposeContext) C, (androidx.compose.runtime.Composer) comp, (Integer) in);
            case 1:
                return ContentView.coloredTitleContent((String) first, (ContentView) second, (Color) third, (ComposeContext) C, (androidx.compose.runtime.Composer) comp, (Integer) in);
            case 2:
                return KickerWelcomeView.resumeBannerContent_binding((KickerWelcomeView) first, (Color) second, (Color) third, (ComposeContext) C, (androidx.compose.runtime.Composer) comp, (Integer) in);
            case 3:
                return LeagueTableView.seriesWatchButtonsResult_binding((Array) second, (LeagueTableView) first, (SeriesWatchA) third, (ComposeContext) C, (androidx.compose.runtime.Composer) comp, (Integer) in);
            case 4:
                return LeagueTableView.openerStepView_binding((LeagueTableView) first, (PreMatchData) second, (String) third, (ComposeContext) C, (androidx.compose.runtime.Composer) comp, (Integer) in);
            case 5:
                return RetroLeagueDetailView.nameRowContent((String) first, (RetroLeagueDetailView) second, (String) third, (ComposeContext) C, (androidx.compose.runtime.Composer) comp, (Integer) in);
            case 6:
                return RetroLeagueDetailView.dateRowContent((Date) first, (RetroLeagueDetailView) second, (String) third, (ComposeContext) C, (androidx.compose.runtime.Composer) comp, (Integer) in);
            case 7:
                return RetroLeagueDetailView.memberRowContent((String) first, (RetroLeagueDetailView) second, (LeagueMemberDTO) third, (ComposeContext) C, (androidx.compose.runtime.Composer) comp, (Integer) in);
            case 8:
                return RetroSponsorView.sponsorListContent((RetroSponsorView) first, (String) third, (Array) second, (ComposeContext) C, (androidx.compose.runtime.Composer) comp, (Integer) in);
            case 9:
                return RetroStatsView.statsListContent((Array) second, (RetroStatsView) first, (Function0) third, (ComposeContext) C, (androidx.compose.runtime.Composer) comp, (Integer) in);
            case 10:
                return RetroStatsView.statsButtonContent((String) first, (RetroStatsView) second, (Function0) third, (ComposeContext) C, (androidx.compose.runtime.Composer) comp, (Integer) in);
            case 11:
                return RetroTeamSelectView.teamPickerContent((String) first, (Binding) second, (RetroTeamSelectView) third, (ComposeContext) C, (androidx.compose.runtime.Composer) comp, (Integer) in);
            case 12:
                return RetroTrainingView.campListContent((RetroTrainingView) first, (CampDTO) third, (Array) second, (ComposeContext) C, (androidx.compose.runtime.Composer) comp, (Integer) in);
            case 13:
                return RetroTransferView.offerRowContent((TransferOfferDTO) first, (Integer) second, (RetroTransferView) third, (ComposeContext) C, (androidx.compose.runtime.Composer) comp, (Integer) in);
            case 14:
                return SoloFinanceView.teamFinanceContent((SoloFinanceView) first, (UUID) second, (Team) third, (ComposeContext) C, (androidx.compose.runtime.Composer) comp, (Integer) in);
            case 15:
                return SoloFinanceView.actionButtonContent((String) first, (Function0) second, (SoloFinanceView) third, (ComposeContext) C, (androidx.compose.runtime.Composer) comp, (Integer) in);
            case 16:
                return SoloHubView.tileContent((String) first, (SoloHubView) second, (GeometryProxy) third, (ComposeContext) C, (androidx.compose.runtime.Composer) comp, (Integer) in);
            case 17:
                return SoloMiscView.listSectionContent((String) first, (Array) second, (SoloMiscView) third, (ComposeContext) C, (androidx.compose.runtime.Composer) comp, (Integer) in);
            case 18:
                return SoloPositionsView.positionSlotContent((PlayerPosition) first, (Player) second, (SoloPositionsView) third, (ComposeContext) C, (androidx.compose.runtime.Composer) comp, (Integer) in);
            case 19:
                return SoloSeasonEndView.summarySectionContent((Array) second, (Color) first, (String) third, (ComposeContext) C, (androidx.compose.runtime.Composer) comp, (Integer) in);
            case 20:
                return SoloSpielebilanzView.matchComparisonContent((SoloSpielebilanzView) first, (Tuple4) second, (Tuple4) third, (ComposeContext) C, (androidx.compose.runtime.Composer) comp, (Integer) in);
            case 21:
                return SoloTransferRemoveView.playerRowContent((Player) first, (Color) second, (SoloTransferRemoveView) third, (ComposeContext) C, (androidx.compose.runtime.Composer) comp, (Integer) in);
            // Selector 22 and every value outside 0 to 21 land here, with second cast to Array and
            // first and third both cast to String.
            default:
                return SoloTransferView.transferListContent((Array) second, (String) first, (String) third, (ComposeContext) C, (androidx.compose.runtime.Composer) comp, (Integer) in);
        }
    }
}
