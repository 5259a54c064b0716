/*
 * Holds one OnlineExchangeDTO per league ID in memory, reached through shared. A second set for
 * the same league replaces the first, get yields null for unknown leagues, and entries persist for
 * the lifetime of the instance.
 */
package hello.skip

import kicker.tribute.ui.OnlineExchangeDTO
import skip.lib.Dictionary
import skip.lib.dictionaryOf
import skip.lib.sref

// Zwischenspeicher für die Online-Börse pro Liga. Spiegelt OnlineBettingStore.

internal class OnlineExchangeStore {
    private var byLeague: Dictionary<String, OnlineExchangeDTO> = dictionaryOf()
        get() = field.sref({ this.byLeague = it })
        set(newValue) { field = newValue.sref() }

    internal fun set(leagueID: String, dto: OnlineExchangeDTO) {
        byLeague[leagueID] = dto
    }

    internal fun get(leagueID: String): OnlineExchangeDTO? { return byLeague[leagueID] }

    companion object {
        internal val shared = OnlineExchangeStore()
    }
}
