// Helpers the hub's transfer screens call and the first commit lacks: the contract lengths of a bid
// (15/30/45 weeks) and the solo log line.
package hello.skip

import kicker.game.core.CupPresentation
import kicker.game.core.SeasonEngine
import kicker.tribute.ui.GameRepository
import skip.lib.Array
import skip.lib.arrayOf

internal class ContractDuration(val weeks: Int) {
    val label: String
        get() = "${weeks} WOCHEN"
}

/** The same 15, 30 and 45 weeks that the bid's salary formula steps through. */
internal val contractDurations: Array<ContractDuration> = arrayOf(ContractDuration(15), ContractDuration(30), ContractDuration(45))

internal fun soloLog(message: String) = logger.info(message)

/** The opener's title (SoloHubView): the cup round on a cup day, else the league matchday. */
internal val GameRepository.openerTitle: String
    get() {
        val entry = state.currentEntry
        if (entry != null && (entry.isDFB || entry.isUEFA)) {
            return CupPresentation.openerTitle(entry, state.settings.nationalCupName, state.settings.internationalCupName, state.singleLegFinal)
        }
        return "${matchDay}. Spieltag"
    }

/** A matchday is still to be played this season (SoloHubView's opener and cheat jump). */
internal val GameRepository.matchDayPending: Boolean
    get() = !SeasonEngine.isSeasonOver(state)
