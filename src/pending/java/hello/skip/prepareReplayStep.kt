/*
 * Passes the given cup entry straight to the view's prepareCupReplay.
 */
package hello.skip

import kicker.online.core.CupEntryRef

internal suspend fun LeagueTableView.prepareReplayStep(entry: CupEntryRef) {
    prepareCupReplay(entry = entry)
}
