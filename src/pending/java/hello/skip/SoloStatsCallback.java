/*
 * Adapts a one-argument callback to SoloStatsView: variant 0 expects a Boolean, and 1 or above
 * expect a Tuple2, each passed with the stored view.
 */
package hello.skip;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;

public final class SoloStatsCallback implements Function1 {

    public final SoloStatsView view;
    public final int variant;

    public SoloStatsCallback(SoloStatsView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                // A wrong argument type fails with ClassCastException here, before the helper is
                // called.
                return SoloStatsView.booleanCallback(view, (Boolean) p1);
            case 1:
                return SoloStatsView.tupleCallback0(view, (Tuple2) p1);
            default:
                return SoloStatsView.tupleCallback1(view, (Tuple2) p1);
        }
    }
}
