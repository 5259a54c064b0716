package hello.skip

private suspend fun pushSeen(api: KickerAPI, lid: String, matchday: Int?, scheduleIndex: Int?) {
    try {
        // Errors are swallowed, so a failed mark never interrupts the caller.
        api.markSeen(lid, matchday = matchday, scheduleIndex = scheduleIndex)
    } catch (e: Throwable) { /* rein opportunistisch */ }
}
