/*
 * Classifies the schedule entry for a given day into a cup competition, a round index and a final
 * flag. It looks up the entry through SeasonScheduleData and checks its runtime type against four
 * entry kinds. Fields are assigned only after a kind has matched, so a day with no entry, or with
 * an unrecognised one, throws NullReturnException and never yields a partially set object.
 */
package kicker.online.core;

import kicker.game.core.PokalRound;
import kicker.game.core.RoundEntry;
import kicker.game.core.ScheduleEntry;
import kicker.game.core.ScheduleIndexEntry;
import kicker.game.core.ScheduleRoundEntry;
import kicker.game.core.SeasonScheduleData;

import skip.lib.NullReturnException;

/**
 * Cup context of a schedule day: the competition ("dfb" or "uefa"), the
 * entry's round index, and the isFinal flag set for PokalRound and
 * ScheduleIndexEntry entries. Any other day throws NullReturnException.
 */
public final class OnlineCupReplayDay {
	public final int day;

	public final String competition;

	public final int roundIndex;

	public final boolean isFinal;

	static {
		// Creates a companion instance at class initialization and discards it.
		new OnlineCupReplayDay$Companion(null);
	}

    public OnlineCupReplayDay(int day) throws NullReturnException {
        ScheduleEntry entry = SeasonScheduleData.companion.entry(day);
        // A day with no schedule entry is rejected the same way as an unsupported entry type.
        if (entry == null) {
            throw new NullReturnException();
        }
        String comp = "";
        int idx = 0;
        boolean isFin = false;
        // The instanceof checks run in this order and the first match wins; if one kind were a
        // subtype of another, reordering would change the result.
        if (entry instanceof RoundEntry dfbRound) {
            comp = "dfb";
            idx = dfbRound.index;
        } else if (entry instanceof PokalRound pokalRound) {
            comp = "dfb";
            idx = pokalRound.index;
            isFin = true;
        } else if (entry instanceof ScheduleRoundEntry uefaRound) {
            comp = "uefa";
            // UEFA league-style rounds take roundNumber rather than an index. For example,
            // roundNumber 2 gives "uefa", 2 and isFinal false.
            idx = uefaRound.roundNumber;
        } else if (entry instanceof ScheduleIndexEntry uefaIndex) {
            comp = "uefa";
            idx = uefaIndex.index;
            // For example, a ScheduleIndexEntry with index 3 yields competition "uefa", roundIndex
            // 3 and isFinal true.
            isFin = true;
        } else {
            throw new NullReturnException();
        }
        this.day = day;
        this.competition = comp;
        this.roundIndex = idx;
        this.isFinal = isFin;
    }
}
