/*
 * A mutable value type for a named, labelled on/off flag, following the MutableStruct protocol.
 * Every field write, including those in the constructor, is wrapped in willmutate and didmutate so
 * the protocol's mutation hooks run around it. scopy builds a separate instance holding the same
 * values.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

import skip.lib.MutableStruct;

// Struct-backed: instances are copied as values via scopy().
public final class NamedToggle implements MutableStruct {
    public final String name;
    public final String label;
    public boolean enabled;
    /**
     * mutatingCount and observer back the smutatingcount and supdate properties that MutableStruct
     * reads and writes.
     */
    public int mutatingCount = 0;
    public Function1 observer = null;

    public NamedToggle(String name, String label, boolean enabled) {
        willmutate();
        this.name = name;
        didmutate();
        willmutate();
        this.label = label;
        didmutate();
        setEnabled(enabled);
    }

    public final void setEnabled(boolean value) {
        willmutate();
        enabled = value;
        didmutate();
    }

    @Override
    public int getSmutatingcount() {
        return mutatingCount;
    }

    @Override
    public void setSmutatingcount(int value) {
        mutatingCount = value;
    }

    @Override
    public Function1 getSupdate() {
        return observer;
    }

    @Override
    public void setSupdate(Function1 value) {
        observer = value;
    }

    @Override
    public MutableStruct scopy() {
        // The copy starts with mutatingCount 0 and no observer, because the constructor receives
        // only name, label and enabled.
        return new NamedToggle(name, label, enabled);
    }
}
