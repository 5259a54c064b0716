/*
 * Holds the seven values a SoloEvaluationView side needs and acts as a three-argument Compose
 * content lambda for it. Two constructors with different parameter orders store the same fields
 * and fix caseId at 0 or 1. invoke() passes the fields, plus the ComposeContext, Composer and
 * unboxed Integer, to sideContent or sideDetailContent.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.Color;
import skip.ui.ComposeContext;

public final class EvaluationRenderer implements Function3 {
    // Selects which content body invoke() runs.
    public final int caseId;
    public final Integer badge;
    public final Color color;
    public final SoloEvaluationView.Side other;
    public final int position;
    public final SoloEvaluationView.Side side;
    public final String text;
    public final SoloEvaluationView view;

    /**
     * Builds the sideContent variant; here the text comes first and the view third.
     */
    public EvaluationRenderer(String str, Color color, SoloEvaluationView soloEvaluationView, int i, SoloEvaluationView.Side side, Integer num, SoloEvaluationView.Side side2) {
        this.caseId = 0;
        this.text = str;
        this.color = (Color) color;
        this.view = soloEvaluationView;
        this.position = i;
        this.side = side;
        this.badge = num;
        this.other = side2;
    }

    /**
     * Builds the sideDetailContent variant; here the view comes first. The different type order of
     * the first three parameters is what lets the compiler choose between the two constructors.
     */
    public EvaluationRenderer(SoloEvaluationView soloEvaluationView, String str, Color color, int i, SoloEvaluationView.Side side, Integer num, SoloEvaluationView.Side side2) {
        this.caseId = 1;
        this.view = soloEvaluationView;
        this.text = str;
        this.color = (Color) color;
        this.position = i;
        this.side = side;
        this.badge = num;
        this.other = side2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseId;
        switch (i) {
            case 0:
                return SoloEvaluationView.sideContent(this.view, this.text, this.color, this.position, this.side, this.badge, this.other, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            // Both cases pass the fields in the same order; only the target function differs.
            default:
                return SoloEvaluationView.sideDetailContent(this.view, this.text, this.color, this.position, this.side, this.badge, this.other, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
