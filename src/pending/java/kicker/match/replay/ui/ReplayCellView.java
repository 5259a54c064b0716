/*
 * A view describing one cell by row, column, scale and index within a TrackSegment owner. Its body
 * is a ComposeBuilder around androidx.compose.foundation.text.input.internal.h, given this view
 * and 17. All fields are final, so scopy rebuilds an equal cell through the constructor.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class ReplayCellView implements View, MutableStruct {

    public final TrackSegment owner;
    public final int row;
    public final int column;
    public final double scale;
    public final int index;
    public int mutatingCount;
    public Function1 update;

    public ReplayCellView(TrackSegment owner, int row, int column, double scale, int index) {
        this.owner = owner;
        this.row = row;
        this.column = column;
        this.scale = scale;
        // Only index is written between willmutate and didmutate; the other four fields are set
        // before the pair.
        this.willmutate();
        this.index = index;
        this.didmutate();
    }

    @Override
    public final View body() {
        return new ComposeBuilder(new androidx.compose.foundation.text.input.internal.h(this, 17));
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
        // The copy keeps the same owner reference, so the original and the copy share one
        // TrackSegment. mutatingCount and update are not carried over.
        double scale = this.scale;
        int index = this.index;
        return new ReplayCellView(this.owner, this.row, this.column, scale, index);
    }

}
