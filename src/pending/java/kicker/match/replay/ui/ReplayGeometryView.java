/*
 * A view carrying fifteen layout values: origin, size, scale, offset, padding and margin pairs,
 * plus spacing, a flipped flag and a rotation. Its body is composed by ReplayGeometryViewContent
 * with variant 0. All fields are final, so a changed geometry means a new instance, and scopy
 * makes one by passing every value back through the constructor.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class ReplayGeometryView implements View, MutableStruct {

    public final double originX;
    public final double originY;
    public final double width;
    public final double height;
    public final double scaleX;
    public final double scaleY;
    public final double offsetX;
    public final double offsetY;
    public final double paddingX;
    public final double paddingY;
    public final double marginX;
    public final double marginY;
    public final double spacing;
    public final boolean flipped;
    public final double rotation;
    public int mutatingCount;
    public Function1 update;

    /**
     * The arguments are positional and mostly doubles, so swapping neighbours such as scaleX and
     * offsetX still compiles. Keep the order when adding or moving a value here or in scopy.
     */
    public ReplayGeometryView(double originX, double originY, double width, double height, double scaleX, double scaleY, double offsetX, double offsetY, double paddingX, double paddingY, double marginX, double marginY, double spacing, boolean flipped, double rotation) {
        this.originX = originX;
        this.originY = originY;
        this.width = width;
        this.height = height;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.paddingX = paddingX;
        this.paddingY = paddingY;
        this.marginX = marginX;
        this.marginY = marginY;
        this.spacing = spacing;
        this.flipped = flipped;
        // Only the final rotation assignment sits inside willmutate and didmutate; the other
        // fourteen fields are set before the pair.
        this.willmutate();
        this.rotation = rotation;
        this.didmutate();
    }

    @Override
    public final View body() {
        return new ComposeBuilder(new ReplayGeometryViewContent(this, 0));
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
        boolean flipped = this.flipped;
        double rotation = this.rotation;
        // Every value goes back in the constructor's order, while mutatingCount and update start
        // fresh.
        return new ReplayGeometryView(this.originX, this.originY, this.width, this.height, this.scaleX, this.scaleY, this.offsetX, this.offsetY, this.paddingX, this.paddingY, this.marginX, this.marginY, this.spacing, flipped, rotation);
    }

}
