/*
 * Holds a view's fixed inputs (base URL, token, league ID), a back callback and six State-wrapped
 * UI values. The main constructor seeds each State from its argument, the short public constructor
 * fills in the defaults, and the private copy constructor builds a new instance from another one's
 * current values.
 */
package hello.skip

import kicker.online.core.StadiumStatusDTO
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.sref
import skip.ui.State
import skip.ui.View

internal class RetroStadiumView: View, MutableStruct {
    internal var onBack: () -> Unit
        set(newValue) {
            field = newValue.sref()
        }
    /**
     * Defaults start the view at phase "menu" with expandMode "expand", an empty status and no
     * error or busy flag. The trailing privatep argument lets the four-argument constructor
     * delegate here without two constructors having the same signature.
     */
    constructor(baseURL: String, token: String, leagueID: String, onBack: () -> Unit = { }, st: StadiumStatusDTO? = null, phase: String = "menu", expandMode: String = "expand", status: String = "", isError: Boolean = false, busy: Boolean = false, privatep: Nothing? = null) {
        this.baseURL = baseURL
        this.token = token
        this.leagueID = leagueID
        this.onBack = onBack
        val st = st
        val phase = phase
        val expandMode = expandMode
        val status = status
        val isError = isError
        val busy = busy
        this._st = State(st)
        this._phase = State(phase)
        this._expandMode = State(expandMode)
        this._status = State(status)
        this._isError = State(isError)
        this._busy = State(busy)
        // The price steps are always these eight ascending amounts and never come from an
        // argument.
        val priceSteps = arrayOf(10, 25, 50, 100, 250, 500, 1000, 2500)
        this.priceSteps = priceSteps
    }

    constructor(baseURL: String, token: String, leagueID: String, onBack: () -> Unit = { }): this(baseURL = baseURL, token = token, leagueID = leagueID, onBack = onBack, privatep = null)

    private constructor(copy: MutableStruct) {
        // A struct that is not a RetroStadiumView makes this cast throw ClassCastException.
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "USELESS_CAST_TO_SELF") val copy = copy as RetroStadiumView
        baseURL = copy.baseURL
        token = copy.token
        leagueID = copy.leagueID
        onBack = copy.onBack
        // New State holders wrap the copied values, so the copy and its source do not share State
        // objects.
        _st = State(copy.st)
        _phase = State(copy.phase)
        _expandMode = State(copy.expandMode)
        _status = State(copy.status)
        _isError = State(copy.isError)
        _busy = State(copy.busy)
        priceSteps = copy.priceSteps
    }
}
