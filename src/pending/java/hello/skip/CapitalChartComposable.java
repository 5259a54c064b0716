/*
 * Holds a chart's minimum, maximum and step values. When invoked with a Compose context, composer
 * and change flags, it passes them with its branch number to the chart's axis-label method.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class CapitalChartComposable implements Function3 {
    /**
     * Passed unchanged as the first argument of composeAxisLabel; unlike the sibling classes, this
     * one does not switch on it.
     */
    public final int branch;
    public final double minValue;
    public final double maxValue;
    public final double stepValue;

    public CapitalChartComposable(double minValue, double maxValue, double stepValue, int branch) {
        this.branch = branch;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.stepValue = stepValue;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object composeContext, Object composer, Object num) {
        ComposeContext context = (ComposeContext) composeContext;
        androidx.compose.runtime.Composer composerValue = (androidx.compose.runtime.Composer) composer;
        int changed = (Integer) num;
        return CapitalChart.composeAxisLabel(this.branch, this.minValue, this.maxValue, this.stepValue, context, composerValue, changed);
    }
}
