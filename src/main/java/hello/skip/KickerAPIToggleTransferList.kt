/*
 * Encodes the flag into a TransferListBody JSON body and POSTs it to the player's transfer-list
 * path under the given league. The reply body is used only to build the thrown HTTP error when the
 * status falls outside 2xx.
 */
package hello.skip

import skip.foundation.URLSession

internal suspend fun KickerAPI.toggleTransferListRequest(onTransferList: Boolean, leagueID: String, playerID: String) {
    val data = skip.foundation.JSONEncoder().encode(TransferListBody(onTransferList))
    val shared = URLSession.shared
    val request = request("/api/leagues/$leagueID/players/$playerID/transfer-list", "POST", data, true)
    val reply = shared.data(request)
    val replyData = reply.component1()
    val response = reply.component2()
    // Any status outside 2xx is reported as an HTTP error
    if (!(200 until 300).contains(status(response))) {
        throw httpError(replyData, status(response))
    }
}
