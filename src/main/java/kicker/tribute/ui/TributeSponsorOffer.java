/*
 * Holds a sponsor offer's label and an integer range. Only label is null-checked, and minValue and
 * maxValue are stored as given.
 */
package kicker.tribute.ui;

public final class TributeSponsorOffer {
    public final String label;
    public final int minValue;
    public final int maxValue;


    public TributeSponsorOffer(String label, int minValue, int maxValue) {
        label.getClass();
        this.label = label;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
