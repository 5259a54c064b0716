/*
 * Immutable pair of two ints.
 */
package kicker.tribute.ui;

public final class StadiumPair {
    public final int first;
    public final int second;

    public StadiumPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
