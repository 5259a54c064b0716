/*
 * Immutable holder for a count, a dot size and a spacing, all set once by the constructor and read
 * through public final fields.
 */
package kicker.match.replay.ui;

public final class BeatMetrics {
    public final int count;
    public final double dotSize;
    public final double spacing;

    public BeatMetrics(double dotSize, double spacing, int count) {
        this.count = count;
        this.dotSize = dotSize;
        this.spacing = spacing;
    }
}
