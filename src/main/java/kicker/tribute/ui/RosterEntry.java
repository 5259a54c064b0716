/*
 * A mutable value type holding an entry's UUID together with count, limit and offset integers,
 * following Skip's MutableStruct contract. The constructor rejects a null uuid and sets every
 * field between willmutate and didmutate. scopy produces a new entry from the current field
 * values.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function1;

import skip.foundation.UUID;
import skip.lib.MutableStruct;

public final class RosterEntry implements MutableStruct {
    public final UUID uuid;
    public int count;
    public int limit;
    public int offset;
    public int mutatingCount = 0;
    public Function1 updater;

    public RosterEntry(UUID uuid, int count, int limit, int offset) {
        // uuid.getClass() on null throws NullPointerException before any field is set, so an entry
        // always has a non-null uuid.
        if (uuid == null) {
            uuid.getClass();
        }
        willmutate();
        this.uuid = uuid;
        didmutate();
        willmutate();
        this.count = count;
        didmutate();
        willmutate();
        this.limit = limit;
        didmutate();
        willmutate();
        this.offset = offset;
        didmutate();
    }

    @Override
    public final int getSmutatingcount() {
        return this.mutatingCount;
    }

    @Override
    public final void setSmutatingcount(int i) {
        this.mutatingCount = i;
    }

    @Override
    public final Function1 getSupdate() {
        return this.updater;
    }

    @Override
    public final void setSupdate(Function1 function1) {
        this.updater = function1;
    }

    @Override
    public final MutableStruct scopy() {
        // The copy shares the same UUID object and repeats the constructor's mutation hooks, and
        // this entry's updater is not passed to the copy.
        return new RosterEntry(this.uuid, this.count, this.limit, this.offset);
    }
}
