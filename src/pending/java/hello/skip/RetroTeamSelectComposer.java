/*
 * Pairs a RetroTeamSelectView with a Binding. When invoked with a compose context, composer and
 * int, it calls one of four RetroTeamSelectView content functions chosen by variant: 0 header, 1
 * list, 2 footer, and anything else toolbar. The two-argument constructor fixes variant at 1, so
 * those instances always produce the list content.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.Binding;
import skip.ui.ComposeContext;

public final class RetroTeamSelectComposer implements Function3 {
    // selects which body invoke() runs
    public final int variant;
    /**
     * Handed unchanged to every content function as its second argument.
     */
    public final Binding appBinding;
    public final RetroTeamSelectView view;

    /**
     * Defaults variant to 1; the three-argument form is needed for header, footer or toolbar.
     */
    public RetroTeamSelectComposer(RetroTeamSelectView retroTeamSelectView, Binding binding) {
        this.variant = 1;
        this.appBinding = binding;
        this.view = retroTeamSelectView;
    }

    public RetroTeamSelectComposer(RetroTeamSelectView retroTeamSelectView, Binding binding, int variant) {
        this.variant = variant;
        this.appBinding = binding;
        this.view = retroTeamSelectView;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object o, Object o1, Object o2) {
        ComposeContext composeContext = (ComposeContext) o;
        Composer composer = (Composer) o1;
        int intValue = (Integer) o2;
        switch (this.variant) {
            case 0:
                return RetroTeamSelectView.headerContent(this.view, this.appBinding, composeContext, composer, intValue);
            case 1:
                return RetroTeamSelectView.listContent(this.view, this.appBinding, composeContext, composer, intValue);
            case 2:
                return RetroTeamSelectView.footerContent(this.view, this.appBinding, composeContext, composer, intValue);
            // Variant 3 and every unmatched value, including negatives, end here.
            default:
                return RetroTeamSelectView.toolbarContent(this.view, this.appBinding, composeContext, composer, intValue);
        }
    }
}
