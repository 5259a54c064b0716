/*
 * Keeps the latest OnlineBettingDTO for each league ID in memory and is reached through the shared
 * singleton. set overwrites any earlier entry for that league, get returns null for a league that
 * was never set, and nothing is ever removed.
 */
package hello.skip

import kicker.tribute.ui.OnlineBettingDTO
import skip.lib.Dictionary
import skip.lib.dictionaryOf
import skip.lib.sref

// Zwischenspeicher für die Online-Wetten pro Liga.

internal class OnlineBettingStore {
    private var byLeague: Dictionary<String, OnlineBettingDTO> = dictionaryOf()
        get() = field.sref({ this.byLeague = it })
        set(newValue) { field = newValue.sref() }

    internal fun set(leagueID: String, dto: OnlineBettingDTO) {
        byLeague[leagueID] = dto
    }

    companion object {
        internal val shared = OnlineBettingStore()
    }

    internal fun get(leagueID: String): OnlineBettingDTO? { return byLeague[leagueID] }
}
