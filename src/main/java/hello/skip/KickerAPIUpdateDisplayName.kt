package hello.skip

import skip.foundation.URLSession

// Sends the new display name as a PATCH to /api/me and fails on a non-2xx status.
internal suspend fun KickerAPI.updateDisplayName(displayName: String) {
    // Encoding runs first, so an encoding error throws before any request is sent.
    val data = jsonEncoder().encode(KickerAPI.DisplayNameBody(displayName))
    // The response body is discarded; only the status decides success.
    val (_, response) = URLSession.shared.data(request("/api/me", "PATCH", data, true))
    // Accepts 200 through 299, since until excludes 300.
    if (!(200 until 300).contains(status(response))) {
        throw APIError.badStatus(status(response))
    }
}
