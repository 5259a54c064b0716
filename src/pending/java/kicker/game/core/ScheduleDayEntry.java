package kicker.game.core;

import skip.lib.Hasher;

public final class ScheduleDayEntry extends ScheduleEntry {
    public final int value;
    public ScheduleDayEntry(int value) {
        super(null);
        this.value = value;
    }
    /**
     * Equality requires the same class, so a ScheduleDayEntry(2) never equals a
     * ScheduleMatchEntry(2).
     */
    public boolean equals(Object other) {
        if (!(other instanceof ScheduleDayEntry)) {
            return false;
        }
        ScheduleDayEntry that = (ScheduleDayEntry)other;
        return this.value == that.value;
    }
    public int hashCode() {
        return Hasher.Companion.combine(1, this.value);
    }
}
