/*
 * Three-argument Kotlin function bound to a RetroEvaluationView and three strings that renders
 * either row or detail content for the given ComposeContext, Composer and Integer.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class RetroEvaluationContent implements Function3 {
    public final int selector;
    public final String label;
    public final RetroEvaluationView view;
    public final String value;
    public final String detail;

    /**
     * The int selector comes last here, and the three strings map by position to label, value and
     * detail, so swapping string arguments at a call site swaps what the render functions receive.
     */
    public RetroEvaluationContent(String str, RetroEvaluationView view, String str2, String str3, int i) {
        this.selector = i;
        this.label = str;
        this.view = view;
        this.value = str2;
        this.detail = str3;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p, Object p2, Object p3) {
        // Selector 0 renders rowContent and any other value detailContent, each with the same four
        // captured values in the same order.
        switch(this.selector) {
            case 0:
                return RetroEvaluationView.rowContent(this.label, this.view, this.value, this.detail, (ComposeContext) p, (Composer) p2, (Integer) p3);
            default:
                return RetroEvaluationView.detailContent(this.label, this.view, this.value, this.detail, (ComposeContext) p, (Composer) p2, (Integer) p3);
        }
    }
}
