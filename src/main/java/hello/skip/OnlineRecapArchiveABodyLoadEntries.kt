/*
 * Fills entries from loadEntries, or on failure reports the error and sets message; loading is
 * cleared in both cases.
 */
package hello.skip

import skip.lib.aserror

internal suspend fun OnlineRecapArchiveA.loadEntriesBody() {
        try {
            entries = loadEntries()
        } catch (e: Throwable) {
            e.aserror()
            message = "Rückblicke konnten nicht geladen werden."
        }
        loading = false
    }
