package hello.skip

import kicker.online.core.PlayerDTO
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Task
import skip.lib.aserror
import skip.lib.arrayOf
import skip.lib.sref
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

internal class RetroPositionsView: View, MutableStruct {
    constructor(baseURL: String, token: String) {
        this.baseURL = baseURL
        this.token = token
        // Starts with an empty list, no status text and not busy. editing starts as null, so the
        // list screen shows first.
        _players = State(arrayOf())
        _status = State("")
        _busy = State(false)
    }

    private val baseURL: String
    private val token: String

    /**
     * A new KickerAPI is built from baseURL and token on every access; nothing is kept between
     * calls.
     */
    private val api: KickerAPI
        get() = KickerAPI(baseURL, token)

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    // The state is read once into a local, so the null check and the editor use
                    // the same value.
                    val dto = editing
                    if (dto != null) {
                        editor(dto).Compose(composectx)
                    } else {
                        listScreen.Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }

    private var editing: PlayerDTO?
        get() = _editing.wrappedValue.sref({ this.editing = it })
        set(newValue) {
            _editing.wrappedValue = newValue.sref()
        }

    private var _editing: State<PlayerDTO?> = State(null)

    private var players: Array<PlayerDTO>
        get() = _players.wrappedValue.sref({ this.players = it })
        set(newValue) {
            _players.wrappedValue = newValue.sref()
        }

    private var _players: State<Array<PlayerDTO>>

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

    private val header: View
        get() {
            return HStack(spacing = 4.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text("POSITIONEN").Compose(composectx)
                    ComposeResult.ok
                }
            }
            .font(RetroFont.bold(18.0))
            .foregroundColor(Color.kickerBlack)
            .padding(Edge.Set.horizontal, 10.0)
            .padding(Edge.Set.vertical, 6.0)
            .background(Color.kickerGreen)
        }

    private val listScreen: View
        get() {
            return VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    header.Compose(composectx)
                    // The whole row is one plain-styled button, and tapping it opens the editor
                    // for that player.
                    ForEach(sorted) { p ->
                        Button({ editing = p }, { -> row(p) }).buttonStyle(ButtonStyle.plain)
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    /**
     * Ascending by position, with ties broken by flat ascending. Equal position and flat compare
     * as not-less, so the order between such players follows the sort alone.
     */
    private val sorted: Array<PlayerDTO>
        get() = players.sorted { pa: PlayerDTO, pb: PlayerDTO ->
            if (pa.position != pb.position) pa.position < pb.position else pa.flat < pb.flat
        }

    private fun editor(dto: PlayerDTO): View {
        return VStack(spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                KickerPinkTitleBar("SPIELER POSITIONEN").Compose(composectx)
                header.Compose(composectx)
                // The editor reuses the list header and row so the player being edited looks the
                // same as in the list.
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
                                                        // A filled inner square marks the player's current
                                                        // position. The label and the border are also
                                                        // highlighted only for that position.
                                                        if (pos == dto.position) {
                                                            Rectangle().fill(Color.kickerWhite)
                                                                .frame(width = 11.0, height = 11.0)
                                                                .Compose(composectx)
                                                        }
                                                        ComposeResult.ok
                                                    }
                                                }.Compose(composectx)
                                                // Positions that are not selected are dimmed to 0.6
                                                // opacity.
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
                // This closes the editor even while a request is running. The task still finishes
                // and updates players, status and busy afterwards.
                KickerBigButton(if (busy) "..." else "Zurück") { -> editing = null }
                    .frame(maxWidth = 220.0)
                    .padding(Edge.Set.bottom, 14.0)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /**
     * Picking the position the player already has closes the editor without any network call.
     */
    private fun change(p: PlayerDTO, pos: Int) {
        if (pos == p.position) {
            editing = null
            return
        }
        // Set before the task starts so the back button shows "..." while the request runs.
        busy = true
        Task(isMainActor = true) { ->
            try {
                api.setPlayerPosition(leagueID, p.id, pos)
                // Reload before closing so the list shows the saved position once the editor is
                // gone.
                load()
                editing = null
            } catch (e: Throwable) {
                val error = e.aserror()
                status = "Fehler: " + error
            }
            // Reached after both success and failure, so busy never stays set once the task ends.
            busy = false
        }
    }
}
