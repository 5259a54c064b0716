/*
 * View for one row, tied to a PoleGeometry, an index out of a count, a scale and a maximum width.
 * body passes this instance and 16 to the content object wrapped in a ComposeBuilder. For the
 * MutableStruct protocol, scopy rebuilds an instance with equal fields through the constructor,
 * and the update callback and mutating count start unset on the copy.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class ReplayPlayerRow implements View, MutableStruct {

    public ReplayPlayerRow(
            PoleGeometry player,
            int index,
            int count,
            double scale,
            int maxWidth) {
        this.player = player;
        this.index = index;
        this.count = count;
        this.scale = scale;
        // Only the maxWidth write is bracketed by willmutate and didmutate, and update is still
        // unset when they run.
        willmutate();
        this.maxWidth = maxWidth;
        didmutate();
    }

    public Function1 update;
    public int smutatingcount;

    public final PoleGeometry player;

    public final int index;

    public final int count;

    public final double scale;

    public final int maxWidth;

    @Override
    public final View body() {
        return new ComposeBuilder(
                new androidx.compose.foundation.text.input.internal.h(this, 16));
    }

    @Override
    public final MutableStruct scopy() {
        // scale and maxWidth are read into locals first; player is passed as the same reference,
        // not a copy.
        double scale = this.scale;
        int maxWidth = this.maxWidth;
        return new ReplayPlayerRow(
                this.player,
                this.index,
                this.count,
                scale,
                maxWidth);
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
