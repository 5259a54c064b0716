/*
 * A Function0 for ScreenActionHandler that supplies FinanceOverviewContent variant 0 or 1, or for
 * any other kind fires onClose and returns Unit.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class VisibilityAction implements Function0 {
    public final int kind; public final ScreenActionHandler model;

    public VisibilityAction(ScreenActionHandler model, int kind) { this.kind = kind; this.model = model; }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> new ComposeBuilder(new FinanceOverviewContent(model, 0));
            case 1 -> new ComposeBuilder(new FinanceOverviewContent(model, 1));
            // Only kinds 0 and 1 build content; every other kind, including negative values,
            // closes.
            default -> { model.onClose.invoke(); yield kotlin.Unit.INSTANCE; }
        };
    }
}
