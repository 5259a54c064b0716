/*
 * Immutable stat column holding a name, a double value and a highlight flag.
 */
package kicker.tribute.ui;

public final class TributeStatColumn {
    public final String name;
    public final double value;
    public final boolean highlight;


    public TributeStatColumn(String name, double value, boolean highlight) {
        this.name = name;
        this.value = value;
        this.highlight = highlight;
    }
}
