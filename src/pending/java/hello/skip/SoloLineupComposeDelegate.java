/*
 * Wraps four SoloLineupView content methods as a composable function of context, composer and
 * change mask, passing the stored view first. The case index, fixed at construction, chooses the
 * method.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloLineupComposeDelegate implements Function3 {
    public final int caseIndex;
    public final SoloLineupView view;

    public SoloLineupComposeDelegate(final SoloLineupView view, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }

    @Override
    public final Object invoke(final Object context, final Object composer, final Object changed) {
        switch (this.caseIndex) {
        case 0:
            return SoloLineupView.lineupContent0(this.view, (ComposeContext) context, (Composer) composer, (int) changed);
        case 1:
            return SoloLineupView.lineupContent1(this.view, (ComposeContext) context, (Composer) composer, (int) changed);
        case 2:
            return SoloLineupView.lineupContent2(this.view, (ComposeContext) context, (Composer) composer, (int) changed);
        // Indexes other than 0, 1 and 2 compose the fourth content method.
        default:
            return SoloLineupView.lineupContent3(this.view, (ComposeContext) context, (Composer) composer, (int) changed);
        }
    }
}
