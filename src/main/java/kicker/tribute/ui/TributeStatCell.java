/*
 * Pairs a non-null label with a TributeColor style for one stat cell; style is not checked and may
 * be null.
 */
package kicker.tribute.ui;

public final class TributeStatCell {
    public final String label;
    public final TributeColor style;


    public TributeStatCell(String label, TributeColor style) {
        label.getClass();
        this.label = label;
        this.style = style;
    }
}
