package hello.skip

import kicker.online.core.StadiumStatusDTO
import skip.lib.MutableStruct
import skip.lib.Task
import skip.lib.aserror
import skip.lib.isEmpty
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack

/**
 * Stadionverwaltung im iPhone-Menüstil:
 * Vergrössern / Verkleinern / Arbeiten abbrechen / Eintrittspreise
 */
class RetroStadiumView: View, MutableStruct {

    constructor(onBack: () -> Unit = { }) {
        this.onBack = onBack
    }

    private var st: StadiumStatusDTO? = null

    private var api = kickerAPI

    private var status = ""

    private var isError = false

    private var isBusy = false

    // "menu" | "expand" | "prices"
    private var phase = "menu"

    // "expand" | "shrink"
    private var expandMode = "expand"

    private var onBack: () -> Unit = { }
        get() = field
        set(newValue) {
            // willmutate and didmutate bracket the write so that MutableStruct observers see the
            // change.
            willmutate()
            field = newValue
            didmutate()
        }

    internal val leagueID: String
        get() = kickerAPI.selectedLeague?.id ?: ""

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    /**
     * A copy carries only onBack. The loaded stadium, phase, mode and status start again from
     * their initial values.
     */
    override fun scopy(): MutableStruct = RetroStadiumView(onBack)

    // MARK: - Body

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    VStack(spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerPinkTitleBar("STADION").Compose(composectx)

                            // Any phase other than "prices" or "expand" falls back to the menu.
                            if (phase == "prices") {
                                pricesScreen.Compose(composectx)
                            } else if (phase == "expand") {
                                expandScreen.Compose(composectx)
                            } else {
                                menuScreen.Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
            .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
            .task { ->
                try {
                    // If loading fails, st stays null and the price screen shows only its title,
                    // the status and its back button.
                    st = api.stadium(leagueID)
                } catch (err: Throwable) {
                    status = "Fehler: ${err.aserror()}"
                    isError = true
                }
            }
            .Compose(composectx)
        }
    }

    private val menuScreen: View
        get() {
            return VStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            IPhoneMenuRow("Stadion vergrössern") { ->
                                expandMode = "expand"
                                phase = "expand"
                                // The message is cleared on every screen switch so that an old
                                // result does not show on the new screen.
                                status = ""
                            }.Compose(composectx)
                            IPhoneMenuRow("Stadion verkleinern") { ->
                                expandMode = "shrink"
                                phase = "expand"
                                status = ""
                            }.Compose(composectx)
                            IPhoneMenuRow("Stadionarbeiten abbrechen") { -> cancel() }.Compose(composectx)
                            IPhoneMenuRow("Eintrittspreise festlegen") { ->
                                phase = "prices"
                                status = ""
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    Spacer().Compose(composectx)
                    KickerBigButton("Zurück") { -> onBack() }
                        .frame(maxWidth = 220.0)
                        .padding(Edge.Set.bottom, 12.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    private val pricesScreen: View
        get() {
            return VStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text("EINTRITTSPREISE")
                        .font(RetroFont.bold(15.0))
                        .foregroundColor(Color.kickerYellow)
                        .padding(Edge.Set.top, 14.0).Compose(composectx)

                    val s = st
                    if (s != null) {
                        priceRow("Stehplätze", s.standingPrice, true).Compose(composectx)
                        priceRow("Sitzplätze", s.seatingPrice, false).Compose(composectx)
                    }

                    if (!status.isEmpty) {
                        Text(status)
                            .font(RetroFont.body(12.0))
                            .foregroundColor(if (isError) Color.kickerRed else Color.kickerGreen).Compose(composectx)
                    }

                    Spacer().Compose(composectx)
                    // This back button only returns to the menu. Leaving the stadium view goes
                    // through onBack on the menu.
                    KickerBigButton("Zurück") { ->
                        phase = "menu"
                        status = ""
                    }
                    .frame(maxWidth = 220.0)
                    .padding(Edge.Set.bottom, 12.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    // One price line with buttons to step the price down or up
    private fun priceRow(label: String, price: Int, isStanding: Boolean): View {
        return HStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(label)
                    .font(RetroFont.body(12.0)).Compose(composectx)
                Spacer().Compose(composectx)
                Button(action = { -> changePrice(isStanding, -1) }, label = { -> Text("-") }).Compose(composectx)
                Text("${price}")
                    .font(RetroFont.bold(12.0))
                    .foregroundColor(Color.kickerYellow).Compose(composectx)
                Button(action = { -> changePrice(isStanding, 1) }, label = { -> Text("+") }).Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    // MARK: - Expand (Vergrössern / Verkleinern)
    private val expandScreen: View
        get() {
            return VStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(if (expandMode == "expand") "STADION VERGRÖSSERN" else "STADION VERKLEINERN")
                        .font(RetroFont.bold(15.0))
                        .foregroundColor(Color.kickerYellow)
                        .padding(Edge.Set.top, 14.0).Compose(composectx)

                    if (!status.isEmpty) {
                        Text(status)
                            .font(RetroFont.body(12.0))
                            .foregroundColor(if (isError) Color.kickerRed else Color.kickerGreen).Compose(composectx)
                    }

                    Spacer().Compose(composectx)
                    KickerBigButton("Zurück") { ->
                        phase = "menu"
                        status = ""
                    }
                    .frame(maxWidth = 220.0)
                    .padding(Edge.Set.bottom, 12.0).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    // MARK: - Helpers
    private fun cancel() {
        // Only the first pending expansion is cancelled, even when several are queued.
        val exp = st?.pendingExpansions?.first
        // With no pending expansion, or no stadium loaded yet, this is reported as an error and no
        // request is sent.
        if (exp == null) {
            status = "Kein laufender Ausbau."
            isError = true
            return
        }
        isBusy = true
        // The task runs on the main actor, so the state writes below happen there and not on a
        // background thread.
        Task(isMainActor = true) {
            try {
                api.cancelStadiumExpansion(leagueID, exp.id)
                // The stadium is reloaded after cancelling so that pendingExpansions and the other
                // values reflect the change.
                st = api.stadium(leagueID)
                status = "Stadionarbeiten abgebrochen."
                isError = false
            } catch(err: Throwable) {
                status = "Fehler: ${err.aserror()}"
                isError = true
            }
            isBusy = false
        }
    }

    private fun changePrice(isStanding: Boolean, delta: Int) {
        // Price changes do nothing until the stadium has loaded.
        val s = st ?: return
        // Only the tapped price gets a new value. The other one is passed as null to
        // setStadiumPrices.
        val sp = if (isStanding) nextPrice(s.standingPrice, delta) else null
        val p = if (isStanding) null else nextPrice(s.seatingPrice, delta)
        isBusy = true
        Task(isMainActor = true) {
            try {
                // The returned status replaces st, so the rows show the prices the API sends back,
                // not the locally computed ones.
                st = api.setStadiumPrices(leagueID, sp, p)
                status = "Preise aktualisiert."
                isError = false
            } catch(err: Throwable) {
                status = "Fehler: ${err.aserror()}"
                isError = true
            }
            isBusy = false
        }
    }

    private fun nextPrice(current: Int, delta: Int): Int {
        // A fixed ladder of allowed prices. A step moves one rung, not a fixed amount, so 400 with
        // +1 gives 500 and 750 with -1 gives 600.
        val prices = arrayOf(100, 150, 200, 250, 300, 350, 400, 500, 600, 750, 1000)
        val idx = prices.indexOf(current)
        // A current price that is not on the ladder resets to 500 whatever the delta, so 120 with
        // +1 or -1 both give 500.
        if (idx < 0) return 500
        // Clamped to the ladder ends: 100 with -1 stays 100 and 1000 with +1 stays 1000.
        val newIdx = Math.max(0, Math.min(prices.size - 1, idx + delta))
        return prices[newIdx]
    }
}
