/*
 * Immutable pair of integers whose static initializer creates a Companion instance when the class
 * first loads.
 */
package kicker.tribute.ui;

public final class TributeDepositInfo {
    public final int first;
    public final int second;

    static {
        new TributeDepositInfo$Companion(null);
    }

    public TributeDepositInfo(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
