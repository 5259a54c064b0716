/*
 * Binds a RetroPlayerDetailView and a row index so that a row or its detail can be composed later
 * from a context, a Composer and an int. The variant is not passed in: it follows from the order
 * of the constructor's parameters, which is the only difference between the two constructors.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

// Composable content lambda for an indexed row of RetroPlayerDetailView.
public final class RetroPlayerDetailComposable implements Function3 {
    public final int variant;
    public final RetroPlayerDetailView view;
    public final int index;

    /**
     * View-first order sets variant 0, the plain row content.
     */
    public RetroPlayerDetailComposable(RetroPlayerDetailView view, int index) {
        this.variant = 0;
        this.view = view;
        this.index = index;
    }

    /**
     * Index-first order sets variant 1, the detail content, so swapping the argument order changes
     * which content is shown.
     */
    public RetroPlayerDetailComposable(int index, RetroPlayerDetailView view) {
        this.variant = 1;
        this.index = index;
        this.view = view;
    }

    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        final ComposeContext c = (ComposeContext) p1;
        final Composer cm = (Composer) p2;
        final int n = (Integer) p3;
        switch (variant) {
            case 0:  return RetroPlayerDetailView.indexedRowContent(index, view, c, cm, n);
            default: return RetroPlayerDetailView.indexedDetailContent(index, view, c, cm, n);
        }
    }
}
