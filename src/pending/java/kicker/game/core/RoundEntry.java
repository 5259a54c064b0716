/*
 * Schedule entry identified only by a round index. Two entries are equal exactly when both are
 * RoundEntry and their indices match.
 */
package kicker.game.core;

import skip.lib.Hasher;

public final class RoundEntry extends ScheduleEntry {
    public final int index;

    public RoundEntry(int index) {
        super(null);
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RoundEntry)) {
            return false;
        }
        int i = ((RoundEntry) obj).index;
        return this.index == i;
    }

    @Override
    public final int hashCode() {
        // Combines the index with seed 1, so equal entries always hash alike.
        return Hasher.Companion.combine(1, this.index);
    }
}
