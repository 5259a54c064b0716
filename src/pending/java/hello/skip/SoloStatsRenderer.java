/*
 * Renders the header, list or footer of one statistics screen of a SoloStatsView. It holds the
 * view and the screen and takes the context, composer and index when called.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class SoloStatsRenderer implements Function3<Object, Object, Object, Object> {
    public final int variant;
    public final SoloStatsView view;
    public final SoloStatsView.StatScreen screen;

    public SoloStatsRenderer(SoloStatsView view, SoloStatsView.StatScreen screen, int variant) {
        this.variant = variant;
        this.view = view;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object indexArg) {
        int variant = this.variant;
        SoloStatsView.StatScreen screen = this.screen;
        SoloStatsView view = this.view;
        ComposeContext context = (ComposeContext) contextArg;
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException on a null index.
        int index = (Integer) indexArg;
        // Variant 0 renders the header, 1 the list, and any other value the footer; all three get
        // the same view and screen.
        switch (variant) {
            case 0:
                return SoloStatsView.statHeaderContent(view, screen, context, composer, index);
            case 1:
                return SoloStatsView.statListContent(view, screen, context, composer, index);
            default:
                return SoloStatsView.statFooterContent(view, screen, context, composer, index);
        }
    }
}
