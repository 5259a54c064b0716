package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.ManagerSetup
import kicker.game.core.TeamEntry
import kicker.game.core.TrikotColor
import skip.lib.Array
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.min
import skip.lib.setOf
import skip.ui.Binding
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ForEach
import skip.ui.GeometryReader
import skip.ui.HStack
import skip.ui.Renderable
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextField
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View

/// Setup screen for one solo manager: name entry, trikot colours and the league / team picker.
class SoloPlayerSetupView: View, MutableStruct {

    /**
     * ForEach uses id to tell rows apart, so ids must be distinct among the rows it is given.
     */
    class VisibleTeamRow: Identifiable<Int> {
        override val id: Int
        internal val team: TeamEntry

        constructor(id: Int, team: TeamEntry) {
            this.id = id
            this.team = team
        }
    }

    internal val world: SoloFootballWorld
    internal var classic: Boolean
    internal var importedTeamsKDT: String?
    internal var playerIndex: Int
    internal var takenSlots: Set<SoloManagerSlot>
    internal var onComplete: (ManagerSetup) -> Unit
    internal var onBack: (() -> Unit)?
    internal var isTablet: Boolean
    internal var fantasyNames: Boolean = false

    internal var managerName: String
        get() = _managerName.wrappedValue
        set(newValue) {
            _managerName.wrappedValue = newValue
        }
    /**
     * The setter above writes through to this State box, so any assignment, including from the
     * TextField binding, triggers a re-render.
     */
    private var _managerName: skip.ui.State<String>

    internal var trikot1Color: TrikotColor
        get() = _trikot1Color.wrappedValue
        set(newValue) {
            _trikot1Color.wrappedValue = newValue
        }
    private var _trikot1Color: skip.ui.State<TrikotColor>

    internal var trikot2Color: TrikotColor
        get() = _trikot2Color.wrappedValue
        set(newValue) {
            _trikot2Color.wrappedValue = newValue
        }
    private var _trikot2Color: skip.ui.State<TrikotColor>

    private var _selectedLeagueIndex: skip.ui.State<Int>
    private var _selectedTeamIndex: skip.ui.State<Int>
    /**
     * This is seeded and remembered like the other state, but it is not read anywhere in this
     * view's shown body.
     */
    private var _teamScrollOffset: skip.ui.State<Int>

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    /**
     * The managerName, colour, league, team and scroll arguments only seed the State boxes. Once
     * Evaluate has remembered them, passing different values on a later recomposition has no
     * effect.
     */
    constructor(world: SoloFootballWorld, classic: Boolean = false, importedTeamsKDT: String? = null, playerIndex: Int = 1, takenSlots: Set<SoloManagerSlot> = setOf(), onComplete: (ManagerSetup) -> Unit, onBack: (() -> Unit)? = null, isTablet: Boolean = false, managerName: String = "", trikot1Color: TrikotColor = TrikotColor.yellow, trikot2Color: TrikotColor = TrikotColor.purple, selectedLeagueIndex: Int = 0, selectedTeamIndex: Int = 0, teamScrollOffset: Int = 0, @Suppress("UNUSED_PARAMETER") unusedp_0: Nothing? = null) {
        this.world = world
        this.classic = classic
        this.importedTeamsKDT = importedTeamsKDT
        this.playerIndex = playerIndex
        this.takenSlots = takenSlots
        this.onComplete = onComplete
        this.onBack = onBack
        this.isTablet = isTablet
        this._managerName = skip.ui.State(managerName)
        this._trikot1Color = skip.ui.State(trikot1Color)
        this._trikot2Color = skip.ui.State(trikot2Color)
        this._selectedLeagueIndex = skip.ui.State(selectedLeagueIndex)
        this._selectedTeamIndex = skip.ui.State(selectedTeamIndex)
        this._teamScrollOffset = skip.ui.State(teamScrollOffset)
    }

    // Scales the fixed 1000 x 640 classic canvas to fit the available space.
    private val classicBody: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            GeometryReader { proxy ->
                ComposeBuilder { composectx: ComposeContext ->
                    val scale = min(proxy.size.width / 1000.0, proxy.size.height / 640.0)
                    // The canvas is laid out at its fixed 1000 x 640 size, then scaled uniformly
                    // by the smaller axis ratio, so it is never distorted or clipped. For example,
                    // a 500 x 640 area gives min(0.5, 1.0) = 0.5. The outer frame makes the view
                    // fill the whole proxy area, because scaleEffect leaves the layout size
                    // unchanged.
                    classicCanvas
                        .frame(width = 1000.0, height = 640.0)
                        .scaleEffect(scale)
                        .frame(width = proxy.size.width, height = proxy.size.height).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }

    internal val classicCanvas: View
        get() = ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 8.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    Text(verbatim = "BITTE DEINEN NAMEN, SPIELER ${playerIndex} :")
                        .font(RetroFont.bold(26.0))
                        .foregroundColor(Color.kickerCyan).Compose(composectx)
                    HStack(spacing = 14.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            TextField("", text = Binding(get = { managerName }, set = { it -> managerName = it })).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            HStack(alignment = VerticalAlignment.center, spacing = 60.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    classicTrikotPicker(Binding(get = { trikot1Color }, set = { it -> trikot1Color = it }), "TRIKOT 1").Compose(composectx)
                    classicTrikotPicker(Binding(get = { trikot2Color }, set = { it -> trikot2Color = it }), "TRIKOT 2").Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            HStack(alignment = VerticalAlignment.bottom, spacing = 24.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    ForEach(visibleTeams) { row ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text(verbatim = row.team.name).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            Spacer(minLength = 0.0).Compose(composectx)
            ComposeResult.ok
        }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Each State box is swapped for the one kept by rememberSaveable, so typed names, colours
        // and indices survive recomposition and configuration changes. Without these reassignments
        // every recomposition would rebuild the view with fresh State holding only the constructor
        // values. The swaps must come before super.Evaluate, because the body reads these fields.
        val rememberedmanagerName by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<String>, Any>) { mutableStateOf(_managerName) }
        _managerName = rememberedmanagerName

        val rememberedtrikot1Color by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<TrikotColor>, Any>) { mutableStateOf(_trikot1Color) }
        _trikot1Color = rememberedtrikot1Color

        val rememberedtrikot2Color by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<TrikotColor>, Any>) { mutableStateOf(_trikot2Color) }
        _trikot2Color = rememberedtrikot2Color

        val rememberedselectedLeagueIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<Int>, Any>) { mutableStateOf(_selectedLeagueIndex) }
        _selectedLeagueIndex = rememberedselectedLeagueIndex

        val rememberedselectedTeamIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<Int>, Any>) { mutableStateOf(_selectedTeamIndex) }
        _selectedTeamIndex = rememberedselectedTeamIndex

        val rememberedteamScrollOffset by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<Int>, Any>) { mutableStateOf(_teamScrollOffset) }
        _teamScrollOffset = rememberedteamScrollOffset

        return super.Evaluate(context, options)
    }
}
