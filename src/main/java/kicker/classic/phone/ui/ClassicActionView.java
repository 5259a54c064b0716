/*
 * Pairs a title with a no-argument action and renders through a ComposeBuilder around
 * ActionButtonContent built from this view. The update and mutatingCount fields only back the
 * MutableStruct getters and setters. scopy builds a new view from the same title and action, so a
 * copy starts with a null update and a zero count.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class ClassicActionView implements View, MutableStruct {
    public Function1 update;
    public int mutatingCount;
    public final String title;
    public final Function0 action;

    public ClassicActionView(String title, Function0 action) {
        // These getClass calls act as null checks: a null title or action throws
        // NullPointerException before any field is set.
        title.getClass();
        action.getClass();
        this.title = title;
        willmutate();
        this.action = action;
        didmutate();
    }

    @Override // skip.ui.View
    public final View body() {
        return new ComposeBuilder(new ActionButtonContent(this, 0));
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
    public final void setSmutatingcount(int newValue) {
        this.mutatingCount = newValue;
    }

    @Override // skip.lib.MutableStruct
    public final void setSupdate(Function1 newValue) {
        this.update = newValue;
    }

    @Override // skip.lib.MutableStruct
    public final MutableStruct scopy() {
        return new ClassicActionView(this.title, this.action);
    }
}
