package kicker.game.core;

import skip.lib.Hasher;

public final class ScheduleIndexEntry2 extends ScheduleEntry {
    public final int index;

    public ScheduleIndexEntry2(int index) {
        super(null);
        this.index = index;
    }

    /**
     * Equality depends on index alone, so two entries with the same index are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ScheduleIndexEntry2)) {
            return false;
        }
        
        return this.index == ((ScheduleIndexEntry2)other).index;
    }

    @Override
    public final int hashCode() {
        // The hash is built from a constant 1 and the index, which keeps it consistent with
        // equals.
        return Hasher.Companion.combine(1, this.index);
    }
}
