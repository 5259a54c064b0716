/*
 * Composes two child views one after another inside one replaceable Compose group and returns
 * ComposeResult Ok in every case, ignoring the children's own results. An instance is used as a
 * three-argument function that takes the context, the composer and the changed flags.
 */
package kicker.tribute.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.View;

/**
 * Both cases compose first and then second with the same masked flags. They differ only in the
 * number passed to startReplaceGroup.
 */
public final class TributePairView implements Function3 {
    public final int caseIndex;
    public final View first;
    public final View second;
    public TributePairView(View first, View second, int caseIndex) { this.caseIndex = caseIndex; this.first = first; this.second = second; }
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object contextArg, Object composerArg, Object changedArg) {
        View secondView = this.second;
        View firstView = this.first;
        ComposeContext composeContext = (ComposeContext) contextArg;
        Composer composer = (Composer) composerArg;
        // The changed flags arrive boxed, so they are unboxed through Number before masking.
        int changed = ((Number) changedArg).intValue();
        switch (this.caseIndex) {
            case 0: {
                composeContext.getClass();
                composer.startReplaceGroup(-596408920);
                // Mask 14 keeps only bits 1 to 3 of the incoming flags; for example, changed 23
                // (binary 10111) becomes 6 (binary 110).
                int changedBits = changed & 14;
                firstView.Compose(composeContext, composer, changedBits);
                secondView.Compose(composeContext, composer, changedBits);
                ComposeResult ok = ComposeResult.Companion.getOk();
                // Each branch closes the group it opened before returning; leaving it open would
                // unbalance the composer's group stack.
                composer.endReplaceGroup();
                return ok;
            }
            default: {
                composeContext.getClass();
                composer.startReplaceGroup(-229744193);
                int changedBits = changed & 14;
                firstView.Compose(composeContext, composer, changedBits);
                secondView.Compose(composeContext, composer, changedBits);
                ComposeResult ok = ComposeResult.Companion.getOk();
                composer.endReplaceGroup();
                return ok;
            }
        }
    }
}
