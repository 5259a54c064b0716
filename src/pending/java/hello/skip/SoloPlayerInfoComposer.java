/*
 * Holds one Tuple2, and when invoked with a compose context, composer and int, passes it to a
 * SoloPlayerInfoView function. Variant 0 calls statLabel and any other variant calls statValue.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.lib.Tuple2;
import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class SoloPlayerInfoComposer implements Function3 {
    // selects which body invoke() runs
    public final int variant;
    /**
     * Passed unchanged as the first argument of either call. The type is raw, so its contents are
     * not checked here.
     */
    public final Tuple2 p;

    public SoloPlayerInfoComposer(int i, Tuple2 tuple2) {
        this.variant = i;
        this.p = tuple2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object o, Object o1, Object o2) {
        ComposeContext composeContext = (ComposeContext) o;
        Composer composer = (Composer) o1;
        int intValue = (Integer) o2;
        switch (this.variant) {
            case 0:
                return SoloPlayerInfoView.statLabel(this.p, composeContext, composer, intValue);
            default:
                return SoloPlayerInfoView.statValue(this.p, composeContext, composer, intValue);
        }
    }
}
