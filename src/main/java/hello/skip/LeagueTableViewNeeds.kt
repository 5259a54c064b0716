package hello.skip

import kicker.online.core.*
import kicker.tribute.ui.OnlineExchangeDTO
import kicker.tribute.ui.OnlineLobbyState
import skip.foundation.JSONDecoder
import skip.lib.*
import skip.lib.Array
import skip.lib.Error
import skip.lib.Set
import skip.lib.String
import skip.lib.Task
import skip.lib.arrayOf

// KickerAPI calls the online league's table flow needs that KickerAPI.kt doesn't hold yet (the lead may fold them in).

/** The league's exchange (quotes, positions, capital) of the own club; the newspaper reports its day. */
internal suspend fun KickerAPI.getExchange(leagueID: String): OnlineExchangeDTO {
    val (data, response) = send(request("/api/leagues/${leagueID}/exchange", requiresAuth = true))
    if (!(200 until 300).contains(status(response))) throw APIError.badStatus(status(response))
    return JSONDecoder().decode(OnlineExchangeDTO::class, from = data)
}

/** Sends the lineup of a matchday: the starters, the tactic, ready (counts for the lobby) unless only saved. */
internal suspend fun KickerAPI.submitLineup(leagueID: String, matchDay: Int, tactic: Int, lineupIDs: Array<String>, substitution2: Boolean = false, ready: Boolean = true, overridePlayerIDs: Array<String>? = null, save: Boolean = false) {
    val body = LineupBody(matchDay, tactic, lineupIDs, substitution2, ready && !save, overridePlayerIDs)
    val (data, response) = send(request("/api/leagues/${leagueID}/lineup", method = "POST", body = jsonEncoder().encode(body), requiresAuth = true))
    if (!(200 until 300).contains(status(response))) throw APIError.badStatus(status(response))
}

/** Tells the league's devices which scene of a matchday to show (play, result, ann, done, simstart ...). */
internal suspend fun KickerAPI.postSceneControl(leagueID: String, matchDay: Int, action: String, matchIndex: Int) {
    val body = SceneControlBody(matchDay, action, matchIndex)
    val (data, response) = send(request("/api/leagues/${leagueID}/scene-control", method = "POST", body = jsonEncoder().encode(body), requiresAuth = true))
    if (!(200 until 300).contains(status(response))) throw APIError.badStatus(status(response))
}

internal class LineupBody(val matchDay: Int, val tactic: Int, val lineupPlayerIDs: Array<String>, val substitution2: Boolean, val ready: Boolean, val cupPlayerIDs: Array<String>?): Encodable {
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = Keys::class)
        container.encode(matchDay, forKey = Keys.matchDay)
        container.encode(tactic, forKey = Keys.tactic)
        container.encode(lineupPlayerIDs, forKey = Keys.lineupPlayerIDs)
        container.encode(substitution2, forKey = Keys.substitution2)
        container.encode(ready, forKey = Keys.ready)
        cupPlayerIDs?.let { container.encode(it, forKey = Keys.cupPlayerIDs) }
    }

    enum class Keys(override val rawValue: String): CodingKey, RawRepresentable<String> {
        matchDay("matchDay"), tactic("tactic"), lineupPlayerIDs("lineupPlayerIDs"), substitution2("substitution2"), ready("ready"), cupPlayerIDs("cupLineupPlayerIDs");
    }
}

/** A player the lineup may name: one who can play (not injured, sick or suspended). */
internal val kicker.game.core.Player.isLineupEligible: Boolean
    get() = isAvailable
