/*
 * Supplies a ComposeBuilder around StatColumnContent, built from a TributeStatColumn, a content
 * View and the ClassicStatsView. Kind 0 selects variant 0, and any other kind selects variant 1.
 */
package kicker.classic.phone.ui;

import kicker.tribute.ui.TributeStatColumn;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class ViewBuilderSupplier implements Function0<Object> {
    public final int kind;
    public final TributeStatColumn column;
    public final View $content;
    public final ClassicStatsView statsView;

    public ViewBuilderSupplier(TributeStatColumn tributeStatColumn, View view, ClassicStatsView classicStatsView, int i) {
        this.kind = i;
        this.column = tributeStatColumn;
        this.$content = view;
        this.statsView = classicStatsView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both cases pass the same three captured values and differ only in the variant number,
        // and each invoke creates a new builder.
        switch (this.kind) {
            case 0:
                TributeStatColumn tributeStatColumn = this.column;
                View view = this.$content;
                ClassicStatsView classicStatsView = this.statsView;
                return new ComposeBuilder(new StatColumnContent(tributeStatColumn, view, classicStatsView, 0));
            default:
                TributeStatColumn tributeStatColumn2 = this.column;
                View view2 = this.$content;
                ClassicStatsView classicStatsView2 = this.statsView;
                return new ComposeBuilder(new StatColumnContent(tributeStatColumn2, view2, classicStatsView2, 1));
        }
    }
}
