package kicker.match.replay.ui;

/**
 * A line between two grid points.
 */
public final class PitchSegment {
    public final GridPoint start;
    public final GridPoint end;

    public PitchSegment(double sx, double sy, double ex, double ey) {
        this.start = new GridPoint(sx, sy);
        this.end = new GridPoint(ex, ey);
    }

    /**
     * Interpolates between start and end at t; mirror flips the x coordinate.
     */
    public final GridPoint pointAt(double t, boolean mirror) {
        // The x and y axes are handled separately and with the same t. A t of 0 or 1 is not
        // clamped.
        double gx = androidx.compose.material.icons.filled.a.a(this.end.x, this.start.x, t, this.start.x);
        double gy = androidx.compose.material.icons.filled.a.a(this.end.y, this.start.y, t, this.start.y);
        // The mirror assumes x is in 0..1. For example, 0.3 becomes 0.7, and 0.5 stays 0.5.
        if (mirror) {
            gx = 1.0 - gx;
        }
        return new GridPoint(gx, gy);
    }

    @Override
    public boolean equals(Object other) {
        // Two segments are equal only when both endpoints match in order. A reversed segment is
        // not equal.
        if (other instanceof PitchSegment) {
            return this.start.equals(((PitchSegment) other).start) && this.end.equals(((PitchSegment) other).end);
        }
        return false;
    }
}
