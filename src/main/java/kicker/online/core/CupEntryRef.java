/*
 * Resolves a position in the season schedule into a small immutable record: which cup the entry
 * belongs to, a number read from the entry, and a flag for the second kind of entry. The
 * constructor does all the work. It fetches the entry once, branches on its runtime type and fills
 * every final field. It throws NullReturnException when the lookup yields null or the entry is
 * none of the four handled types.
 */
package kicker.online.core;

import kicker.game.core.FirstLegEntry;
import kicker.game.core.ScheduleDayEntry;
import kicker.game.core.ScheduleEntry;
import kicker.game.core.ScheduleRoundEntry;
import kicker.game.core.SecondLegEntry;
import kicker.game.core.SeasonSchedule;

import skip.lib.NullReturnException;

// Maps a schedule index to its cup competition ("dfb" or "uefa"), the entry's value and whether it is the second kind.
public final class CupEntryRef {
    public final int entryIndex;
    public final String competition;
    public final int entryValue;
    public final boolean isSecondary;

    /**
     * Callers must handle NullReturnException, because no instance is produced for an unusable
     * index.
     */
    public CupEntryRef(int entryIndex) throws NullReturnException {
        ScheduleEntry entry = SeasonSchedule.Companion.entry(entryIndex);
        if (entry == null) {
            throw new NullReturnException();
        }
        this.entryIndex = entryIndex;
        // Day and round entries both map to "dfb", take their number from getValue(), and differ
        // only in isSecondary.
        if (entry instanceof ScheduleDayEntry) {
            int id = ((ScheduleDayEntry)entry).getValue();
            this.competition = "dfb";
            this.entryValue = id;
            this.isSecondary = false;
            return;
        }
        if (entry instanceof ScheduleRoundEntry) {
            int id = ((ScheduleRoundEntry)entry).getValue();
            this.competition = "dfb";
            this.entryValue = id;
            this.isSecondary = true;
            return;
        }
        // Leg entries take their number from getIndex() instead; for example, a SecondLegEntry
        // with index 3 yields ("uefa", 3, true).
        if (entry instanceof FirstLegEntry) {
            int group = ((FirstLegEntry)entry).getIndex();
            this.competition = "uefa";
            this.entryValue = group;
            this.isSecondary = false;
            return;
        }
        if (entry instanceof SecondLegEntry) {
            int group = ((SecondLegEntry)entry).getIndex();
            this.competition = "uefa";
            this.entryValue = group;
            this.isSecondary = true;
            return;
        }
        // Any other ScheduleEntry subtype is rejected exactly like a missing entry.
        throw new NullReturnException();
    }
}
