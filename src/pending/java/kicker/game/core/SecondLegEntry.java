package kicker.game.core;

import skip.lib.Hasher;

public final class SecondLegEntry extends ScheduleEntry {
    public final int index;
    public SecondLegEntry(int index) {
        super(null);
        this.index = index;
    }

    /**
     * Equal only to another SecondLegEntry. It shares its hash with a ScheduleIndexEntry of the
     * same index, yet the two never compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SecondLegEntry)) {
            return false;
        }
        SecondLegEntry that = (SecondLegEntry) other;
        return this.index == that.index;
    }

    @Override
    public int hashCode() {
        return Hasher.Companion.combine(1, this.index);
    }
}
