/*
 * Immutable pair of integer credit bounds, taking minimum first and maximum second.
 */
package kicker.tribute.ui;

public final class CreditInfo {
    public final int minimum;
    public final int maximum;

    public CreditInfo(int i, int i2) {
        this.minimum = i;
        this.maximum = i2;
    }
}
