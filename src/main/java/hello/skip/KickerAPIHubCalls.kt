// KickerAPI calls the online Tribute hub (OnlineTributeRepoA) makes that KickerAPI.kt doesn't hold; paths as the server's.
package hello.skip

import kicker.online.core.*
import kicker.tribute.ui.OnlineExchangeDTO
import skip.foundation.Data
import skip.foundation.JSONDecoder
import skip.lib.*
import skip.lib.Array

/** POSTs a body under the league and throws on a non-2xx status; returns the reply's data. */
private suspend fun KickerAPI.postToLeague(leagueID: String, path: String, body: Data?, method: String = "POST"): Data {
    val (data, response) = send(request("/api/leagues/${leagueID}${path}", method = method, body = body, requiresAuth = true))
    if (!(200 until 300).contains(status(response))) throw APIError.badStatus(status(response))
    return data
}

/** Sets the prices given (null leaves one as it is); the server answers with the stadium as it stands now. */
internal suspend fun KickerAPI.setStadiumPrices(leagueID: String, standingPrice: Int?, seatingPrice: Int?): StadiumStatusDTO =
    JSONDecoder().decode(StadiumStatusDTO::class, from = postToLeague(leagueID, "/stadium/prices", jsonEncoder().encode(StadiumPricesBody(standingPrice, seatingPrice))))

internal suspend fun KickerAPI.signSponsor(leagueID: String, sponsorName: String, slot: String, gamesRemaining: Int, totalPayment: Int) {
    postToLeague(leagueID, "/sponsors", jsonEncoder().encode(SignSponsorBody(sponsorName, slot, gamesRemaining, totalPayment)))
}

/** Extends a player's contract by contractWeeks at salary; signingCost is the bid paid for it. The server's answer says
 * whether he signed (outcome "accepted") and for how long (ContractsNegotiateScreen reads both). */
internal suspend fun KickerAPI.extendContract(leagueID: String, playerID: String, contractWeeks: Int, salary: Int, signingCost: Int): ExtendContractResultDTO =
    extendContractRequest(contractWeeks, salary, signingCost, leagueID, playerID)

internal suspend fun KickerAPI.setPlayerPosition(leagueID: String, playerID: String, position: Int) {
    postToLeague(leagueID, "/players/${playerID}/position", jsonEncoder().encode(SetPositionBody(position)))
}

internal suspend fun KickerAPI.makeDeposit(leagueID: String, amount: Int, weeks: Int): FinancesDTO = makeDepositRequest(amount, weeks, this, leagueID)

// A refused order throws the server's reason (httpError), which the exchange shows.
internal suspend fun KickerAPI.postExchange(leagueID: String, order: kicker.tribute.ui.OnlineExchangeOrderBody): OnlineExchangeDTO = postExchangeBody(order, leagueID)
