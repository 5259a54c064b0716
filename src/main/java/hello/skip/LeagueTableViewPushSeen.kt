/*
 * Marks a matchday or schedule index as seen and swallows any thrown error.
 */
package hello.skip

internal suspend fun KickerAPI.pushSeen(lid: String, matchday: Int?, scheduleIndex: Int?) {
    try {
        markSeenRequest(matchday, scheduleIndex, this, lid)
    } catch (e: Throwable) { /* rein opportunistisch */ }
}
