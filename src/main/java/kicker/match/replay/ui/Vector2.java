/*
 * A two-dimensional vector with fixed x and y whose arithmetic always returns new instances, so no
 * method alters the receiver. It meets MutableStruct by storing an update handler and a mutation
 * count, and it wraps each field assignment in willmutate and didmutate.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.MathKt;
import skip.lib.MutableStruct;

public final class Vector2 implements MutableStruct {
    public Function1 updateHandler;
    public int mutatingCount;
    public final double x;
    public final double y;

    public Vector2(double x, double y) {
        willmutate();
        this.x = x;
        didmutate();
        willmutate();
        this.y = y;
        didmutate();
    }

    public final double getX() {
        return x;
    }

    public final double getY() {
        return y;
    }

    /**
     * Euclidean length: for example, (3, 4) gives 5.
     */
    public final double length() {
        return MathKt.sqrt((y * y) + (x * x));
    }

    public final Vector2 minus(Vector2 other) {
        // A null argument throws NullPointerException here through getClass. plus behaves the same
        // way.
        other.getClass();
        return new Vector2(x - other.x, y - other.y);
    }

    public final Vector2 plus(Vector2 other) {
        other.getClass();
        return new Vector2(x + other.x, y + other.y);
    }

    public final Vector2 times(double factor) {
        return new Vector2(x * factor, y * factor);
    }

    @Override
    public final int getSmutatingcount() {
        return mutatingCount;
    }

    @Override
    public final Function1 getSupdate() {
        return updateHandler;
    }

    @Override
    public final void setSmutatingcount(int count) {
        mutatingCount = count;
    }

    @Override
    public final void setSupdate(Function1 handler) {
        updateHandler = handler;
    }

    @Override
    public final MutableStruct scopy() {
        // The copy carries only x and y. Its update handler and mutation count start unset.
        return new Vector2(x, y);
    }
}
