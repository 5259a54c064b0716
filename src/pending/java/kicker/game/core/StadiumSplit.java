/*
 * Immutable pair of standing and seating counts.
 */
package kicker.game.core;

/** A standing/seating split. */
public final class StadiumSplit {
    public final int standing;
    public final int seating;

    static {
        new StadiumSplit$Companion(null);
    }

    public StadiumSplit(int standing, int seating) {
        this.standing = standing;
        this.seating = seating;
    }

    /**
     * Both counts must match. For example, (500, 300) equals another (500, 300) but not (300,
     * 500), and non-StadiumSplit arguments give false.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StadiumSplit)) return false;
        return standing == ((StadiumSplit) other).standing && seating == ((StadiumSplit) other).seating;
    }
}
