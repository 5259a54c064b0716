/*
 * Supplies FinanceSummaryContent for a view model and finance balance, and each call wraps a new
 * content object in a ComposeBuilder.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TabBuilder implements Function0 {
    public final int kind; public final TributeViewModel model; public final FinanceBalance formation;

    public TabBuilder(TributeViewModel model, FinanceBalance formation, int kind) { this.kind = kind; this.model = model; this.formation = formation; }

    @Override
    public final Object invoke() {
        return switch (kind) {
            // Kinds 0, 1 and 2 map to content codes 1, 3 and 2, and every other kind maps to 0, so
            // kind and code differ.
            case 0 -> new ComposeBuilder(new FinanceSummaryContent(model, formation, 1));
            case 1 -> new ComposeBuilder(new FinanceSummaryContent(model, formation, 3));
            case 2 -> new ComposeBuilder(new FinanceSummaryContent(model, formation, 2));
            default -> new ComposeBuilder(new FinanceSummaryContent(model, formation, 0));
        };
    }
}
