/*
 * Schedule entry identified by an integer index; equality and hash both depend only on that index.
 */
package kicker.game.core;

import skip.lib.Hasher;

public final class ScheduleIndexEntry extends ScheduleEntry {
    public final int index;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ScheduleIndexEntry)) {
            return false;
        }
        // Equal only to another ScheduleIndexEntry with the same index; a ScheduleRoundEntry
        // holding the same number is never equal.
        return this.index == ((ScheduleIndexEntry) obj).index;
    }

    @Override 
    public final int hashCode() {
        return Hasher.Companion.combine(1, this.index);
    }

    public ScheduleIndexEntry(int index) {
        super(null);
        this.index = index;
    }
}
