package kicker.game.core;

import skip.lib.Hasher;

public final class ScheduleMatchEntry extends ScheduleEntry {
    public final int value;
    public ScheduleMatchEntry(int value) {
        super(null);
        this.value = value;
    }
    /**
     * Equality requires the same class, so a ScheduleMatchEntry(4) never equals a
     * ScheduleRoundEntry(4).
     */
    public boolean equals(Object other) {
        if (!(other instanceof ScheduleMatchEntry)) {
            return false;
        }
        ScheduleMatchEntry that = (ScheduleMatchEntry)other;
        return this.value == that.value;
    }
    public int hashCode() {
        return Hasher.Companion.combine(1, this.value);
    }
}
