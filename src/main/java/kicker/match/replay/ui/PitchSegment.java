/*
 * Stores a segment as two endpoint points and computes points along it by linear interpolation,
 * optionally reflecting x as 1 - x. Equality and hashing use both endpoints in order, so a
 * reversed segment is a different value.
 */
package kicker.match.replay.ui;

/**
 * A line between two grid points.
 */
public final class PitchSegment {
    public final Point2 start;
    public final Point2 end;

    public PitchSegment(double sx, double sy, double ex, double ey) {
        this.start = new Point2(sx, sy);
        this.end = new Point2(ex, ey);
    }

    /**
     * Interpolates between start and end at t; mirror flips the x coordinate.
     */
    public final Point2 pointAt(double t, boolean mirror) {
        // Example: t = 0.25 from (0, 0) to (0.8, 0.4) gives (0.2, 0.1), or (0.8, 0.1) when
        // mirrored; t is not clamped, so values outside 0..1 extrapolate past the ends.
        double gx = (this.end.x - this.start.x) * t + this.start.x;
        double gy = (this.end.y - this.start.y) * t + this.start.y;
        if (mirror) {
            gx = 1.0 - gx;
        }
        return new Point2(gx, gy);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof PitchSegment) {
            return this.start.equals(((PitchSegment) other).start) && this.end.equals(((PitchSegment) other).end);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 31 * this.start.hashCode() + this.end.hashCode();
    }
}
