/*
 * Sets up a view over a GameRepository that keeps its phase and its set of selected IDs in State
 * wrappers, starting each new instance in the selection phase with nothing selected.
 */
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

    private constructor(repo: GameRepository, onBack: () -> Unit = {}, phase: Phase = Phase.selection, selectedIDs: Set<UUID> = Set(), privatep: Nothing?) {
        this.repo = repo
        this.onBack = onBack
        this._phase = State(phase)
        this._selectedIDs = State(selectedIDs.sref())
    }

    /**
     * Passing privatep = null selects the private constructor, so callers supply only the
     * repository and back action and cannot set the starting phase or selection.
     */
    constructor(repo: GameRepository, onBack: () -> Unit = {}): this(repo = repo, onBack = onBack, privatep = null)
}
