/*
 * Immutable pair of integer credit bounds, taking minimum first and maximum second.
 */
package kicker.tribute.ui;

public final class CreditInfo {
    public final int minimum;
    public final int maximum;

    public CreditInfo(int minimum, int maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }
}
