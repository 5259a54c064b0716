/*
 * A view holding an overlay's position, size, corner radius, opacity, scale and z-order. body
 * hands the whole instance to a builder object and wraps it in a ComposeBuilder. MutableStruct
 * bookkeeping is kept in an update handler and a mutation counter.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class ReplayOverlayView2 implements View, MutableStruct {
    public Function1 updateHandler;
    public int mutatingCount;
    public final double x;
    public final double y;
    public final double width;
    public final double height;
    public final double cornerRadius;
    public final double opacity;
    public final double scale;
    public final int zOrder;

    public ReplayOverlayView2(double x, double y, double width, double height, double cornerRadius, double opacity, double scale, int zOrder) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.opacity = opacity;
        // Only the scale and zOrder assignments are wrapped in willmutate and didmutate; the six
        // fields before them are set directly.
        willmutate();
        this.scale = scale;
        didmutate();
        willmutate();
        this.zOrder = zOrder;
        didmutate();
    }

    @Override
    public final View body() {
        // Each body call creates a new builder from this instance and the argument 15.
        return new ComposeBuilder(new androidx.compose.foundation.text.input.internal.h(this, 15));
    }

    @Override
    public final int getSmutatingcount() {
        return this.mutatingCount;
    }

    @Override
    public final Function1 getSupdate() {
        return this.updateHandler;
    }

    @Override
    public final void setSmutatingcount(int count) {
        this.mutatingCount = count;
    }

    @Override
    public final void setSupdate(Function1 handler) {
        this.updateHandler = handler;
    }

    @Override
    public final MutableStruct scopy() {
        // All eight values go back through the constructor. The update handler and counter are not
        // carried over.
        return new ReplayOverlayView2(this.x, this.y, this.width, this.height, this.cornerRadius, this.opacity, this.scale, this.zOrder);
    }
}
