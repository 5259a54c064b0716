/*
 * An immutable value holding a label, a count and an enabled flag, all set once in the
 * constructor.
 */
package kicker.game.core;

public final class LabelledToggle {
    public final String label;
    public final int count;
    public final boolean enabled;

    public LabelledToggle(String label, int count, boolean enabled) {
        this.label = label;
        this.count = count;
        this.enabled = enabled;
    }
}
