/*
 * Immutable pairing of a stat name with its double value.
 */
package kicker.tribute.ui;

public final class StatValue {
    public final String name;
    public final double value;

    public StatValue(String name, double value) {
        this.name = name;
        this.value = value;
    }
}
