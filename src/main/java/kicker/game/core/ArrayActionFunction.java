/*
 * Wraps a StateSnapshot setter as a one-argument function, so an array can be handed to it later.
 * The kind fixed at construction picks the setter.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

// Forwards an array to one of three StateSnapshot setters, chosen by kind.
public final class ArrayActionFunction implements Function1<Array, kotlin.Unit> {
    public final int kind;
    public final StateSnapshot target;

    public ArrayActionFunction(StateSnapshot target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public kotlin.Unit invoke(Array p) {
        switch (kind) {
            case 0: target.setItems(p); break;
            case 1: target.setFlags(p); break;
            // Any kind other than 0 or 1, negative values included, reaches setNames.
            default: target.setNames(p); break;
        }
        // Function1 must return a value, so Unit is returned; the setter call is the only effect.
        return kotlin.Unit.INSTANCE;
    }
}
