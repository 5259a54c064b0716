/*
 * An immutable 2D point whose equality compares exact coordinate values.
 */
package kicker.match.replay.ui;

public final class Point2 {
    public final double x;
    public final double y;

    public Point2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public final double getX() {
        return x;
    }

    public final double getY() {
        return y;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Point2)) {
            return false;
        }
        Point2 that = (Point2) other;
        // Primitive == means 0.0 matches -0.0, and a NaN coordinate never matches anything, not
        // even itself.
        return x == that.x && y == that.y;
    }

    @Override
    public final int hashCode() {
        // Adding 0.0 turns -0.0 into 0.0, so coordinates that equals treats as matching hash alike.
        long bx = Double.doubleToLongBits(x + 0.0);
        long by = Double.doubleToLongBits(y + 0.0);
        return 31 * (int) (bx ^ (bx >>> 32)) + (int) (by ^ (by >>> 32));
    }
}
