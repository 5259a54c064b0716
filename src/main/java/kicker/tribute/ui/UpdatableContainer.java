/*
 * Value-type view that holds a title and a content closure and renders both through
 * MatchReplayView. It keeps the update callback and mutation counter that MutableStruct reads and
 * writes through the accessors.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class UpdatableContainer implements View, MutableStruct {
    public final Function0 content;
    public final String title;
    public int mutatingCount;
    public Function1 update;

    @Override
    public final Function1 getSupdate() {
        return update;
    }

    @Override
    public final void setSupdate(Function1 newValue) {
        this.update = newValue;
    }

    @Override
    public final int getSmutatingcount() {
        return mutatingCount;
    }

    @Override
    public final void setSmutatingcount(int newValue) {
        this.mutatingCount = newValue;
    }

    public UpdatableContainer(String title, Function0 content) {
        this.title = title;
        // The content assignment sits between willmutate and didmutate; when they run, update is
        // still null and mutatingCount is still 0.
        willmutate();
        this.content = content;
        didmutate();
    }

    @Override
    public final MutableStruct scopy() {
        // The copy shares the same title and content closure, but update is not carried over and
        // starts out null.
        return new UpdatableContainer(this.title, this.content);
    }

    @Override
    public final View body() {
        return new MatchReplayView(this.title, this.content);
    }
}
