/*
 * Packs five different content builders behind Kotlin's three-argument function type, so one class
 * can stand in for each of them. An instance captures a target, an extra object, two ints and a
 * selector when built. invoke later casts the captured objects and its three call-time arguments
 * (a ComposeContext, a Composer and an int) to the types the chosen static method takes, and
 * returns that method's result unchanged.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import skip.foundation.UUID;
import skip.lib.Array;
import skip.lib.MutableStruct;
import skip.ui.Binding;
import skip.ui.ComposeContext;

public final class ComposeBindingCallback implements Function3 {
    public final Object target;
    public final Object extra;
    public final int firstValue;
    public final int secondValue;
    public final int caseIndex;

    /**
     * The caller must give a target and extra whose run-time types match the casts in the case
     * that caseIndex picks; a mismatch only surfaces later, as a ClassCastException inside invoke.
     */
    public ComposeBindingCallback(final int firstValue, final int secondValue, final int caseIndex, final Object extra, final MutableStruct target) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.extra = extra;
    }

    /**
     * Pins caseIndex to 2, so such an instance always reaches ScenarioEditView.numberFieldContent
     * with the String and Binding given here.
     */
    public ComposeBindingCallback(final String target, final Binding extra, final int firstValue, final int secondValue) {
        this.caseIndex = 2;
        this.target = target;
        this.extra = extra;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(final Object parameter1, final Object parameter2, final Object parameter3) {
        switch (this.caseIndex) {
            case 0:
                // The (int) cast unboxes parameter3, so a null third argument throws
                // NullPointerException before the builder runs; every branch shares this.
                return FinanceBilanzScreen.bilanzRowContent((FinanceBilanzScreen)this.target, this.firstValue, this.secondValue, (UUID)this.extra, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 1:
                return PixelDigit.composeCell((Array)this.target, this.firstValue, this.secondValue, (PixelDigit)this.extra, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 2:
                return ScenarioEditView.numberFieldContent((String)this.target, (Binding)this.extra, this.firstValue, this.secondValue, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            case 3:
                return SoloMiscView.optionRowContent((Array)this.target, this.firstValue, this.secondValue, (SoloMiscView)this.extra, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
            // Every index other than 0 to 3, negative ones included, ends here and needs a
            // SoloStadiumView as target.
            default:
                return SoloStadiumView.levelOptionContent((SoloStadiumView)this.target, this.firstValue, this.secondValue, (Function1)this.extra, (ComposeContext)parameter1, (Composer)parameter2, (int)parameter3);
        }
    }
}
