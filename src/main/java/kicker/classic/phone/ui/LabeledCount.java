/*
 * Immutable pairing of a label with an integer count, both set once in the constructor.
 */
package kicker.classic.phone.ui;

public final class LabeledCount extends UiBase {
    public final String label;
    public final int count;

    public LabeledCount(String label, int count) {
        this.label = label;
        this.count = count;
    }
}
