/*
 * Carries the data for one comparison line of SoloEvaluationView: a label, a color, a rank, the
 * two sides and an Integer value. It exposes either the row builder or the bar builder as a
 * Function3. The constructor overload used fixes which builder runs; no argument selects it.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.Color;
import skip.ui.ComposeContext;

public final class SoloEvaluationLambda implements Function3 {
    // Selects which lambda body invoke() runs.
    public final int index;
    public final String label;
    public final Color color;
    public final SoloEvaluationView view;
    public final int rank;
    public final SoloEvaluationView.Side homeSide;
    public final Integer value;
    public final SoloEvaluationView.Side awaySide;
    /**
     * The overload that takes the label first sets index 0, the row builder.
     */
    public SoloEvaluationLambda(String label, Color color, SoloEvaluationView view, int rank, SoloEvaluationView.Side homeSide, Integer value, SoloEvaluationView.Side awaySide) {
        this.index = 0;
        this.label = label;
        this.color = color;
        this.view = view;
        this.rank = rank;
        this.homeSide = homeSide;
        this.value = value;
        this.awaySide = awaySide;
    }
    /**
     * The overload that takes the view first sets index 1, the bar builder, and otherwise stores
     * the same fields.
     */
    public SoloEvaluationLambda(SoloEvaluationView view, String label, Color color, int rank, SoloEvaluationView.Side homeSide, Integer value, SoloEvaluationView.Side awaySide) {
        this.index = 1;
        this.view = view;
        this.label = label;
        this.color = color;
        this.rank = rank;
        this.homeSide = homeSide;
        this.value = value;
        this.awaySide = awaySide;
    }
	@Override
	@SuppressWarnings("unchecked")
	public Object invoke(Object p0, Object p1, Object p2) {
        switch (index) {
            // value is an Integer and is passed on as it is, so a null reaches the builder instead
            // of failing here.
            case 0: return SoloEvaluationView.composeComparisonRow(view, label, color, rank, homeSide, value, awaySide, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            default: return SoloEvaluationView.composeComparisonBar(view, label, color, rank, homeSide, value, awaySide, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
        }
    }
};
