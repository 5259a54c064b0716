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
    enum class SoloPhase {
        editionSelect, worldSelect, scenarioConfirm, scenarioEdit, managerCount, difficulty, playerSetup, loadGame, playing;
    }

    internal var onExit: () -> Unit
    private var _game: State<GameState>
    private var _phase: State<SoloPhase>
    private var _creating: State<Boolean>
    private var _resuming: State<Boolean>
    private var _selectedWorld: State<SoloFootballWorld>
    /**
     * These null defaults are always replaced in the constructor, which wraps every field in a new
     * State.
     */
    private var _customScenario: State<ScenarioConfig?> = State(null)
    private var _selectedImportedWorld: State<ImportedWorld?> = State(null)
    private var _totalManagers: State<Int>
    private var _currentSetupIndex: State<Int>
    private var _pendingManagerSetups: State<Array<ManagerSetup?>>
    private var _repository: State<GameRepository?> = State(null)
    private var _loadedSaves: State<Array<SaveMetadata?>>
    private val start: SoloStart

    /**
     * Private constructor that sets every piece of view state at once. The trailing privatep
     * parameter is typed Nothing?, so null is the only value it can take, and it serves only to
     * keep this signature apart from any other constructor.
     */
    private constructor(start: SoloStart, onExit: () -> Unit, game: GameState, phase: SoloPhase, creating: Boolean, resuming: Boolean, selectedWorld: SoloFootballWorld, customScenario: ScenarioConfig?, selectedImportedWorld: ImportedWorld?, totalManagers: Int, currentSetupIndex: Int, pendingManagerSetups: Array<ManagerSetup?>, repository: GameRepository?, loadedSaves: Array<SaveMetadata?>, privatep: Nothing?) {
        this.start = start
        this.onExit = onExit
        this._game = State(initialValue = game)
        this._phase = State(initialValue = phase)
        this._creating = State(initialValue = creating)
        this._resuming = State(initialValue = resuming)
        this._selectedWorld = State(initialValue = selectedWorld)
        // The optional and array values pass through sref() before being wrapped.
        this._customScenario = State(initialValue = customScenario.sref())
        this._selectedImportedWorld = State(initialValue = selectedImportedWorld)
        this._totalManagers = State(initialValue = totalManagers)
        this._currentSetupIndex = State(initialValue = currentSetupIndex)
        this._pendingManagerSetups = State(initialValue = pendingManagerSetups.sref())
        this._repository = State(initialValue = repository)
        this._loadedSaves = State(initialValue = loadedSaves.sref())
    }

}
