/*
 * Mutable value type holding a replay entry's title, numeric value and enabled flag, tracked
 * through the MutableStruct protocol. Each field write in the constructor is bracketed by
 * willmutate and didmutate. The update callback and the mutating count are stored only for that
 * protocol to read and write.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;

public final class ReplayEntryStruct implements MutableStruct {

    public ReplayEntryStruct(String title, int value, boolean enabled) {
        willmutate();
        this.title = title;
        didmutate();
        willmutate();
        this.value = value;
        didmutate();
        willmutate();
        this.enabled = enabled;
        didmutate();
    }

    /**
     * The constructor never sets update, so it stays null until setSupdate is called. The protocol
     * reads it back through getSupdate.
     */
    public Function1 update;
    public int smutatingcount;

    public String title;

    public int value;

    public boolean enabled;

    @Override
    public final MutableStruct scopy() {
        // The fields are passed to the constructor. The copy starts with update and smutatingcount
        // unset.
        return new ReplayEntryStruct(this.title, this.value, this.enabled);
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
