/*
 * Replay stage view that carries a width and a beat index and renders its body through a
 * BallContent given this view and the selector 0. It meets MutableStruct by keeping smutatingcount
 * and supdate in plain fields with getters and setters, and by copying itself in scopy.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class ReplayStageView implements View, MutableStruct {
    public final double width;
    public int smutatingcount;
    public Function1 supdate;
    public final int beatIndex;

    public ReplayStageView(double width, int beatIndex) {
        this.width = width;
        // The beatIndex assignment is bracketed by willmutate and didmutate, the MutableStruct
        // pair around a change; width is assigned outside that bracket.
        willmutate();
        this.beatIndex = beatIndex;
        didmutate();
    }

    @Override // skip.ui.View
    public final View body() {
        return new ComposeBuilder(new BallContent(this, 0));
    }

    @Override
    public final int getSmutatingcount() {
        return this.smutatingcount;
    }

    @Override
    public final Function1 getSupdate() {
        return this.supdate;
    }

    @Override
    public final MutableStruct scopy() {
        // The copy is built from width and beatIndex only; smutatingcount and supdate are not
        // passed to it.
        return new ReplayStageView(this.width, this.beatIndex);
    }

    @Override
    public final void setSmutatingcount(int newValue) {
        this.smutatingcount = newValue;
    }

    @Override
    public final void setSupdate(Function1 newValue) {
        this.supdate = newValue;
    }
}
