/*
 * Sends KickerAPI requests through the shared URLSession. The first response is returned unchanged
 * unless every renewal precondition holds. When they all hold, a device login stores a new session
 * token in UserDefaults and allows exactly one retry.
 */
package hello.skip

import kicker.online.core.SignInResponse
import skip.foundation.Data
import skip.foundation.URLRequest
import skip.foundation.URLResponse
import skip.foundation.URLSession
import skip.foundation.UserDefaults
import skip.lib.Tuple2
import skip.lib.aserror
import skip.lib.isEmpty
import skip.lib.sref

// On a 401 with a known token, signs in again with the stored device ID and retries once.
internal suspend fun KickerAPI.sendRequest(request: URLRequest): Tuple2<Data, URLResponse> {
    val session = URLSession.shared
    val result = session.data(request)
    // Any status other than 401, success included, passes the original data and response straight
    // back.
    if (status(result.component2()) != 401) {
        return Tuple2(result.component1().sref(), result.component2())
    }
    if (token == null) {
        return Tuple2(result.component1().sref(), result.component2())
    }
    val defaults = UserDefaults.standard
    val deviceID = defaults.string(forKey = "deviceID") ?: ""
    // A missing deviceID key falls back to an empty string, so an absent ID and an empty one both
    // skip renewal.
    if (deviceID.isEmpty) {
        return Tuple2(result.component1().sref(), result.component2())
    }
    val sessionToken: String
    try {
        val signIn: SignInResponse = deviceLogin(deviceID, "Manager")
        sessionToken = signIn.sessionToken
    } catch (error: Throwable) {
        error.aserror()
        return Tuple2(result.component1().sref(), result.component2())
    }
    // The token is stored before the retry, so it persists even if the retry throws.
    defaults.set(sessionToken, forKey = "sessionToken")
    var retry = request.sref()
    // The retry sends the request with its Authorization header replaced by the new bearer token.
    // Its response is returned as is, with no second renewal attempt.
    retry.setValue("Bearer ${sessionToken}", forHTTPHeaderField = "Authorization")
    return session.data(retry)
}
