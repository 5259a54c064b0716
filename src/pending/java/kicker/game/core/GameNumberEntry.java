/*
 * Schedule entry wrapping a single int, compared and hashed by that value alone.
 */
package kicker.game.core;

import skip.lib.Hasher;

public final class GameNumberEntry extends ScheduleEntry {
    public final int value;

    public GameNumberEntry(int value) {
        super(null);
        this.value = value;
    }

    public int hashCode() {
        // Combining seed 1 with value keeps hashCode consistent with equals: the same value always
        // gives the same hash.
        return Hasher.Companion.combine(1, value);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GameNumberEntry)) return false;
        GameNumberEntry o = (GameNumberEntry) other;
        return value == o.value;
    }
}
