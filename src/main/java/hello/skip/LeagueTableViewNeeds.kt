package hello.skip

import kicker.tribute.ui.OnlineExchangeDTO
import skip.foundation.JSONDecoder

// KickerAPI calls the online league's table flow needs that KickerAPI.kt doesn't hold yet (the lead may fold them in).

/** The league's exchange (quotes, positions, capital) of the own club; the newspaper reports its day. */
internal suspend fun KickerAPI.getExchange(leagueID: String): OnlineExchangeDTO {
    val (data, response) = send(request("/api/leagues/${leagueID}/exchange", requiresAuth = true))
    if (!(200 until 300).contains(status(response))) throw APIError.badStatus(status(response))
    return JSONDecoder().decode(OnlineExchangeDTO::class, from = data)
}
