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
        Point2 point2 = (Point2) other;
        // Primitive == means 0.0 matches -0.0, and a NaN coordinate never matches anything, not
        // even itself.
        return x == point2.x && y == point2.y;
    }
}
