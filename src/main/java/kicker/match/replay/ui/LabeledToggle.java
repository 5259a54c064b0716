/*
 * A mutable record of a name, a count and an enabled flag. Each field write in the constructor is
 * wrapped in its own willmutate/didmutate pair, and scopy returns a new instance built from the
 * current values.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;

public final class LabeledToggle implements MutableStruct {

    public String name;
    public int count;
    public boolean enabled;
    public int mutatingCount;
    public Function1 update;

    public LabeledToggle(String name, int count, boolean enabled) {
        // The three separate pairs mean one willmutate/didmutate cycle per field, three in all for
        // each new instance.
        this.willmutate();
        this.name = name;
        this.didmutate();
        this.willmutate();
        this.count = count;
        this.didmutate();
        this.willmutate();
        this.enabled = enabled;
        this.didmutate();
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
        // The copy goes through the constructor, so its mutatingCount and update start fresh
        // rather than being carried over.
        return new LabeledToggle(this.name, this.count, this.enabled);
    }

}
