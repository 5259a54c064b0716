/*
 * Declares a solo-game view that holds its data in per-field state. Its private constructor stores
 * the start value and exit callback as plain properties. It gives each remaining value, from the
 * game and phase through the manager-setup progress to the repository and loaded saves, its own
 * State holder as the starting value.
 */
package hello.skip

import kicker.game.core.GameState
import kicker.game.core.ImportedWorld
import kicker.game.core.ManagerSetup
import kicker.game.core.SaveMetadata
import kicker.game.core.ScenarioConfig
import kicker.tribute.ui.GameRepository

import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.sref
import skip.ui.State
import skip.ui.View

class SoloView: View, MutableStruct {
    /**
     * Only start and onExit stay plain. Each other argument except privatep seeds one State
     * wrapper, so later reads go through that wrapper rather than the argument.
     */
    private constructor(start: SoloStart, onExit: () -> Unit, game: GameState, phase: SoloPhase, creating: Boolean, resuming: Boolean, selectedWorld: SoloFootballWorld, customScenario: ScenarioConfig?, selectedImportedWorld: ImportedWorld?, totalManagers: Int, currentSetupIndex: Int, pendingManagerSetups: Array<ManagerSetup?>, repository: GameRepository?, loadedSaves: Array<SaveMetadata?>, privatep: Nothing?) {
        this.start = start
        this.onExit = onExit
        this._game = State(initialValue = game)
        this._phase = State(initialValue = phase)
        this._creating = State(initialValue = creating)
        this._resuming = State(initialValue = resuming)
        this._selectedWorld = State(initialValue = selectedWorld)
        this._customScenario = State(initialValue = customScenario.sref())
        this._selectedImportedWorld = State(initialValue = selectedImportedWorld)
        this._totalManagers = State(initialValue = totalManagers)
        // The setup index and the manager count begin as two separate states, so the constructor
        // does not check one against the other.
        this._currentSetupIndex = State(initialValue = currentSetupIndex)
        this._pendingManagerSetups = State(initialValue = pendingManagerSetups.sref())
        this._repository = State(initialValue = repository)
        this._loadedSaves = State(initialValue = loadedSaves.sref())
    }

}
