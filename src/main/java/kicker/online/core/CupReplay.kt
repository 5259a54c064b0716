// CupReplay as its callers build and read it (OnlineCupReplayAdapter.build, OnlineSeriesReplay.build,
// LeagueTableView's cup steps): one recorded cup or series match to replay. The first commit's CupReplay
// (a cup overview with groups and results, src/pending/.../CupReplay.overview.kt) is another design.
package kicker.online.core

import kicker.game.core.InjuryEvent
import kicker.game.core.PenaltyShot
import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.sref

class CupReplay(
    val fixtureID: String,
    /** The home club's id (the adapter and the series replay pass ids here). */
    val homeName: String,
    val awayName: String,
    val homeGoals: Int,
    val awayGoals: Int,
    val attendance: Int,
    goals: Array<GoalDTO>,
    yellowCards: Array<CardDTO>,
    redCards: Array<CardDTO>,
    penaltyShots: Array<PenaltyShot>,
    val injury: InjuryEvent?,
    notes: Array<String>
) {
    val goals: Array<GoalDTO> = goals.sref()
    val yellowCards: Array<CardDTO> = yellowCards.sref()
    val redCards: Array<CardDTO> = redCards.sref()
    val penaltyShots: Array<PenaltyShot> = penaltyShots.sref()
    val notes: Array<String> = notes.sref()

    /** The adapter's form: the score follows from the goals. */
    constructor(fixtureID: String, homeName: String, awayName: String, attendance: Int, goals: Array<GoalDTO>, yellowCards: Array<CardDTO>, redCards: Array<CardDTO>, penaltyShots: Array<PenaltyShot>, injury: InjuryEvent?, notes: Array<String>):
        this(fixtureID, homeName, awayName, goals.filter { it.isHome }.count, goals.filter { !it.isHome }.count, attendance, goals, yellowCards, redCards, penaltyShots, injury, notes)

    val homeClubID: String get() = homeName
    val awayClubID: String get() = awayName
    val homeId: String get() = homeName
    val home: String get() = homeName
    val away: String get() = awayName
    val awayId: String get() = awayName
    val penalties: Array<PenaltyShot> get() = penaltyShots
    val notices: Array<String> get() = notes
    /** No stored simulation seed: the replay's seed comes from the ids. */
    val simSeed: Long? get() = null
    val introScenes: Array<SceneBeatDTO> get() = arrayOf()
    val matchScenes: Array<SceneBeatDTO> get() = OnlineCupReplayAdapter.scenes(this, homeName)
    val outroScenes: Array<SceneBeatDTO> get() = arrayOf()
}
