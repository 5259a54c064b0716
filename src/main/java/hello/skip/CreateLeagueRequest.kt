/*
 * Sends a league-creation call and decodes the reply. The arguments are packed into a
 * CreateLeagueBody, JSON-encoded and sent through request and the shared URLSession. The status is
 * checked before the body is decoded.
 */
package hello.skip

import kicker.online.core.OnlineLeagueDTO

import skip.foundation.JSONDecoder
import skip.foundation.JSONEncoder
import skip.foundation.URLSession
import skip.lib.Async

/** Creates a league. POST /api/leagues -> returns the created league. */
public suspend fun KickerAPI.createLeague(name: String, mode: String, difficulty: Int, scheduleCadence: String?, startsAt: String?, edition: String?, pointsPerWin: Int?, startYear: Int?, lineupDeadline: String?, world: String?, fantasyNames: Boolean?, allowCommissionerEarlyStart: Boolean?, startWhenAllReady: Boolean?, playoffEnabled: Boolean?, playoffWinsNeeded: Int?, relegation: Int?): OnlineLeagueDTO = Async.run l@{
    // Every argument is passed through by name unchanged, so null optionals reach the encoder as
    // null.
    val body = CreateLeagueBody(name = name, mode = mode, difficulty = difficulty, scheduleCadence = scheduleCadence, startsAt = startsAt, edition = edition, pointsPerWin = pointsPerWin, startYear = startYear, lineupDeadline = lineupDeadline, world = world, fantasyNames = fantasyNames, allowCommissionerEarlyStart = allowCommissionerEarlyStart, startWhenAllReady = startWhenAllReady, playoffEnabled = playoffEnabled, playoffWinsNeeded = playoffWinsNeeded, relegation = relegation)
    val (data, response) = URLSession.shared.data(for_ = request("/api/leagues", "POST", JSONEncoder().encode(body), true))
    // Any status outside 200 to 299, for example 404 or 302, throws APIError.badStatus before any
    // decoding.
    if (!(200 until 300).contains(status(response))) throw APIError.badStatus(status(response))
    // The reply is decoded only after the status check passes, and return@l leaves the Async.run
    // block with it.
    return@l JSONDecoder().decode(OnlineLeagueDTO::class, from = data)
}
