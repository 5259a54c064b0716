/*
 * Captures a boolean and a CGSize and renders either a sized chart or its legend, taking the
 * context, composer and index at call time. No view instance is involved, so both targets depend
 * only on these captured values and the call arguments.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.lib.CGSize;
import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class SoloFinanceSizedComposer implements Function3<Object, Object, Object, Object> {
    public final int variant;
    public final boolean flag;
    public final CGSize size;

    public SoloFinanceSizedComposer(boolean flag, CGSize size, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.size = size;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object indexArg) {
        int variant = this.variant;
        ComposeContext context = (ComposeContext) contextArg;
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException on a null index.
        int index = (Integer) indexArg;
        // Variant 0 renders the chart and any other value the legend; both receive the same flag
        // and size.
        switch (variant) {
            case 0:
                return SoloFinanceView.sizedChartContent(flag, size, context, composer, index);
            default:
                return SoloFinanceView.sizedLegendContent(flag, size, context, composer, index);
        }
    }
}
