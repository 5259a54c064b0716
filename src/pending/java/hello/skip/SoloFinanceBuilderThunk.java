/*
 * Captures a boolean, and a no-argument invoke returns content chosen by variant. Variants 0 to 2
 * call a SoloFinanceView or SoloMiscView function with the boolean. Higher variants wrap a new
 * SelectableBoxContent in a ComposeBuilder. No view is captured, so the boolean is the only stored
 * input besides variant.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class SoloFinanceBuilderThunk implements Function0<Object> {
    // selects which body invoke() runs
    public final int variant;
    public final boolean share;

    public SoloFinanceBuilderThunk(int variant, boolean z) {
        this.variant = variant;
        this.share = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SoloFinanceView.flagContent(this.share);
            case 1:
                return SoloMiscView.switchContent(this.share);
            case 2:
                return SoloMiscView.switchLabel(this.share);
            // Variants 3 to 7 build SelectableBoxContent with variant plus one; for example, 5
            // gives 6. Variant 8 and every unmatched value, negatives included, give 9. Each
            // invoke builds new objects, so results are not shared between calls.
            case 3:
                return new ComposeBuilder(new SelectableBoxContent(4, this.share));
            case 4:
                return new ComposeBuilder(new SelectableBoxContent(5, this.share));
            case 5:
                return new ComposeBuilder(new SelectableBoxContent(6, this.share));
            case 6:
                return new ComposeBuilder(new SelectableBoxContent(7, this.share));
            case 7:
                return new ComposeBuilder(new SelectableBoxContent(8, this.share));
            default:
                return new ComposeBuilder(new SelectableBoxContent(9, this.share));
        }
    }
}
