/*
 * Captures a SoloMiscView and a label string and renders one labeled part of that view: the
 * header, a row or the footer. The context, composer and index are supplied at call time.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class SoloMiscLabelRender implements Function3<Object, Object, Object, Object> {
    public final int variant;
    public final SoloMiscView view;
    public final String label;

    public SoloMiscLabelRender(SoloMiscView view, String label, int variant) {
        this.variant = variant;
        this.view = view;
        this.label = label;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object indexArg) {
        int variant = this.variant;
        ComposeContext context = (ComposeContext) contextArg;
        Composer composer = (Composer) composerArg;
        // A null index throws NullPointerException when it is unboxed.
        int index = (Integer) indexArg;
        // Variant 0 renders the header, 1 a row, and any other value the footer; every branch
        // passes the same view and label.
        switch (variant) {
            case 0:
                return SoloMiscView.labeledHeaderContent(view, label, context, composer, index);
            case 1:
                return SoloMiscView.labeledRowContent(view, label, context, composer, index);
            default:
                return SoloMiscView.labeledFooterContent(view, label, context, composer, index);
        }
    }
}
