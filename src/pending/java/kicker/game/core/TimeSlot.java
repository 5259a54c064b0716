/*
 * Schedule entry holding a start value and an end value, compared by value.
 */
package kicker.game.core;

import skip.lib.Hasher;

public final class TimeSlot extends ScheduleEntry {
    public final int startValue;
    public final int endValue;

    public TimeSlot(int start, int end) {
        super(null);
        this.startValue = start;
        this.endValue = end;
    }

    /**
     * Folds startValue and then endValue into seed 1 with Hasher.combine, so slots that are equal
     * under equals also hash equally.
     */
    public int hashCode() {
        Hasher.Companion companion = Hasher.Companion;
        return companion.combine(companion.combine(1, startValue), endValue);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimeSlot)) return false;
        TimeSlot o = (TimeSlot) other;
        // Two slots are equal only when both the start and the end match; the type must be
        // TimeSlot, not merely another ScheduleEntry.
        return startValue == o.startValue && endValue == o.endValue;
    }
}
