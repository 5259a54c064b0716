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
    JSONDecoder().decode(ExtendContractResultDTO::class, from = postToLeague(leagueID, "/players/${playerID}/extend-contract", jsonEncoder().encode(ExtendContractBody(contractWeeks, salary, signingCost))))

internal suspend fun KickerAPI.setPlayerPosition(leagueID: String, playerID: String, position: Int) {
    postToLeague(leagueID, "/players/${playerID}/position", jsonEncoder().encode(SetPositionBody(position)))
}

internal suspend fun KickerAPI.takeCredit(leagueID: String, amount: Int, weeks: Int): FinancesDTO =
    JSONDecoder().decode(FinancesDTO::class, from = postToLeague(leagueID, "/credit", jsonEncoder().encode(CreditBody(amount, weeks))))

internal suspend fun KickerAPI.makeDeposit(leagueID: String, amount: Int, weeks: Int): FinancesDTO =
    JSONDecoder().decode(FinancesDTO::class, from = postToLeague(leagueID, "/deposit", jsonEncoder().encode(CreditBody(amount, weeks))))

internal suspend fun KickerAPI.placeScoutRequest(leagueID: String, position: Int, maxPrice: Int, mode: Int) {
    postToLeague(leagueID, "/scout", jsonEncoder().encode(ScoutBody(position, maxPrice, mode)))
}

// A refused order throws the server's reason (httpError), which the exchange shows.
internal suspend fun KickerAPI.postExchange(leagueID: String, order: kicker.tribute.ui.OnlineExchangeOrderBody): OnlineExchangeDTO {
    val (data, response) = send(request("/api/leagues/${leagueID}/exchange", method = "POST", body = jsonEncoder().encode(order), requiresAuth = true))
    if (!(200 until 300).contains(status(response))) throw httpError(data, status(response))
    return JSONDecoder().decode(OnlineExchangeDTO::class, from = data)
}

internal suspend fun KickerAPI.submitTotoRequest(leagueID: String, matchDay: Int, tips: Array<Int>, stake: Int): TotoTicketDTO =
    JSONDecoder().decode(TotoTicketDTO::class, from = postToLeague(leagueID, "/toto", jsonEncoder().encode(TotoBody(matchDay, tips, stake))))
