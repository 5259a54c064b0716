/*
 * Describes a pitch overlay through its field bounds, line width, circle, box, goal and corner
 * sizes, stripe count, animation flag and opacity. All of these are final. body hands the whole
 * instance to PitchOverlay inside a ComposeBuilder, so drawing reads its values from this object.
 * For the MutableStruct protocol, scopy rebuilds an instance with equal fields through the
 * constructor. The update callback and mutating count are kept only for that protocol.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class PitchOverlayView implements View, MutableStruct {

    public PitchOverlayView(
            double fieldLeft,
            double fieldTop,
            double fieldWidth,
            double fieldHeight,
            double lineWidth,
            double centerRadius,
            double penaltyWidth,
            double penaltyHeight,
            double goalWidth,
            double goalHeight,
            double cornerRadius,
            double arcRadius,
            double stripeCount,
            boolean animated,
            double opacity) {
        this.fieldLeft = fieldLeft;
        this.fieldTop = fieldTop;
        this.fieldWidth = fieldWidth;
        this.fieldHeight = fieldHeight;
        this.lineWidth = lineWidth;
        this.centerRadius = centerRadius;
        this.penaltyWidth = penaltyWidth;
        this.penaltyHeight = penaltyHeight;
        this.goalWidth = goalWidth;
        this.goalHeight = goalHeight;
        this.cornerRadius = cornerRadius;
        this.arcRadius = arcRadius;
        this.stripeCount = stripeCount;
        this.animated = animated;
        // Only the opacity write is bracketed by willmutate and didmutate; every other field is
        // assigned directly. Both calls run before update has been set.
        willmutate();
        this.opacity = opacity;
        didmutate();
    }

    /**
     * Stays null until setSupdate is called. A copy made by scopy starts with it unset again.
     */
    public Function1 update;
    public int smutatingcount;

    public final double fieldLeft;

    public final double fieldTop;

    public final double fieldWidth;

    public final double fieldHeight;

    public final double lineWidth;

    public final double centerRadius;

    public final double penaltyWidth;

    public final double penaltyHeight;

    public final double goalWidth;

    public final double goalHeight;

    public final double cornerRadius;

    public final double arcRadius;

    public final double stripeCount;

    public final boolean animated;

    public final double opacity;

    @Override
    public final View body() {
        return new ComposeBuilder(
                new PitchOverlay(this, 0));
    }

    @Override
    public final MutableStruct scopy() {
        // animated and opacity are read into locals first. The copy receives the same value for
        // all fifteen fields, but update and smutatingcount start unset on it.
        boolean animated = this.animated;
        double opacity = this.opacity;
        return new PitchOverlayView(
                this.fieldLeft,
                this.fieldTop,
                this.fieldWidth,
                this.fieldHeight,
                this.lineWidth,
                this.centerRadius,
                this.penaltyWidth,
                this.penaltyHeight,
                this.goalWidth,
                this.goalHeight,
                this.cornerRadius,
                this.arcRadius,
                this.stripeCount,
                animated,
                opacity);
    }

    @Override
    public final int getSmutatingcount() {
        return smutatingcount;
    }

    @Override
    public final void setSmutatingcount(int value) {
        smutatingcount = value;
    }

    @Override
    public final Function1 getSupdate() {
        return update;
    }

    @Override
    public final void setSupdate(Function1 supdate) {
        update = supdate;
    }

}
