/*
 * Routes one Function3 entry point to one of thirty static content functions, chosen by the
 * integer fixed at construction. A caller builds a ComposeSwitch with an index and hands it where
 * a three-argument function over ComposeContext, Composer and Integer is expected. Each invoke
 * casts the three untyped arguments and forwards them unchanged to the selected static method,
 * returning whatever that method returns. The only state is the immutable index, so one instance
 * can be invoked any number of times.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

/**
 * Instances hold no reference to any screen or view, because every target is a static method; the
 * index is the only thing that differs between instances.
 */
public final class ComposeSwitch implements Function3 {
    /**
     * Selects the target in invoke: 0 to 28 map to explicit cases, and every other value,
     * including negatives and 29 and above, falls to the default branch.
     */
    public final int $id;

    public ComposeSwitch(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.$id;
        // The casts throw ClassCastException if arguments arrive in another order or of other
        // types. The third argument stays an Integer and is not unboxed, so a null there reaches
        // the target unchanged.
        ComposeContext composeContext = (ComposeContext) obj;
        Composer composer = (Composer) obj2;
        Integer num = (Integer) obj3;
        switch (i) {
            case 0:
                return AttendanceScreen.headerContent(composeContext, composer, num);
            case 1:
                return AttendanceScreen.listContent(composeContext, composer, num);
            case 2:
                return AttendanceScreen.footerContent(composeContext, composer, num);
            case 3:
                return FinanceBilanzScreen.titleContent(composeContext, composer, num);
            case 4:
                return MyTeamStatsScreen.headerContent(composeContext, composer, num);
            case 5:
                return MyTeamStatsScreen.bodyContent(composeContext, composer, num);
            case 6:
                return MyTeamStatsScreen.footerContent(composeContext, composer, num);
            case 7:
                return RetroRankedList.rowContent(composeContext, composer, num);
            case 8:
                return SinnersScreen.headerContent(composeContext, composer, num);
            case 9:
                return SinnersScreen.listContent(composeContext, composer, num);
            case 10:
                return CRTScanlines.overlayContent(composeContext, composer, num);
            case 11:
                return CRTScanlines.scanlineContent(composeContext, composer, num);
            case 12:
                return ComposableSingletons$MainKt.rootContent(composeContext, composer, num);
            case 13:
                return ComposableSingletons$ReplayWidgetsKt.labelContent(composeContext, composer, num);
            case 14:
                return ComposableSingletons$ReplayWidgetsKt.iconContent(composeContext, composer, num);
            case 15:
                return ComposableSingletons$ReplayWidgetsKt.badgeContent(composeContext, composer, num);
            case 16:
                return ContentView.bodyContent(composeContext, composer, num);
            case 17:
                return FullPitchBackground.pitchContent(composeContext, composer, num);
            case 18:
                return HelloSkipRootView.rootContent(composeContext, composer, num);
            case 19:
                return IPhoneMenuRow.rowContent(composeContext, composer, num);
            case 20:
                return KeepScreenOnLock.lockContent(composeContext, composer, num);
            case 21:
                return KickerWelcomeView.crashViewContent(composeContext, composer, num);
            case 22:
                return KickerWelcomeView.welcomeHeaderContent(composeContext, composer, num);
            case 23:
                return KickerWelcomeView.menuContent(composeContext, composer, num);
            case 24:
                return KickerWelcomeView.titleContent(composeContext, composer, num);
            case 25:
                return KickerWelcomeView.phoneBodyFooter(composeContext, composer, num);
            case 26:
                return KickerWelcomeView.soloMenuContent(composeContext, composer, num);
            case 27:
                return KickerWelcomeView.onlineMenuContent(composeContext, composer, num);
            case 28:
                return KickerWelcomeView.crashDetailContent(composeContext, composer, num);
            // Catches every index not listed, so an $id of 29 and an $id of -1 both call
            // onlineMenuContent2. A new target needs its own case inserted before this branch, or
            // it will collide with this fallback.
            default:
                return KickerWelcomeView.onlineMenuContent2(composeContext, composer, num);
        }
    }
}
