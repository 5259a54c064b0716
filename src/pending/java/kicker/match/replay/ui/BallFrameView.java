/*
 * A view holding a radius and a count, drawn by BallFrameViewContent with variant 0. Both values
 * are final, so a changed frame means a new instance, and scopy rebuilds one from the same two
 * values.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class BallFrameView implements View, MutableStruct {

    public final double radius;
    public final int count;
    public int mutatingCount;
    public Function1 update;

    public BallFrameView(double radius, int count) {
        this.radius = radius;
        // Only the count assignment is wrapped in willmutate and didmutate; radius is set before
        // the pair.
        this.willmutate();
        this.count = count;
        this.didmutate();
    }

    @Override
    public final View body() {
        return new ComposeBuilder(new BallFrameViewContent(this, 0));
    }

    @Override
    public final int getSmutatingcount() {
        return this.mutatingCount;
    }

    @Override
    public final Function1 getSupdate() {
        return this.update;
    }

    @Override
    public final void setSupdate(Function1 newValue) {
        this.update = newValue;
    }

    @Override
    public final void setSmutatingcount(int newValue) {
        this.mutatingCount = newValue;
    }

    @Override
    public final MutableStruct scopy() {
        // The copy goes through the constructor, so its mutatingCount and update start fresh
        // rather than being carried over.
        return new BallFrameView(this.radius, this.count);
    }

}
