/*
 * Holds an owner and two ints. When invoked as a composable body, it forwards them with the
 * context, composer and change flags to either a ClassicDigitWheel digit builder or a
 * SoloContractsView row builder. The owner's runtime type must match caseIndex, because the owner
 * is cast before the call.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

// The owner is a ClassicDigitWheel (caseIndex 0) or a SoloContractsView (otherwise).
public final class DigitWheelComposer implements Function3 {
    public final int caseIndex;
    public final Object owner;
    public final int first;
    public final int second;
    @Override
    public final Object invoke(final Object context, final Object composer, final Object changed) {
        switch (this.caseIndex) {
            case 0: return ClassicDigitWheel.composeWheelDigit((ClassicDigitWheel) this.owner, this.first, this.second, (ComposeContext) context, (Composer) composer, (Integer) changed);
            // Every caseIndex other than 0 lands here, so the owner must then be a
            // SoloContractsView for the cast to succeed.
            default: return SoloContractsView.composeContractRow((SoloContractsView) this.owner, this.first, this.second, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
    }
    
    public DigitWheelComposer(final Object owner, final int first, final int second, final int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }
}
