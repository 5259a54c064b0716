package hello.skip

import kicker.tribute.ui.GameRepository
import skip.lib.MutableStruct
import skip.ui.View

class SoloPositionsView: View, MutableStruct {
    // Assigning a new callback is reported as a struct mutation.
    internal var onBack: () -> Unit
        set(newValue) {
            // The write must sit between willmutate and didmutate.
            willmutate()
            field = newValue
            didmutate()
        }
    private val repo: GameRepository

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount: Int = 0

    /**
     * Builds an equivalent view from the current repo, callback and editingPlayerID.
     */
    override fun scopy(): MutableStruct {
        return SoloPositionsView(repo, onBack, editingPlayerID)
    }
}
