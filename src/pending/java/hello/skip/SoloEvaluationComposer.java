/*
 * Renders a row or a detail part of a SoloEvaluationView as a two-argument function. Unlike the
 * three-argument renderers here, the ComposeContext is captured at construction, so each call
 * supplies only the composer and index.
 */
package hello.skip;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class SoloEvaluationComposer implements Function2<Object, Object, Object> {
    public final int variant;
    public final SoloEvaluationView view;
    public final ComposeContext context;

    public SoloEvaluationComposer(SoloEvaluationView view, ComposeContext context, int variant) {
        this.variant = variant;
        this.view = view;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object indexArg) {
        int variant = this.variant;
        ComposeContext context = this.context;
        SoloEvaluationView view = this.view;
        Composer composer = (Composer) composerArg;
        // A null index fails with NullPointerException when it is unboxed.
        int index = (Integer) indexArg;
        // Variant 0 renders the row; any other value renders the detail.
        switch (variant) {
            case 0:
                return SoloEvaluationView.rowContent(view, context, composer, index);
            default:
                return SoloEvaluationView.detailContent(view, context, composer, index);
        }
    }
}
