/*
 * Converts one recorded cup-series leg into a CupReplay by counting its goal log per side, and
 * carries over penalty shots only when the leg went to penalties.
 */
package kicker.online.core

import kicker.game.core.PenaltyShot

import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.sref

// Recorded-goal-list replay builder for cup-series legs. It derives a watchable
// `CupReplay` from a `SeriesGameDTO.goals` — the recorded goal log of a leg — with empty
// card lists, since the series game carries no card log.
//
// It reads only `SeriesGameDTO.goals`, the penalty shots and the leg's clubs. `goals == null`
// means "not recorded" and yields no replay; an empty goal list is a recorded 0:0 and DOES
// yield a replay with an empty goal list.
class OnlineSeriesReplay {

    companion object {

        fun build(game: SeriesGameDTO, seriesID: String): CupReplay? {

            val goals = game.goals.sref()
            if (goals == null) {
                return null
            }

            var homeGoals = 0
            var awayGoals = 0
            for (goal in goals.sref()) {
                // Each goal counts for home or away by its isHome flag, so the replay score is
                // derived from the log rather than read from stored totals.
                if (goal.isHome) {
                    homeGoals = homeGoals + 1
                    continue
                }
                awayGoals = awayGoals + 1
            }

            // Shots are used only when penalties is true, so a false flag drops any recorded
            // shots, and a null list becomes empty.
            val penaltyShots = if (game.penalties) (game.penaltyShots ?: arrayOf<PenaltyShot>()) else arrayOf<PenaltyShot>()

            // The replay id joins the series id and the leg number. For example, series s1, game 2
            // gives s1-2.
            return CupReplay(seriesID + "-" + game.gameNr.toString(), game.homeClubID, game.awayClubID, homeGoals, awayGoals, 0, goals, arrayOf<CardDTO>(), arrayOf<CardDTO>(), penaltyShots, null, arrayOf<String>())
        }

        fun isWatchable(game: SeriesGameDTO): Boolean {

            // This mirrors build's null check, so it is true exactly when build returns a replay.
            return game.goals != null
        }
    }
}
