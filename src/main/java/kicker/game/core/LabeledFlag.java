/*
 * Immutable value pairing a label with a count and an enabled switch, stored unchecked.
 */
package kicker.game.core;

public final class LabeledFlag {
    public final String label;
    public final int count;
    public final boolean enabled;
    public LabeledFlag(String label, int count, boolean enabled) {
        this.label = label;
        this.count = count;
        this.enabled = enabled;
    }
}
