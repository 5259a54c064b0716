/*
 * Routes a single Function3 shape to 30 static content renderers spread across many screens, with
 * kind choosing the renderer. Unlike the other content wrappers it captures no view or data, so
 * each target gets only the ComposeContext, Composer and Integer that invoke() receives. Kinds are
 * grouped by screen: 0 to 2 go to attendance, 4 to 6 to team stats, 10 and 11 to scanlines, 13 to
 * 15 to replay widgets, 21 to 24 to the welcome view and 27 to 29 to the online view.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class ScreenRouter implements Function3 {
    // Selects which screen content invoke() renders.
    public final int kind;
    /**
     * Only kind is stored, so two instances with the same kind behave identically.
     */
    public ScreenRouter(int i) {
        this.kind = i;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // Unlike the other content wrappers, the third argument is passed on as a boxed
                // Integer and is not unboxed here, so a null reaches the target unchanged.
                return AttendanceScreen.headerContent((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 1:
                return AttendanceScreen.chartContent((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 2:
                return AttendanceScreen.footerContent((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 3:
                return FinanceBilanzScreen.headerContent((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 4:
                return MyTeamStatsScreen.tabletHeaderLabels((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 5:
                return MyTeamStatsScreen.tabletColumnHeaders((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 6:
                return MyTeamStatsScreen.phoneHeaderLabels((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 7:
                return RetroRankedList.headerContent((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 8:
                return SinnersScreen.headerContent((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 9:
                return SinnersScreen.emptyContent((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 10:
                return CRTScanlines.overlayContent((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 11:
                return CRTScanlines.scanlineContent((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 12:
                // Kinds 12 to 15 call the static methods of the ComposableSingletons holder
                // classes rather than a screen class.
                return ComposableSingletons$MainKt.composeRootWithSystemBars((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 13:
                return ComposableSingletons$ReplayWidgetsKt.composeKeepScreenOn((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 14:
                return ComposableSingletons$ReplayWidgetsKt.composeLandscapeLock((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 15:
                return ComposableSingletons$ReplayWidgetsKt.composePortraitLock((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 16:
                return ContentView.rootContent((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 17:
                return FullPitchBackground.pitchContent((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 18:
                return HelloSkipRootView.rootContent((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 19:
                return IPhoneMenuRow.rowContent((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 20:
                return KeepScreenOnLock.lockContent((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 21:
                return KickerWelcomeView.logoContent((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 22:
                return KickerWelcomeView.titleContent((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 23:
                return KickerWelcomeView.menuContent((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 24:
                return KickerWelcomeView.footerContent((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 25:
                return LandscapeLock.lockContent((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 26:
                return LeagueTableView.headerContent((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 27:
                return OnlineView.loadingContent((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            case 28:
                return OnlineView.lobbyContent((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            // Kind 29 and any value outside 0 to 29 render the online error content.
            default:
                return OnlineView.errorContent((ComposeContext) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
