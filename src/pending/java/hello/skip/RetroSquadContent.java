/*
 * Wraps a RetroSquadView as three-argument Compose content; invoke() casts the context, composer
 * and change flags and passes them with the view to one of six static RetroSquadView methods,
 * chosen by kind.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class RetroSquadContent implements Function3 {
    public final RetroSquadView view;
    // Selects which closure invoke() runs.
    public final int kind;

    /**
     * kind is stored without a range check.
     */
    public RetroSquadContent(RetroSquadView retroSquadView, int kind) {
        this.kind = kind;
        this.view = retroSquadView;
    }

    @Override
    public final Object invoke(Object context, Object composerArg, Object changed) {
        RetroSquadView retroSquadView = this.view;
        ComposeContext composeContext = (ComposeContext) context;
        Composer composer = (Composer) composerArg;
        // The casts and unboxing run once before the switch, so a bad argument fails the same way
        // whatever the kind.
        int intValue = ((Integer) changed).intValue();
        switch (this.kind) {
            case 0:
                return RetroSquadView.headerContent(retroSquadView, composeContext, composer, intValue);
            case 1:
                return RetroSquadView.playerListContent(retroSquadView, composeContext, composer, intValue);
            case 2:
                return RetroSquadView.positionContent(retroSquadView, composeContext, composer, intValue);
            case 3:
                return RetroSquadView.strengthContent(retroSquadView, composeContext, composer, intValue);
            case 4:
                return RetroSquadView.summaryContent(retroSquadView, composeContext, composer, intValue);
            // Kind 5 and any value outside 0 to 4 reach footerContent.
            default:
                return RetroSquadView.footerContent(retroSquadView, composeContext, composer, intValue);
        }
    }
}
