/*
 * Maps a selector to one of five RetroLineupView content functions, so each section of a captured
 * view can be handed out as its own Function3. Selectors 0 to 3 pick headerContent, pitchContent,
 * benchContent and formationContent, and every other value picks footerContent. invoke casts the
 * first two arguments, unboxes the third and passes the view first.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroLineupComposable implements Function3 {
    public final int $id;
    public final RetroLineupView view;

    /**
     * One instance per section is needed, since the selector cannot change after construction.
     */
    public RetroLineupComposable(RetroLineupView retroLineupView, int i) {
        this.$id = i;
        this.view = retroLineupView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.$id;
        RetroLineupView retroLineupView = this.view;
        ComposeContext composeContext = (ComposeContext) obj;
        Composer composer = (Composer) obj2;
        // The Integer is unboxed ahead of the switch, so a null third argument throws before any
        // section is chosen.
        int intValue = ((Integer) obj3).intValue();
        switch (i) {
            case 0:
                return RetroLineupView.headerContent(retroLineupView, composeContext, composer, intValue);
            case 1:
                return RetroLineupView.pitchContent(retroLineupView, composeContext, composer, intValue);
            case 2:
                return RetroLineupView.benchContent(retroLineupView, composeContext, composer, intValue);
            case 3:
                return RetroLineupView.formationContent(retroLineupView, composeContext, composer, intValue);
            default:
                return RetroLineupView.footerContent(retroLineupView, composeContext, composer, intValue);
        }
    }
}
