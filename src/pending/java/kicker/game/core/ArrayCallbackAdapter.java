/*
 * Turns an ArrayUpdateTarget into a one-argument callback that stores the passed Array in the slot
 * chosen by selector and returns Unit.
 */
package kicker.game.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class ArrayCallbackAdapter implements Function1 {
    public final int selector;
    public final ArrayUpdateTarget target;

    public ArrayCallbackAdapter(ArrayUpdateTarget updateTarget, int i) {
        this.selector = i;
        this.target = updateTarget;
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        // 0 maps to primary, 1 to secondary and every other selector to tertiary. In each branch,
        // getClass() throws NullPointerException on a null argument before the setter runs.
        return switch (this.selector) {
            case 0 -> {
                ((Array) p).getClass();
                this.target.setPrimary((Array) p);
                yield unit;
            }
            case 1 -> {
                ((Array) p).getClass();
                this.target.setSecondary((Array) p);
                yield unit;
            }
            default -> {
                ((Array) p).getClass();
                this.target.setTertiary((Array) p);
                yield unit;
            }
        };
    }
}
