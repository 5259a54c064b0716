/*
 * Holds the setup and screen state for a view over a league's players: connection values, four
 * fixed numbers, a back callback and four State holders. The public constructor fills only the
 * connection values and callback, then hands off to a private constructor that starts every State
 * at its default.
 */
package hello.skip

import kicker.online.core.PlayerDTO
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.sref
import skip.ui.State
import skip.ui.View

class RetroPositionsView: View, MutableStruct {
    /**
     * No constructor sets these four constants, so every instance carries the same values.
     */
    internal val colRail: Double = 14.0
    internal val colPos: Double = 24.0
    internal val colSkill: Double = 30.0
    internal val colStatus: Double = 70.0
    internal val baseURL: String
    internal val token: String
    internal val leagueID: String
    internal var onBack: () -> Unit
    internal val _players: State<Array<PlayerDTO>>
    internal val _editing: State<PlayerDTO?>
    internal val _status: State<String>
    internal val _busy: State<Boolean>

    private fun setOnBack(onBack: () -> Unit) {
        this.onBack = onBack
    }
    /**
     * Passing privatep = null selects the private overload, so callers of this constructor cannot
     * choose initial players, editing, status or busy values.
     */
    constructor(baseURL: String, token: String, leagueID: String, onBack: () -> Unit = {}): this(baseURL = baseURL, token = token, leagueID = leagueID, onBack = onBack, privatep = null)

    /**
     * privatep has type Nothing?, which admits only null; it exists only to give this overload a
     * distinct signature.
     */
    private constructor(baseURL: String, token: String, leagueID: String, onBack: () -> Unit = {}, players: Array<PlayerDTO> = arrayOf(), editing: PlayerDTO? = null, status: String = "", busy: Boolean = false, privatep: Nothing? = null) {
        this.baseURL = baseURL
        this.token = token
        this.leagueID = leagueID
        // Assigned directly so the property counts as initialized; setOnBack then applies it.
        this.onBack = onBack

        setOnBack(onBack)
        // players and editing pass through sref before being wrapped, while status and busy are
        // wrapped as given.
        this._players = State(players.sref())
        this._editing = State(editing.sref())
        this._status = State(status)
        this._busy = State(busy)
    }
}
