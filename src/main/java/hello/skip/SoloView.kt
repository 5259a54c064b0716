/*
 * Runs a single-player game from its entry screen to play inside one view, which switches screens
 * based on a stored phase. On appear, `start` picks the path. `resume` tries the autosave, `load`
 * lists the manual saves, and any other value resets scene styles and opens edition selection.
 * Each child screen's callbacks write the shared State fields (world, imported world, custom
 * scenario, manager count, pending setups) and then set the next phase. The last manager's setup
 * starts a match flow on a repository that is created on first use, awaits `createGame` in a Task,
 * and then switches to playing. `Evaluate` must rebind every State to its remembered instance
 * before `super.Evaluate` renders, so that the values survive recomposition.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.GameState
import kicker.game.core.ImportedWorld
import kicker.game.core.ImportedWorldStoreHolder
import kicker.game.core.KDTFilePair
import kicker.game.core.KickerWorld
import kicker.game.core.ManagerSetup
import kicker.game.core.SaveFileHolder
import kicker.game.core.SaveMetadata
import kicker.game.core.ScenarioConfig
import kicker.game.core.SceneStylePreferences
import kicker.game.core.isAutosave
import kicker.tribute.ui.GameRepository
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.Task
import skip.lib.arrayOf
import skip.lib.filter
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.DismissAction
import skip.ui.EnvironmentValues
import skip.ui.Renderable
import skip.ui.State
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.View
import skip.ui.Edge
import skip.ui.Visibility
import skip.ui.ZStack

/**
 * A view with mutable state: each screen value lives in a `State` wrapper, and `scopy` builds a
 * fresh instance from the current values of all of them.
 */
class SoloView: View, MutableStruct {
    /**
     * A black background fills the whole screen, including safe areas, behind the current phase's
     * content, and the navigation bar stays hidden. The start branch runs in `onAppear`, so it
     * runs again whenever the view reappears.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack
                        .ignoresSafeArea().Compose(composectx)
                    content().Compose(composectx)
                    ComposeResult.ok
                }
            }
            .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
            .onAppear { ->
                if (start == SoloStart.resume) {
                    // Goes straight to the autosave without showing any setup screen; the phase is
                    // only set once the asynchronous load reports back.
                    resumeFromAutosave()
                } else if (start == SoloStart.load) {
                    // Creating the repository here means the load screen and the later hub get the
                    // same instance, because `ensureRepository` returns the stored one on every
                    // later call.
                    ensureRepository()
                    // Autosaves are filtered out, so the load screen only offers manual saves. An
                    // empty result still moves to `loadGame`.
                    loadedSaves = SaveFileHolder.companion.listSavesWithMetadata().filter { save -> !save.isAutosave }
                    phase = SoloView.SoloPhase.loadGame
                } else {
                    // Every `start` value other than `resume` and `load` falls through to a fresh
                    // game.
                    SceneStylePreferences.resetForNewGame()
                    phase = SoloView.SoloPhase.editionSelect
                }
            }.Compose(composectx)
        }
    }

    /**
     * The wait screens take priority over the phase screen. `resuming` is checked first, so if
     * both flags were set the resume message would win.
     */
    private fun content(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (resuming) {
                KickerWaitView("Spielstand wird fortgesetzt…").Compose(composectx)
            } else if (creating) {
                KickerWaitView("Spiel wird erstellt…").Compose(composectx)
            } else {
                phaseContent().Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /**
     * Maps each `SoloPhase` to one screen. Forward callbacks advance the phase and back callbacks
     * step it back, e.g. editionSelect → worldSelect → scenarioConfirm → managerCount → difficulty
     * → playerSetup (once per manager) → playing.
     */
    private fun phaseContent(): View = ComposeBuilder { ctx ->
        when (phase) {
            SoloPhase.editionSelect -> EditionSelectView(
                game = game,
                onConfirm = {
                    phase = SoloPhase.worldSelect
                },
                onBack = {
                    exit()
                }
            ).Compose(ctx)

            // Picking a built-in world clears the imported world and any custom scenario, so
            // `currentScenario` falls back to that world's own scenario. Picking an imported world
            // leaves `selectedWorld` at its previous value, which is still shown on the confirm
            // screen and later supplies `worldId`.
            SoloPhase.worldSelect -> SoloWorldSelectView(
                onSelect = { world ->
                    selectedWorld = world
                    selectedImportedWorld = null
                    customScenario = null
                    phase = SoloPhase.scenarioConfirm
                },
                onBack = {
                    phase = SoloPhase.editionSelect
                },
                onImportedSelected = { world ->
                    selectedImportedWorld = world
                    customScenario = null
                    phase = SoloPhase.scenarioConfirm
                },
                isTablet = EnvironmentValues.shared.isTablet,
                edition = game.edition
            ).Compose(ctx)

            // Changing the world discards the custom scenario but keeps `selectedImportedWorld`
            // until another world is chosen.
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

            // The edit screen starts from `currentScenario`, and a saved config becomes
            // `customScenario`, which `currentScenario` then prefers over every default.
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

            // Each confirmed count resets the setup index and clears the pending list, so
            // returning here and picking again starts all manager setups over. A count of 3 leads
            // to three passes through `playerSetup`.
            SoloPhase.managerCount -> ManagerCountView(
                onConfirm = { count ->
                    totalManagers = count
                    currentSetupIndex = 0
                    pendingManagerSetups = arrayOf()
                    phase = SoloPhase.difficulty
                },
                onBack = {
                    phase = SoloPhase.scenarioConfirm
                },
                classic = game.edition.usesClassicLook
            ).Compose(ctx)

            SoloPhase.difficulty -> DifficultyView(
                game = game,
                onNext = {
                    phase = SoloPhase.playerSetup
                }
            ).Compose(ctx)

            // `playerIndex` is one-based for display, while `currentSetupIndex` is zero-based.
            // `takenSlots` comes from the setups already collected, so the league/team pairs of
            // earlier managers are passed in.
            SoloPhase.playerSetup -> SoloPlayerSetupView(
                world = selectedWorld,
                importedTeamsKDT = currentImportedContent?.teamsKDT,
                playerIndex = currentSetupIndex + 1,
                takenSlots = takenSlots,
                onComplete = { setup ->
                    handlePlayerSetupComplete(setup)
                },
                onBack = {
                    if (currentSetupIndex == 0) {
                        // The first manager's setup backs out to difficulty; at this point nothing
                        // has been added to the pending list.
                        phase = SoloPhase.difficulty
                    } else {
                        // Back to previous manager's setup
                        currentSetupIndex = currentSetupIndex - 1
                        // The index and the pending list move together (the list holds one entry
                        // per earlier manager). The emptiness check keeps `removeLast` from
                        // running on an empty array.
                        if (!pendingManagerSetups.isEmpty) {
                            pendingManagerSetups.removeLast()
                        }
                    }
                },
                classic = game.edition.usesClassicLook
            ).id(currentSetupIndex).Compose(ctx)

            SoloPhase.loadGame -> {
                // Returns the repository already created in `onAppear` for the load path, so
                // `SoloLoadView` works on the same instance the hub uses afterwards.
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
                // The back action ends the shared session before leaving, mirroring the `begin`
                // call that runs each time the hub appears.
                SoloHubView(repository = repo, onBack = { SoloSession.shared.end(); exit() })
                .onAppear {
                    SoloSession.shared.begin(game)
                }
                .Compose(ctx)
            }
        }
        ComposeResult.ok
    }
    /** Placeholder for a setup screen that is not written: its name ("… folgt") and a way back. */
    private fun screenPending(name: String): View = VStack(spacing = 24.0) {
        ComposeBuilder { composectx: ComposeContext ->
            KickerWaitView(name + " folgt").Compose(composectx)
            KickerBigButton("Zurück") { exit() }.padding(Edge.Set.all, 24.0).Compose(composectx)
            ComposeResult.ok
        }
    }

    /**
     * The first seven cases are the setup steps in order. `loadGame` is only entered from the load
     * start, and `playing` is the final state shared by every path.
     */
    enum class SoloPhase {
        editionSelect,
        worldSelect,
        scenarioConfirm,
        scenarioEdit,
        managerCount,
        difficulty,
        playerSetup,
        loadGame,
        playing;
    }

    private var game: GameState
        get() = _game.wrappedValue
        set(newValue) {
            _game.wrappedValue = newValue
        }
    private var _game: State<GameState>
    /**
     * Assigned from the environment in `Evaluate`. `exit` only calls it when `onExit` is null, so
     * it must not be used before the first evaluation.
     */
    private lateinit var dismiss: DismissAction
    /**
     * When set, this callback replaces `dismiss` as the way out of the view.
     */
    private var onExit: (() -> Unit)?
    //  state
    internal var phase: SoloView.SoloPhase
        get() = _phase.wrappedValue
        set(newValue) {
            _phase.wrappedValue = newValue
        }
    private var _phase: State<SoloView.SoloPhase>
    /**
     * True while a new game is being built; `content` shows the creation wait screen instead of
     * the phase screen.
     */
    private var creating: Boolean
        get() = _creating.wrappedValue
        set(newValue) {
            _creating.wrappedValue = newValue
        }
    private var _creating: State<Boolean>
    /**
     * True from the start of `resumeFromAutosave` until its Task has the load outcome.
     */
    internal var resuming: Boolean
        get() = _resuming.wrappedValue
        set(newValue) {
            _resuming.wrappedValue = newValue
        }
    private var _resuming: State<Boolean>
    private var selectedWorld: SoloFootballWorld
        get() = _selectedWorld.wrappedValue
        set(newValue) {
            _selectedWorld.wrappedValue = newValue
        }
    private var _selectedWorld: State<SoloFootballWorld>
    /**
     * Null means "no user edit": `currentScenario` then uses the imported-world or built-in
     * default. The getter's closure writes back through the setter into the State.
     */
    private var customScenario: ScenarioConfig?
        get() = _customScenario.wrappedValue.sref({ this.customScenario = it })
        set(newValue) {
            _customScenario.wrappedValue = newValue.sref()
        }
    private var _customScenario: State<ScenarioConfig?> = State(null)
    private var selectedImportedWorld: ImportedWorld?
        get() = _selectedImportedWorld.wrappedValue
        set(newValue) {
            _selectedImportedWorld.wrappedValue = newValue
        }
    private var _selectedImportedWorld: State<ImportedWorld?> = State(null)
    /**
     * Number of managers chosen on the count screen. `handlePlayerSetupComplete` compares the
     * pending list's size against it.
     */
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
    /**
     * Setups collected so far, one per finished manager. In-place calls such as `append` and
     * `removeLast` go through this getter, whose closure assigns the result back through the
     * setter into the State.
     */
    private var pendingManagerSetups: Array<ManagerSetup>
        get() = _pendingManagerSetups.wrappedValue.sref({ this.pendingManagerSetups = it })
        set(newValue) {
            _pendingManagerSetups.wrappedValue = newValue.sref()
        }
    private var _pendingManagerSetups: State<Array<ManagerSetup>>
    /**
     * Null until `ensureRepository` first runs; after that it holds the same instance for this
     * view's state.
     */
    private var repository: GameRepository?
        get() = _repository.wrappedValue
        set(newValue) {
            _repository.wrappedValue = newValue
        }
    private var _repository: State<GameRepository?> = State(null)
    private var loadedSaves: Array<SaveMetadata>
        get() = _loadedSaves.wrappedValue.sref({ this.loadedSaves = it })
        set(newValue) {
            _loadedSaves.wrappedValue = newValue.sref()
        }
    private var _loadedSaves: State<Array<SaveMetadata>>
    /**
     * Fixed when the view is constructed and only read in `onAppear` to choose the entry path.
     */
    private val start: SoloStart

    /**
     * Every state argument is wrapped in a new `State`. The defaults describe a fresh setup:
     * edition selection, `germany1990`, one manager, no custom scenario, no repository.
     */
    constructor(start: SoloStart, onExit: (() -> Unit)? = null, game: GameState = GameState(), phase: SoloView.SoloPhase = SoloView.SoloPhase.editionSelect, creating: Boolean = false, resuming: Boolean = false, selectedWorld: SoloFootballWorld = SoloFootballWorld.germany1990, customScenario: ScenarioConfig? = null, selectedImportedWorld: ImportedWorld? = null, totalManagers: Int = 1, currentSetupIndex: Int = 0, pendingManagerSetups: Array<ManagerSetup> = arrayOf(), repository: GameRepository? = null, loadedSaves: Array<SaveMetadata> = arrayOf(), privatep: Nothing? = null) {
        this.start = start
        this.onExit = onExit
        this._game = State(game)
        this._phase = State(phase)
        this._creating = State(creating)
        this._resuming = State(resuming)
        this._selectedWorld = State(selectedWorld)
        this._customScenario = State(customScenario.sref())
        this._selectedImportedWorld = State(selectedImportedWorld)
        this._totalManagers = State(totalManagers)
        this._currentSetupIndex = State(currentSetupIndex)
        this._pendingManagerSetups = State(pendingManagerSetups.sref())
        this._repository = State(repository)
        this._loadedSaves = State(loadedSaves.sref())
    }

    /**
     * The `resuming` flag is set before the Task starts so the wait screen shows at once, and it
     * is cleared before the outcome is examined. Only `LoadedOK` leads to playing; `NotFound`,
     * `Ended` and `Failed` all fall back to edition selection.
     */
    private fun resumeFromAutosave() {
        resuming = true
        val repository = ensureRepository()

        Task {
            val outcome = repository.tryLoadIfAvailable()
            resuming = false

            when (outcome) {
                LoadAutoOutcome.NotFound -> {
                    phase = SoloPhase.editionSelect
                }
                is LoadAutoOutcome.LoadedOK -> {
                    // The session is begun before the phase switch, so it is already running when
                    // the hub is built.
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
    /// Legt das Repository beim ersten Zugriff für das aktuelle Spiel an.
    private fun ensureRepository(): GameRepository {
        // Read into a local so the null check can narrow it to a non-null value.
        val repository = repository
        if (repository != null) {
            return repository
        }
        // Built from the current `game` and `kickerAboutStamp` and stored, so every later call
        // returns this instance instead of creating another.
        val r = GameRepository(game, kickerAboutStamp)
        this.repository = r
        return r
    }

    /**
     * A caller-supplied `onExit` takes precedence; `dismiss` from the environment is only used
     * when none was given.
     */
    private fun exit() {
        val onExit = onExit
        if (onExit != null) {
            onExit()
            return
        }
        dismiss()
    }

    private fun selectWorld(world: SoloFootballWorld) {
        selectedWorld = world
        selectedImportedWorld = null
        customScenario = null
        phase = SoloView.SoloPhase.scenarioConfirm
    }

    private fun selectTotalManagers(count: Int) {
        totalManagers = count
        if (count == 1) {
            phase = SoloView.SoloPhase.difficulty
        } else {
            currentSetupIndex = 0
            pendingManagerSetups = arrayOf()
            phase = SoloView.SoloPhase.playerSetup
        }
    }

    private fun applyCustomScenario(config: ScenarioConfig) {
        customScenario = config
        phase = SoloView.SoloPhase.managerCount
    }

    /// Importierte Welten spielen mit dem Saison-Szenario (siehe currentScenario).
    private fun selectImportedWorld(importedWorld: ImportedWorld) {
        selectedImportedWorld = importedWorld
        customScenario = null
        phase = SoloView.SoloPhase.scenarioConfirm
    }

    private fun selectManagerSetup(setup: ManagerSetup) {
        pendingManagerSetups.append(setup)
        if (currentSetupIndex < totalManagers - 1) {
            currentSetupIndex = currentSetupIndex + 1
        } else {
            startGame()
        }
    }

    private fun startGame() {
        creating = true
        val scenario = currentScenario
        customScenario = scenario
        game.multiManagerSetup(configs = pendingManagerSetups, world = selectedWorld, scenario = scenario, importedContent = currentImportedContent)
        ensureRepository()
        phase = SoloView.SoloPhase.playing
        creating = false
    }

    /**
     * Resolution order: the custom scenario if one exists, else the season scenario for any
     * imported world, else the selected built-in world's own scenario. For example, an imported
     * world with no edits yields `ScenarioConfig.saison2026`.
     */
    private val currentScenario: ScenarioConfig
        get() {
            val configured = customScenario.sref()
            if (configured != null) {
                return configured
            }
            // bei importierten Welten das Saison-Szenario nutzen
            if (selectedImportedWorld != null) {
                return ScenarioConfig.saison2026
            }
            return selectedWorld.scenarioConfig
        }

    /**
     * Loads the imported content from the store on every read and returns null when no imported
     * world is selected. Both the player setup screen and `handlePlayerSetupComplete` read it this
     * way.
     */
    private val currentImportedContent: KDTFilePair?
        get() {
            val selectedImportedWorld = selectedImportedWorld ?: return null
            return ImportedWorldStoreHolder.store.loadContent(selectedImportedWorld)
        }

    /// Belegte Plätze der bereits eingerichteten Manager.
    private val takenSlots: Set<SoloManagerSlot>
        get() = Set(pendingManagerSetups.map { setup -> SoloManagerSlot(setup.leagueIndex, setup.teamIndex) })

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // On first composition the initializer keeps the constructor's State. After that the
        // remembered State replaces the field, so values written by callbacks outlast new
        // `SoloView` instances built during recomposition.
        val rememberedgame by rememberSaveable(stateSaver = context.stateSaver as Saver<State<GameState>, Any>) { mutableStateOf(_game) }
        _game = rememberedgame

        val rememberedphase by rememberSaveable(stateSaver = context.stateSaver as Saver<State<SoloView.SoloPhase>, Any>) { mutableStateOf(_phase) }
        _phase = rememberedphase

        val rememberedcreating by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_creating) }
        _creating = rememberedcreating

        val rememberedresuming by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_resuming) }
        _resuming = rememberedresuming

        val rememberedselectedWorld by rememberSaveable(stateSaver = context.stateSaver as Saver<State<SoloFootballWorld>, Any>) { mutableStateOf(_selectedWorld) }
        _selectedWorld = rememberedselectedWorld

        val rememberedcustomScenario by rememberSaveable(stateSaver = context.stateSaver as Saver<State<ScenarioConfig?>, Any>) { mutableStateOf(_customScenario) }
        _customScenario = rememberedcustomScenario

        val rememberedselectedImportedWorld by rememberSaveable(stateSaver = context.stateSaver as Saver<State<ImportedWorld?>, Any>) { mutableStateOf(_selectedImportedWorld) }
        _selectedImportedWorld = rememberedselectedImportedWorld

        val rememberedtotalManagers by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_totalManagers) }
        _totalManagers = rememberedtotalManagers

        val rememberedcurrentSetupIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_currentSetupIndex) }
        _currentSetupIndex = rememberedcurrentSetupIndex

        val rememberedpendingManagerSetups by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<ManagerSetup>>, Any>) { mutableStateOf(_pendingManagerSetups) }
        _pendingManagerSetups = rememberedpendingManagerSetups

        val rememberedrepository by rememberSaveable(stateSaver = context.stateSaver as Saver<State<GameRepository?>, Any>) { mutableStateOf(_repository) }
        _repository = rememberedrepository

        val rememberedloadedSaves by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<SaveMetadata>>, Any>) { mutableStateOf(_loadedSaves) }
        _loadedSaves = rememberedloadedSaves

        // Re-read on every evaluation, so `exit` always uses the current environment's dismiss
        // action.
        this.dismiss = EnvironmentValues.shared.dismiss

        return super.Evaluate(context, options)
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    /**
     * Copies the current values into a new view, which wraps each of them in a new `State`.
     */
    override fun scopy(): MutableStruct = SoloView(start, onExit, game, phase, creating, resuming, selectedWorld, customScenario, selectedImportedWorld, totalManagers, currentSetupIndex, pendingManagerSetups, repository, loadedSaves)

    /**
     * Appends the finished setup, then either advances to the next manager or builds the game.
     * With `totalManagers` = 2, the first call leaves a count of 1 (< 2), so the index goes to 1;
     * the second call reaches a count of 2 and starts the game.
     */
    private fun handlePlayerSetupComplete(setup: ManagerSetup) {
        pendingManagerSetups.append(setup)
        if (pendingManagerSetups.count < totalManagers) {
            currentSetupIndex = currentSetupIndex + 1
        } else {
            // Configuration complete, initialize real game state
            val worldId = selectedWorld.kdtWorld ?: KickerWorld.bundesliga91
            // `manager` holds the resolved scenario, including any custom edits, and is passed to
            // both match flows.
            val manager = currentScenario.sref()
            // Set before the flow starts so `content` switches to the creation wait screen while
            // setup and `createGame` run.
            creating = true
            val repo = ensureRepository()
            val kdtContent = currentImportedContent
            // Imported worlds bring their own match and player data instead of a built-in world
            if (kdtContent != null) {
                val matchData = kdtContent.teamsKDT
                val playerData = kdtContent.playersKDT
                // The imported teams data is passed as the match data, together with the players
                // data.
                repo.startImportedKoMatchFlow(pendingManagerSetups, matchData, playerData, manager)
            } else {
                repo.startSoloMatchFlow(pendingManagerSetups, worldId, manager)
            }
            // The phase only changes to playing after `createGame` returns. Until then `creating`
            // stays true and the wait screen remains visible.
            Task {
                repo.createGame()
                creating = false
                phase = SoloPhase.playing
            }
        }
    }
}
