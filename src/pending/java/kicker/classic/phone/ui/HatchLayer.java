/*
 * One-argument builder for results rows. Depending on variant, the argument is a TributeRowData or
 * an Integer row index. The result is a ComposeBuilder wrapping content bound to the captured
 * results view.
 */
package kicker.classic.phone.ui;

import kicker.tribute.ui.TributeRowData;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;

public final class HatchLayer implements Function1 {
    public final int variant;
    public final ClassicResultsView classicResultsView;

    public HatchLayer(ClassicResultsView classicResultsView, int variant) {
        this.variant = variant;
        this.classicResultsView = classicResultsView;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        ClassicResultsView classicResultsView = this.classicResultsView;
        switch (variant) {
            case 0:
                {
                    TributeRowData rowData = (TributeRowData) obj;
                    // A null row throws NullPointerException before any content is built.
                    rowData.getClass();
                    return new ComposeBuilder(new androidx.compose.foundation.text.input.internal.h(classicResultsView, 7, rowData));
                }
            default:
                {
                    // Unboxing a null index throws NullPointerException.
                    int index = (Integer) obj;
                    return new ComposeBuilder(new ResultsRowContent(classicResultsView, index, 0));
                }
        }
    }
}
