/*
 * Callback for DebugModel: selector 0 runs onDismiss and returns Unit, 1 builds DebugMenu variant
 * 1, and any other selector builds DebugMenu variant 2.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TributeConfirmAction implements Function0 {
    public final int selector;
    public final DebugModel owner;

    public TributeConfirmAction(DebugModel owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        DebugModel owner = this.owner;
        switch (selector) {
            case 0:
                owner.onDismiss.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                return new ComposeBuilder(new DebugMenu(owner, 1));
            default:
                return new ComposeBuilder(new DebugMenu(owner, 2));
        }
    }
}
