/*
 * A mutable label with an integer width and height. Every change, including the three made by the
 * constructor, goes through a setter that brackets the write with willmutate and didmutate. scopy
 * builds a new value from the current fields.
 */
package kicker.match.replay.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;

public final class LabeledSize implements MutableStruct {

    public String label;
    /**
     * Width has a public getter; label and height are read directly from their public fields.
     */
    public final int getWidth() {
        return this.width;
    }
    public int width;
    public int height;
    public int mutatingCount;
    public Function1 update;

    public LabeledSize(String label, int width, int height) {
        // Because the constructor uses the setters, building a value runs three
        // willmutate/didmutate pairs, one per field.
        setLabel(label);
        setWidth(width);
        setHeight(height);
    }

    public final void setLabel(String newValue) {
        this.willmutate();
        this.label = newValue;
        this.didmutate();
    }

    public final void setWidth(int newValue) {
        this.willmutate();
        this.width = newValue;
        this.didmutate();
    }

    public final void setHeight(int newValue) {
        this.willmutate();
        this.height = newValue;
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
        // The copy goes through the constructor and its setters, so mutatingCount and update are
        // not carried over.
        return new LabeledSize(this.label, this.width, this.height);
    }

}
