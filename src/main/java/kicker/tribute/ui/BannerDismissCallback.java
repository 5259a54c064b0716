/*
 * A no-argument callback for MessageBannerView whose behaviour depends on kind: kind 0 builds the
 * banner's content block in a ComposeBuilder, and any other kind runs the banner's action.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class BannerDismissCallback implements Function0 {

    public final int kind;
    public final MessageBannerView owner;

    public BannerDismissCallback(final MessageBannerView owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        final MessageBannerView owner = this.owner;
        switch (this.kind) {
            case 0:
                return new ComposeBuilder(new TributeActionContent(owner, 1));
            default:
                // Runs the owner's stored action, then returns Unit because Function0 must return
                // an object.
                owner.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
