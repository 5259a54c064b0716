/*
 * Captures the numbers for one chart grid line and defers drawing it as Compose content. invoke()
 * forwards the stored values, plus the context, composer and change flags it receives, to either
 * the capital chart builder or the placement chart builder.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class ChartCall2 implements Function3 {
    public final double r;
    public final int i;
    public final double step;
    public final double min;
    public final double value;
    // selects which chart builder invoke() runs
    public final int _skipMode;

    /**
     * This overload takes the double first and fixes mode 0, the capital chart, so the caller
     * picks the chart only through argument order.
     */
    public ChartCall2(double r, int i, double step, double min, double value) {
        this._skipMode = 0;
        this.r = r;
        this.i = i;
        this.step = step;
        this.min = min;
        this.value = value;
    }

    /**
     * The int-first overload sets mode 1, so invoke() always takes the placement chart branch.
     */
    public ChartCall2(int i, double r, double step, double min, double value) {
        this._skipMode = 1;
        this.i = i;
        this.r = r;
        this.step = step;
        this.min = min;
        this.value = value;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        switch (this._skipMode) {
        case 0:
            // Casting changed to int unboxes an Integer, so a null or non-Integer flag throws
            // before anything is drawn.
            return CapitalChart.composeGridLine(this.r, this.i, this.step, this.min, this.value, (ComposeContext)context, (Composer)composer, (int)changed);
        default:
            return PlacementChart.composePlacementGridLine(this.r, this.i, this.step, this.min, this.value, (ComposeContext)context, (Composer)composer, (int)changed);
        }
    }
}
