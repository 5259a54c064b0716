/*
 * Immutable value holding the standing and seating costs, the duration in weeks and the weekly
 * load of one stadium expansion.
 */
package kicker.game.core;

/** Cost of a stadium expansion. */
public final class ExpansionCost {
    public final int standingCost;
    public final int seatingCost;
    public final int weeks;
    public final int weeklyLoad;

    public ExpansionCost(int standingCost, int seatingCost, int weeks, int weeklyLoad) {
        this.standingCost = standingCost;
        this.seatingCost = seatingCost;
        this.weeks = weeks;
        this.weeklyLoad = weeklyLoad;
    }

    /**
     * Two costs are equal only when all four ints match. For example, (100, 200, 3, 50) equals
     * another (100, 200, 3, 50) but not (100, 200, 4, 50), and any other type gives false.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ExpansionCost o)) return false;
        return standingCost == o.standingCost && seatingCost == o.seatingCost
                && weeks == o.weeks && weeklyLoad == o.weeklyLoad;
    }

    @Override
    public int hashCode() {
        int h = standingCost;
        h = 31 * h + seatingCost;
        h = 31 * h + weeks;
        h = 31 * h + weeklyLoad;
        return h;
    }
}
