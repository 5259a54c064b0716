package kicker.match.replay.ui;

public final class BeatMetrics {
    public final int count;
    public final double dotSize;
    public final double spacing;

    /**
     * Parameter order is dotSize, spacing, count, not the field order.
     */
    public BeatMetrics(double d, double d2, int i) {
        this.count = i;
        this.dotSize = d;
        this.spacing = d2;
    }
}
