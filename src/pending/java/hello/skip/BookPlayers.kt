/*
 * Books each player into the camp one at a time through the view's API and collects the names that
 * succeeded. Once all attempts are done it clears the busy flag and, if at least one booking
 * worked, moves the view to the confirmation phase.
 */
package hello.skip

import kicker.online.core.CampDTO
import kicker.online.core.PlayerDTO
import skip.lib.Array
import skip.lib.aserror
import skip.lib.dropLast
import skip.lib.joined
import skip.lib.max
import skip.lib.sref

/**
 * Joins names into German text, e.g. ["A","B","C"] gives "A, B und C". It is only called with at
 * least one name.
 */
private fun joinPlayerNames(array: Array<String>): String {
    if (array.count == 1) {
        return array[0]
    }
    if (array.count == 2) {
        return array[0] + " und " + array[1]
    }
    return array.dropLast().joined(", ") + " und " + (array.last ?: "")
}

private fun playerName(dto: PlayerDTO): String {
    return dto.name
}

// Sends each player to the camp; failures are reported but do not stop the remaining bookings.
suspend fun bookPlayers(view: RetroTrainingView, players: Array<PlayerDTO>, camp: CampDTO) {
    var count = 0
    var bookedNames = Array<String>()
    for (dto in sref(players)) {
        try {
            view.api.sendToCamp(leagueID = view.leagueID, playerID = dto.id, campIndex = camp.index)
            count++
            bookedNames.append(playerName(dto))
        } catch (e: Throwable) {
            // A later failure overwrites the status text of an earlier one, and nothing here
            // clears the error flag when other bookings succeed.
            val e = aserror(e)
            view.status = "Fehler: ${e}"
            view.error = true
        }
    }
    view.busy = false
    if (count > 0) {
        // One camp is used up per call, not per player, and the count never drops below zero.
        view.campsRemaining = max(0, (view.campsRemaining - 1)).toInt()
        // Lists only the players whose booking succeeded.
        view.phase = RetroTrainingView.Phase.confirmation(playerNames = joinPlayerNames(bookedNames), campName = camp.name, campWeeks = camp.weeks)
    }
}
