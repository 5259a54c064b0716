/*
 * Binds a Binding, a text value and an OnlineView so that one of two input actions can run later
 * without arguments. Kind 0 calls onConfirmInput and every other kind calls onSubmitInput, each
 * with the same three captured values.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.Binding;

public final class OnlineViewCall implements Function0 {
    public final Binding binding;
    public final int kind;
    public final OnlineView owner;
    public final String text;

    public OnlineViewCall(Binding binding, String text, OnlineView owner, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.text = text;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OnlineView.onConfirmInput(binding, text, owner);
            default:
                return OnlineView.onSubmitInput(binding, text, owner);
        }
    }
}
