/*
 * Shows the user's squad for one league as a tappable list, lets the user pick up to 11 fieldable
 * players, and sends that pick for the matchday after currentMatchday. When the view appears,
 * load() fetches the squad and the stored lineup through a new KickerAPI and fills players, tactic
 * and selected. Each row calls toggle(), which edits selected, and the bottom button calls
 * submitAndBack(). All mutable screen state lives in skip.ui.State boxes that Evaluate replaces
 * with remembered ones on every composition, and busy marks running network work so that a second
 * submit is refused.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.online.core.PlayerDTO
import skip.lib.*
import skip.lib.Array
import skip.lib.Set
import skip.ui.*

// Aufstellung ausfüllen / anpassen für den nächsten Spieltag (matchDay = current + 1).
//
// - Listet den Kader mit Status pro Spieler (nicht einsatzfähige werden abgedunkelt).
// - Abgabe-Button schickt die Aufstellung an den Server, kehrt via onSubmitted() zurück.
internal class RetroLineupView: View, MutableStruct {
    // baseURL and token are read only through api, which builds a new client from them on each
    // access.
    internal val baseURL: String
    internal val token: String
    internal val leagueID: String
    internal val currentMatchday: Int
    // The setter wraps the assignment in willmutate/didmutate so the MutableStruct bookkeeping
    // sees the change.
    internal var onBack: () -> Unit
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var onSubmitted: () -> Unit
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    // The getter hands out the stored array with a callback that writes changes back through the
    // setter. This lets in-place edits reach the State box.
    private var players: Array<PlayerDTO>
        get() = _players.wrappedValue.sref({ this.players = it })
        set(newValue) {
            _players.wrappedValue = newValue.sref()
        }
    private var _players: skip.ui.State<Array<PlayerDTO>>
    // Holds player ids, not DTOs. Because of the write-back callback on the getter, calls such as
    // selected.remove(...) in toggle() update the State directly.
    private var selected: Set<String>
        get() = _selected.wrappedValue.sref({ this.selected = it })
        set(newValue) {
            _selected.wrappedValue = newValue.sref()
        }
    private var _selected: skip.ui.State<Set<String>>
    // Starts at 2 from the private constructor and is replaced only by the server value in load().
    // submitAndBack() sends it as it stands.
    private var tactic: Int
        get() = _tactic.wrappedValue
        set(newValue) {
            _tactic.wrappedValue = newValue
        }
    private var _tactic: skip.ui.State<Int>
    // Holds an error text from load or submit. While it is empty, body() shows no status line.
    private var status: String
        get() = _status.wrappedValue
        set(newValue) {
            _status.wrappedValue = newValue
        }
    private var _status: skip.ui.State<String>
    // Is true while load() runs and from a submit until it fails. It also switches the button
    // label to "...".
    private var busy: Boolean
        get() = _busy.wrappedValue
        set(newValue) {
            _busy.wrappedValue = newValue
        }
    private var _busy: skip.ui.State<Boolean>

    // Computed, so each call site gets a new client built from the current baseURL and token.
    private val api: KickerAPI
        get() = KickerAPI(baseURL, token)
    // For example, currentMatchday 5 gives 6, and the lineup is submitted for matchday 6.
    private val nextDay: Int
        get() = currentMatchday + 1

    // Stacks title, column header, scrolling player list, selection count, optional status and
    // submit button over a black background. The task modifier starts load() when the view
    // appears.
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack {
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    VStack(spacing = 0.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerPinkTitleBar("AUFSTELLUNG").Compose(composectx)

                            // The column widths here must match the ones in playerRow. Pos is 56
                            // because each row uses a 22 box, 8 trailing padding and a 26 tag, and
                            // both rows use 10 of horizontal padding.
                            HStack(spacing = 0.0) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text("Pos").frame(width = 56.0, alignment = Alignment.leading).Compose(composectx)
                                    Text("Name").frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                                    Text("St").frame(width = 30.0, alignment = Alignment.trailing).Compose(composectx)
                                    Text("En").frame(width = 34.0, alignment = Alignment.trailing).Compose(composectx)
                                    Text("Fm").frame(width = 34.0, alignment = Alignment.trailing).Compose(composectx)
                                    Text("GK").frame(width = 30.0, alignment = Alignment.trailing).Compose(composectx)
                                    Text("Status").frame(width = 78.0, alignment = Alignment.trailing).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }
                            .font(RetroFont.bold(14.0))
                            .foregroundColor(Color.kickerBlack)
                            .padding(Edge.Set.horizontal, 10.0)
                            .padding(Edge.Set.vertical, 6.0)
                            .background(Color.kickerGreen)
                            .Compose(composectx)

                            // Rows follow the order of players, which load() sorts.
                            ScrollView {
                                ComposeBuilder { composectx: ComposeContext ->
                                    VStack(spacing = 0.0) {
                                        ComposeBuilder { composectx: ComposeContext ->
                                            ForEach(players) { dto ->
                                                ComposeBuilder { composectx: ComposeContext ->
                                                    playerRow(dto).Compose(composectx)
                                                    ComposeResult.ok
                                                }
                                            }.Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)

                            // Recomputed from selected on every render, so it follows each toggle.
                            Text("Du hast ${selected.count} Spieler in der Aufstellung.")
                                .font(RetroFont.bold(13.0))
                                .foregroundColor(Color.kickerBlack)
                                .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                                .padding(Edge.Set.horizontal, 10.0)
                                .padding(Edge.Set.vertical, 6.0)
                                .background(Color.kickerGreen)
                                .Compose(composectx)

                            // The status line appears only after an error has been stored.
                            if (!status.isEmpty) {
                                Text(status)
                                    .font(RetroFont.body(11.0))
                                    .foregroundColor(Color.kickerCyan)
                                    .padding(Edge.Set.top, 2.0)
                                    .Compose(composectx)
                            }

                            // Taps while busy still reach submitAndBack(), which returns early.
                            KickerBigButton(if (busy) "..." else "Zurück") { submitAndBack() }
                                .frame(maxWidth = 220.0)
                                .padding(Edge.Set.vertical, 12.0)
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
            .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
            .task { load() }
            .Compose(composectx)
        }
    }

    // Runs on each composition before the body is built, so the State fields point at the
    // remembered boxes by the time body() reads them.
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // On first composition, the box created in the constructor is remembered. Later
        // compositions get the same box back, even though the struct itself may be recreated, so
        // loaded data and selection survive recomposition and saved state.
        val rememberedplayers by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<Array<PlayerDTO>>, Any>) { mutableStateOf(_players) }
        _players = rememberedplayers
        val rememberedselected by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<Set<String>>, Any>) { mutableStateOf(_selected) }
        _selected = rememberedselected
        val rememberedtactic by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<Int>, Any>) { mutableStateOf(_tactic) }
        _tactic = rememberedtactic
        val rememberedstatus by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<String>, Any>) { mutableStateOf(_status) }
        _status = rememberedstatus
        val rememberedbusy by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<Boolean>, Any>) { mutableStateOf(_busy) }
        _busy = rememberedbusy

        // This call must stay after all five swaps. Otherwise body() would read the fresh
        // constructor boxes and lose state.
        return super.Evaluate(context, options)
    }

    // Deselecting always works, even for players who became unfit. Adding works only while fewer
    // than 11 are selected and the player is fieldable. For example, with 11 selected a tap on an
    // unselected row does nothing, and a tap on a selected row drops the count to 10.
    private fun toggle(dto: PlayerDTO) {
        if (selected.contains(dto.id)) {
            // The return keeps a removal from falling through to the insert check below.
            selected.remove(dto.id)
            return
        }
        // Höchstens 11 Spieler; nur einsatzfähige können hinzugefügt werden
        if (selected.count < 11 && isFieldable(dto)) {
            selected.insert(dto.id)
        }
    }

    // Builds one plain-styled button per player. The whole row is the tap target and calls
    // toggle(), and selection and fieldability are read once per render.
    private fun playerRow(dto: PlayerDTO): View {
        val isSelected = selected.contains(dto.id)
        val fieldable = isFieldable(dto)
        val posColor = PlayerPos.color(dto.position)
        // Players who are not fieldable are drawn at 45% opacity of their position colour but stay
        // tappable.
        val rowColor: Color = if (!fieldable) posColor.opacity(0.45) else posColor
        return Button(action = { toggle(dto) }, label = {
            ComposeBuilder { composectx: ComposeContext ->
                HStack(spacing = 0.0) {
                    // This square is the checkbox. It is filled white when selected, and its
                    // outline is half transparent for players who are not fieldable.
                    ComposeBuilder { composectx: ComposeContext ->
                        Rectangle()
                            .fill(if (isSelected) Color.kickerWhite else Color.clear)
                            .overlay(Rectangle().stroke(Color.kickerWhite.opacity(if (fieldable) 1.0 else 0.5), 2.0))
                            .frame(width = 22.0, height = 22.0)
                            .padding(Edge.Set.trailing, 8.0)
                            .Compose(composectx)
                        // The square's width of 22 plus padding of 8 plus this width of 26 adds up
                        // to the header's Pos width of 56.
                        Text(PlayerPos.tag(dto.position))
                            .font(RetroFont.body(15.0))
                            .foregroundColor(rowColor)
                            .frame(width = 26.0, alignment = Alignment.leading)
                            .Compose(composectx)
                        Text(dto.name)
                            .font(RetroFont.body(15.0))
                            .foregroundColor(rowColor)
                            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                            .lineLimit(1)
                            .minimumScaleFactor(0.6)
                            .Compose(composectx)
                        Text("${PlayerPos.skill(dto)}")
                            .frame(width = 30.0, alignment = Alignment.trailing)
                            .foregroundColor(rowColor)
                            .Compose(composectx)
                        Text("${dto.energy}")
                            .frame(width = 34.0, alignment = Alignment.trailing)
                            .foregroundColor(rowColor)
                            .Compose(composectx)
                        Text("${dto.form}")
                            .frame(width = 34.0, alignment = Alignment.trailing)
                            .foregroundColor(rowColor)
                            .Compose(composectx)
                        // skillT is rounded to the nearest whole number for the GK column, so 3.6
                        // shows as 4.
                        Text("${Int(dto.skillT.rounded())}")
                            .frame(width = 30.0, alignment = Alignment.trailing)
                            .foregroundColor(rowColor)
                            .Compose(composectx)
                        // The status column turns red for any player who is not fieldable,
                        // whatever their position colour.
                        Text(statusText(dto))
                            .font(RetroFont.body(11.0))
                            .frame(width = 78.0, alignment = Alignment.trailing)
                            .foregroundColor(if (!fieldable) Color.kickerRed else rowColor)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .font(RetroFont.body(14.0))
                .padding(Edge.Set.horizontal, 10.0)
                .padding(Edge.Set.vertical, 7.0)
                .overlay(Rectangle().fill(Color.kickerCyan.opacity(0.15)).frame(height = 1.0), Alignment.bottom)
                .Compose(composectx)
                ComposeResult.ok
            }
        })
        .buttonStyle(ButtonStyle.plain)
    }

    // A player is fieldable only with status exactly "OK" and zero suspension weeks. toggle(),
    // playerRow and load() all rely on this one test.
    private fun isFieldable(dto: PlayerDTO): Boolean = dto.status == "OK" && dto.suspensionWeeks == 0

    // Suspension takes priority over status. With suspensionWeeks 2 the text is "GESP (2)" even
    // when status is "OK", and any other status is shown in upper case.
    private fun statusText(dto: PlayerDTO): String {
        if (dto.suspensionWeeks > 0) {
            return "GESP (${dto.suspensionWeeks})"
        }
        if (dto.status == "OK") {
            return "OK"
        }
        return dto.status.uppercased()
    }

    // Sends the current selection and tactic for nextDay, with substitution2 always false.
    private fun submitAndBack() {
        // This guard drops repeated taps while a submit or load is in flight.
        if (busy) return
        busy = true
        Task(isMainActor = true) {
            try {
                // The Set is turned into an Array for the request. Its order follows the set's
                // iteration, not the list order.
                api.submitLineup(leagueID = leagueID, matchDay = nextDay, tactic = tactic, lineupIDs = Array(selected), substitution2 = false)
                // On success busy stays true, because the view is expected to be left through the
                // callback.
                onSubmitted()
            } catch (error: Throwable) {
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                // On failure the error is shown and busy is reset so the user can try again.
                status = "Fehler: ${error}"
                busy = false
            }
        }
    }

    // Runs on the main actor, where the view's state is updated.
    private suspend fun load(): Unit = MainActor.run {
        // Submits are blocked from here until the end of the load.
        busy = true
        // The sort key is the tuple of position and negated skill, compared in order. At the same
        // position, skills 7 and 5 give keys -7 and -5, so the player with 7 comes first.
        try {
            // Order by position, then by descending skill
            players = api.ownPlayers(leagueID).sorted { a: PlayerDTO, b: PlayerDTO -> Tuple2(a.position, -PlayerPos.skill(a)) < Tuple2(b.position, -PlayerPos.skill(b)) }
            val lineup = api.currentLineup(leagueID)
            // With no stored lineup, tactic keeps its default of 2 and selected stays empty.
            if (lineup != null) {
                tactic = lineup.tactic
                // An empty stored lineup leaves the current selection untouched.
                if (!lineup.lineupPlayerIDs.isEmpty) {
                    // createdIDs holds the ids of fieldable squad players only.
                    val createdIDs = Set(players.filter { isFieldable(it) }.map { it.id })
                    // The intersection drops stored ids of players who are now unfit, suspended or
                    // no longer in the squad. For example, stored {a, b, c} with b suspended gives
                    // {a, c}.
                    selected = Set(lineup.lineupPlayerIDs).intersection(createdIDs)
                }
            }
        } catch (e: Throwable) {
            val error = e.aserror()
            status = "Fehler: ${error}"
        }
        // Reached after success and after a caught error, so a failed load never leaves the button
        // stuck.
        busy = false
    }

    // Takes every state value, with defaults for a fresh screen. The public constructor uses the
    // defaults, and scopy() passes in current values.
    private constructor(baseURL: String, token: String, leagueID: String, currentMatchday: Int, onBack: () -> Unit = { }, onSubmitted: () -> Unit = { }, players: Array<PlayerDTO> = arrayOf(), selected: Set<String> = setOf(), tactic: Int = 2, status: String = "", busy: Boolean = false, privatep: Nothing? = null) {
        this.baseURL = baseURL
        this.token = token
        this.leagueID = leagueID
        this.currentMatchday = currentMatchday
        this.onBack = onBack
        this.onSubmitted = onSubmitted
        this._players = skip.ui.State(players.sref())
        this._selected = skip.ui.State(selected.sref())
        this._tactic = skip.ui.State(tactic)
        this._status = skip.ui.State(status)
        this._busy = skip.ui.State(busy)
    }

    // Callers supply only inputs and callbacks, so each new view starts empty and gets its data
    // from load().
    constructor(baseURL: String, token: String, leagueID: String, currentMatchday: Int, onBack: () -> Unit = { }, onSubmitted: () -> Unit = { }): this(baseURL = baseURL, token = token, leagueID = leagueID, currentMatchday = currentMatchday, onBack = onBack, onSubmitted = onSubmitted, privatep = null) {
    }

    // supdate and smutatingcount are storage that the MutableStruct interface requires.
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    // Builds a new view from the current field and state values through the private constructor.
    override fun scopy(): MutableStruct = RetroLineupView(baseURL, token, leagueID, currentMatchday, onBack, onSubmitted, players, selected, tactic, status, busy)
}
