/*
 * Registers a device token and its platform name for the signed-in user through an authenticated
 * POST. It returns nothing on a 2xx reply and throws APIError.badStatus with the code otherwise.
 */
package hello.skip

import skip.foundation.URLSession

@JvmName("registerDeviceToken")
@Throws(Exception::class)
internal suspend fun KickerAPI.registerDeviceTokenBody(token: String, platform: String) {
    val json = SkipHelpers.newJsonEncoder().encode(KickerAPI.DeviceTokenBody(token = token, platform = platform))
    val urlSession = URLSession.shared
    val response = urlSession.data(request("/api/me/device-token", method = "POST", body = json, requiresAuth = true))
    val http = response.component2()
    if ((200..<300).contains(status(http)).not()) {
        throw APIError.badStatus(status(http))
    }
}
