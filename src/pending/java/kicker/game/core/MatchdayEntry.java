/*
 * Schedule entry identified only by a matchday index, equal to another MatchdayEntry exactly when
 * the indices match.
 */
package kicker.game.core;

import skip.lib.Hasher;

public final class MatchdayEntry extends ScheduleEntry {
    public final int index;

    public MatchdayEntry(int index) {
        super(null);
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MatchdayEntry)) {
            return false;
        }
        int i = ((MatchdayEntry) obj).index;
        return this.index == i;
    }

    @Override
    public final int hashCode() {
        // Uses the same seed as RoundEntry, so a round and a matchday with the same index share a
        // hash but are never equal.
        return Hasher.Companion.combine(1, this.index);
    }
}
