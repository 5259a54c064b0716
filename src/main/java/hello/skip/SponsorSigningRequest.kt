/*
 * Signs a sponsor for a league by sending the sponsor name, slot, games remaining and total
 * payment as JSON in an authenticated POST.
 */
package hello.skip

import skip.foundation.URLSession

internal suspend fun signSponsorRequest(api: KickerAPI, sponsorName: String, slot: String, gamesRemaining: Int, totalPayment: Int, leagueID: String) {
    val data = skip.foundation.JSONEncoder().encode(SignSponsorBody(sponsorName = sponsorName, slot = slot, gamesRemaining = gamesRemaining, totalPayment = totalPayment))
    val (_, response) = URLSession.shared.data(api.request("/api/leagues/" + leagueID + "/sponsors", "POST", data, authenticated = true))
    // Statuses 200 through 299 succeed; any other status throws badStatus.
    if (!(200..<300).contains(api.status(response))) throw APIError.badStatus(api.status(response))
}
