package hello.skip

import kicker.online.core.StadiumStatusDTO
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.isEmpty
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

// =============================================================================
// MARK: RetroStadiumView
// =============================================================================

internal class RetroStadiumView: View, MutableStruct {
    internal var onBack: () -> Unit

    override var smutatingcount = 0
    override var supdate: ((Any) -> Unit)? = null

    // MARK: State
    private var _st: State<StadiumStatusDTO?> = State(null)
    /**
     * Each value sits in a State so that writing it redraws the view.
     */
    private var _phase: State<String>
    private var _expandMode: State<String>
    private var _status: State<String>
    private var _isError: State<Boolean>
    private var _busy: State<Boolean>

    // Price table - 12 steps.
    private val priceSteps: Array<Int> = arrayOf(3, 5, 7, 10, 15, 20, 25, 30, 35, 40, 45, 50)

    private val baseURL: String
    private val token: String
    private val leagueID: String

    /**
     * privatep is typed Nothing?, so it can only ever be null; it just keeps this constructor's
     * signature apart from any other.
     */
    private constructor(baseURL: String, token: String, leagueID: String, onBack: () -> Unit, st: StadiumStatusDTO?, phase: String, expandMode: String, status: String, isError: Boolean, busy: Boolean, privatep: Nothing?) {
        this.baseURL = baseURL
        this.token = token
        this.leagueID = leagueID
        this.onBack = onBack
        this._st = State(st)
        this._phase = State(phase)
        this._expandMode = State(expandMode)
        this._status = State(status)
        this._isError = State(isError)
        this._busy = State(busy)
    }

    // MARK: Menu screen
    private val menuScreen: View
        get() {
            return VStack {
                ComposeBuilder { composectx: ComposeContext ->
                    ScrollView {
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    KickerBigButton("STADION VERGRÖSSERN") {
                                        // Enlarge and shrink share the "expand" phase; only
                                        // expandMode tells them apart, and the expand screen reads
                                        // it for its title.
                                        expandMode = "expand"
                                        phase = "expand"
                                    }.Compose(composectx)
                                    KickerBigButton("STADION VERKLEINERN") {
                                        expandMode = "shrink"
                                        phase = "expand"
                                    }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.padding(Edge.Set.horizontal, 18.0).padding(Edge.Set.top, 10.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    // st is copied into a local so the null check can smart-cast it, which a
                    // property with a state-backed getter does not allow.
                    val sv = st
                    if (sv != null) {
                        Text("Steh: ${sv.stadiumStanding}  Sitz: ${sv.stadiumSeating}  |  Kapital: ${dm(sv.capital)}").font(RetroFont.body(12.0)).foregroundColor(Color.kickerCyan).padding(Edge.Set.horizontal, 18.0).Compose(composectx)
                    }
                    // An empty status means there is no message; isError only picks the colour,
                    // red or green.
                    if (!status.isEmpty) {
                        Text(status).font(RetroFont.body(12.0)).foregroundColor(if (isError) Color.kickerRed else Color.kickerGreen).padding(Edge.Set.horizontal, 18.0).padding(Edge.Set.top, 4.0).Compose(composectx)
                    }
                    // While busy the label turns to "..." but the tap still calls onBack.
                    KickerBigButton(if (busy) "..." else "Zurück") { onBack() }.frame(maxWidth = 220.0).padding(Edge.Set.vertical, 12.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    // MARK: Expand screen (Standing / Seating)
    private val expandScreen: View
        get() {
            return VStack(spacing = 8.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    Text(if (expandMode == "shrink") "STADION VERKLEINERN" else "STADION VERGRÖSSERN").font(RetroFont.bold(15.0)).foregroundColor(Color.kickerYellow).padding(Edge.Set.top, 14.0).Compose(composectx)
                    val current = st
                    if (current != null) {
                        Text("Aktuell: ${current.stadiumStanding} Steh / ${current.stadiumSeating} Sitz").font(RetroFont.body(13.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                    }
                    HStack(spacing = 8.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerBigButton("2000 Steh") { doExpand(2000, 0) }.Compose(composectx)
                            KickerBigButton("1000 Sitz") { doExpand(0, 1000) }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    val pending = st
                    if (pending != null) {
                        val pendingExpansionsrows0 = pending.pendingExpansions

                        // With no pending expansions, neither the "IM BAU" header nor any rows are
                        // shown.
                        if (!pendingExpansionsrows0.isEmpty) {
                            Text("IM BAU").font(RetroFont.bold(12.0)).foregroundColor(Color.kickerYellow).padding(Edge.Set.top, 4.0).Compose(composectx)
                            // Example row: standingAdded 2000, seatingAdded 0, weeksRemaining 3,
                            // totalWeeks 5 gives "+2000 Steh / +0 Sitz - 3/5 Wo.".
                            ForEach(pending.pendingExpansions) { p ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text("+${p.standingAdded} Steh / +${p.seatingAdded} Sitz - ${p.weeksRemaining}/${p.totalWeeks} Wo.").font(RetroFont.body(12.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                        }
                    }
                    if (!status.isEmpty) {
                        Text(status).font(RetroFont.body(12.0)).foregroundColor(if (isError) Color.kickerRed else Color.kickerGreen).Compose(composectx)
                    }
                    Spacer().Compose(composectx)
                    // Back to the menu
                    KickerBigButton("Zurück") {
                        phase = "menu"
                        // The status is cleared on the way back so a message from this screen does
                        // not carry over to the menu.
                        status = ""
                    }.frame(maxWidth = 220.0).padding(Edge.Set.bottom, 12.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.padding(Edge.Set.horizontal, 18.0)
        }
}
