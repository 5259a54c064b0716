package hello.skip

import kicker.tribute.ui.GameRepository
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.ui.State
import skip.ui.View

internal class SoloStadiumView: View, MutableStruct {
    /**
     * Passing privatep = null makes this call resolve to the full private constructor rather than
     * back to this one. All remaining state values therefore start at that constructor's defaults.
     */
    internal constructor(
        repo: GameRepository,
        onBack: () -> Unit = { }
    ): this(repo = repo, onBack = onBack, privatep = null) {
    }

    // Full constructor holding the initial values of the view's state
    private constructor(
        repo: GameRepository,
        onBack: () -> Unit = { },
        phase: String = "menu",
        addStanding: Int = 0,
        addSeating: Int = 0,
        buildStep: String = "input",
        doneWeeks: Int = 0,
        status: String = "",
        isError: Boolean = false,
        cancelled: Boolean = false,
        privatep: Nothing? = null
    ) {
        this.repo = repo
        this.onBack = onBack
        // Each starting value is wrapped in its own State holder, so later changes go through the
        // holder rather than replacing these fields.
        this._phase = State(phase)
        this._addStanding = State(addStanding)
        this._addSeating = State(addSeating)
        this._buildStep = State(buildStep)
        this._doneWeeks = State(doneWeeks)
        this._status = State(status)
        this._isError = State(isError)
        this._cancelled = State(cancelled)
    }

    internal var onBack: () -> Unit
    set(newValue) {
        field = newValue
    }

    private val stepAmount = 1000
}
