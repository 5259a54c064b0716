/*
 * Turns one TributeDismissalView plus a variant number into either a deferred content builder or a
 * continue action, so one class can back several closures of that view. invoke reads the variant
 * fixed at construction. For variant 2 it fires the view's onContinue; every other variant wraps
 * an ExchangeContent in a new ComposeBuilder.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TributeSectionBuilder implements Function0 {
    public final int variant;
    public final TributeDismissalView view;

    public TributeSectionBuilder(TributeDismissalView tributeDismissalView, int variant) {
        this.variant = variant;
        this.view = tributeDismissalView;
    }

    @Override
    public final Object invoke() {
        final TributeDismissalView tributeDismissalView = this.view;
        // Variant numbers do not match content numbers: 0 builds ExchangeContent variant 1, 1
        // builds 0, 3 builds 2, 4 builds 5, and any other value, including negatives, builds 4.
        switch (this.variant) {
            case 0: {
                return new ComposeBuilder(new ExchangeContent(tributeDismissalView, 1));
            }
            case 1: {
                return new ComposeBuilder(new ExchangeContent(tributeDismissalView, 0));
            }
            case 2: {
                // Runs the callback on every invoke and returns Unit rather than a builder, so
                // callers of this variant get no view.
                tributeDismissalView.onContinue.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                return new ComposeBuilder(new ExchangeContent(tributeDismissalView, 2));
            }
            case 4: {
                return new ComposeBuilder(new ExchangeContent(tributeDismissalView, 5));
            }
            default: {
                return new ComposeBuilder(new ExchangeContent(tributeDismissalView, 4));
            }
        }
    }
}
