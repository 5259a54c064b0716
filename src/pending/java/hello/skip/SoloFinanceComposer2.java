/*
 * Captures a SoloFinanceView, two ints and a Tuple2, and renders through SoloFinanceView when
 * invoked with a compose context, composer and int. Variant 0 calls barContent and any other
 * variant calls barLabel. Both receive view, index, pair and count in that order, followed by the
 * three invoke arguments.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.lib.Tuple2;
import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class SoloFinanceComposer2 implements Function3 {
    // selects which body invoke() runs
    public final int variant;
    public final SoloFinanceView view;
    public final int index;
    public final Tuple2 pair;
    public final int count;

    /**
     * Parameter i becomes index and i2 becomes count. Both are int, so the compiler will not catch
     * them swapped at a call site.
     */
    public SoloFinanceComposer2(SoloFinanceView soloFinanceView, int i, Tuple2 tuple2, int i2, int variant) {
        this.variant = variant;
        this.view = soloFinanceView;
        this.index = i;
        this.pair = tuple2;
        this.count = i2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object o, Object o1, Object o2) {
        // The casts are repeated in each branch; in either branch a null third argument throws
        // NullPointerException when unboxed.
        switch (this.variant) {
            case 0: {
                ComposeContext composeContext = (ComposeContext) o;
                Composer composer = (Composer) o1;
                int intValue = (Integer) o2;
                return SoloFinanceView.barContent(this.view, this.index, this.pair, this.count, composeContext, composer, intValue);
            }
            default: {
                ComposeContext composeContext = (ComposeContext) o;
                Composer composer = (Composer) o1;
                int intValue = (Integer) o2;
                return SoloFinanceView.barLabel(this.view, this.index, this.pair, this.count, composeContext, composer, intValue);
            }
        }
    }
}
