/*
 * Drives a league screen from an online league, choosing which sheet, route or match flow to
 * present and building display data for cup openers, matchday results, replays and playoff games
 * from club lists and schedule state held on the view. The open methods change shared view state
 * (sheet, busy, status, lineup sets, tactic, route flags) that the UI reacts to. The async ones
 * set busy, launch a main-actor task and clear busy when it ends, reporting failures through
 * status. Stored lineup IDs are strings that get converted to UUIDs, and any string that fails to
 * parse is dropped.
 */
package hello.skip

import kicker.game.core.CupRoundEntry
import kicker.game.core.SeasonSchedule
import kicker.game.core.UefaRoundEntry
import kicker.online.core.CupLineupRules
import kicker.online.core.OnlineLeagueDTO
import kicker.online.core.SeriesGameDTO
import kicker.tribute.ui.HubDestination
import skip.foundation.Date
import skip.foundation.DateFormatter
import skip.foundation.TimeZone
import skip.foundation.UUID
import skip.foundation.UserDefaults
import skip.lib.MutableStruct
import skip.lib.NullReturnException
import skip.lib.Set
import skip.lib.Task
import skip.lib.aserror
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.print
import skip.lib.setOf
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Text
import skip.ui.View

class LeagueTableView: View, MutableStruct {
    /**
     * Shows the pairing as "Home – Away" through playoffClubName, so an unknown ID appears as "?".
     */
    private fun playoffOwnGameView(game: SeriesGameDTO): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Text(playoffClubName(game.homeClubID) + " – " + playoffClubName(game.awayClubID)).Compose(composectx)
            ComposeResult.ok
        }
    }
}
