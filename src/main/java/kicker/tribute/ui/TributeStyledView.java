/*
 * View value holding two colours and three flags, whose body hands rendering to TributeLiftedBody
 * variant 20. It also stores the update callback and mutating counter that MutableStruct asks for,
 * exposed through the plain getter and setter pairs below.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;
import skip.ui.Color;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class TributeStyledView implements View, MutableStruct {
    public Function1 update;
    public int mutatingCount;
    public final Color background;
    public final Color foreground;
    public final boolean bordered;
    public final boolean highlighted;
    public final boolean enabled;

    public TributeStyledView(Color foreground, Color background, boolean bordered, boolean highlighted, boolean enabled) {
        // getClass() on each colour throws NullPointerException for a null argument before any
        // field is set.
        foreground.getClass();
        background.getClass();
        this.foreground = foreground;
        this.background = background;
        // Each flag assignment is bracketed by a willmutate() and didmutate() call.
        willmutate();
        this.bordered = bordered;
        didmutate();
        willmutate();
        this.highlighted = highlighted;
        didmutate();
        willmutate();
        this.enabled = enabled;
        didmutate();
    }

    @Override
    public final View body() {
        // h case 20 (its figure ComposeLambda case 5), moved into TributeLiftedBody.
        return new ComposeBuilder(new TributeLiftedBody(this, 20));
    }

    @Override
    public final MutableStruct scopy() {
        // The copy gets the same colours and flags but starts with a null update callback and a
        // mutating count of 0.
        return new TributeStyledView(this.foreground, this.background, this.bordered, this.highlighted, this.enabled);
    }

    @Override
    public final Function1 getSupdate() {
        return this.update;
    }

    @Override
    public final void setSupdate(Function1 f) {
        this.update = f;
    }

    @Override
    public final int getSmutatingcount() {
        return this.mutatingCount;
    }

    @Override
    public final void setSmutatingcount(int n) {
        this.mutatingCount = n;
    }
}
