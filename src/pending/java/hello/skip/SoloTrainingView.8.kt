package hello.skip

import kicker.tribute.ui.GameRepository

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.sref
import skip.ui.State
import skip.ui.View

class SoloTrainingView: View, MutableStruct {
    // MARK: - Phase

    sealed class Phase {
        /**
         * Cases without payload keep identity equality, so compare against the shared instances in
         * the companion; a fresh SelectionCase() never equals Phase.selection.
         */
        class SelectionCase: Phase()

        /**
         * Equality covers all three values, so two confirmations with the same IDs, text and
         * number compare equal.
         */
        class ConfirmationCase(val associated0: Array<String>, val associated1: String, val associated2: Int): Phase() {
            override fun equals(other: Any?): Boolean {
                if (other !is ConfirmationCase) return false
                return associated0 == other.associated0 && associated1 == other.associated1 && associated2 == other.associated2
            }
        }

        class CampListCase: Phase()

        class NoBudgetCase: Phase()

        class CampDetailCase(val associated0: Int): Phase() {
            override fun equals(other: Any?): Boolean {
                if (other !is CampDetailCase) return false
                return associated0 == other.associated0
            }
        }

        companion object {
            val selection: Phase = SelectionCase()
            fun confirmation(associated0: Array<String>, associated1: String, associated2: Int): Phase = ConfirmationCase(associated0, associated1, associated2)
            val campList: Phase = CampListCase()
            val noBudget: Phase = NoBudgetCase()
            fun campDetail(associated0: Int): Phase = CampDetailCase(associated0)
        }
    }

    // MARK: - State

    private val repo: GameRepository
    /** Back navigation callback; defaults to an empty lambda. */
    internal var onBack: () -> Unit
    private var _phase: State<Phase>
    private var _selectedIDs: State<Set<UUID>>

    /**
     * The Nothing? parameter accepts only null and sets this overload apart from the public
     * constructor.
     */
    private constructor(repo: GameRepository, onBack: () -> Unit = {}, phase: Phase = Phase.selection, selectedIDs: Set<UUID> = Set(), privatep: Nothing?) {
        this.repo = repo
        this.onBack = onBack
        this._phase = State(phase)
        this._selectedIDs = State(selectedIDs.sref())
    }

    /**
     * Always starts in the selection phase with no IDs selected.
     */
    constructor(repo: GameRepository, onBack: () -> Unit = {}): this(repo = repo, onBack = onBack, privatep = null)
}
