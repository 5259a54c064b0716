/*
 * Marks each notice as seen through the API, one at a time; a failing call is ignored and the loop
 * goes on.
 */
package hello.skip

import kicker.tribute.ui.OnlineManagerNoticeDTO

import skip.lib.Array
import skip.lib.sref

internal suspend fun markNoticesSeen(seen: Array<OnlineManagerNoticeDTO>, api: KickerAPI)  {
    for (dto in seen.sref()) {
        try {
            api.markNoticeSeen(dto.id.uuidString)
        } catch (_: Throwable) {
        }
    }
}
