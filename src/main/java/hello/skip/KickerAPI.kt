/*
 * Maps game actions onto endpoints of the game server and turns each JSON reply into a DTO from
 * kicker.online.core. A public method encodes its arguments with one of the nested Body types or a
 * JSONEncoder, hands path, method and body to league or call, and decodes the returned Data. call
 * builds the request with request(requiresAuth = true), sends it through send and rejects any
 * status outside 200..299. The mutable token is read each time request runs, so it must be set
 * before authorized calls or they go out without an Authorization header. excludeMember,
 * expandStadium, updateOwnClub and health send through URLSession.shared instead of send.
 */
package hello.skip

import kicker.online.core.AllMatchResultsDTO
import kicker.online.core.CloudSaveSummary
import kicker.online.core.CupDTO
import kicker.online.core.FinancesDTO
import kicker.online.core.GameEventDTO
import kicker.online.core.LeagueDetailDTO
import kicker.online.core.LeagueEventDTO
import kicker.online.core.LineupDTO
import kicker.online.core.LivePresenceDTO
import kicker.online.core.MarketPlayerDTO
import kicker.online.core.MatchdayDTO
import kicker.online.core.OnlineLeagueDTO
import kicker.online.core.PlayerDTO
import kicker.online.core.PlayoffDTO
import kicker.online.core.RelegationDTO
import kicker.online.core.SceneStateDTO
import kicker.online.core.SeasonDTO
import kicker.online.core.SeasonRecapBundleDTO
import kicker.online.core.SeasonRecapResponseDTO
import kicker.online.core.SeasonRecapStatusDTO
import kicker.online.core.SponsorContractDTO
import kicker.online.core.SponsorOfferDTO
import kicker.online.core.StadiumStatusDTO
import kicker.online.core.TeamAvailabilityDTO
import kicker.online.core.TestPushResultDTO
import kicker.online.core.TotoTicketDTO
import kicker.online.core.TransferOfferDTO
import kicker.online.core.VoiceRoomTokenDTO
import kicker.tribute.ui.OnlineManagerNoticeDTO
import skip.foundation.Data
import skip.foundation.HTTPURLResponse
import skip.foundation.JSONDecoder
import skip.foundation.JSONEncoder
import skip.foundation.URL
import skip.foundation.URLRequest
import skip.foundation.URLResponse
import skip.foundation.URLSession
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Async
import skip.lib.Decodable
import skip.lib.Decoder
import skip.lib.Encodable
import skip.lib.Encoder
import skip.lib.NullReturnException
import skip.lib.RawRepresentable
import skip.lib.Set
import skip.lib.Tuple2

/**
 * Client of the game server: JSON over HTTP at `baseURL`, a Bearer `token` on authorized calls.
 * Calls made through [send] sign in again with the stored deviceID on a 401 and retry once.
 */
open class KickerAPI {
    /**
     * Prefix for every path, joined by plain string concatenation: a baseURL ending in "/" plus
     * "/api/health" yields "//api/health".
     */
    val baseURL: String
    /**
     * Read fresh by request on every build, so replacing it takes effect on the next call; while
     * null, authorized requests carry no Authorization header.
     */
    var token: String?

    constructor(baseURL: String, token: String? = null) {
        this.baseURL = baseURL
        this.token = token
    }

    /** Callers that name the token `sessionToken`. */
    constructor(baseURL: String, sessionToken: String?, vararg unused: Unit): this(baseURL, sessionToken)

    /**
     * Builds a JSON request to `baseURL + path`. Callers name the body `body`, `data` or `jsonBody`
     * and the auth flag `auth`, `authorized`, `authenticated` or `requiresAuth`: each name feeds the
     * next, and the last one decides.
     */
    fun request(path: String, method: String = "GET", body: Data? = null, auth: Boolean = false, data: Data? = body, jsonBody: Data? = data, authorized: Boolean = auth, authenticated: Boolean = authorized, requiresAuth: Boolean = authenticated): URLRequest {
        // URL(string:) reports an unparseable string as NullReturnException, which is rethrown as
        // APIError.badURL.
        val url = try { URL(string = baseURL + path) } catch (_: NullReturnException) { throw APIError.badURL }
        var request = URLRequest(url = url)
        request.httpMethod = method
        // Accept is set on every request, with or without a body.
        request.setValue("application/json", forHTTPHeaderField = "Accept")
        // Content-Type goes only with a body, so GETs and bodyless POSTs or DELETEs send none.
        if (jsonBody != null) {
            request.httpBody = jsonBody
            request.setValue("application/json", forHTTPHeaderField = "Content-Type")
        }
        // Copied to a local so the null check and the header use the same value, since a var
        // property cannot be smart-cast.
        val token = this.token
        // Worked example of the flag chain: request(p, "POST", b, auth = true) makes requiresAuth
        // true and adds the header, while request(p, auth = true, requiresAuth = false) adds none,
        // since the last flag wins.
        if (requiresAuth && token != null) {
            request.setValue("Bearer ${token}", forHTTPHeaderField = "Authorization")
        }
        return request
    }

    /** The HTTP status of a response, 0 for a response that is not HTTP. */
    fun status(response: URLResponse): Int = (response as? HTTPURLResponse)?.statusCode ?: 0

    fun jsonEncoder(): JSONEncoder = JSONEncoder()

    /**
     * call and league route every request through here; the direct URLSession.shared calls in this
     * class do not.
     */
    internal suspend fun send(request: URLRequest): Tuple2<Data, URLResponse> = sendRequest(request)

    /** An error for a failed reply: the server's reason when its body (ErrorBody) has one, else the status. */
    internal fun httpError(data: Data, status: Int): APIError {
        // Any decode failure, such as an empty or non-JSON body, yields a null reason and so a
        // plain badStatus(status).
        val reason = try { JSONDecoder().decode(ErrorBody::class, from = data).reason } catch (_: Throwable) { null }
        return if (reason == null) APIError.badStatus(status) else APIError.badStatusReason(status, reason)
    }

    /** Sends an authorized call through [send]; a status outside 2xx throws badStatus. */
    private suspend fun call(path: String, method: String = "GET", body: Data? = null): Data {
        // requiresAuth = true always asks for the Bearer header, which is added only while token
        // is non-null.
        val (data, response) = send(request(path, method, body, requiresAuth = true))
        // Examples: 200 or 204 returns the body, possibly empty; 404 throws badStatus(404); a
        // non-HTTP response reads as status 0 and throws badStatus(0).
        if (!(200 until 300).contains(status(response))) throw APIError.badStatus(status(response))
        return data
    }

    /**
     * Appends path straight after the ID: league("L1", "/season") calls /api/leagues/L1/season,
     * and an empty path targets /api/leagues/L1 itself, as leagueDetail and endLeague use.
     */
    private suspend fun league(leagueID: String, path: String, method: String = "GET", body: Data? = null): Data = call("/api/leagues/${leagueID}${path}", method, body)

    /**
     * Runs inside Async.run and returns the updated LivePresenceDTO, unlike kickMember, which
     * posts to /kick and discards the reply.
     */
    internal suspend fun excludeMember(leagueID: String, managerID: String): LivePresenceDTO = Async.run l@{
        val body = JSONEncoder().encode(ExcludeMemberBody(managerID = managerID))
        val request = request("/api/leagues/${leagueID}/exclude-member", "POST", body, auth = true)
        // Sent directly on URLSession.shared, not through send; the reply is split into body and
        // response below.
        var reply = URLSession.shared.data(request)
        val data: Data = reply.component1()
        val response: URLResponse = reply.component2()
        // Any status outside 200..299 throws badStatus before the body is decoded.
        if (status(response) !in 200 until 300) throw APIError.badStatus(status(response))
        // The LivePresenceDTO is read from a single-value container over the whole reply body.
        return@l JSONDecoder().decoder(data).singleValueContainer().decode(LivePresenceDTO::class)
    }
    
    /**
     * leagueID comes last here, unlike the league helpers; the reply body is ignored and only the
     * status is checked.
     */
    internal suspend fun expandStadium(addStanding: Int, addSeating: Int, mode: String, leagueID: String): Unit = Async.run l@{
        val body = JSONEncoder().encode(ExpandStadiumBody(addStanding = addStanding, addSeating = addSeating, mode = mode))
        val request = request("/api/leagues/${leagueID}/stadium/expand", "POST", body, auth = true)
        // Only the response half of the (data, response) pair is kept.
        val response = URLSession.shared.data(request).component2()
        if (status(response) !in 200 until 300) throw APIError.badStatus(status(response))
    }

    /**
     * Sends the name and both raw jersey values as PATCH /api/leagues/{leagueID}/club; trikot1Raw
     * and trikot2Raw are written under the keys trikot1 and trikot2.
     */
    internal suspend fun updateOwnClub(name: String, trikot1Raw: Int, trikot2Raw: Int, leagueID: String) {
        val data = JSONEncoder().encode(KickerAPI.ClubUpdateBody(name, trikot1Raw, trikot2Raw))
        // The positional true lands on auth, which flows down the default chain to requiresAuth,
        // so the Bearer header is added.
        val response = URLSession.shared.data(request("/api/leagues/${leagueID}/club", "PATCH", data, true)).component2()
        if (!(200..<300).contains(status(response))) {
            throw APIError.badStatus(status(response))
        }
    }

    // Session and manager

    suspend fun health(): Boolean {
        // Unauthenticated probe: a response outside 2xx or a non-HTTP response gives false, while
        // a transport error from URLSession propagates to the caller.
        val (_, response) = URLSession.shared.data(request("/api/health"))
        return (200 until 300).contains(status(response))
    }

    /**
     * Decodes the reply as a JSON array of notices; an empty array is a valid result.
     */
    suspend fun getNotices(): Array<OnlineManagerNoticeDTO> = JSONDecoder().decode(Array::class, elementType = OnlineManagerNoticeDTO::class, from = call("/api/me/notices"))

    suspend fun markNoticeSeen(noticeID: String) {
        // POST without a body; the reply is discarded and only a non-2xx status throws.
        call("/api/me/notices/${noticeID}/seen", "POST")
    }

    /**
     * Same endpoint as markNoticeSeen, keyed by the UUID's uuidString.
     */
    suspend fun markManagerNoticeRead(noticeID: UUID) = markNoticeSeen(noticeID.uuidString)

    /**
     * Returns summaries only; the stored bytes of a slot come from downloadCloudSave.
     */
    suspend fun listCloudSaves(): Array<CloudSaveSummary> = JSONDecoder().decode(Array::class, elementType = CloudSaveSummary::class, from = call("/api/me/cloud-saves"))

    suspend fun uploadCloudSave(slot: String, data: Data) {
        // The save bytes become the request body as given, so Content-Type application/json is set
        // on them whatever their format.
        call("/api/me/cloud-saves/${slot}", "PUT", data)
    }

    /**
     * Returns the raw reply bytes without decoding them.
     */
    suspend fun downloadCloudSave(slot: String): Data = call("/api/me/cloud-saves/${slot}")

    suspend fun deleteCloudSave(slot: String) {
        call("/api/me/cloud-saves/${slot}", "DELETE")
    }

    // Leagues

    suspend fun leagues(): Array<OnlineLeagueDTO> = JSONDecoder().decode(Array::class, elementType = OnlineLeagueDTO::class, from = call("/api/leagues"))

    /**
     * Empty path: a GET on the league resource itself.
     */
    suspend fun leagueDetail(leagueID: String): LeagueDetailDTO = JSONDecoder().decode(LeagueDetailDTO::class, from = league(leagueID, ""))

    /** Joins by invite code; an unknown code is answered 404 (APIError.badStatus(404)). */
    suspend fun joinLeague(inviteToken: String): OnlineLeagueDTO = JSONDecoder().decode(OnlineLeagueDTO::class, from = call("/api/leagues/join", "POST", jsonEncoder().encode(JoinLeagueBody(inviteToken))))

    suspend fun leaveLeague(leagueID: String) {
        league(leagueID, "/leave", "POST")
    }

    suspend fun kickMember(leagueID: String, managerID: String) {
        // managerID travels in a JSON body (KickMemberBody), not in the path.
        league(leagueID, "/kick", "POST", jsonEncoder().encode(KickMemberBody(managerID)))
    }

    /** Moves the league one phase on: pending -> lineup (registration closed) -> active (matchday 1 kicks off). */
    suspend fun startLeague(leagueID: String) {
        league(leagueID, "/start", "POST")
    }

    suspend fun endLeague(leagueID: String) {
        // PATCH on the league root with a status body of "ended".
        league(leagueID, "", "PATCH", jsonEncoder().encode(LeagueStatusBody("ended")))
    }

    suspend fun teamAvailability(leagueID: String): Array<TeamAvailabilityDTO> = JSONDecoder().decode(Array::class, elementType = TeamAvailabilityDTO::class, from = league(leagueID, "/teams"))

    // League play

    suspend fun season(leagueID: String): SeasonDTO = JSONDecoder().decode(SeasonDTO::class, from = league(leagueID, "/season"))

    suspend fun finalizeSeason(leagueID: String) {
        // POST without a body; the reply is discarded.
        league(leagueID, "/season/finalize", "POST")
    }

    suspend fun currentLineup(leagueID: String): LineupDTO = JSONDecoder().decode(LineupDTO::class, from = league(leagueID, "/lineup"))

    suspend fun ownPlayers(leagueID: String): Array<PlayerDTO> = JSONDecoder().decode(Array::class, elementType = PlayerDTO::class, from = league(leagueID, "/players"))

    suspend fun allPlayers(leagueID: String): Array<MarketPlayerDTO> = JSONDecoder().decode(Array::class, elementType = MarketPlayerDTO::class, from = league(leagueID, "/players/all"))

    suspend fun lastMatchday(leagueID: String): MatchdayDTO = JSONDecoder().decode(MatchdayDTO::class, from = league(leagueID, "/matchdays/last"))

    suspend fun allResults(leagueID: String): AllMatchResultsDTO = JSONDecoder().decode(AllMatchResultsDTO::class, from = league(leagueID, "/results"))

    suspend fun events(leagueID: String): Array<GameEventDTO> = JSONDecoder().decode(Array::class, elementType = GameEventDTO::class, from = league(leagueID, "/events"))

    /**
     * Forwards with the arguments swapped to leagueEventsBody(matchDay, leagueID); a null matchDay
     * is passed on as null.
     */
    internal suspend fun leagueEvents(leagueID: String, matchDay: Int?): Array<LeagueEventDTO> = leagueEventsBody(matchDay, leagueID)

    suspend fun sceneState(leagueID: String): SceneStateDTO = JSONDecoder().decode(SceneStateDTO::class, from = league(leagueID, "/scene-control"))

    suspend fun livePresence(leagueID: String): LivePresenceDTO = JSONDecoder().decode(LivePresenceDTO::class, from = league(leagueID, "/live-presence"))

    suspend fun cupDFB(leagueID: String): CupDTO = JSONDecoder().decode(CupDTO::class, from = league(leagueID, "/cup/dfb"))

    suspend fun cupUEFA(leagueID: String): CupDTO = JSONDecoder().decode(CupDTO::class, from = league(leagueID, "/cup/uefa"))

    suspend fun playoff(leagueID: String): PlayoffDTO = JSONDecoder().decode(PlayoffDTO::class, from = league(leagueID, "/playoff"))

    suspend fun relegation(leagueID: String): RelegationDTO = JSONDecoder().decode(RelegationDTO::class, from = league(leagueID, "/relegation"))

    // Club

    suspend fun finances(leagueID: String): FinancesDTO = JSONDecoder().decode(FinancesDTO::class, from = league(leagueID, "/finances"))

    /**
     * POST without a body; the updated finances come back in the reply.
     */
    suspend fun repayCredit(leagueID: String): FinancesDTO = JSONDecoder().decode(FinancesDTO::class, from = league(leagueID, "/credit/repay", "POST"))

    /** RetroFinanceView's credit and deposit: an amount at an interest rate (the server sets the term). */
    suspend fun takeCredit(leagueID: String, amount: Int, interestRate: Int): FinancesDTO = JSONDecoder().decode(FinancesDTO::class, from = league(leagueID, "/credit", "POST", jsonEncoder().encode(CreditRateBody(amount, interestRate))))

    /**
     * Same CreditRateBody shape as takeCredit, posted to /deposit instead of /credit.
     */
    suspend fun makeDeposit(leagueID: String, amount: Int, interestRate: Int): FinancesDTO = JSONDecoder().decode(FinancesDTO::class, from = league(leagueID, "/deposit", "POST", jsonEncoder().encode(CreditRateBody(amount, interestRate))))

    suspend fun stadium(leagueID: String): StadiumStatusDTO = JSONDecoder().decode(StadiumStatusDTO::class, from = league(leagueID, "/stadium"))

    suspend fun cancelStadiumExpansion(leagueID: String, expansionID: String) {
        // expansionID goes into the path, not a body.
        league(leagueID, "/stadium/expansions/${expansionID}", "DELETE")
    }

    suspend fun sponsors(leagueID: String): Array<SponsorContractDTO> = JSONDecoder().decode(Array::class, elementType = SponsorContractDTO::class, from = league(leagueID, "/sponsors"))

    suspend fun sponsorOffers(leagueID: String): Array<SponsorOfferDTO> = JSONDecoder().decode(Array::class, elementType = SponsorOfferDTO::class, from = league(leagueID, "/sponsors/offers"))

    suspend fun transferList(leagueID: String): Array<MarketPlayerDTO> = JSONDecoder().decode(Array::class, elementType = MarketPlayerDTO::class, from = league(leagueID, "/transfer-list"))

    suspend fun ownOffers(leagueID: String): Array<TransferOfferDTO> = JSONDecoder().decode(Array::class, elementType = TransferOfferDTO::class, from = league(leagueID, "/offers"))

    suspend fun acceptOffer(leagueID: String, offerID: String) {
        league(leagueID, "/offers/${offerID}/accept", "POST")
    }

    suspend fun rejectOffer(leagueID: String, offerID: String) {
        league(leagueID, "/offers/${offerID}/reject", "POST")
    }

    suspend fun bookTrainingCamp(leagueID: String, campIndex: Int, playerIDs: Set<UUID>, trainingCampsRemaining: Int) {
        // The UUID set becomes an array of uuidString values in the set's iteration order; being a
        // set, it holds no duplicate players.
        val body = TrainingCampBody(campIndex, Array(playerIDs.map { it.uuidString }), trainingCampsRemaining)
        league(leagueID, "/training-camp", "POST", jsonEncoder().encode(body))
    }

    /**
     * durationChoice travels as a query parameter, not in a body; the reply is a JSON array of
     * salary figures.
     */
    suspend fun salarySuggestions(leagueID: String, playerID: String, durationChoice: Int): Array<Int> = JSONDecoder().decode(Array::class, elementType = Int::class, from = league(leagueID, "/players/${playerID}/salary-suggestions?durationChoice=${durationChoice}"))

    suspend fun negotiate(leagueID: String, playerID: String, bid: Int, durationChoice: Int, premium: Int): NegotiateResult {
        val body = jsonEncoder().encode(NegotiateBody(bid, durationChoice, premium))
        // A reply without outcome fails decoding and throws; a missing offered field decodes as 0.
        val reply = JSONDecoder().decode(NegotiateReply::class, from = league(leagueID, "/players/${playerID}/negotiate", "POST", body))
        // Matching is exact and case-sensitive: "accepted" carries the reply, "rejected" maps to
        // Rejected, and any other string, such as "Accepted" or "refused", maps to Refused.
        return when (reply.outcome) {
            "accepted" -> NegotiateResult.Accepted(reply)
            "rejected" -> NegotiateResult.Rejected
            else -> NegotiateResult.Refused
        }
    }

    suspend fun cancelScoutRequest(leagueID: String) {
        league(leagueID, "/scout", "DELETE")
    }

    suspend fun totoTickets(leagueID: String): Array<TotoTicketDTO> = JSONDecoder().decode(Array::class, elementType = TotoTicketDTO::class, from = league(leagueID, "/toto"))

    // Season recap

    suspend fun getSeasonRecap(leagueID: String): SeasonRecapResponseDTO = JSONDecoder().decode(SeasonRecapResponseDTO::class, from = league(leagueID, "/season-recap"))

    suspend fun getPreviousSeasonRecap(leagueID: String): SeasonRecapBundleDTO = JSONDecoder().decode(SeasonRecapBundleDTO::class, from = league(leagueID, "/season-recap/previous"))

    /**
     * seasonNumber is written into the path as a decimal, so 3 gives /season-recap/archive/3.
     */
    suspend fun getArchivedSeasonRecap(leagueID: String, seasonNumber: Int): SeasonRecapBundleDTO = JSONDecoder().decode(SeasonRecapBundleDTO::class, from = league(leagueID, "/season-recap/archive/${seasonNumber}"))

    suspend fun getSeasonRecapStatus(leagueID: String): SeasonRecapStatusDTO = JSONDecoder().decode(SeasonRecapStatusDTO::class, from = league(leagueID, "/season-recap/status"))

    suspend fun postSeasonRecapSeen(leagueID: String) {
        // POST without a body; the reply is discarded.
        league(leagueID, "/season-recap/seen", "POST")
    }

    // Commissioner and debug

    suspend fun forceDerby(leagueID: String) {
        // Debug endpoint: POST without a body, reply discarded.
        league(leagueID, "/debug/force-derby", "POST")
    }

    /**
     * POST without a body that decodes the server's push-test report.
     */
    suspend fun testPush(leagueID: String): TestPushResultDTO = JSONDecoder().decode(TestPushResultDTO::class, from = league(leagueID, "/debug/test-push", "POST"))

    /**
     * POST rather than GET, decoding the token DTO from the reply.
     */
    suspend fun voiceRoomToken(leagueID: String): VoiceRoomTokenDTO = JSONDecoder().decode(VoiceRoomTokenDTO::class, from = league(leagueID, "/voice-token", "POST"))

    /** Outcome of a contract negotiation. */
    sealed class NegotiateResult {
        // Only the accepted case carries data: the whole reply, including the agreed offered
        // salary.
        class Accepted(val result: NegotiateReply): NegotiateResult()
        // Singletons, so callers can match them with is or ==.
        object Rejected: NegotiateResult()
        object Refused: NegotiateResult()
    }

    /** The server's answer to a negotiation: its outcome and the salary it agreed to. */
    class NegotiateReply: Decodable {
        val outcome: String
        val offered: Int

        /**
         * outcome is required; offered falls back to 0 when the key is absent.
         */
        constructor(from: Decoder) {
            val container = from.container(keyedBy = Keys::class)
            outcome = container.decode(String::class, forKey = Keys.outcome)
            offered = container.decodeIfPresent(Int::class, forKey = Keys.offered) ?: 0
        }

        /**
         * Raw values are the JSON field names.
         */
        enum class Keys(override val rawValue: String): skip.lib.CodingKey, RawRepresentable<String> {
            outcome("outcome"),
            offered("offered");
        }
    }

    /**
     * Encodes as a JSON object with the keys token and platform.
     */
    class DeviceTokenBody(val token: String, val platform: String): Encodable {
        override fun encode(to: Encoder) {
            val container = to.container(keyedBy = Keys::class)
            container.encode(token, forKey = Keys.token)
            container.encode(platform, forKey = Keys.platform)
        }

        enum class Keys(override val rawValue: String): skip.lib.CodingKey, RawRepresentable<String> {
            token("token"),
            platform("platform");
        }
    }

    class DisplayNameBody(val displayName: String): Encodable {
        override fun encode(to: Encoder) {
            // Encodes a single-key object under displayName.
            to.container(keyedBy = Keys::class).encode(displayName, forKey = Keys.displayName)
        }

        enum class Keys(override val rawValue: String): skip.lib.CodingKey, RawRepresentable<String> {
            displayName("displayName");
        }
    }

    class ClubUpdateBody(val name: String, val trikot1: Int, val trikot2: Int): Encodable {
        override fun encode(to: Encoder) {
            val container = to.container(keyedBy = Keys::class)
            // The Kotlin entry is name_ but the JSON key is still "name".
            container.encode(name, forKey = Keys.name_)
            container.encode(trikot1, forKey = Keys.trikot1)
            container.encode(trikot2, forKey = Keys.trikot2)
        }

        enum class Keys(override val rawValue: String): skip.lib.CodingKey, RawRepresentable<String> {
            name_("name"),
            trikot1("trikot1"),
            trikot2("trikot2");
        }
    }

    /**
     * Private, built only by bookTrainingCamp.
     */
    private class TrainingCampBody(val campIndex: Int, val playerIDs: Array<String>, val trainingCampsRemaining: Int): Encodable {
        override fun encode(to: Encoder) {
            val container = to.container(keyedBy = Keys::class)
            container.encode(campIndex, forKey = Keys.campIndex)
            // Encoded as a JSON array of ID strings.
            container.encode(playerIDs, forKey = Keys.playerIDs)
            container.encode(trainingCampsRemaining, forKey = Keys.trainingCampsRemaining)
        }

        enum class Keys(override val rawValue: String): skip.lib.CodingKey, RawRepresentable<String> {
            campIndex("campIndex"),
            playerIDs("playerIDs"),
            trainingCampsRemaining("trainingCampsRemaining");
        }
    }

    /**
     * Private, built only by negotiate; bid, durationChoice and premium are sent as plain
     * integers.
     */
    private class NegotiateBody(val bid: Int, val durationChoice: Int, val premium: Int): Encodable {
        override fun encode(to: Encoder) {
            val container = to.container(keyedBy = Keys::class)
            container.encode(bid, forKey = Keys.bid)
            container.encode(durationChoice, forKey = Keys.durationChoice)
            container.encode(premium, forKey = Keys.premium)
        }

        enum class Keys(override val rawValue: String): skip.lib.CodingKey, RawRepresentable<String> {
            bid("bid"),
            durationChoice("durationChoice"),
            premium("premium");
        }
    }
}
