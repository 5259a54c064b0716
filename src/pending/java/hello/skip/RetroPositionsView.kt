package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.online.core.PlayerDTO
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.State
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack

/**
 * A screen that lists the league's players and lets one be picked to change their position.
 * baseURL, token and leagueID are fixed for the life of the view.
 */
internal class RetroPositionsView : View, MutableStruct {
    internal var onBack: () -> Unit
    private val baseURL: String
    private val token: String
    private val leagueID: String

    private var players: Array<PlayerDTO>
        get() = _players.wrappedValue.sref({ this.players = it })
        set(newValue) {
            _players.wrappedValue = newValue.sref()
        }
    private var _players: State<Array<PlayerDTO>>
    private var editing: PlayerDTO?
        get() = _editing.wrappedValue.sref({ this.editing = it })
        set(newValue) {
            _editing.wrappedValue = newValue.sref()
        }
    /**
     * With no selection at start, the list is shown first.
     */
    private var _editing: State<PlayerDTO?> = State(null)
    private var status: String
        get() = _status.wrappedValue
        set(newValue) {
            _status.wrappedValue = newValue
        }
    private var _status: State<String>
    private var busy: Boolean
        get() = _busy.wrappedValue
        set(newValue) {
            _busy.wrappedValue = newValue
        }
    private var _busy: State<Boolean>

    // Column widths shared by the header and the player rows.
    private val colRail: Double
    private val colPos: Double
    private val colSkill: Double
    private val colStatus: Double

    // Players ordered by position, then by name.
    private val sorted: Array<PlayerDTO>
        get() = players.sorted(by = { lhs, rhs ->
            if (lhs.position != rhs.position) {
                // Smaller position values come first. Names only decide the order among players
                // that share a position.
                return@sorted lhs.position < rhs.position
            }
            return@sorted lhs.name < rhs.name
        })

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack {
                ComposeBuilder { composectx: ComposeContext ->
                    val dto = editing
                    // A non-null selection replaces the whole list with the editor. Tapping a row
                    // sets it, and clearing it returns to the list.
                    if (dto != null) {
                        editor(dto).Compose(composectx)
                    } else {
                        listScreen.Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
            .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
            .task {
                // The players are loaded when the view appears, not at construction.
                load()
            }
            .Compose(composectx)
        }
    }

    private val header: View
        get() {
            return HStack {
                // The cells must match the row layout one for one. The clear spacer stands in for
                // the rail column, so Pos, the four skill columns and Status line up with the
                // rows.
                ComposeBuilder { composectx: ComposeContext ->
                    Color.clear.frame(width = colRail, height = 1.0).Compose(composectx)
                    Text("Pos").frame(width = colPos, alignment = Alignment.leading).Compose(composectx)
                    // Name takes whatever width the fixed columns leave, in the header and the
                    // rows alike.
                    Text("Name").frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                    Text("T").frame(width = colSkill, alignment = Alignment.center).Compose(composectx)
                    Text("V").frame(width = colSkill, alignment = Alignment.center).Compose(composectx)
                    Text("M").frame(width = colSkill, alignment = Alignment.center).Compose(composectx)
                    Text("A").frame(width = colSkill, alignment = Alignment.center).Compose(composectx)
                    Text("Status").frame(width = colStatus, alignment = Alignment.trailing).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    private val listScreen: View
        get() {
            return VStack(alignment = Alignment.leading, spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    KickerPinkTitleBar("SPIELER POSITIONEN").Compose(composectx)
                    header.Compose(composectx)
                    ScrollView {
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(spacing = 0.0) {
                                // The rows come from the sorted copy, so their order does not
                                // depend on the order of the loaded array.
                                ComposeBuilder { composectx: ComposeContext ->
                                    ForEach(sorted) { dto ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            Button(action = { editing = dto }, label = {
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    row(dto).Compose(composectx)
                                                    ComposeResult.ok
                                                }
                                            })
                                            .buttonStyle(ButtonStyle.plain)
                                            .Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    Text("Tippe einen Spieler, um seine Position zu ändern.").font(RetroFont.body(12.0)).foregroundColor(Color.white.opacity(0.7)).padding(Edge.Set.vertical, 8.0).Compose(composectx)
                    // The status line only takes space when there is a message to show.
                    if (!status.isEmpty) {
                        Text(status).font(RetroFont.body(11.0)).foregroundColor(Color.kickerRed).padding(Edge.Set.bottom, 4.0).Compose(composectx)
                    }
                    KickerBigButton("Zurück", action = { onBack() }).frame(maxWidth = 220.0).padding(Edge.Set.bottom, 14.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // Each State is kept through rememberSaveable, so its value survives recomposition and
        // saved-state restore. Without this the view would get fresh State on every evaluation and
        // lose the list and the selection.
        val rememberedplayers by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<PlayerDTO>>, Any>) { mutableStateOf(_players) }
        _players = rememberedplayers

        val rememberedediting by rememberSaveable(stateSaver = context.stateSaver as Saver<State<PlayerDTO?>, Any>) { mutableStateOf(_editing) }
        _editing = rememberedediting

        val rememberedstatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_status) }
        _status = rememberedstatus

        val rememberedbusy by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_busy) }
        _busy = rememberedbusy

        // The remembered State objects must be swapped in before the body is evaluated, or the
        // body would read and write the discarded ones.
        return super.Evaluate(context, options)
    }

    private constructor(copy: MutableStruct) {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val copy = copy as RetroPositionsView
        this.baseURL = copy.baseURL
        this.token = copy.token
        this.leagueID = copy.leagueID
        this.onBack = copy.onBack
        // The copy gets new State wrappers seeded with the current values instead of sharing the
        // source's wrappers.
        this._players = State(copy.players)
        this._editing = State(copy.editing)
        this._status = State(copy.status)
        this._busy = State(copy.busy)
        this.colRail = copy.colRail
        this.colPos = copy.colPos
        this.colSkill = copy.colSkill
        this.colStatus = copy.colStatus
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
}
