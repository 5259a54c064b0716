/*
 * Composable content lambda that draws one line through DashedLineChart.strokeLine. The line's x
 * position comes from the bar index and scale, and offset and height pass straight through.
 */
package kicker.tribute.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.lib.NumbersKt;
import skip.ui.Color;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;

public final class BarRenderer implements Function3 {
    public final double scale;
    public final int index;
    public final double offset;
    public final double height;

    public BarRenderer(DashedLineChart dashedLineChart, double d, int i, double d2, double d3) {
        this.scale = d;
        this.index = i;
        this.offset = d2;
        this.height = d3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeContext composeContext = (ComposeContext) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        composeContext.getClass();
        Composer composerImpl = (Composer) composer;
        // startReplaceGroup and endReplaceGroup must stay paired on the same composer around the
        // emitted stroke, with the result read before the group is closed.
        composerImpl.startReplaceGroup(-1206774426);
        // x = index * scale + 10; for example, index 3 with scale 20.0 gives 70.0.
        double x = NumbersKt.Double(Integer.valueOf(this.index)) * this.scale + 10.0;
        Color.Companion companion = Color.Companion;
        Color background = TributeColors.backgroundColor;
        companion.getClass();
        // The stroke uses the accent color at 0.18 opacity.
        Color opacity = TributeColors.accentColor.opacity(0.18);
        // i & 14 keeps only bits 1 to 3 of the incoming flags for the child call; for example, i =
        // 31 passes 14.
        DashedLineChart.strokeLine(x, this.offset, this.height, opacity, false).Compose(composeContext, composerImpl, i & 14);
        ComposeResult ok = ComposeResult.Companion.getOk();
        composerImpl.endReplaceGroup();
        return ok;
    }
}
