/*
 * Holds the state of a solo game flow as a Skip view: a game state, a phase, creating and resuming
 * flags, world and scenario selections, manager-setup progress, a repository and a list of save
 * metadata. Each private property forwards reads and writes to the value of a State holder kept in
 * a backing field. On every Evaluate pass those backing fields are rebound to holders kept by
 * rememberSaveable, which copies the current holder only when it first creates its entry. Only
 * after that rebinding is rendering handed to the superclass, together with a dismiss action taken
 * from the shared environment.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

import kicker.game.core.GameState
import kicker.game.core.ImportedWorld
import kicker.game.core.ManagerSetup
import kicker.game.core.SaveMetadata
import kicker.game.core.ScenarioConfig
import kicker.tribute.ui.GameRepository

import skip.lib.Array
import skip.lib.MutableStruct
import skip.ui.ComposeContext
import skip.ui.DismissAction
import skip.ui.EnvironmentValues
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View

class SoloView: View, MutableStruct {
    /**
     * Rebinds every backing State to its remembered holder, refreshes dismiss, and then passes
     * context and options unchanged to super.Evaluate.
     */
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // Each state holder is remembered so it survives recomposition and saved-state restoration.
        val rememberedgame by rememberSaveable(stateSaver = context.stateSaver as Saver<State<GameState>, Any>) { mutableStateOf(_game) }
        // The accessors read whichever holder the backing field points at, so without this
        // assignment reads and writes would bypass the remembered holder and would not survive
        // restoration.
        _game = rememberedgame
        val rememberedphase by rememberSaveable(stateSaver = context.stateSaver as Saver<State<SoloPhase>, Any>) { mutableStateOf(_phase) }
        _phase = rememberedphase
        val rememberedcreating by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_creating) }
        _creating = rememberedcreating
        val rememberedresuming by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_resuming) }
        _resuming = rememberedresuming
        val rememberedselectedWorld by rememberSaveable(stateSaver = context.stateSaver as Saver<State<SoloFootballWorld?>, Any>) { mutableStateOf(_selectedWorld) }
        _selectedWorld = rememberedselectedWorld
        val rememberedcustomScenario by rememberSaveable(stateSaver = context.stateSaver as Saver<State<ScenarioConfig?>, Any>) { mutableStateOf(_customScenario) }
        _customScenario = rememberedcustomScenario
        val rememberedselectedImportedWorld by rememberSaveable(stateSaver = context.stateSaver as Saver<State<ImportedWorld?>, Any>) { mutableStateOf(_selectedImportedWorld) }
        _selectedImportedWorld = rememberedselectedImportedWorld
        val rememberedtotalManagers by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_totalManagers) }
        _totalManagers = rememberedtotalManagers
        val rememberedcurrentSetupIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_currentSetupIndex) }
        _currentSetupIndex = rememberedcurrentSetupIndex
        // Every saver comes from casting the context's generic saver to the holder type; only the
        // type parameter changes from field to field.
        val rememberedpendingManagerSetups by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<ManagerSetup>>, Any>) { mutableStateOf(_pendingManagerSetups) }
        _pendingManagerSetups = rememberedpendingManagerSetups
        val rememberedrepository by rememberSaveable(stateSaver = context.stateSaver as Saver<State<GameRepository?>, Any>) { mutableStateOf(_repository) }
        _repository = rememberedrepository
        val rememberedloadedSaves by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<SaveMetadata>>, Any>) { mutableStateOf(_loadedSaves) }
        _loadedSaves = rememberedloadedSaves
        // Dismiss is not remembered but read from the shared environment on every pass, so it
        // matches the environment of the current evaluation.
        dismiss = EnvironmentValues.shared.dismiss
        // This call comes last so the superclass renders with the rebound holders and the
        // refreshed dismiss action.
        return super.Evaluate(context, options)
    }

    /**
     * This accessor and the ones below store nothing themselves: each get and set goes through the
     * State in the backing field, which after Evaluate is the remembered one.
     */
    private var repository: GameRepository?
        get() = _repository.value
        set(newValue) {
            _repository.value = newValue
        }
    /**
     * Starts as null, so repository reads null until something assigns it, and the
     * rememberSaveable initializer copies this holder only when it first creates its entry.
     */
    private var _repository: State<GameRepository?> = State(initialValue = null)
    private var game: GameState
        get() = _game.value
        set(newValue) {
            _game.value = newValue
        }
    private var phase: SoloPhase
        get() = _phase.value
        set(newValue) {
            _phase.value = newValue
        }
    private var creating: Boolean
        get() = _creating.value
        set(newValue) {
            _creating.value = newValue
        }
    private var resuming: Boolean
        get() = _resuming.value
        set(newValue) {
            _resuming.value = newValue
        }
    private var selectedWorld: SoloFootballWorld?
        get() = _selectedWorld.value
        set(newValue) {
            _selectedWorld.value = newValue
        }
    private var customScenario: ScenarioConfig?
        get() = _customScenario.value
        set(newValue) {
            _customScenario.value = newValue
        }
    /**
     * Both optional selections start as null and change only through their setters.
     */
    private var _customScenario: State<ScenarioConfig?> = State(initialValue = null)
    private var selectedImportedWorld: ImportedWorld?
        get() = _selectedImportedWorld.value
        set(newValue) {
            _selectedImportedWorld.value = newValue
        }
    private var _selectedImportedWorld: State<ImportedWorld?> = State(initialValue = null)
    /**
     * These accessors do no clamping or range check, so any Int assigned to totalManagers or
     * currentSetupIndex is stored as is.
     */
    private var totalManagers: Int
        get() = _totalManagers.value
        set(newValue) {
            _totalManagers.value = newValue
        }
    private var currentSetupIndex: Int
        get() = _currentSetupIndex.value
        set(newValue) {
            _currentSetupIndex.value = newValue
        }
    private var pendingManagerSetups: Array<ManagerSetup>
        get() = _pendingManagerSetups.value
        set(newValue) {
            _pendingManagerSetups.value = newValue
        }
    /**
     * Assigning loadedSaves replaces the whole array held by the State, and the accessor does no
     * merging or deduplication.
     */
    private var loadedSaves: Array<SaveMetadata>
        get() = _loadedSaves.value
        set(newValue) {
            _loadedSaves.value = newValue
        }
}
