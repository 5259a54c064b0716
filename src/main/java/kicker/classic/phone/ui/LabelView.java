/*
 * A view value holding a title, whose body is a ComposeBuilder around HeaderLambda kind 0. It also
 * carries the MutableStruct bookkeeping, a mutation counter and an update callback, each read and
 * written through its getter and setter pair.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class LabelView implements View, MutableStruct {
    public int mutatingCount;
    public final String title;
    public Function1 update;

    public LabelView(String title) {
        this.title = title;
        // The constructor runs the willmutate and didmutate pair once after storing the title.
        willmutate();
        didmutate();
    }

    @Override // skip.ui.View
    public final View body() {
        return new ComposeBuilder(new HeaderLambda(this, 0));
    }

    @Override // skip.lib.MutableStruct
    public final int getSmutatingcount() {
        return this.mutatingCount;
    }

    @Override // skip.lib.MutableStruct
    public final Function1 getSupdate() {
        return this.update;
    }

    @Override // skip.lib.MutableStruct
    public final MutableStruct scopy() {
        // Only the title is passed to the copy, so the update callback held by this instance is
        // not carried over.
        return new LabelView(this.title);
    }

    @Override // skip.lib.MutableStruct
    public final void setSmutatingcount(int newValue) {
        this.mutatingCount = newValue;
    }

    @Override // skip.lib.MutableStruct
    public final void setSupdate(Function1 newValue) {
        this.update = newValue;
    }
}
