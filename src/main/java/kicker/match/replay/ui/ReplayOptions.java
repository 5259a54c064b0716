/*
 * Six final replay option values carried as a skip.lib MutableStruct. The struct's mutation
 * counter and update callback live in the two non-final fields, and scopy builds a new instance
 * from the six option values.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;

public final class ReplayOptions implements MutableStruct {
    public final String label;
    public int mutatingCount;
    public Function1 update;
    public final boolean visible;
    public final boolean enabled;
    public final int count;
    public final boolean autoplay;
    public final String title;

    public ReplayOptions(String title, String label, boolean visible, boolean enabled, int count, boolean autoplay) {
        // getClass() acts as a null check here: a null title or label throws NullPointerException
        // before any field is set.
        title.getClass();
        label.getClass();
        this.title = title;
        this.label = label;
        this.visible = visible;
        this.enabled = enabled;
        this.count = count;
        this.willmutate();
        this.autoplay = autoplay;
        this.didmutate();
    }

    @Override // skip.lib.MutableStruct
    public final MutableStruct scopy() {
        return new ReplayOptions(this.title, this.label, this.visible, this.enabled, this.count, this.autoplay);
    }

    @Override // skip.lib.MutableStruct
    public final int getSmutatingcount() {
        return this.mutatingCount;
    }

    @Override // skip.lib.MutableStruct
    public final void setSmutatingcount(int newValue) {
        this.mutatingCount = newValue;
    }

    @Override // skip.lib.MutableStruct
    public final Function1 getSupdate() {
        return this.update;
    }

    @Override // skip.lib.MutableStruct
    public final void setSupdate(Function1 newValue) {
        this.update = newValue;
    }
}
