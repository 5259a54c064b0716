package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import hello.skip.games
import hello.skip.name
import hello.skip.payment
import kicker.game.core.SponsorContract
import kicker.tribute.ui.GameRepository
import skip.lib.Array
import skip.lib.Tuple3
import skip.lib.arrayOf
import skip.lib.infinity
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
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View

// SponsorBannerView is missing from the first commit: written from its callers (SoloSponsorView's phone body,
// the lowered pieces SponsorContractStep / SponsorBannerComposable): the classic phone "Werbung" screen. The
// jersey and the four banner slots with their contracts; a free slot lists its offers; an offer is confirmed
// ("Abschließen") and signed through the repository.
class SponsorBannerView: View {
    val store: GameRepository
    val onBack: () -> Unit
    var slot: State<SponsorContract.SponsorSlot?> = State(null)
    var step: State<Int> = State(0)
    var sponsorName: State<String> = State("")
    var contractLength: State<Int> = State(0)
    var payment: State<Int> = State(0)
    var message: State<String> = State("")

    constructor(store: GameRepository, onBack: () -> Unit) {
        this.store = store.sref()
        this.onBack = onBack
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        slot = rememberSaveable(stateSaver = context.stateSaver as Saver<State<SponsorContract.SponsorSlot?>, Any>) { mutableStateOf(slot) }.value
        step = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(step) }.value
        sponsorName = rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(sponsorName) }.value
        contractLength = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(contractLength) }.value
        payment = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(payment) }.value
        message = rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(message) }.value
        return super.Evaluate(context, options)
    }

    // Jersey contracts run for games, banner contracts for home games.
    private val unit: String
        get() = if (slot.wrappedValue == SponsorContract.SponsorSlot.jersey) "Spielen" else "Heimspielen"

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    Text("WERBUNG").retroLabel().Compose(composectx)
                    val open = slot.wrappedValue
                    when {
                        step.wrappedValue == 1 -> confirmation().Compose(composectx)
                        step.wrappedValue == 2 -> concluded().Compose(composectx)
                        open != null -> offerList(open).Compose(composectx)
                        else -> slotList().Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(Color.screenBackground).Compose(composectx)
        }
    }

    private fun contracts(): Array<SponsorContract> {
        val teamID = store.ownTeamID() ?: return arrayOf()
        return store.sponsorsOf(teamID)
    }

    private fun offers(slot: SponsorContract.SponsorSlot): Array<Tuple3<String, Int, Int>> {
        val teamID = store.ownTeamID() ?: return arrayOf()
        return store.sponsorOffersFor(teamID, slot)
    }

    private fun slotList(): View = ComposeBuilder { composectx: ComposeContext ->
        val signed = contracts()
        ScrollView {
            ComposeBuilder { composectx: ComposeContext ->
                VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        for (entry in slots) {
                            val contract = signed.first(where = { it.type == entry.element0 })
                            Button(action = { open(entry.element0) }, label = {
                                ComposeBuilder { composectx: ComposeContext ->
                                    VStack(alignment = HorizontalAlignment.leading, spacing = 2.0) {
                                        ComposeBuilder { composectx: ComposeContext ->
                                            Text(entry.element1).foregroundColor(AppColors.TEAL).Compose(composectx)
                                            Text(if (contract != null) "${contract.sponsorName.uppercased()} (${contract.gamesRemaining})" else "KEINE")
                                                .foregroundColor(if (contract != null) AppColors.WHITE else AppColors.muted).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.frame(maxWidth = Double.infinity, alignment = Alignment.leading).padding(Edge.Set.horizontal, 20.0).padding(Edge.Set.vertical, 6.0).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }).buttonStyle(ButtonStyle.plain).Compose(composectx)
                        }
                        ComposeResult.ok
                    }
                }.font(RetroFontHolder.bold(14.0)).Compose(composectx)
                ComposeResult.ok
            }
        }.Compose(composectx)
        if (!message.wrappedValue.isEmpty()) {
            Text(message.wrappedValue).foregroundColor(AppColors.RED).multilineTextAlignment(TextAlignment.center).padding(Edge.Set.horizontal, 20.0).Compose(composectx)
        }
        TextButton("Zurück", onBack).frame(maxWidth = 220.0).padding(Edge.Set.vertical, 14.0).Compose(composectx)
        ComposeResult.ok
    }

    // A slot with a contract stays closed; one without offers says so.
    fun open(value: SponsorContract.SponsorSlot) {
        if (contracts().contains(where = { it.type == value })) {
            return
        }
        if (offers(value).isEmpty) {
            message.wrappedValue = "Es liegt kein Angebot einer Firma für einen Werbevertrag vor."
            return
        }
        message.wrappedValue = ""
        slot.wrappedValue = value
    }

    private fun offerList(open: SponsorContract.SponsorSlot): View = ComposeBuilder { composectx: ComposeContext ->
        val list = offers(open)
        ScrollView {
            ComposeBuilder { composectx: ComposeContext ->
                VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        ForEach(0 until list.count, id = { it }) { i ->
                            val offer = list[i]
                            Button(action = { choose(offer) }, label = {
                                ComposeBuilder { composectx: ComposeContext ->
                                    VStack(alignment = HorizontalAlignment.leading, spacing = 2.0) {
                                        ComposeBuilder { composectx: ComposeContext ->
                                            Text(offer.name.uppercased()).foregroundColor(AppColors.WHITE).Compose(composectx)
                                            Text("Vertrag für ${offer.games} $unit · ${store.formatMoney(offer.payment)}").foregroundColor(AppColors.GREEN).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.frame(maxWidth = Double.infinity, alignment = Alignment.leading).padding(Edge.Set.horizontal, 20.0).padding(Edge.Set.vertical, 6.0).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }).buttonStyle(ButtonStyle.plain)
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }.font(RetroFontHolder.bold(14.0)).Compose(composectx)
                ComposeResult.ok
            }
        }.Compose(composectx)
        TextButton("Zurück") { slot.wrappedValue = null }.frame(maxWidth = 220.0).padding(Edge.Set.vertical, 14.0).Compose(composectx)
        ComposeResult.ok
    }

    fun choose(offer: Tuple3<String, Int, Int>) {
        sponsorName.wrappedValue = offer.name
        contractLength.wrappedValue = offer.games
        payment.wrappedValue = offer.payment
        step.wrappedValue = 1
    }

    private fun confirmation(): View = ComposeBuilder { composectx: ComposeContext ->
        Spacer(minLength = 0.0).Compose(composectx)
        Text("Werbepartner").foregroundColor(AppColors.WHITE).Compose(composectx)
        Text(sponsorName.wrappedValue).font(RetroFontHolder.bold(22.0)).foregroundColor(AppColors.AMBER).lineLimit(1).minimumScaleFactor(0.5).Compose(composectx)
        Text("wirklich abschließen?").foregroundColor(AppColors.WHITE).Compose(composectx)
        Text("Vertrag für ${contractLength.wrappedValue} $unit · Bezahlung: ${store.formatMoney(payment.wrappedValue)}")
            .foregroundColor(AppColors.muted).multilineTextAlignment(TextAlignment.center).padding(Edge.Set.top, 8.0).Compose(composectx)
        Spacer(minLength = 0.0).Compose(composectx)
        TextButton("Abschließen") { conclude() }.frame(maxWidth = 260.0).padding(Edge.Set.bottom, 10.0).Compose(composectx)
        TextButton("Zurück") { back() }.frame(maxWidth = 260.0).padding(Edge.Set.bottom, 24.0).Compose(composectx)
        ComposeResult.ok
    }

    private fun concluded(): View = ComposeBuilder { composectx: ComposeContext ->
        Spacer(minLength = 0.0).Compose(composectx)
        Text("Der Werbevertrag mit").foregroundColor(AppColors.WHITE).Compose(composectx)
        Text(sponsorName.wrappedValue).font(RetroFontHolder.bold(22.0)).foregroundColor(AppColors.AMBER).lineLimit(1).minimumScaleFactor(0.5).Compose(composectx)
        Text("ist abgeschlossen und läuft nach ${contractLength.wrappedValue} $unit aus.").foregroundColor(AppColors.WHITE)
            .multilineTextAlignment(TextAlignment.center).Compose(composectx)
        Text("Bezahlung: " + store.formatMoney(payment.wrappedValue)).foregroundColor(AppColors.muted).padding(Edge.Set.top, 8.0).Compose(composectx)
        Spacer(minLength = 0.0).Compose(composectx)
        TextButton("Weiter") { finish() }.frame(maxWidth = 260.0).padding(Edge.Set.bottom, 24.0).Compose(composectx)
        ComposeResult.ok
    }

    // Signs the chosen offer for the own team; the whole amount is credited at signing.
    fun conclude() {
        val teamID = store.ownTeamID() ?: return
        val open = slot.wrappedValue ?: return
        store.signSponsorFor(teamID, sponsorName.wrappedValue, open, contractLength.wrappedValue, payment.wrappedValue)
        step.wrappedValue = 2
    }

    fun back() {
        step.wrappedValue = 0
    }

    fun finish() {
        step.wrappedValue = 0
        slot.wrappedValue = null
    }

    companion object {
        private val slots: Array<skip.lib.Tuple2<SponsorContract.SponsorSlot, String>> = arrayOf(
            skip.lib.Tuple2(SponsorContract.SponsorSlot.jersey, "Trikotwerbung"),
            skip.lib.Tuple2(SponsorContract.SponsorSlot.bannerNorth, "Bandenwerbung Nord"),
            skip.lib.Tuple2(SponsorContract.SponsorSlot.bannerEast, "Bandenwerbung Ost"),
            skip.lib.Tuple2(SponsorContract.SponsorSlot.bannerSouth, "Bandenwerbung Süd"),
            skip.lib.Tuple2(SponsorContract.SponsorSlot.bannerWest, "Bandenwerbung West"),
        )
    }
}
