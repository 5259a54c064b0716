/*
 * Holds the state of a contract talk screen for one league: connection values, a back action, the
 * current phase, the squad of players, a set of refused strings and a status text. Each of the
 * last four is kept in its own State cell. The public constructor takes only the connection values
 * and the back action. It delegates to the private one, which starts the phase at list with an
 * empty squad, an empty refused set and an empty status.
 */
package hello.skip

import kicker.online.core.PlayerDTO
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.sref
import skip.ui.State
import skip.ui.View

internal class RetroContractsView: View, MutableStruct {
    internal val baseURL: String
    internal val token: String
    internal val leagueID: String
    private val _phase: State<RetroContractsView.Phase>
    private val _squad: State<Array<PlayerDTO>>
    private val _refused: State<Set<String>>
    private val _status: State<String>
    internal var onBack: () -> Unit
        set(newValue) {
            field = newValue
        }
    /**
     * The trailing privatep parameter gives this constructor a signature apart from the public
     * one, so the public constructor's delegating call resolves here.
     */
    private constructor(baseURL: String, token: String, leagueID: String, onBack: () -> Unit, phase: RetroContractsView.Phase = RetroContractsView.Phase.list, squad: Array<PlayerDTO> = Array(), refused: Set<String> = Set(), status: String = "", privatep: Nothing? = null) {
        this.baseURL = baseURL
        this.token = token
        this.leagueID = leagueID
        this.onBack = onBack
        this._phase = State(phase)
        this._squad = State(squad.sref())
        this._refused = State(refused.sref())
        this._status = State(status)
    }

    constructor(baseURL: String, token: String, leagueID: String, onBack: () -> Unit = {  }): this(baseURL = baseURL, token = token, leagueID = leagueID, onBack = onBack, privatep = null) {
    }

    internal sealed class Phase {
        class ListCase: Phase() {
        }
        class NegotiateCase(val associated0: String): Phase() {
            val playerID = associated0
        }
        class RefusedRoundOneCase(val associated0: String): Phase() {
            val playerName = associated0
        }
        class RefusedOnTermsCase(val associated0: String): Phase() {
            val playerName = associated0
        }
        /**
         * Only this case carries two values: the player name and a number of weeks.
         */
        class AcceptedCase(val associated0: String, val associated1: Int): Phase() {
            val playerName = associated0
            val weeks = associated1
        }

        /**
         * list is one shared instance, while each other factory builds a new case object on every
         * call.
         */
        companion object {
            val list: Phase = ListCase()
            fun negotiate(playerID: String): Phase = NegotiateCase(playerID)
            fun refusedRoundOne(playerName: String): Phase = RefusedRoundOneCase(playerName)
            fun refusedOnTerms(playerName: String): Phase = RefusedOnTermsCase(playerName)
            fun accepted(playerName: String, weeks: Int): Phase = AcceptedCase(playerName, weeks)
        }
    }
}
