/*
 * Shows the league's own players as a sorted table and lets the user move one player to another
 * position. The players, the player being edited, an error message and a busy flag each live in a
 * State wrapper, and Evaluate rebinds these to saveable Compose state on every evaluation. The
 * body shows the editor whenever editing holds a player and the list otherwise; its task calls
 * load, which fetches the players through KickerAPI on the main actor. Tapping a row sets editing,
 * and picking a new position in the editor calls change, which sends the position, reloads and
 * clears editing, while failures from either call land in status as a "Fehler: " line.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.online.core.PlayerDTO
import skip.foundation.URL
import skip.lib.Array
import skip.lib.Int
import skip.lib.MainActor
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.Task
import skip.lib.aserror
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.rounded
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Font
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack

/**
 * Implements MutableStruct, so copies go through scopy and the private copy constructor, and reads
 * and writes of the state properties go through the State wrappers below.
 */
internal class RetroPositionsView : View, MutableStruct {
    /**
     * Called by the list screen's Zurück button; the default does nothing.
     */
    internal var onBack: () -> Unit
    /**
     * baseURL and token are used only to build the KickerAPI client, and leagueID is passed to
     * both API calls.
     */
    private val baseURL: String
    private val token: String
    private val leagueID: String

    /**
     * Reads and writes go to _players, so assigning a new array from load updates the State the
     * screens read.
     */
    private var players: Array<PlayerDTO>
        get() = _players.wrappedValue.sref({ this.players = it })
        set(newValue) {
            _players.wrappedValue = newValue.sref()
        }
    /**
     * Set in the constructor, then replaced in Evaluate by the remembered instance.
     */
    private var _players: State<Array<PlayerDTO>>
    /**
     * A non-null player switches body to the editor. A row tap sets it, and it is cleared by the
     * editor's Zurück button, by choosing the current position, or after a successful change.
     */
    private var editing: PlayerDTO?
        get() = _editing.wrappedValue.sref({ this.editing = it })
        set(newValue) {
            _editing.wrappedValue = newValue.sref()
        }
    private var _editing: State<PlayerDTO?> = State(null)
    /**
     * Empty hides the error line on the list screen; only the error paths of load and change write
     * to it.
     */
    private var status: String
        get() = _status.wrappedValue
        set(newValue) {
            _status.wrappedValue = newValue
        }
    private var _status: State<String>
    /**
     * True while change's task runs; the only visible effect is the editor's back button label
     * turning into "...".
     */
    private var busy: Boolean
        get() = _busy.wrappedValue
        set(newValue) {
            _busy.wrappedValue = newValue
        }
    private var _busy: State<Boolean>

    // Column widths shared by the header and the player rows.
    private val colRail: Double = 14.0
    private val colPos: Double = 24.0
    /**
     * Shared by the four skill columns T, V, M and A in both header and skillCell.
     */
    private val colSkill: Double = 30.0
    private val colStatus: Double = 70.0

    // Players ordered by position, then by name.
    private val sorted: Array<PlayerDTO>
        get() = players.sorted(by = { lhs, rhs ->
            if (lhs.position != rhs.position) {
                // The comparator returns true when lhs goes first, so position decides before
                // name: a position 0 player precedes a position 2 player whatever their names.
                // Ties fall through to a plain string comparison of names. The list is rebuilt on
                // every read, so it follows each reload.
                return@sorted lhs.position < rhs.position
            }
            return@sorted lhs.name < rhs.name
        })

    /**
     * The task modifier runs load when the view appears, and the navigation bar is hidden because
     * both screens draw their own title bar.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack {
                ComposeBuilder { composectx: ComposeContext ->
                    val dto = editing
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
                load()
            }
            .Compose(composectx)
        }
    }

    /**
     * The clear rail cell takes the place of the colour bar at the start of each row, so the
     * headings sit above the row columns that use the same widths.
     */
    private val header: View
        get() {
            return HStack {
                ComposeBuilder { composectx: ComposeContext ->
                    Color.clear.frame(width = colRail, height = 1.0).Compose(composectx)
                    Text("Pos").frame(width = colPos, alignment = Alignment.leading).Compose(composectx)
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

    /**
     * Each sorted player is wrapped in a plain-styled button whose action stores that player in
     * editing, which makes body swap to the editor on the next render.
     */
    private val listScreen: View
        get() {
            return VStack(alignment = Alignment.leading, spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    KickerPinkTitleBar("SPIELER POSITIONEN").Compose(composectx)
                    header.Compose(composectx)
                    ScrollView {
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(spacing = 0.0) {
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
                    // The error line appears only after a failed load or change has written a
                    // message.
                    if (!status.isEmpty) {
                        Text(status).font(RetroFont.body(11.0)).foregroundColor(Color.kickerRed).padding(Edge.Set.bottom, 4.0).Compose(composectx)
                    }
                    KickerBigButton("Zurück", action = { onBack() }).frame(maxWidth = 220.0).padding(Edge.Set.bottom, 14.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    /**
     * rememberSaveable keeps each State instance across recompositions and saved-state restores.
     * On the first evaluation it stores the instance the constructor made; on later ones the new
     * struct's fresh fields are replaced by the remembered ones, so values written by tasks
     * survive the view being re-created. This must happen before super.Evaluate, because body
     * reads these fields.
     */
    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        val rememberedplayers by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<PlayerDTO>>, Any>) { mutableStateOf(_players) }
        _players = rememberedplayers

        val rememberedediting by rememberSaveable(stateSaver = context.stateSaver as Saver<State<PlayerDTO?>, Any>) { mutableStateOf(_editing) }
        _editing = rememberedediting

        val rememberedstatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_status) }
        _status = rememberedstatus

        val rememberedbusy by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_busy) }
        _busy = rememberedbusy

        return super.Evaluate(context, options)
    }

    /**
     * editing is not a parameter; it starts as null from its field initializer, so the list screen
     * shows first.
     */
    constructor(baseURL: String, token: String, leagueID: String, onBack: () -> Unit = {}) {
        this.baseURL = baseURL
        this.token = token
        this.leagueID = leagueID
        this.onBack = onBack
        this._players = State(arrayOf())
        this._status = State("")
        this._busy = State(false)
    }

    /**
     * Reads the source's current values through its getters and wraps them in new State objects,
     * so the copy does not share State instances with the original.
     */
    private constructor(copy: MutableStruct) {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val copy = copy as RetroPositionsView
        this.baseURL = copy.baseURL
        this.token = copy.token
        this.leagueID = copy.leagueID
        this.onBack = copy.onBack
        this._players = State(copy.players)
        this._editing = State(copy.editing)
        this._status = State(copy.status)
        this._busy = State(copy.busy)
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    /**
     * A new client is built on every access, so change and the load it triggers each get their own
     * client.
     */
    private val api: KickerAPI
        get() = KickerAPI(baseURL, token)

    /**
     * Draws the selected player's row above four position choices. dto is the snapshot taken when
     * the row was tapped, so the marked position is the one it had then; after a successful change
     * the editor closes instead of redrawing.
     */
    private fun editor(dto: PlayerDTO): View {
        return VStack(spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                KickerPinkTitleBar("SPIELER POSITIONEN").Compose(composectx)
                header.Compose(composectx)
                row(dto).Compose(composectx)
                Spacer().frame(height = 30.0).Compose(composectx)
                Text("Neue Position wählen")
                    .font(RetroFont.body(16.0))
                    .foregroundColor(Color.kickerCyan.opacity(0.8))
                    .padding(Edge.Set.bottom, 12.0)
                    .Compose(composectx)
                // One selectable row per position, 0 up to 3
                VStack(spacing = 12.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        ForEach(0 until 4) { pos ->
                            ComposeBuilder { composectx: ComposeContext ->
                                Button({ change(dto, pos) }, { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        HStack(spacing = 12.0) { ->
                                            ComposeBuilder { composectx: ComposeContext ->
                                                ZStack { ->
                                                    ComposeBuilder { composectx: ComposeContext ->
                                                        Rectangle().stroke(Color.kickerWhite, lineWidth = 2.0)
                                                            .frame(width = 18.0, height = 18.0)
                                                            .Compose(composectx)
                                                        // The filled inner square marks the player's current
                                                        // position, and full text opacity and a coloured
                                                        // outline mark the same choice below.
                                                        if (pos == dto.position) {
                                                            Rectangle().fill(Color.kickerWhite)
                                                                .frame(width = 11.0, height = 11.0)
                                                                .Compose(composectx)
                                                        }
                                                        ComposeResult.ok
                                                    }
                                                }.Compose(composectx)
                                                // Each choice is coloured by PlayerPos.color for
                                                // that index, the same colouring row and skillCell
                                                // use.
                                                Text(posFullName(pos))
                                                    .font(RetroFont.bold(20.0))
                                                    .foregroundColor(PlayerPos.color(pos))
                                                    .opacity(if (pos == dto.position) 1.0 else 0.6)
                                                    .Compose(composectx)
                                                Spacer().Compose(composectx)
                                                ComposeResult.ok
                                            }
                                        }
                                        .padding(Edge.Set.horizontal, 16.0)
                                        .padding(Edge.Set.vertical, 12.0)
                                        .overlay(Rectangle()
                                            .stroke(if (pos == dto.position) PlayerPos.color(pos) else Color.kickerWhite.opacity(0.25), lineWidth = 2.0))
                                        .Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }).buttonStyle(ButtonStyle.plain).Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.horizontal, 20.0)
                .Compose(composectx)
                Text("Wechsel auf Torwart nimmt den Spieler aus der Aufstellung.")
                    .font(RetroFont.body(12.0))
                    .foregroundColor(Color.kickerCyan.opacity(0.55))
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.horizontal, 24.0)
                    .padding(Edge.Set.top, 12.0)
                    .Compose(composectx)
                Spacer().Compose(composectx)
                // Clears editing to return to the list; the label switches to "..." while busy but
                // the action stays the same.
                KickerBigButton(if (busy) "..." else "Zurück") { -> editing = null }
                    .frame(maxWidth = 220.0)
                    .padding(Edge.Set.bottom, 14.0)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /**
     * Picking the position the player already has closes the editor without an API call. Otherwise
     * busy is set before the task starts, and the task runs on the main actor. Example: a player
     * at position 2 who picks 0 gets setPlayerPosition(leagueID, id, 0), then a reload, then the
     * editor closes. If the call throws, status gets the message, the editor stays open, and busy
     * is reset in both cases because that line follows the try/catch.
     */
    private fun change(p: PlayerDTO, pos: Int) {
        if (pos == p.position) {
            editing = null
            return
        }
        busy = true
        Task(isMainActor = true) { ->
            try {
                api.setPlayerPosition(leagueID, p.id, pos)
                // load catches its own errors, so a failed reload still lets the next line close
                // the editor.
                load()
                editing = null
            } catch (e: Throwable) {
                val error = e.aserror()
                status = "Fehler: " + error
            }
            busy = false
        }
    }

    /**
     * Runs on the main actor so the assignment to players happens there. On failure the old
     * players array is kept and only status changes. It is called from body's task and after each
     * successful change.
     */
    internal suspend fun load() {
        MainActor.run {
            try {
                players = api.ownPlayers(leagueID)
            } catch (error: Throwable) {
                status = "Fehler: ${error.aserror()}"
            }
        }
    }

    /**
     * Any value outside 0 to 2, including 3 and negatives, maps to Angriff.
     */
    private fun posFullName(pos: Int): String = when (pos) {
        0 -> "Torwart"
        1 -> "Verteidigung"
        2 -> "Mittelfeld"
        else -> "Angriff"
    }

    /**
     * A player counts as active only when status is exactly "OK" and suspensionWeeks is 0;
     * otherwise the status cell turns red. The accent colour from the player's position tints the
     * bar, tag and name.
     */
    private fun row(dto: PlayerDTO): View {
        val accent = PlayerPos.color(dto.position)
        val active = dto.status == "OK" && dto.suspensionWeeks == 0
        return HStack(spacing = 4.0) {
            ComposeBuilder { composectx: ComposeContext ->
                // Position colour bar on the leading edge
                Rectangle().fill(accent)
                    .frame(width = 4.0, height = 30.0)
                    .padding(Edge.Set.trailing, 6.0).Compose(composectx)
                Text(PlayerPos.tag(dto.position))
                    .frame(width = colPos, alignment = Alignment.leading)
                    .foregroundColor(accent)
                    .fontWeight(Font.Weight.bold).Compose(composectx)
                Text(dto.name)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .foregroundColor(accent)
                    .lineLimit(1)
                    .minimumScaleFactor(0.6).Compose(composectx)
                // The col index 0 to 3 is compared with the player's position, so a position 1
                // player gets a bold, full-opacity V value and dimmed T, M and A values.
                this.skillCell(value = dto.skillT, col = 0, playerPos = dto.position).Compose(composectx)
                this.skillCell(value = dto.skillV, col = 1, playerPos = dto.position).Compose(composectx)
                this.skillCell(value = dto.skillM, col = 2, playerPos = dto.position).Compose(composectx)
                this.skillCell(value = dto.skillA, col = 3, playerPos = dto.position).Compose(composectx)
                Text(this.statusText(dto))
                    .font(RetroFont.body(11.0))
                    .frame(width = colStatus, alignment = Alignment.trailing)
                    .foregroundColor(if (active) accent.opacity(0.85) else Color.kickerRed)
                    .lineLimit(1)
                    .minimumScaleFactor(0.6).Compose(composectx)
                ComposeResult.ok
            }
        }
        .font(RetroFont.body(15.0))
        .padding(Edge.Set.horizontal, 10.0)
        .padding(Edge.Set.vertical, 6.0)
        .overlay(Rectangle().fill(Color.kickerCyan.opacity(0.12)).frame(height = 1.0), Alignment.bottom)
    }

    /**
     * The value is rounded and then shown as an integer, so 7.4 shows as 7 and 7.6 as 8. Each
     * column keeps its own position colour, whatever position the player has.
     */
    private fun skillCell(value: Double, col: Int, playerPos: Int): View {
        val isMainPos = col == playerPos
        return Text("${Int(value.rounded())}")
            .frame(width = colSkill, alignment = Alignment.center)
            .foregroundColor(PlayerPos.color(col))
            .opacity(if (isMainPos) 1.0 else 0.55)
            .fontWeight(if (isMainPos) Font.Weight.bold else Font.Weight.regular)
    }

    /**
     * With a suspension the weeks are appended, so status "red" with 2 weeks shows as "RED (2)".
     * Without one the status is shown upper-cased.
     */
    private fun statusText(dto: PlayerDTO): String {
        if (dto.suspensionWeeks > 0) return "${dto.status.uppercased()} (${dto.suspensionWeeks})"
        return if (dto.status == "OK") "OK" else dto.status.uppercased()
    }


    override fun didmutate() {
        super<MutableStruct>.didmutate()
    }


    /**
     * Copies through the private constructor, which gives the copy its own State objects.
     */
    override fun scopy(): MutableStruct {
        return RetroPositionsView(this)
    }



    override fun willmutate() { super.willmutate() }

}
