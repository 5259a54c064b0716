/*
 * Handling a DFB result day hands that replay day to prepareCupReplay.
 */
package hello.skip

import kicker.online.core.CupReplayDayDTO

internal suspend fun LeagueTableView.dfbResultDay(day: CupReplayDayDTO) {
    prepareCupReplay(day)
}
