/*
 * Adapts six SoloPlayerInfoView content methods to a single composable function type taking
 * context, composer and change mask. The view stored at construction is passed first, and the case
 * index chooses which of the six methods composes content.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloPlayerInfoComposeDelegate implements Function3 {
    public final int caseIndex;
    public final SoloPlayerInfoView view;

    public SoloPlayerInfoComposeDelegate(final SoloPlayerInfoView view, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }

    @Override
    public final Object invoke(final Object context, final Object composer, final Object changed) {
        switch (this.caseIndex) {
        case 0:
            return SoloPlayerInfoView.playerInfoContent0(this.view, (ComposeContext) context, (Composer) composer, (int) changed);
        case 1:
            return SoloPlayerInfoView.playerInfoContent1(this.view, (ComposeContext) context, (Composer) composer, (int) changed);
        case 2:
            return SoloPlayerInfoView.playerInfoContent2(this.view, (ComposeContext) context, (Composer) composer, (int) changed);
        case 3:
            return SoloPlayerInfoView.playerInfoContent3(this.view, (ComposeContext) context, (Composer) composer, (int) changed);
        case 4:
            return SoloPlayerInfoView.playerInfoContent4(this.view, (ComposeContext) context, (Composer) composer, (int) changed);
        // Indexes outside 0 to 4 all compose the sixth content method.
        default:
            return SoloPlayerInfoView.playerInfoContent5(this.view, (ComposeContext) context, (Composer) composer, (int) changed);
        }
    }
}
