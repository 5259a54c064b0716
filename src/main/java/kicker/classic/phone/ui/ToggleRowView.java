/*
 * A View and MutableStruct holding a title, an enabled flag, a flag and an action. body wraps
 * PlayerPart variant 0 around this instance. scopy builds a new instance from the same four
 * values.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class ToggleRowView implements View, MutableStruct {
    /**
     * Backing storage for the MutableStruct accessors. scopy does not carry update or
     * mutatingCount over, so a copy starts with a null update and a count of 0.
     */
    public Function1 update;
    public int mutatingCount;
    public final String title;
    public final boolean enabled;
    public final boolean flag;
    public final Function0 action;

    public ToggleRowView(String title, boolean enabled, boolean flag, Function0 action) {
        // getClass on title and action makes a null for either one throw NullPointerException
        // before any field is set.
        title.getClass();
        action.getClass();
        this.title = title;
        this.enabled = enabled;
        this.willmutate();
        // Of the four fields, only this assignment sits between willmutate and didmutate.
        this.flag = flag;
        this.didmutate();
        this.action = action;
    }
    @Override
    public View body() {
        return new ComposeBuilder(new PlayerPart(this, 0));
    }
    @Override
    public Function1 getSupdate() {
        return this.update;
    }
    @Override
    public void setSupdate(Function1 value) {
        this.update = value;
    }
    @Override
    public int getSmutatingcount() {
        return this.mutatingCount;
    }
    @Override
    public void setSmutatingcount(int value) {
        this.mutatingCount = value;
    }
    @Override
    public MutableStruct scopy() {
        return new ToggleRowView(this.title, this.enabled, this.flag, this.action);
    }
}
