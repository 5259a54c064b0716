/*
 * A view holding a set layout: position, size, spacing, padding, corner radius and item count. Its
 * body composes one builder from h with this view and argument 14. It implements MutableStruct:
 * supdate and smutatingcount are plain public fields read and written through the interface
 * accessors, and scopy builds a new view from the same eight layout values.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class ReplayMutableView implements View, MutableStruct {

    public Function1 supdate;
    public int smutatingcount;

    public final double x;
    public final double y;
    public final double width;
    public final double height;
    public final double spacing;
    public final double padding;
    public final double radius;
    public final int count;

    public ReplayMutableView(
            double x,
            double y,
            double width,
            double height,
            double spacing,
            double padding,
            double radius,
            int count) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.spacing = spacing;
        this.padding = padding;
        this.willmutate();
        this.radius = radius;
        this.didmutate();
        this.willmutate();
        this.count = count;
        this.didmutate();
    }

    @Override
    public final MutableStruct scopy() {

        // The copy receives only the eight layout values. Its supdate and smutatingcount start at
        // the field defaults, null and 0, and are not carried over from this view.
        return new ReplayMutableView(
                this.x,
                this.y,
                this.width,
                this.height,
                this.spacing,
                this.padding,
                this.radius,
                this.count);
    }

    @Override
    public final View body() {
        return new ComposeBuilder(new androidx.compose.foundation.text.input.internal.h(this, 14));
    }

    @Override
    public final int getSmutatingcount() {
        return smutatingcount;
    }

    @Override
    public final Function1 getSupdate() {
        return supdate;
    }

    @Override
    public final void setSmutatingcount(int smutatingcount) {
        this.smutatingcount = smutatingcount;
    }

    @Override
    public final void setSupdate(Function1 supdate) {
        this.supdate = supdate;
    }

}
