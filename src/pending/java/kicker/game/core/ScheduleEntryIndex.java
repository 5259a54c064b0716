/*
 * ScheduleEntry variant carrying only an int index, with equality and hashing based on that index
 * alone.
 */
package kicker.game.core;

import skip.lib.Hasher;

public final class ScheduleEntryIndex extends ScheduleEntry {
    public final int index;

    public ScheduleEntryIndex(int index) {
        super(null);
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ScheduleEntryIndex)) return false;
        return index == ((ScheduleEntryIndex) other).index;
    }

    @Override
    public int hashCode() {
        // The hash combines a fixed 1 with the index, consistent with equals, so two entries with
        // index 3 are equal and hash alike.
        return Hasher.Companion.combine(1, index);
    }
}
