/*
 * Two sponsor screens built on Skip's SwiftUI-style View API. ClassicSponsorView keeps six
 * State-backed fields that Evaluate swaps for remembered holders, looks up a slot's contract in
 * GameSession.sponsors, and renders the four banner labels. SponsorBannerView runs a small step
 * machine over five slots. slotList shows each slot's signed contract, open admits a free slot
 * that has offers, choose copies an offer into state and moves to confirmation, and conclude signs
 * it through GameRepository before the closing step. Evaluate has to swap its State holders before
 * body runs, so that body reads the remembered values.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import hello.skip.games
import hello.skip.name
import hello.skip.payment
import kicker.game.core.SponsorContract
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.GameSession
import skip.lib.Array
import skip.lib.Tuple2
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

/**
 * Sponsor slots around the pitch: the jersey and the four advertising banners.
 */
class ClassicSponsorView: View {
    val store: GameSession
    val onDismiss: () -> Unit

    /**
     * Each private property here is only an accessor over its underscore-prefixed State holder;
     * reads and writes go through wrappedValue, and the holder itself is what Evaluate replaces.
     */
    private var selectedIndex: Int
        get() = _selectedIndex.wrappedValue
        set(newValue) {
            _selectedIndex.wrappedValue = newValue
        }
    var _selectedIndex: skip.ui.State<Int> = skip.ui.State(0)

    private var slot: SponsorContract.SponsorSlot
        get() = _slot.wrappedValue
        set(newValue) {
            _slot.wrappedValue = newValue
        }
    var _slot: skip.ui.State<SponsorContract.SponsorSlot> = skip.ui.State(SponsorContract.SponsorSlot.jersey)

    private var label: String
        get() = _label.wrappedValue
        set(newValue) {
            _label.wrappedValue = newValue
        }
    var _label: skip.ui.State<String> = skip.ui.State("")

    private var pendingIndex: Int
        get() = _pendingIndex.wrappedValue
        set(newValue) {
            _pendingIndex.wrappedValue = newValue
        }
    var _pendingIndex: skip.ui.State<Int> = skip.ui.State(0)

    private var cursorIndex: Int
        get() = _cursorIndex.wrappedValue
        set(newValue) {
            _cursorIndex.wrappedValue = newValue
        }
    var _cursorIndex: skip.ui.State<Int> = skip.ui.State(0)

    private var sponsorIndex: Int
        get() = _sponsorIndex.wrappedValue
        set(newValue) {
            _sponsorIndex.wrappedValue = newValue
        }
    var _sponsorIndex: skip.ui.State<Int> = skip.ui.State(0)

    /**
     * Only the four banner slots, in north, east, south, west order; unlike
     * SponsorBannerView.slots, the jersey is not in this list.
     */
    val slotLabels: Array<Tuple2<SponsorContract.SponsorSlot, String>> = arrayOf(
        Tuple2(SponsorContract.SponsorSlot.bannerNorth, "Bandenwerbung Nord"),
        Tuple2(SponsorContract.SponsorSlot.bannerEast, "Bandenwerbung Ost"),
        Tuple2(SponsorContract.SponsorSlot.bannerSouth, "Bandenwerbung S\u00fcd"),
        Tuple2(SponsorContract.SponsorSlot.bannerWest, "Bandenwerbung West")
    )

    constructor(store: GameSession, onDismiss: () -> Unit) {
        this.store = store.sref()
        this.onDismiss = onDismiss
    }

    fun sponsorFor(slot: SponsorContract.SponsorSlot): SponsorContract? {
        // Read so that the lookup is redone whenever a contract changes.
        @Suppress("UNUSED_VARIABLE")
        val version = sponsorIndex
        // Returns the first contract in store.sponsors whose type equals slot, or null when none
        // matches; if two contracts share a slot, the earlier one wins.
        return store.sponsors.first(where = { it.type == slot })
    }

    /**
     * Emits one Text per slotLabels entry, showing only the label in element1; no contract data or
     * State value is read here.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 8.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    for (entry in slotLabels) {
                        Text(entry.element1).Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }

    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Each rememberSaveable call keeps its State holder across recompositions and restores it
        // through context.stateSaver. The remembered holder is written back before super.Evaluate
        // so that body reads it rather than the default created with this instance.
        val rememberedselectedIndex by rememberSaveable<skip.ui.State<Int>>(stateSaver = context.stateSaver as Saver<skip.ui.State<Int>, Any>) { mutableStateOf(_selectedIndex) }
        _selectedIndex = rememberedselectedIndex

        val rememberedslot by rememberSaveable<skip.ui.State<SponsorContract.SponsorSlot>>(stateSaver = context.stateSaver as Saver<skip.ui.State<SponsorContract.SponsorSlot>, Any>) { mutableStateOf(_slot) }
        _slot = rememberedslot

        val rememberedlabel by rememberSaveable<skip.ui.State<String>>(stateSaver = context.stateSaver as Saver<skip.ui.State<String>, Any>) { mutableStateOf(_label) }
        _label = rememberedlabel

        val rememberedpendingIndex by rememberSaveable<skip.ui.State<Int>>(stateSaver = context.stateSaver as Saver<skip.ui.State<Int>, Any>) { mutableStateOf(_pendingIndex) }
        _pendingIndex = rememberedpendingIndex

        val rememberedcursorIndex by rememberSaveable<skip.ui.State<Int>>(stateSaver = context.stateSaver as Saver<skip.ui.State<Int>, Any>) { mutableStateOf(_cursorIndex) }
        _cursorIndex = rememberedcursorIndex

        val rememberedsponsorIndex by rememberSaveable<skip.ui.State<Int>>(stateSaver = context.stateSaver as Saver<skip.ui.State<Int>, Any>) { mutableStateOf(_sponsorIndex) }
        _sponsorIndex = rememberedsponsorIndex

        return super.Evaluate(context, options)
    }

    companion object {
    }
}

// SponsorBannerView is missing from the first commit (ClassicSponsorView above, in this file, is the same
// phone Werbung screen whose body lists only the banner labels; callers use this fuller one): written from its callers (SoloSponsorView's phone body,
// the lowered pieces SponsorContractStep / SponsorBannerComposable): the classic phone "Werbung" screen. The
// jersey and the four banner slots with their contracts; a free slot lists its offers; an offer is confirmed
// ("Abschließen", SponsorContractStep 1) and signed through the repository (SponsorContractStep 0 tells so).
class SponsorBannerView: View {
    val store: GameRepository
    val onBack: () -> Unit
    /**
     * Null while the slot list is shown; otherwise it holds the slot whose offers are listed or
     * whose offer is being signed.
     */
    var slot: State<SponsorContract.SponsorSlot?> = State(null)
    /**
     * Step 0 shows the lists, step 1 the SponsorContractStep built with flag 1, and step 2 the one
     * built with flag 0.
     */
    var step: State<Int> = State(0)
    /**
     * sponsorName, contractLength and payment are filled by choose from the picked offer and
     * passed unchanged to signSponsorFor by conclude.
     */
    var sponsorName: State<String> = State("")
    var contractLength: State<Int> = State(0)
    var payment: State<Int> = State(0)
    /**
     * Error text for the slot list; open sets or clears it, and body shows it only while it is
     * non-empty.
     */
    var message: State<String> = State("")

    constructor(store: GameRepository, onBack: () -> Unit) {
        this.store = store.sref()
        this.onBack = onBack
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // The same remember pattern applies here. Each holder is swapped before super.Evaluate
        // reaches body, so slot, step and the chosen offer survive recomposition and saved-state
        // restoration.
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
                    val open = slot.wrappedValue
                    when {
                        // Steps 1 and 2 take priority over the list branch whatever slot holds.
                        // The unit passed along follows the slot that is open at that moment.
                        step.wrappedValue == 1 -> SponsorContractStep(this, unit, 1).Compose(composectx)
                        step.wrappedValue == 2 -> SponsorContractStep(this, unit, 0).Compose(composectx)
                        else -> {
                            Text("WERBUNG").retroLabel().Compose(composectx)
                            // At step 0 a non-null slot shows its offers; for example, slot
                            // bannerEast renders offerList(bannerEast), while null shows all five
                            // slots.
                            if (open != null) offerList(open).Compose(composectx) else slotList().Compose(composectx)
                        }
                    }
                    ComposeResult.ok
                }
            }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(Color.screenBackground).Compose(composectx)
        }
    }

    /**
     * Without an own team id, both lookups return an empty array, so every slot reads KEINE and
     * open reports that no offer exists.
     */
    private fun contracts(): Array<SponsorContract> {
        val teamID = store.ownTeamID() ?: return arrayOf()
        return store.sponsorsOf(teamID)
    }

    /**
     * Each offer triple is read through its name, games and payment accessors: the sponsor name,
     * the contract length counted in unit, and the payment.
     */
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
                            // Uses the first signed contract for this slot. For example, a
                            // contract named abc with gamesRemaining 12 shows as ABC (12) in
                            // white; with no match the row shows KEINE in the muted color.
                            val contract = signed.first(where = { it.type == entry.element0 })
                            // Every slot row is tappable; open decides whether a tap changes
                            // anything.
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
        // Rendered after the scrolling list, so the error sits below it rather than scrolling with
        // the rows.
        if (!message.wrappedValue.isEmpty()) {
            Text(message.wrappedValue).foregroundColor(AppColors.RED).multilineTextAlignment(TextAlignment.center).padding(Edge.Set.horizontal, 20.0).Compose(composectx)
        }
        // Leaving calls onBack directly; slot, step and message are not reset here.
        TextButton("Zurück", onBack).frame(maxWidth = 220.0).padding(Edge.Set.vertical, 14.0).Compose(composectx)
        ComposeResult.ok
    }

    // A slot with a contract stays closed; one without offers says so.
    fun open(value: SponsorContract.SponsorSlot) {
        // The contract check comes first, so tapping an occupied slot returns silently and leaves
        // any earlier message in place.
        if (contracts().contains(where = { it.type == value })) {
            return
        }
        // An empty offer list keeps slot null, so the slot list stays on screen with the
        // explanation below it.
        if (offers(value).isEmpty) {
            message.wrappedValue = "Es liegt kein Angebot einer Firma für einen Werbevertrag vor."
            return
        }
        // Clearing the message before opening stops an old error from showing again when the user
        // returns to the slot list.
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
                                            // For example, an offer of 10 games for a banner slot
                                            // reads Vertrag für 10 Heimspielen, followed by the
                                            // payment formatted by store.formatMoney.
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
        // This back button only clears slot, which returns the view to the slot list; step is
        // already 0 in this branch.
        TextButton("Zurück") { slot.wrappedValue = null }.frame(maxWidth = 220.0).padding(Edge.Set.vertical, 14.0).Compose(composectx)
        ComposeResult.ok
    }

    fun choose(offer: Tuple3<String, Int, Int>) {
        sponsorName.wrappedValue = offer.name
        contractLength.wrappedValue = offer.games
        payment.wrappedValue = offer.payment
        // slot stays set, because conclude needs it; step 1 hands the screen to the confirmation
        // branch of body.
        step.wrappedValue = 1
    }

    // Signs the chosen offer for the own team; the whole amount is credited at signing.
    fun conclude() {
        // If either value is missing, conclude returns without signing and without changing step.
        val teamID = store.ownTeamID() ?: return
        val open = slot.wrappedValue ?: return
        store.signSponsorFor(teamID, sponsorName.wrappedValue, open, contractLength.wrappedValue, payment.wrappedValue)
        // Step 2 is set only after the call returns; slot still holds the signed slot until finish
        // clears it.
        step.wrappedValue = 2
    }

    fun back() {
        // Since slot is left unchanged, back returns to the offer list of the same slot, and the
        // previously chosen values stay in state.
        step.wrappedValue = 0
    }

    fun finish() {
        // Resetting both shows the slot list again, where the slot now reads whatever contract
        // sponsorsOf returns for it.
        step.wrappedValue = 0
        slot.wrappedValue = null
    }

    companion object {
        /**
         * Display order of the slot list, jersey first; element1 is the label shown in teal above
         * each slot's contract line.
         */
        private val slots: Array<skip.lib.Tuple2<SponsorContract.SponsorSlot, String>> = arrayOf(
            skip.lib.Tuple2(SponsorContract.SponsorSlot.jersey, "Trikotwerbung"),
            skip.lib.Tuple2(SponsorContract.SponsorSlot.bannerNorth, "Bandenwerbung Nord"),
            skip.lib.Tuple2(SponsorContract.SponsorSlot.bannerEast, "Bandenwerbung Ost"),
            skip.lib.Tuple2(SponsorContract.SponsorSlot.bannerSouth, "Bandenwerbung Süd"),
            skip.lib.Tuple2(SponsorContract.SponsorSlot.bannerWest, "Bandenwerbung West"),
        )
    }
}
