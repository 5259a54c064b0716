/*
 * JSON-encodes the token and platform into a DeviceTokenBody, POSTs it, and returns nothing unless
 * the status is outside 2xx.
 */
package hello.skip

internal suspend fun KickerAPI.registerDeviceToken(token: String, platform: String): Unit {
    val body = jsonEncoder().encode(KickerAPI.DeviceTokenBody(token, platform))
    val req = request("/api/me/device-token", "POST", body, true)
    val (_, resp) = send(req)
    val s = status(resp)
    // The range is half-open, so 200 and 299 pass while 300 throws APIError.badStatus with that
    // status.
    if (!(200 until 300).contains(s)) { throw APIError.badStatus(status(resp)) }
}
