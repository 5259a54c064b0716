/*
 * Immutable holder that pairs a text label with an integer count; both values are set once in the
 * constructor.
 */
package kicker.classic.phone.ui;

public final class NamedCount extends ClassicContractsPhases {
    public final String label;
    public final int count;

    public NamedCount(String label, int count) {
        this.label = label;
        this.count = count;
    }
}
