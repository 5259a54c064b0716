/*
 * Composes one of four SoloSeasonEndView content methods for a stored index and view, forwarding
 * the context, composer and change mask given to invoke. The case index may be fixed to 1 by the
 * two-argument constructor or chosen with the three-argument one.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloSeasonEndComposeDelegate implements Function3 {
    public final int caseIndex;
    public final int idx;
    public final SoloSeasonEndView view;

    /**
     * Takes the index before the view and always selects case 1.
     */
    public SoloSeasonEndComposeDelegate(final int idx, final SoloSeasonEndView view) {
        this.caseIndex = 1;
        this.idx = idx;
        this.view = view;
    }
    /**
     * Takes the view before the index, unlike the other constructor, and lets the caller choose
     * the case.
     */
    public SoloSeasonEndComposeDelegate(final SoloSeasonEndView view, final int idx, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
        this.idx = idx;
    }

    @Override
    public final Object invoke(final Object context, final Object composer, final Object changed) {
        switch (this.caseIndex) {
        case 0:
            // The content methods take the index first and the view second, the reverse of this
            // constructor's order.
            return SoloSeasonEndView.seasonEndContent0(this.idx, this.view, (ComposeContext) context, (Composer) composer, (int) changed);
        case 1:
            return SoloSeasonEndView.seasonEndContent1(this.idx, this.view, (ComposeContext) context, (Composer) composer, (int) changed);
        case 2:
            return SoloSeasonEndView.seasonEndContent2(this.idx, this.view, (ComposeContext) context, (Composer) composer, (int) changed);
        default:
            return SoloSeasonEndView.seasonEndContent3(this.idx, this.view, (ComposeContext) context, (Composer) composer, (int) changed);
        }
    }
}
