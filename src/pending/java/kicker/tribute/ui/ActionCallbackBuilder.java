/*
 * Serves either as a deferred opener content builder or as an action trigger for one
 * TributeOpenerContent. Variants 0 and 1 wrap OpenerBuilder variants 1 and 2 in a new
 * ComposeBuilder. Any other variant runs the opener's onAction immediately and returns Unit.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ActionCallbackBuilder implements Function0 {
    public final int variant;
    public final TributeOpenerContent opener;

    public ActionCallbackBuilder(TributeOpenerContent tributeOpenerContent, int i) {
        this.variant = i;
        this.opener = tributeOpenerContent;
    }

    @Override
    public final Object invoke() {
        final int i = this.variant;
        final TributeOpenerContent tributeOpenerContent = this.opener;
        switch (i) {
            case 0: {
                return new ComposeBuilder(new OpenerBuilder(tributeOpenerContent, 1));
            }
            case 1: {
                return new ComposeBuilder(new OpenerBuilder(tributeOpenerContent, 2));
            }
            // The default covers every variant except 0 and 1, so an unexpected number fires the
            // action instead of building a view.
            default: {
                tributeOpenerContent.onAction.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
