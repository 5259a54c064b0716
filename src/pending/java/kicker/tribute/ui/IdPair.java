/*
 * Immutable pair of two int ids; loading the class also constructs a TributeStadiumPair$Companion.
 */
package kicker.tribute.ui;

public final class IdPair {
    public final int firstId;
    public final int secondId;

    public IdPair(int i, int i2) {
        this.firstId = i;
        this.secondId = i2;
    }

    static {
        new TributeStadiumPair$Companion(null);
    }
}
