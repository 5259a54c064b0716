/*
 * Books a list of players into a training camp one at a time and then shows a confirmation naming
 * those that were booked. Failures are recorded on the view without stopping the loop, and a camp is used up
 * only if at least one booking went through.
 */
package hello.skip

import kicker.online.core.CampDTO
import kicker.online.core.PlayerDTO
import skip.lib.Array
import skip.lib.aserror
import skip.lib.joined
import skip.lib.max

internal object RetroTrainingViewBook1 {

    /**
     * Joins names German style, e.g. ["A","B","C"] gives "A, B und C".
     */
    fun joinNames(names: Array<String>): String {
        if (names.count == 1) {
            return names[0]
        }
        if (names.count == 2) {
            return names[0] + " und " + names[1]
        }
        return names.dropLast().joined(separator = ", ") + " und " + (names.last ?: "")
    }

    fun playerName(dto: PlayerDTO): String {
        return dto.name
    }

    suspend fun book(view: RetroTrainingView, players: Array<PlayerDTO>, camp: CampDTO) {
        // Counts only successful sends, so partial failures still consume the camp.
        var sent = 0
        val booked = mutableListOf<PlayerDTO>()
        for (dto in players) {
            try {
                view.api.sendToCamp(view.leagueID, dto.id, camp.index)
                sent += 1
                booked.add(dto)
            } catch (e: Throwable) {
                // A later failure overwrites the status message of an earlier one.
                view.status = "Fehler: " + e.aserror()
                view.error = true
            }
        }
        view.busy = false
        if (sent <= 0) {
            return
        }
        // Clamped so the counter never goes below zero.
        view.campsRemaining = max(0, view.campsRemaining - 1)
        val names = players.filter({ dto -> booked.any({ it.id == dto.id }) }).map({ playerName(it) })
        view.phase = RetroTrainingView.Phase.confirmation(joinNames(names), camp.name, camp.weeks)
    }
}
