/*
 * Wraps a TripleArrayStore as a one-argument callback. invoke casts its argument to Array, hands
 * it to the setter that selector picks, and returns Unit.
 */
package kicker.game.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class ArrayActionAdapter implements Function1 {
    public final int selector;
    public final TripleArrayStore target;

    public ArrayActionAdapter(TripleArrayStore store, int i) {
        this.selector = i;
        this.target = store;
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        // Selector 0 writes first, 1 writes third, and any other value writes second, so selector
        // 2 targets the second slot, not the third.
        return switch (this.selector) {
            case 0 -> {
                this.target.setFirst((Array) p);
                yield unit;
            }
            case 1 -> {
                this.target.setThird((Array) p);
                yield unit;
            }
            default -> {
                this.target.setSecond((Array) p);
                yield unit;
            }
        };
    }
}
