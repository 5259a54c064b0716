/*
 * Routes a single Function3 type to thirty static content builders spread across OnlineView,
 * OriginalBackground, PhonePortraitLock and several Retro views. It captures only a selector and
 * no view, so every target receives just the compose context, the composer and the changed value.
 * invoke casts the three arguments once, then switches on the selector and returns the chosen
 * builder's result unchanged.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class OnlineContent2 implements Function3 {
    /**
     * Selects the builder: 0 to 9 go to the ten OnlineView contents, 10 and 11 to
     * OriginalBackground, 12 to PhonePortraitLock, and 13 onward to the Retro views in the order
     * listed below.
     */
    public final int selector;

    public OnlineContent2(final int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke(Object contextArg, Object composerArg, Object changedArg) {
        // All three casts run before the switch, so an argument of the wrong type fails the same
        // way for every selector, while a null passes these casts.
        final ComposeContext context = (ComposeContext)contextArg;
        final Composer composer = (Composer)composerArg;
        // Kept as a boxed Integer rather than unboxed to int, so this method itself does no
        // unboxing of the changed value.
        final Integer changed = (Integer)changedArg;

        switch(this.selector) {
        case 0:
            return OnlineView.onlineContent0(context, composer, changed);
        case 1:
            return OnlineView.onlineContent1(context, composer, changed);
        case 2:
            return OnlineView.onlineContent2(context, composer, changed);
        case 3:
            return OnlineView.onlineContent3(context, composer, changed);
        case 4:
            return OnlineView.onlineContent4(context, composer, changed);
        case 5:
            return OnlineView.onlineContent5(context, composer, changed);
        case 6:
            return OnlineView.onlineContent6(context, composer, changed);
        case 7:
            return OnlineView.onlineContent7(context, composer, changed);
        case 8:
            return OnlineView.onlineContent8(context, composer, changed);
        case 9:
            return OnlineView.onlineContent9(context, composer, changed);
        case 10:
            return OriginalBackground.backgroundContent0(context, composer, changed);
        case 11:
            return OriginalBackground.backgroundContent1(context, composer, changed);
        case 12:
            return PhonePortraitLock.lockContent(context, composer, changed);
        case 13:
            return RetroContractsView.composeHeaderRow(context, composer, changed);
        case 14:
            return RetroLeagueTableView.tableContent0(context, composer, changed);
        case 15:
            return RetroLeagueTableView.tableContent1(context, composer, changed);
        case 16:
            return RetroLineupView.lineupContent(context, composer, changed);
        case 17:
            return RetroManagerPointsView.pointsContent0(context, composer, changed);
        case 18:
            return RetroManagerPointsView.pointsContent1(context, composer, changed);
        case 19:
            return RetroManagerPointsView.pointsContent2(context, composer, changed);
        case 20:
            return RetroMiscView.miscContent0(context, composer, changed);
        case 21:
            return RetroMiscView.miscContent1(context, composer, changed);
        case 22:
            return RetroPostMatchTableView.postMatchContent(context, composer, changed);
        case 23:
            return RetroPreMatchView.preMatchContent0(context, composer, changed);
        case 24:
            return RetroPreMatchView.preMatchContent1(context, composer, changed);
        case 25:
            return RetroSquadView.squadContent(context, composer, changed);
        case 26:
            return RetroStatsView.statsContent(context, composer, changed);
        case 27:
            return RetroTableBody.bodyContent(context, composer, changed);
        case 28:
            return RetroTitleView.titleContent0(context, composer, changed);
        // Runs titleContent1 for selector 29 and for any value not matched above, including
        // negatives.
        default:
            return RetroTitleView.titleContent1(context, composer, changed);
        }
    }
}
