/*
 * Holds a label, a weight and a sortable flag, all fixed at construction; loading the class also
 * constructs a companion instance.
 */
package kicker.tribute.ui;

public final class StatColumnSpec {
    public final String label;
    public final double weight;
    public final boolean sortable;

    public StatColumnSpec(final String label, final double weight, final boolean sortable) {
        this.label = label;
        this.weight = weight;
        this.sortable = sortable;
    }
}
