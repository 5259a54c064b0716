/*
 * A View and MutableStruct for one indexed row with a title, an index, a selected flag and a
 * getAction function. body wraps IndexedRowContent variant 0 around this instance, while
 * TabBuilderFactory wraps variants 1 to 5 of the same row. scopy rebuilds the row from the four
 * values.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;
import skip.ui.ComposeBuilder;
import skip.ui.View;

public final class IndexedRowView implements View, MutableStruct {
    /**
     * Not copied by scopy, so a copy starts with a null update and a count of 0.
     */
    public Function1 update;
    public int mutatingCount;
    public final String title;
    public final int index;
    public final boolean selected;
    public final Function1 getAction;

    public IndexedRowView(String title, int index, boolean selected, Function1 getAction) {
        // A null title or getAction throws NullPointerException here, before any field is
        // assigned.
        title.getClass();
        getAction.getClass();
        this.title = title;
        this.index = index;
        this.willmutate();
        this.selected = selected;
        this.didmutate();
        this.getAction = getAction;
    }
    @Override
    public View body() {
        return new ComposeBuilder(new IndexedRowContent(this, 0));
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
        return new IndexedRowView(this.title, this.index, this.selected, this.getAction);
    }
}
