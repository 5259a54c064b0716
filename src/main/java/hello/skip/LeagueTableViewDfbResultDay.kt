/*
 * Handling a DFB result day hands that replay day to prepareCupReplay.
 */
package hello.skip

import kicker.online.core.OnlineCupReplayDay

internal suspend fun LeagueTableView.dfbResultDay(day: OnlineCupReplayDay) {
    prepareCupReplay(day)
}
