/*
 * Maps an int argument to ButtonGridContent, with the constructor's parameter order choosing the
 * variant: (value, action) gives variant 0, and (action, value) gives variant 1.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;

public final class PairedActionMapper implements Function1 {
    public final int variant;
    public final int value;
    public final Function1 action;

    public PairedActionMapper(int value, Function1 action) {
        this.variant = 0;
        this.value = value;
        this.action = action;
    }

    public PairedActionMapper(Function1 action, int value) {
        this.variant = 1;
        this.action = action;
        this.value = value;
    }

    private final Object gridByValue(Object obj) {
        // The argument must be a Number: anything else throws ClassCastException, and null throws
        // NullPointerException.
        return new ComposeBuilder(new ButtonGridContent(this.value, ((Number) obj).intValue(), this.action));
    }

    private final Object gridByAction(Object obj) {
        // Takes the same inputs as gridByValue but hands them to the ButtonGridContent constructor
        // in reverse order.
        return new ComposeBuilder(new ButtonGridContent(this.action, ((Number) obj).intValue(), this.value));
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: return gridByValue(obj);
            default: return gridByAction(obj);
        }
    }
}
