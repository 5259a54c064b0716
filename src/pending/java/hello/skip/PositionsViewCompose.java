/*
 * Builds one of three composable pieces for SoloPositionsView, a marker, a line or a label, from a
 * captured view and two doubles. It adapts them to the three-argument form that receives a
 * ComposeContext, a Composer and an int.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class PositionsViewCompose implements Function3 {
    public final int kind;
    public final double first;
    public final double second;
    public final SoloPositionsView view;

    public PositionsViewCompose(SoloPositionsView view, double first, double second, int kind) {
        this.kind = kind;
        this.view = view;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three invoke arguments must be a ComposeContext, a Composer and a non-null Integer
        // in that order. A wrong type throws ClassCastException, and a null third argument throws
        // NullPointerException on unboxing.
        switch (this.kind) {
            case 0:
                return SoloPositionsView.composePositionMarker(view, first, second, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return SoloPositionsView.composePositionLine(view, first, second, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return SoloPositionsView.composePositionLabel(view, first, second, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
