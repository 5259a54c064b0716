/*
 * A no-argument callback for DismissalView chosen by kind. Kind 2 runs the owner's dismiss
 * handler; every other kind builds a TributeScreenContent2 block for the owner inside a
 * ComposeBuilder.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class BannerActionCallback implements Function0 {

    public final int kind;
    public final DismissalView owner;

    public BannerActionCallback(final DismissalView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        final int kind = this.kind;
        final DismissalView owner = this.owner;
        // Content kinds are shifted: kind 0 builds content 1, kind 1 builds content 2, and every
        // kind other than 0, 1 or 2 builds content 3.
        switch (kind) {
            case 0:
                return new ComposeBuilder(new TributeScreenContent2(owner, 1));
            case 1:
                return new ComposeBuilder(new TributeScreenContent2(owner, 2));
            case 2:
                owner.onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                return new ComposeBuilder(new TributeScreenContent2(owner, 3));
        }
    }
}
