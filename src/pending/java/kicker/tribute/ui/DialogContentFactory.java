/*
 * A no-argument factory for TributeSponsorOffer dialog content. It wraps a ContractContent, built
 * from the owner, title, message and sponsor view, in a ComposeBuilder.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class DialogContentFactory implements Function0 {

    public final int kind;
    public final TributeSponsorOffer owner;
    public final String title;
    public final String message;
    public final TributeSponsorView action;

    public DialogContentFactory(final TributeSponsorOffer owner, final String title, final String message, final TributeSponsorView action, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.title = title;
        this.message = message;
        this.action = action;
    }

    @Override
    public Object invoke() {
        final int kind = this.kind;
        final TributeSponsorOffer owner = this.owner;
        // Kinds 0 and 1 pass straight through, while every other kind, such as 5, becomes content
        // kind 2.
        switch (kind) {
            case 0:
                return new ComposeBuilder(new ContractContent(owner, title, message, action, 0));
            case 1:
                return new ComposeBuilder(new ContractContent(owner, title, message, action, 1));
            default:
                return new ComposeBuilder(new ContractContent(owner, title, message, action, 2));
        }
    }
}
