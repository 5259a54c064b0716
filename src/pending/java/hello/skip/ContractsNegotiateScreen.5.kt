/*
 * Holds the inputs of a contract negotiation view: the constructor stores the API, league ID,
 * player and four callbacks directly, and wraps six negotiation values in State holders, which
 * members such as salaries read and write through.
 */
package hello.skip

import kicker.online.core.PlayerDTO
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.sref
import skip.ui.State
import skip.ui.View

internal class ContractsNegotiateScreen: View, MutableStruct {
    /**
     * Both get and set go through _salaries.wrappedValue, so an assignment updates the State
     * holder rather than a plain field.
     */
    var salaries: Array<Int>
        get() = _salaries.wrappedValue
        set(newValue) {
            _salaries.wrappedValue = newValue
        }
    internal var onAccepted: (Int) -> Unit
        set(newValue) {
            field = newValue
        }
    internal var onRefusedTerms: () -> Unit
        set(newValue) {
            field = newValue
        }
    internal var onReload: suspend () -> Unit
        set(newValue) {
            field = newValue
        }
    internal var onCancel: () -> Unit
        set(newValue) {
            field = newValue
        }

    constructor(api: KickerAPI, leagueID: String, player: PlayerDTO, onCancel: () -> Unit, onAccepted: (Int) -> Unit, onRefusedTerms: () -> Unit, onReload: suspend () -> Unit, durationChoice: Int, bid: Int, premium: Int, salaries: Array<Int>, loaded: Boolean, busy: Boolean) {
        this.api = api
        this.leagueID = leagueID
        this.player = player.sref()
        this.onCancel = onCancel
        this.onAccepted = onAccepted
        this.onRefusedTerms = onRefusedTerms
        this.onReload = onReload
        // Parameters only seed the State holders; later changes live in those holders.
        _durationChoice = State(durationChoice)
        _bid = State(bid)
        _premium = State(premium)
        _salaries = State(salaries.sref())
        _loaded = State(loaded)
        _busy = State(busy)
    }

}
