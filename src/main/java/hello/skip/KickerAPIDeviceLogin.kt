/*
 * Signs a device in by posting its ID and name as JSON, throwing on any non-2xx status, then
 * decoding the sign-in response and storing its session token on the KickerAPI receiver.
 */
package hello.skip

import kicker.online.core.SignInResponse
import skip.foundation.Data
import skip.foundation.JSONDecoder
import skip.foundation.JSONEncoder
import skip.foundation.URLResponse
import skip.foundation.URLSession

suspend fun KickerAPI.deviceLogin(deviceID: String, deviceName: String): SignInResponse {
    val body = DeviceLoginBody(deviceID, deviceName)
    val data = JSONEncoder().encode(body)
    val (responseData: Data, response: URLResponse) = URLSession.shared.data(
        this.request("/api/auth/device", "POST", data))
    // The range excludes 300, so 200 through 299 pass and a 404 throws badStatus with that code.
    if (!(200 until 300).contains(this.status(response))) {
        throw APIError.badStatus(this.status(response))
    }
    // The token is set only after decoding succeeds, so a malformed body leaves the previous token
    // in place.
    JSONDecoder().decode(SignInResponse::class, responseData).let { result ->
        this.token = result.sessionToken
        return result
    }
}
