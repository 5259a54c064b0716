/*
 * Schedule entry identified by a round number; equality and hash use only that number.
 */
package kicker.game.core;

import skip.lib.Hasher;

public final class ScheduleRoundEntry extends ScheduleEntry {
    public final int roundNumber;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ScheduleRoundEntry)) {
            return false;
        }
        // Never equal to a ScheduleIndexEntry, even one holding the same integer, because the type
        // check fails first.
        return this.roundNumber == ((ScheduleRoundEntry) obj).roundNumber;
    }

    @Override 
    public final int hashCode() {
        // Equal entries always share a hash, since the hash is derived from roundNumber alone.
        return Hasher.Companion.combine(1, this.roundNumber);
    }

    public ScheduleRoundEntry(int roundNumber) {
        super(null);
        this.roundNumber = roundNumber;
    }
}
