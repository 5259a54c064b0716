/*
 * Wraps a MatchResult as a one-argument function. Selectors 0 to 4 cast the argument and pass it
 * to one of the result's apply methods, and the rest compare a RosterEntry's uuid with the
 * result's home or away team ID.
 */
package kicker.game.core

import kicker.tribute.ui.RosterEntry
import skip.lib.Array

class MatchResultMapper(val selector: Int, val result: MatchResult) : (Any?) -> Any? {
    override fun invoke(t: Any?): Any? {
        when (selector) {
            0 -> return this.result.applyPenaltyShots(t as Array<MatchResult.PenaltyShot>)
            1 -> return this.result.applyInjury(t as InjuryEvent)
            2 -> return this.result.applyYellowCards(t as Array<MatchResult.YellowCard>)
            3 -> return this.result.applyGoalScorers(t as Array<MatchResult.GoalEvent>)
            4 -> return this.result.applyRedCards(t as Array<MatchResult.RedCard>)
            // Selector 6, and any other value not matched above, compares with awayTeamID instead.
            5 -> return (t as RosterEntry).uuid == this.result.homeTeamID
            else -> return (t as RosterEntry).uuid == this.result.awayTeamID
        }
    }
}
