package kicker.online.core

import skip.lib.NullReturnException

/**
 * A cup day of the season schedule, as the league flow reads it (written from LeagueTableView's calls; the
 * entry itself is CupEntryRef's): throws NullReturnException when the index holds no cup day.
 */
class OnlineCupReplayDay {
    val index: Int
    val ref: CupEntryRef

    constructor(index: Int) {
        this.index = index
        this.ref = CupEntryRef(index)
    }

    val day: Int get() = index
    val kind: String get() = ref.competition
    val competition: String get() = ref.competition
    val round: Int get() = ref.entryValue
    /** The second leg (DFB away leg, UEFA second leg). */
    val isContinuation: Boolean get() = ref.isSecondary
    /** The DFB final is the home leg of round 6. */
    val isFinal: Boolean get() = ref.competition == "dfb" && ref.entryValue == 6 && !ref.isSecondary

    /**
     * The empty companion object lets extensions be declared on OnlineCupReplayDay.Companion.
     */
    companion object {
    }
}
