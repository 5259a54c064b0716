/*
 * Delays a PositionToggle view for a label and a Binding, wrapped in a ComposeBuilder.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.Binding;
import skip.ui.ComposeBuilder;

public final class BindingBuilder implements Function0 {
    public final int kind;
    public final Binding binding;
    public final String text;

    /**
     * kind is the first parameter here, and PositionToggle also receives its number first: kind 0
     * passes 0, and every other kind passes 1.
     */
    public BindingBuilder(int kind, String text, Binding binding) {
        this.kind = kind;
        this.binding = binding;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        String text = this.text;
        Binding binding = this.binding;

        switch (kind) {
        case 0: {
            return (Object)(new ComposeBuilder(new PositionToggle(0, text, binding)));
        }
        default: {
            return (Object)(new ComposeBuilder(new PositionToggle(1, text, binding)));
        }
        }
    }
}
