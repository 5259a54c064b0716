/*
 * Serves as a three-argument Compose content lambda for two unrelated bodies: a PlacementChart
 * drawing and a RetroHighlightsQuestionView question. Each constructor stores its owner object in
 * chart along with seven doubles, and fixes kind so that invoke can later cast chart back to the
 * matching type. The ComposeContext, Composer and Integer arguments are passed through unchanged.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class PlacementChartComposable implements Function3 {

    // Selects which content body invoke renders; fixed by the constructor used.
    public final int kind;

    /**
     * Typed as Object because it holds either owner; the cast in invoke is valid only when kind
     * matches the constructor that set this field.
     */
    public final Object chart;

    public final double value0;

    public final double value1;

    public final double value2;

    public final double value3;

    public final double value4;

    public final double value5;

    public final double value6;

    /**
     * The first two doubles come before the chart argument and the other five follow it, and
     * chartContent receives them in that same order.
     */
    public PlacementChartComposable(double d, double d2, PlacementChart placementChart, double d3, double d4, double d5, double d6, double d7) {
        this.kind = 0;
        this.value0 = d;
        this.value1 = d2;
        this.chart = placementChart;
        this.value2 = d3;
        this.value3 = d4;
        this.value4 = d5;
        this.value5 = d6;
        this.value6 = d7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return PlacementChart.chartContent(this.value0, this.value1, (PlacementChart) this.chart, this.value2, this.value3, this.value4, this.value5, this.value6, (ComposeContext) obj, (Composer) obj2, (Integer) obj3);
            default:
                return RetroHighlightsQuestionView.questionContent((RetroHighlightsQuestionView) this.chart, this.value0, this.value1, this.value2, this.value3, this.value4, this.value5, this.value6, (ComposeContext) obj, (Composer) obj2, (Integer) obj3);
        }
    }

    public PlacementChartComposable(RetroHighlightsQuestionView retroHighlightsQuestionView, double d, double d2, double d3, double d4, double d5, double d6, double d7) {
        this.kind = 1;
        this.chart = retroHighlightsQuestionView;
        this.value0 = d;
        this.value1 = d2;
        this.value2 = d3;
        this.value3 = d4;
        this.value4 = d5;
        this.value5 = d6;
        this.value6 = d7;
    }
}
