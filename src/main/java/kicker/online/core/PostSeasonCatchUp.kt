// The post-season catch-up the online table runs on entering (written from LeagueTableView's call): which playoff or
// relegation day of the season schedule lies between the seen schedule index and the current one.
package kicker.online.core

import kicker.game.core.PlayoffDay
import kicker.game.core.RelegationDay
import kicker.game.core.SeasonSchedule

class PostSeasonCatchUp {
    companion object {
        /** "relegation" or "playoff" for the latest such day in seen..<current (seen floored at 0), else null. */
        fun unseenKind(seenScheduleIndex: Int, scheduleIndex: Int): String? {
            var index = scheduleIndex - 1
            while (index >= maxOf(0, seenScheduleIndex)) {
                when (SeasonSchedule.entry(index)) {
                    is RelegationDay -> return "relegation"
                    is PlayoffDay -> return "playoff"
                    else -> {}
                }
                index -= 1
            }
            return null
        }
    }
}
