/*
 * View holding an enabled flag and a numeric value, whose body wraps MutableStructViewContent
 * built from this instance. It also stores the update callback and mutating counter, which the
 * MutableStruct interface reads and writes through the getters and setters below.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class MutableStructView implements View, MutableStruct {
    public Function1 update;
    public int mutatingCount;
    public final boolean enabled;
    public final double value;

    public MutableStructView(boolean enabled, double value) {
        this.enabled = enabled;
        willmutate();
        this.value = value;
        didmutate();
    }

    @Override // skip.ui.View
    public View body() {
        return new ComposeBuilder(new MutableStructViewContent(this, 0));
    }

    @Override // skip.lib.MutableStruct
    public int getSmutatingcount() {
        return this.mutatingCount;
    }

    @Override // skip.lib.MutableStruct
    public Function1 getSupdate() {
        return this.update;
    }

    @Override // skip.lib.MutableStruct
    public MutableStruct scopy() {
        // The copy is rebuilt from enabled and value only, so it starts with a null update
        // callback and a mutating count of 0.
        return new MutableStructView(this.enabled, this.value);
    }

    @Override // skip.lib.MutableStruct
    public void setSmutatingcount(int mutatingCount) {
        this.mutatingCount = mutatingCount;
    }

    @Override // skip.lib.MutableStruct
    public void setSupdate(Function1 function1) {
        this.update = function1;
    }
}
