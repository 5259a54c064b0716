package hello.skip

import kicker.online.core.SponsorContractDTO
import kicker.online.core.SponsorOfferDTO

import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.MainActor
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.dictionaryOf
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
import skip.ui.Rectangle
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

internal class RetroSponsorView: View, MutableStruct {
    // MARK: Lifecycle

    constructor(
        sess: LeagueSession,
        onExit: () -> Unit = { }
    ) {
        var sess = sess
        this.sess = sess
        this.onExit = onExit
        this.contracts = arrayOf()
        this.offersBySlot = dictionaryOf()
        this.status = "W\u00E4hle ein frei gewordenes Plakat..."
        this.isError = false
        this.busy = false
        // slotLabel looks up display labels here by the first element; a key not listed shows as
        // itself.
        this.slots = arrayOf(
            Tuple2("shirt-front", "Tormann-Schild *"),
            Tuple2("shirt-back", "Schienbein-Schoner *"),
            Tuple2("stadium-side", "Kotflügel-Plakat"),
            Tuple2("net", "Vorhang *"),
            Tuple2("banner", "Banner *"),
            Tuple2("ball", "Spielbälle")
        )
    }
    /**
     * Plain fields are copied as they are, while the State boxes pass through sref() like the
     * other struct values.
     */
    constructor(copy: MutableStruct) {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "USELESS_CAST") val copy = copy as RetroSponsorView
        sess = copy.sess
        onExit = copy.onExit
        contracts = copy.contracts
        offersBySlot = copy.offersBySlot
        status = copy.status
        isError = copy.isError
        busy = copy.busy
        slots = copy.slots
        _contracts = copy._contracts.sref()
        _offersBySlot = copy._offersBySlot.sref()
        _offerSlot = copy._offerSlot.sref()
        _status = copy._status.sref()
        _isError = copy._isError.sref()
        _busy = copy._busy.sref()
        _flowStage = copy._flowStage.sref()
        _pendingOffer = copy._pendingOffer.sref()
        _pendingSlotKey = copy._pendingSlotKey.sref()
    }

    /**
     * Runs on the main actor so every state write lands there. The edit check comes first: when
     * sponsoring is locked, the lock message is shown as an error and nothing is fetched.
     */
    private suspend fun load(): Unit = MainActor.run {
        val canEdit = RetroLeagueControl.shouldEnableEditing(sess, RetroLeagueControl.ControlAction.Sponsor)
        setError(!canEdit)
        setStatus(if (canEdit) "W\u00E4hle ein frei gewordenes Plakat..." else RetroLeagueControl.lockMessage(sess, "Sponsoring"))

        if (!canEdit) {
            // The locked path returns here, so busy must be cleared before leaving.
            setBusy(false)
            return@run
        }

        setBusy(true)
        setStatus("Lade Sponsorenverträge...")
        try {
            // Contracts are stored before offers are generated. If generation throws, the new
            // contracts stay in place and only the status and error flag change.
            setContracts(sess.loadSponsorContracts())
            val generatedOffers = sess.generateSponsorOffers()
            setOffersBySlot(generatedOffers)
            // Every successful load returns to the browse stage and clears any half-picked slot or
            // offer, so a confirm screen never refers to offers from before the reload.
            setFlowStage(browse)
            setOfferSlot(null)
            setPendingOffer(null)
            setPendingSlotKey(null)
            setStatus("W\u00E4hle ein frei gewordenes Plakat...")
            setError(false)
            // Sums the offer counts over all slots, so this branch runs only when no slot has a
            // single offer. For example, counts 0, 0, 0 give 0, but 0, 2, 0 skips the branch.
            if (generatedOffers.lazyMap({ v -> v.value.count }).values.sum() == 0) {
                val currentSponsorIDs = Set(getContracts().map({ it.sponsor }))
                // Here every slot is empty, so this yields all slot keys. The status text then
                // depends on whether any of those keys is missing from the current contracts'
                // sponsor values.
                val coveredSlots = generatedOffers.lazyFilter({ it.value.isEmpty }).lazyMap({ it.key })
                val missingSlots = coveredSlots.filter { !currentSponsorIDs.contains(it) }
                if (missingSlots.isEmpty) {
                    setStatus("Aktuell keine Sponsorenangebote frei: Alle belegbaren Plätze sind vergeben. Neue Verträge prüft MOBA am Ende der Hin- und Rückrunde.")
                } else {
                    setStatus("Aktuell keine neuen Sponsorenangebote: Bei den WFG sind derzeit keine passenden Betriebe frei. Neue Verträge prüft MOBA am Ende der Hin- und Rückrunde.")
                }
            }
        } catch (error: Throwable) {
            setStatus("Sponsorenvertr\u00E4ge konnten nicht geladen werden.")
            setError(true)
        }
        // Reached after both success and failure; only the locked path clears busy earlier.
        setBusy(false)
    }

    @androidx.compose.runtime.Composable override fun `Evaluate`(context: ComposeContext, options: Int): kotlin.collections.List<skip.ui.Renderable> {
        // Each State box goes through rememberSaveable, so values survive recomposition and
        // saved-state restore. The box already in the field is only the initial value.
        this._contracts = androidx.compose.runtime.saveable.rememberSaveable(stateSaver = context.stateSaver as androidx.compose.runtime.saveable.Saver<State<Array<SponsorContractDTO>>, Any>) { androidx.compose.runtime.mutableStateOf(_contracts) }.value
        this._offersBySlot = androidx.compose.runtime.saveable.rememberSaveable(stateSaver = context.stateSaver as androidx.compose.runtime.saveable.Saver<State<Dictionary<String, Array<SponsorOfferDTO>>>, Any>) { androidx.compose.runtime.mutableStateOf(_offersBySlot) }.value
        this._offerSlot = androidx.compose.runtime.saveable.rememberSaveable(stateSaver = context.stateSaver as androidx.compose.runtime.saveable.Saver<State<String?>, Any>) { androidx.compose.runtime.mutableStateOf(_offerSlot) }.value
        this._status = androidx.compose.runtime.saveable.rememberSaveable(stateSaver = context.stateSaver as androidx.compose.runtime.saveable.Saver<State<String>, Any>) { androidx.compose.runtime.mutableStateOf(_status) }.value
        this._isError = androidx.compose.runtime.saveable.rememberSaveable(stateSaver = context.stateSaver as androidx.compose.runtime.saveable.Saver<State<Boolean>, Any>) { androidx.compose.runtime.mutableStateOf(_isError) }.value
        this._busy = androidx.compose.runtime.saveable.rememberSaveable(stateSaver = context.stateSaver as androidx.compose.runtime.saveable.Saver<State<Boolean>, Any>) { androidx.compose.runtime.mutableStateOf(_busy) }.value
        this._flowStage = androidx.compose.runtime.saveable.rememberSaveable(stateSaver = context.stateSaver as androidx.compose.runtime.saveable.Saver<State<Int>, Any>) { androidx.compose.runtime.mutableStateOf(_flowStage) }.value
        this._pendingOffer = androidx.compose.runtime.saveable.rememberSaveable(stateSaver = context.stateSaver as androidx.compose.runtime.saveable.Saver<State<SponsorOfferDTO?>, Any>) { androidx.compose.runtime.mutableStateOf(_pendingOffer) }.value
        this._pendingSlotKey = androidx.compose.runtime.saveable.rememberSaveable(stateSaver = context.stateSaver as androidx.compose.runtime.saveable.Saver<State<String?>, Any>) { androidx.compose.runtime.mutableStateOf(_pendingSlotKey) }.value
        return super.Evaluate(context, options)
    }
    private fun offerList(slot: String): View {
        // A slot with no entry in the dictionary is treated the same as one with no offers.
        val offers = (getOffersBySlot().get(slot) ?: arrayOf()).sref()
        return VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text("ANGEBOTE - ${slotLabel(slot)}").font(RetroFont.bold(14.0)).foregroundColor(Color.kickerYellow).padding(edges = Edge.Set.bottom, length = 6.0).Compose(composectx)
                if (offers.isEmpty) {
                    Text("Aktuell keine Angebote für diesen Slot.").font(RetroFont.body(12.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                } else {
                    ForEach(offers) { offer ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Button(action = { askConfirm(slot, offer) }) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    HStack(spacing = 8.0) {
                                        ComposeBuilder { composectx: ComposeContext ->
                                            Text(offer.sponsorName.uppercased()).font(RetroFont.bold(14.0)).foregroundColor(Color.kickerWhite).frame(maxWidth = Double.infinity, alignment = Alignment.leading).lineLimit(1).minimumScaleFactor(0.7).Compose(composectx)
                                            // Fixed widths of 56 and 120 keep the games and
                                            // payment columns aligned from row to row.
                                            Text("${offer.gamesRemaining} Sp.").font(RetroFont.body(11.0)).foregroundColor(Color.kickerCyan).frame(width = 56.0, alignment = Alignment.trailing).Compose(composectx)
                                            Text(dm(offer.totalPayment)).font(RetroFont.body(12.0)).foregroundColor(Color.kickerGreen).frame(width = 120.0, alignment = Alignment.trailing).Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.padding(edges = Edge.Set.horizontal, length = 8.0).padding(edges = Edge.Set.vertical, length = 10.0).overlay(Rectangle().fill(Color.kickerCyan.opacity(0.2)).frame(height = 1.0), Alignment.bottom).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.buttonStyle(ButtonStyle.plain).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                }
                ComposeResult.ok
            }
        }
    }
    private fun setBusy(newValue: Boolean) {
        _busy.wrappedValue = newValue
    }
    private fun setContracts(newValue: Array<SponsorContractDTO>) {
        _contracts.wrappedValue = newValue.sref()
    }
    private fun setError(newValue: Boolean) {
        _isError.wrappedValue = newValue
    }
    private fun setFlowStage(newValue: Int) {
        _flowStage.wrappedValue = newValue
    }
    private fun setOfferSlot(newValue: String?) {
        _offerSlot.wrappedValue = newValue
    }
    private fun setOffersBySlot(newValue: Dictionary<String, Array<SponsorOfferDTO>>) {
        _offersBySlot.wrappedValue = newValue.sref()
    }
    private fun setPendingOffer(newValue: SponsorOfferDTO?) {
        _pendingOffer.wrappedValue = newValue
    }
    private fun setPendingSlotKey(newValue: String?) {
        _pendingSlotKey.wrappedValue = newValue
    }
    private fun setStatus(newValue: String) {
        _status.wrappedValue = newValue
    }
    override  fun Compose(context: ComposeContext): ComposeResult {
        val view = this
        ComposeBuilder { composectx: ComposeContext ->
            var view = rememberDispatchReceiverWithoutEscaping(view)
            val ComposeBuilder_return: ComposeResult
            fun sref(): RetroSponsorView = this@RetroSponsorView.sref(view)
            // Only browse (0) and confirm (1) are tested. Stage 2 and any other value fall through
            // to the accepted screen.
            if (sref().flowStage == sref().browse) {
                ComposeBuilder_return = sref().browseBody.Compose(composectx)
            } else if (sref().flowStage == sref().confirm) {
                ComposeBuilder_return = sref().confirmScreen.Compose(composectx)
            } else {
                ComposeBuilder_return = sref().acceptedScreen.Compose(composectx)
            }
            ComposeBuilder_return
        }.invoke(context)
        return super.Compose(context)
    }

    // Falls back to the raw key when no slot carries a label for it.
    private fun slotLabel(key: String): String {
        var key = key
        // If two pairs share a key, the first one wins.
        return slots.first({ pair: Tuple2<String, String> -> pair.element0 == key })?.element1 ?: key
    }

    private var sess: LeagueSession
    private var onExit: () -> Unit

    private var _offerSlot: State<String?> = State(null)

    private var _pendingOffer: State<SponsorOfferDTO?> = State(null)

    // Bildschirm-Datentypen
    private val browse = 0
    private val confirm = 1
    /**
     * These numbers are what _flowStage holds and what Compose compares against.
     */
    private val hiringSeal = 2

    private val slots: Array<Tuple2<String, String>>

    private lateinit var _contracts: State<Array<SponsorContractDTO>>
    private lateinit var _offersBySlot: State<Dictionary<String, Array<SponsorOfferDTO>>>

    private lateinit var _status: State<String>

    private lateinit var _isError: State<Boolean>

    private lateinit var _busy: State<Boolean>

    private lateinit var _flowStage: State<Int>

    private lateinit var _pendingSlotKey: State<String?>
}
