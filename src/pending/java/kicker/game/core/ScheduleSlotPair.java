package kicker.game.core;

import skip.lib.Hasher;

public final class ScheduleSlotPair extends ScheduleEntry {
    public final int first;
    public final int second;
    public ScheduleSlotPair(int first, int second) {
        super(null);
        this.first = first;
        this.second = second;
    }

    /**
     * Equal only to another ScheduleSlotPair with the same first and second. Order counts, so (1,
     * 2) and (2, 1) differ.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ScheduleSlotPair)) {
            return false;
        }
        ScheduleSlotPair that = (ScheduleSlotPair) other;
        return this.first == that.first && this.second == that.second;
    }

    /**
     * Seeded with 1, then first, then second, so equal pairs hash alike.
     */
    @Override
    public int hashCode() {
        Hasher.Companion hasher = Hasher.Companion;
        return hasher.combine(hasher.combine(1, this.first), this.second);
    }
}
