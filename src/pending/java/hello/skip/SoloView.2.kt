package hello.skip

import kicker.game.core.GameState
import kicker.game.core.ImportedWorld
import kicker.game.core.KickerWorld
import kicker.game.core.ManagerSetup
import kicker.game.core.SaveMetadata
import kicker.game.core.ScenarioConfig
import kicker.tribute.ui.GameRepository

import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Task
import skip.lib.arrayOf
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeResult
import skip.ui.State
import skip.ui.View

class SoloView: View, MutableStruct {

    //  phases
    internal enum class SoloPhase {
        editionSelect, worldSelect, scenarioConfirm, scenarioEdit, managerCount, difficulty, playerSetup, loadGame, playing
    }

    //  state
    private var phase: SoloPhase
        get() = _phase.wrappedValue
        set(newValue) {
            _phase.wrappedValue = newValue
        }
    private var _phase: State<SoloPhase>

    private var game: GameState
        get() = _game.wrappedValue
        set(newValue) {
            _game.wrappedValue = newValue
        }
    private var _game: State<GameState>

    private var selectedWorld: SoloFootballWorld
        get() = _selectedWorld.wrappedValue
        set(newValue) {
            _selectedWorld.wrappedValue = newValue
        }
    private var _selectedWorld: State<SoloFootballWorld>

    private var selectedImportedWorld: ImportedWorld?
        get() = _selectedImportedWorld.wrappedValue
        set(newValue) {
            _selectedImportedWorld.wrappedValue = newValue
        }
    private var _selectedImportedWorld: State<ImportedWorld?> = State(null)

    private var customScenario: ScenarioConfig?
        get() = _customScenario.wrappedValue.sref({ this.customScenario = it })
        set(newValue) {
            _customScenario.wrappedValue = newValue.sref()
        }
    private var _customScenario: State<ScenarioConfig?> = State(null)

    private var totalManagers: Int
        get() = _totalManagers.wrappedValue
        set(newValue) {
            _totalManagers.wrappedValue = newValue
        }
    private var _totalManagers: State<Int>

    private var currentSetupIndex: Int
        get() = _currentSetupIndex.wrappedValue
        set(newValue) {
            _currentSetupIndex.wrappedValue = newValue
        }
    private var _currentSetupIndex: State<Int>

    private var pendingManagerSetups: Array<ManagerSetup>
        get() = _pendingManagerSetups.wrappedValue.sref({ this.pendingManagerSetups = it })
        set(newValue) {
            _pendingManagerSetups.wrappedValue = newValue.sref()
        }
    private var _pendingManagerSetups: State<Array<ManagerSetup>>

    private var creating: Boolean
        get() = _creating.wrappedValue
        set(newValue) {
            _creating.wrappedValue = newValue
        }
    private var _creating: State<Boolean>

    private var resuming: Boolean
        get() = _resuming.wrappedValue
        set(newValue) {
            _resuming.wrappedValue = newValue
        }
    private var _resuming: State<Boolean>

    private var loadedSaves: Array<SaveMetadata>
        get() = _loadedSaves.wrappedValue.sref({ this.loadedSaves = it })
        set(newValue) {
            _loadedSaves.wrappedValue = newValue.sref()
        }
    private var _loadedSaves: State<Array<SaveMetadata>>

    private var repository: GameRepository?
        get() = _repository.wrappedValue
        set(newValue) {
            _repository.wrappedValue = newValue
        }
    private var _repository: State<GameRepository?> = State(null)

    private fun handlePlayerSetupComplete(setup: ManagerSetup) {
        // The getter hands back a copy with a write-back closure, so this in-place append is
        // stored back into the state.
        pendingManagerSetups.append(setup)
        // Each finished setup either advances to the next manager or, once the last one arrives,
        // starts the game. With totalManagers = 3, setups one and two only move the index; the
        // third makes count 3, which is not below 3.
        if (pendingManagerSetups.count < totalManagers) {
            currentSetupIndex = currentSetupIndex + 1
        } else {
            // Configuration complete, initialize real game state
            val worldId = selectedWorld.kdtWorld ?: KickerWorld.bundesliga91
            val manager = currentScenario.sref()
            // Set before the repository flow starts and cleared only after createGame returns, so
            // the creating flag covers the whole start-up.
            creating = true
            val repo = ensureRepository()
            val kdtContent = currentImportedContent
            // Imported worlds bring their own match and player data instead of a built-in world
            if (kdtContent != null) {
                val matchData = kdtContent.first
                val playerData = kdtContent.second
                repo.startImportedKoMatchFlow(pendingManagerSetups, matchData, playerData, manager)
            } else {
                repo.startSoloMatchFlow(pendingManagerSetups, worldId, manager)
            }
            Task {
                repo.createGame()
                creating = false
                // The phase switches only after createGame has finished, so the hub never shows
                // before the game exists.
                phase = SoloPhase.playing
            }
        }
    }

    private fun phaseContent(): View = ComposeBuilder { ctx ->
        when (phase) {
            SoloPhase.editionSelect -> EditionSelectView(
                game = game,
                onTribute = {
                    phase = SoloPhase.worldSelect
                },
                onClassic = {
                    exit()
                }
            ).Compose(ctx)

            SoloPhase.worldSelect -> SoloWorldSelectView(
                onSelectWorld = { world ->
                    selectedWorld = world
                    selectedImportedWorld = null
                    customScenario = null
                    phase = SoloPhase.scenarioConfirm
                },
                onBack = {
                    phase = SoloPhase.editionSelect
                },
                onSelectImportedWorld = { world ->
                    selectedImportedWorld = world
                    customScenario = null
                    phase = SoloPhase.scenarioConfirm
                },
                usesClassicLook = game.edition.usesClassicLook,
                edition = game.edition
            ).Compose(ctx)

            SoloPhase.scenarioConfirm -> ScenarioConfirmView(
                world = selectedWorld,
                scenario = currentScenario,
                onConfirm = {
                    phase = SoloPhase.managerCount
                },
                onEdit = {
                    phase = SoloPhase.scenarioEdit
                },
                onChangeWorld = {
                    customScenario = null
                    phase = SoloPhase.worldSelect
                },
                usesClassicLook = game.edition.usesClassicLook,
                importedWorldName = selectedImportedWorld?.name
            ).Compose(ctx)

            SoloPhase.scenarioEdit -> ScenarioEditView(
                scenario = currentScenario,
                onSave = { config ->
                    customScenario = config
                    phase = SoloPhase.scenarioConfirm
                },
                onBack = {
                    phase = SoloPhase.scenarioConfirm
                }
            ).Compose(ctx)

            SoloPhase.managerCount -> ManagerCountView(
                onSelectCount = { count ->
                    totalManagers = count
                    currentSetupIndex = 0
                    pendingManagerSetups = arrayOf()
                    phase = SoloPhase.difficulty
                },
                onBack = {
                    phase = SoloPhase.scenarioConfirm
                },
                usesClassicLook = game.edition.usesClassicLook
            ).Compose(ctx)

            SoloPhase.difficulty -> DifficultyView(
                game = game,
                onConfirm = {
                    phase = SoloPhase.playerSetup
                }
            ).Compose(ctx)

            SoloPhase.playerSetup -> SoloPlayerSetupView(
                world = selectedWorld,
                scenarioInfo = currentScenario.fantasyNames,
                kdtMatchInfo = currentImportedContent?.first,
                managerIndex = currentSetupIndex + 1,
                takenSlots = takenSlots,
                onComplete = { setup ->
                    handlePlayerSetupComplete(setup)
                },
                onBack = {
                    if (currentSetupIndex == 0) {
                        // The first manager steps back to the difficulty screen and not to an
                        // earlier manager.
                        phase = SoloPhase.difficulty
                    } else {
                        // Back to previous manager's setup
                        currentSetupIndex = currentSetupIndex - 1
                        // The pending list holds one setup per finished manager, as many as
                        // currentSetupIndex. Dropping the last one while stepping back keeps the
                        // two in step. The guard avoids removing from an empty list.
                        if (!pendingManagerSetups.isEmpty) {
                            pendingManagerSetups.removeLast()
                        }
                    }
                },
                usesClassicLook = game.edition.usesClassicLook
            ).id(currentSetupIndex).Compose(ctx)

            SoloPhase.loadGame -> {
                val repo = ensureRepository()
                SoloLoadView(
                    repository = repo,
                    loadedSaves = loadedSaves,
                    onBack = {
                        exit()
                    },
                    onLoad = {
                        phase = SoloPhase.playing
                    }
                ).Compose(ctx)
            }

            SoloPhase.playing -> {
                val repo = ensureRepository()
                SoloHubView(
                    repository = repo,
                    onBack = {
                        SoloSession.shared.end()
                        exit()
                    }
                )
                .onAppear {
                    SoloSession.shared.begin(game)
                }
                .Compose(ctx)
            }
        }
        ComposeResult.ok
    }

    private fun resumeFromAutosave() {
        // Stays true only until the load attempt returns, whatever its outcome.
        resuming = true
        val repository = ensureRepository()

        Task {
            val outcome = repository.tryLoadIfAvailable()
            resuming = false

            // Every outcome except a successful load goes back to edition selection, so a missing,
            // ended or failed autosave starts a new game.
            when (outcome) {
                LoadAutoOutcome.NotFound -> {
                    phase = SoloPhase.editionSelect
                }
                is LoadAutoOutcome.LoadedOK -> {
                    // The session begins before the phase switch, so it is already running when
                    // the hub appears.
                    SoloSession.shared.begin(game)
                    phase = SoloPhase.playing
                }
                is LoadAutoOutcome.Ended -> {
                    phase = SoloPhase.editionSelect
                }
                is LoadAutoOutcome.Failed -> {
                    phase = SoloPhase.editionSelect
                }
            }
        }
    }
}
