/*
 * Shows a sponsoring screen for a league: each slot (the jersey and four banner sides) shows
 * either its current contract or whether it is free, and a free slot with generated offers can be
 * opened to list those offers. The screen moves through three stages held in flowStage: 0 is the
 * board, 1 confirms a chosen offer, 2 shows the signed contract. load() runs as a task when the
 * body appears. It checks whether editing is allowed, then fills contracts and offersBySlot from
 * the session and resets the stage and the selection fields. The order of taps is: pick a free row
 * (offerSlot), take an offer (pendingOffer, pendingSlotKey, stage 1), sign it (confirmSign,
 * reload, stage 2), then "Weiter" (stage 0). All screen state lives in State wrappers, which
 * Evaluate rebinds to remembered saveable state on each composition.
 */
package hello.skip

import kicker.online.core.SponsorContractDTO
import kicker.online.core.SponsorOfferDTO
import skip.foundation.URL
import skip.lib.Array
import skip.lib.CGSize
import skip.lib.Dictionary
import skip.lib.MainActor
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.Task
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.aserror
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
import skip.ui.EdgeInsets
import skip.ui.ForEach
import skip.ui.Group
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View
import skip.ui.Visibility
import skip.ui.ZStack

/**
 * Value-style view: copy() returns scopy(), and willmutate and didmutate forward to the
 * MutableStruct defaults, so a copy carries its own state values rather than sharing this
 * instance's fields.
 */
internal class RetroSponsorView: View, MutableStruct {
    /**
     * Together with token, read by the api getter, which builds a new KickerAPI from the two on
     * every access.
     */
    internal val baseURL: String
    internal val token: String
    /**
     * Passed as the first argument of signSponsor when a contract is signed.
     */
    internal val leagueID: String
    /**
     * Passed to trikotColor to colour the jersey drawing in jerseyBox. Reassigned in scopy.
     */
    internal var trikot1: Int
    internal var onBack: () -> Unit
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    /**
     * One entry per occupied slot, matched by its slot key through first(where:). A slot with no
     * matching contract counts as free. Filled by load(), which signing also calls.
     */
    internal var contracts: Array<SponsorContractDTO>
        get() = _contracts.wrappedValue.sref({ this.contracts = it })
        set(newValue) {
            _contracts.wrappedValue = newValue.sref()
        }
    private var _contracts: State<Array<SponsorContractDTO>>

    /**
     * Keyed by slot key ("jersey", "north", ...). Every read treats a missing key like an empty
     * list through ?: arrayOf(), and a slot counts as having offers only when that list is
     * non-empty.
     */
    internal var offersBySlot: Dictionary<String, Array<SponsorOfferDTO>>
        get() = _offersBySlot.wrappedValue.sref({ this.offersBySlot = it })
        set(newValue) {
            _offersBySlot.wrappedValue = newValue.sref()
        }
    private var _offersBySlot: State<Dictionary<String, Array<SponsorOfferDTO>>>

    /**
     * Key of the single slot whose offer list is expanded beneath its row, or null for none.
     * Because it is one value, opening another free slot collapses the previous list. load() and a
     * successful signing set it back to null.
     */
    internal var offerSlot: String?
        get() = _offerSlot.wrappedValue
        set(newValue) {
            _offerSlot.wrappedValue = newValue
        }
    private var _offerSlot: State<String?> = State(null)

    /**
     * Message text. load() sets it to the permission, loading or result message, confirmSign sets
     * an error text, and taps on a free row clear it.
     */
    private var status: String
        get() = _status.wrappedValue
        set(newValue) {
            _status.wrappedValue = newValue
        }
    private var _status: State<String>

    /**
     * True when editing is locked, loading failed or signing failed. A successful load or signing
     * sets it to false.
     */
    internal var isError: Boolean
        get() = _isError.wrappedValue
        set(newValue) {
            _isError.wrappedValue = newValue
        }
    private var _isError: State<Boolean>

    /**
     * True while load() or a signing task runs. On the confirm screen it shows BusyOverlay and
     * disables UNTERSCHREIBEN, so a second tap cannot start another signing task while one is
     * pending.
     */
    internal var busy: Boolean
        get() = _busy.wrappedValue
        set(newValue) {
            _busy.wrappedValue = newValue
        }
    private var _busy: State<Boolean>

    /**
     * Stage switch for the screen. body() maps 1 to confirmScreen, 2 to acceptedScreen and any
     * other value to browseBody.
     */
    private var flowStage: Int
        get() = _flowStage.wrappedValue
        set(newValue) {
            _flowStage.wrappedValue = newValue
        }
    private var _flowStage: State<Int>

    /**
     * The offer taken with ÜBERNEHMEN. The confirm and accepted screens read it, and confirmSign
     * does nothing while it is null.
     */
    internal var pendingOffer: SponsorOfferDTO?
        get() = _pendingOffer.wrappedValue
        set(newValue) {
            _pendingOffer.wrappedValue = newValue
        }
    private var _pendingOffer: State<SponsorOfferDTO?> = State(null)

    /**
     * Slot key that belongs to pendingOffer. It picks the label "Spiele" (jersey) or "Heimspiele"
     * (banners) on the confirm screen and is sent as the slot to signSponsor.
     */
    internal var pendingSlotKey: String?
        get() = _pendingSlotKey.wrappedValue
        set(newValue) {
            _pendingSlotKey.wrappedValue = newValue
        }
    private var _pendingSlotKey: State<String?>

    /**
     * Gives the row order on the board. element0 is the key matched against contract.slot and the
     * offersBySlot keys, and element1 is the label shown. The "jersey" entry is drawn by jerseyBox
     * rather than bannerRow.
     */
    internal val slots: Array<Tuple2<String, String>> = arrayOf(Tuple2("jersey", "TRIKOT"), Tuple2("north", "BANDE NORD"), Tuple2("east", "BANDE OST"), Tuple2("south", "BANDE SÜD"), Tuple2("west", "BANDE WEST"))

    internal val banners: Array<Tuple2<String, String>> = arrayOf(Tuple2("north", "Bandenwerbung Nord"), Tuple2("east", "Bandenwerbung Ost"), Tuple2("south", "Bandenwerbung Süd"), Tuple2("west", "Bandenwerbung West"))

    /**
     * Takes an initial value for every State field and is used by scopy. The trailing Nothing?
     * parameter can only receive null.
     */
    private constructor(baseURL: String, token: String, leagueID: String, trikot1: Int, onBack: () -> Unit, contracts: Array<SponsorContractDTO>, offersBySlot: Dictionary<String, Array<SponsorOfferDTO>>, offerSlot: String?, status: String, isError: Boolean, busy: Boolean, flowStage: Int, pendingOffer: SponsorOfferDTO?, pendingSlotKey: String?, privatep: Nothing?) {
        this.baseURL = baseURL
        this.token = token
        this.leagueID = leagueID
        this.trikot1 = trikot1
        this.onBack = onBack
        this._contracts = State(contracts.sref())
        this._offersBySlot = State(offersBySlot.sref())
        this._offerSlot = State(offerSlot)
        this._status = State(status)
        this._isError = State(isError)
        this._busy = State(busy)
        this._flowStage = State(flowStage)
        this._pendingOffer = State(pendingOffer)
        this._pendingSlotKey = State(pendingSlotKey)
    }

    // Sponsor board: black background with the slot list on top.
    private val browseBody: View
        get() {
            return ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    VStack(spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text("WERBEVERTRÄGE")
                                .font(RetroFont.bold(22.0))
                                .foregroundColor(Color.kickerYellow)
                                .Compose(composectx)
                            // Rows are identified by slot key, so the keys in slots must stay
                            // unique.
                            ForEach(slots, id = { it.element0 }) { slot ->
                                VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        if (slot.element0 == "jersey") {
                                            jerseyBox().Compose(composectx)
                                        } else {
                                            // A null dto means this banner slot is free.
                                            val dto = contracts.first(where = { it -> it.slot == slot.element0 })
                                            val hasOffers = !(offersBySlot[slot.element0] ?: arrayOf()).isEmpty
                                            // The action guard repeats the disabled condition
                                            // below, so a tap only opens the list for a free slot
                                            // that has offers. It also clears status.
                                            Button(action = { ->
                                                if (dto == null && hasOffers) {
                                                    offerSlot = slot.element0
                                                    status = ""
                                                }
                                            }, label = { -> bannerRow(dto, slot.element1, dto == null && hasOffers) })
                                                .buttonStyle(ButtonStyle.plain)
                                                .disabled(dto != null || !hasOffers)
                                                .Compose(composectx)
                                        }
                                        // This applies to the jersey row as well, so the expanded
                                        // list always appears directly under the row that was
                                        // tapped.
                                        if (offerSlot == slot.element0) {
                                            offerList(slot.element0).Compose(composectx)
                                        }
                                        ComposeResult.ok
                                    }
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    // Shown once an offer has been accepted; "Weiter" returns to the board.
    private val acceptedScreen: View
        get() {
            // Reads pendingOffer, which confirmSign sets again after its reload. A null offer
            // shows an empty name, 0 games and a payment of 0.
            val offer = pendingOffer
            // Picks singular or plural: gamesRemaining 1 gives "Spiel", while 0, 5 or a missing
            // offer give "Spielen".
            val gamesWord = if ((offer?.gamesRemaining ?: 0) == 1) "Spiel" else "Spielen"
            return ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    VStack(spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerPinkTitleBar("WERBUNG").Compose(composectx)
                            Spacer(minLength = 0.0).Compose(composectx)
                            VStack(spacing = 10.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text("Der Werbevertrag mit")
                                        .font(RetroFont.body(14.0))
                                        .foregroundColor(Color.kickerGreen)
                                        .Compose(composectx)
                                    // Long sponsor names stay on one line and shrink to as little
                                    // as half size.
                                    Text((offer?.sponsorName ?: "").uppercased())
                                        .font(RetroFont.bold(22.0))
                                        .foregroundColor(Color.kickerYellow)
                                        .lineLimit(1)
                                        .minimumScaleFactor(0.5)
                                        .Compose(composectx)
                                    // With gamesRemaining 3 this reads "... läuft nach 3 Spielen
                                    // aus."
                                    Text("ist abgeschlossen und läuft nach ${offer?.gamesRemaining ?: 0} ${gamesWord} aus.")
                                        .font(RetroFont.body(14.0))
                                        .foregroundColor(Color.kickerGreen)
                                        .multilineTextAlignment(TextAlignment.center)
                                        .Compose(composectx)
                                    // totalPayment is formatted by dm, and a missing offer counts
                                    // as 0.
                                    Text("Bezahlung: " + dm(offer?.totalPayment ?: 0))
                                        .font(RetroFont.body(12.0))
                                        .foregroundColor(Color.kickerCyan)
                                        .padding(Edge.Set.top, 6.0)
                                        .Compose(composectx)
                                    ComposeResult.ok
                                }
                            }
                            .padding(Edge.Set.horizontal, 24.0)
                            .Compose(composectx)
                            Spacer(minLength = 0.0).Compose(composectx)
                            // Only returns to the board. It does not reload, because confirmSign
                            // already reloaded contracts before switching to this screen.
                            KickerBigButton("Weiter") {
                                flowStage = 0
                                status = ""
                            }
                            .frame(maxWidth = 260.0)
                            .padding(Edge.Set.bottom, 20.0)
                            .Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
        }


    /**
     * The copy gets the constructor values and trikot1. Its state-backed fields start from this
     * instance's current values.
     */
    override fun scopy(): MutableStruct {
        val copy = RetroSponsorView(baseURL, token, leagueID, trikot1, onBack, contracts, offersBySlot, offerSlot, status, isError, busy, flowStage, pendingOffer, pendingSlotKey, null)
        copy.trikot1 = trikot1
        return copy
    }

    /**
     * A new client on each read. confirmSign reads it once per signing.
     */
    private val api: KickerAPI
        get() = KickerAPI(baseURL, token)

    /**
     * Switches the screen on flowStage. The .task modifier runs load() when the view appears,
     * which fills the board before any slot can be opened.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Group { ->
                ComposeBuilder { composectx: ComposeContext ->
                    when (flowStage) {
                        1 -> confirmScreen.Compose(composectx)
                        2 -> acceptedScreen.Compose(composectx)
                        else -> browseBody.Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
            .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
            .task { -> load() }.Compose(composectx)
        }
    }

    /**
     * Jersey variant of a board row. It uses the same free/offers rule as the banner rows, plus a
     * drawing of the jersey.
     */
    private fun jerseyBox(): View {
        // A non-null trikot means the jersey slot is taken. It switches the checkbox fill, the
        // texts and the disabled state.
        val trikot = contracts.first(where = { it -> it.slot == "jersey" })
        // A missing "jersey" key counts as empty. empty drives disabled, and hasOffers is its
        // negation for the texts and the chevron.
        val empty = (offersBySlot["jersey"] ?: arrayOf()).isEmpty
        val hasOffers = !empty
        return Button(action = { ->
            if (trikot == null && hasOffers) {
                offerSlot = "jersey"
                status = ""
            }
        }, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack(spacing = 14.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        // checkbox square, filled when the slot is taken
                        Rectangle()
                            .fill(if (trikot != null) Color.kickerGreen else Color.clear)
                            .overlay(Rectangle().stroke(Color.kickerWhite, 2.0))
                            .frame(width = 18.0, height = 18.0)
                            .Compose(composectx)
                        // Jersey drawing 56 by 62 points, coloured from trikot1.
                        JerseyView(trikotColor(trikot1), CGSize(56.0, 62.0)).Compose(composectx)
                        VStack(alignment = HorizontalAlignment.leading, spacing = 2.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                if (trikot != null) {
                                    Text("WERBEPARTNER")
                                        .font(RetroFont.body(10.0))
                                        .foregroundColor(Color.kickerCyan)
                                        .Compose(composectx)
                                    Text(trikot.sponsorName.uppercased())
                                        .font(RetroFont.bold(16.0))
                                        .foregroundColor(Color.kickerWhite)
                                        .lineLimit(1)
                                        .minimumScaleFactor(0.7)
                                        .Compose(composectx)
                                    // For example, "12 Spiele Laufzeit" for a contract with 12
                                    // games remaining.
                                    Text("${trikot.gamesRemaining} Spiele Laufzeit")
                                        .font(RetroFont.body(10.0))
                                        .foregroundColor(Color.kickerCyan)
                                        .Compose(composectx)
                                } else {
                                    Text("TRIKOT")
                                        .font(RetroFont.bold(14.0))
                                        .foregroundColor(Color.kickerYellow)
                                        .Compose(composectx)
                                    // A free slot says whether tapping will open offers. The text
                                    // is dimmed to 0.4 opacity when there are none.
                                    Text(if (hasOffers) "frei - antippen" else "frei - keine Angebote")
                                        .font(RetroFont.body(12.0))
                                        .foregroundColor(Color.kickerCyan.opacity(if (hasOffers) 0.8 else 0.4))
                                        .Compose(composectx)
                                }
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        Spacer().Compose(composectx)
                        // The ">" chevron marks the row as tappable. It shows only under the same
                        // condition that enables the button.
                        if (trikot == null && hasOffers) {
                            Text(">")
                                .font(RetroFont.body(16.0))
                                .foregroundColor(Color.kickerWhite.opacity(0.5))
                                .Compose(composectx)
                        }
                        ComposeResult.ok
                    }
                }
                .padding(10.0)
                .overlay(Rectangle().stroke(Color.kickerGreen, 2.0))
                .Compose(composectx)
                ComposeResult.ok
            }
        })
        .buttonStyle(ButtonStyle.plain)
        .disabled(trikot != null || empty)
    }

    /**
     * Lists the offers of one slot key, each with name, duration, payment and a take button. Rows
     * are identified by sponsorName, so sponsor names must be unique within one slot for rows to
     * keep distinct identities.
     */
    private fun offerList(slot: String): View {
        return VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                ForEach(offersBySlot[slot] ?: arrayOf(), id = { it -> it.sponsorName }) { so ->
                    HStack(alignment = VerticalAlignment.top, spacing = 12.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text(so.sponsorName.uppercased())
                                .font(RetroFont.bold(13.0))
                                .foregroundColor(Color.kickerWhite)
                                .lineLimit(1)
                                .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                                .Compose(composectx)
                            // For example, "8 Spieltage" for an offer with gamesRemaining 8.
                            Text("${so.gamesRemaining} Spieltage")
                                .font(RetroFont.body(10.0))
                                .foregroundColor(Color.kickerCyan)
                                .frame(width = 80.0)
                                .Compose(composectx)
                            // Shows the raw totalPayment number after the symbol, without the dm
                            // formatting used on the accepted screen.
                            Text("₭ ${so.totalPayment}")
                                .font(RetroFont.bold(12.0))
                                .foregroundColor(Color.kickerYellow)
                                .frame(width = 160.0, alignment = Alignment.trailing)
                                .Compose(composectx)
                            // Stores the offer and its slot key, then switches to the confirm
                            // stage. offerSlot stays set, so the same list is open again on
                            // return.
                            Button(action = { ->
                                pendingOffer = so
                                pendingSlotKey = slot
                                flowStage = 1
                            }, label = { -> Text("ÜBERNEHMEN").font(RetroFont.body(11.0)) })
                                .buttonStyle(ButtonStyle.plain)
                                .foregroundColor(Color.kickerGreen)
                                .padding(EdgeInsets(top = 4.0, leading = 10.0, bottom = 4.0, trailing = 10.0))
                                .overlay(Rectangle().stroke(Color.kickerGreen, 1.0))
                                .Compose(composectx)
                            ComposeResult.ok
                        }
                    }.padding(EdgeInsets(top = 5.0, leading = 12.0, bottom = 5.0, trailing = 12.0))
                }.Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /**
     * Banner row with three states. A taken slot shows the sponsor name and its gamesRemaining
     * followed by "HS". A free slot with offers shows "FREI" and ">". A free slot without offers
     * shows "FREI" at 0.4 opacity. emptyLabel is the slot label and is shown in every state.
     */
    private fun bannerRow(dto: SponsorContractDTO?, emptyLabel: String, tappable: Boolean): View {
        return HStack(spacing = 8.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                // checkbox square, filled when the slot is taken
                Rectangle()
                    .fill(if (dto != null) Color.kickerGreen else Color.clear)
                    .overlay(Rectangle().stroke(Color.kickerWhite, 2.0))
                    .frame(width = 18.0, height = 18.0)
                    .Compose(composectx)
                Text(emptyLabel)
                    .font(RetroFont.bold(15.0))
                    .foregroundColor(Color.kickerGreen)
                    .lineLimit(1)
                    .minimumScaleFactor(0.7)
                    .Compose(composectx)
                Spacer().Compose(composectx)
                if (dto != null) {
                    // For example, a sponsor with gamesRemaining 4 shows its uppercased name
                    // followed by "4 HS".
                    Text("${dto.sponsorName.uppercased()} ${dto.gamesRemaining} HS")
                        .font(RetroFont.body(11.0))
                        .foregroundColor(Color.kickerWhite)
                        .lineLimit(1)
                        .minimumScaleFactor(0.7)
                        .Compose(composectx)
                } else if (tappable) {
                    Text("FREI").font(RetroFont.body(12.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                    Text(">").font(RetroFont.body(14.0)).foregroundColor(Color.kickerWhite.opacity(0.5)).Compose(composectx)
                } else {
                    Text("FREI").font(RetroFont.body(12.0)).foregroundColor(Color.kickerCyan.opacity(0.4)).Compose(composectx)
                }
                ComposeResult.ok
            }
        }.padding(10.0)
    }

    /**
     * Confirmation stage. gamesLabel is "Spiele" only when pendingSlotKey is "jersey", so all
     * banner keys and null give "Heimspiele".
     */
    private val confirmScreen: View
        get() {
            val gamesLabel = if (pendingSlotKey == "jersey") "Spiele" else "Heimspiele"
            // The local copy lets the null check below smart-cast, which the getter-backed
            // property does not allow.
            val pendingOffer = pendingOffer
            return ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            breadcrumb(text = "SPONSOREN », VERTRAGSBESTÄTIGUNG").Compose(composectx)
                            // Without a pending offer, only the breadcrumb is drawn and neither
                            // the preview nor the buttons appear.
                            if (pendingOffer != null) {
                                confirmBannerPreview(pendingOffer, gamesLabel).Compose(composectx)
                                confirmButtons().Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    // Drawn last in the ZStack, so it covers the confirmation while busy is true.
                    if (busy) {
                        BusyOverlay().Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
        }

    /**
     * Both lines use the same label. For a banner offer with gamesRemaining 10 they read "Werbung
     * für: Heimspiele" and "Spieldauer: 10 Heimspiele".
     */
    private fun confirmBannerPreview(offer: SponsorOfferDTO, gamesLabel: String): View {
        return VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text("Werbung für: ${gamesLabel}").Compose(composectx)
                Text("Spieldauer: ${offer.gamesRemaining} ${gamesLabel}").Compose(composectx)
                ComposeResult.ok
            }
        }.font(RetroFont.body(11.0)).foregroundColor(Color.kickerWhite)
    }

    /**
     * ABBRECHEN only sets the stage back to 0. pendingOffer, pendingSlotKey and offerSlot keep
     * their values, so the board reopens with the same list expanded.
     */
    private fun confirmButtons(): View {
        return HStack(spacing = 16.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Button(action = { -> flowStage = 0 }, label = { -> Text("ABBRECHEN").font(RetroFont.body(12.0)) })
                    .buttonStyle(ButtonStyle.plain)
                    .foregroundColor(Color.kickerCyan)
                    .Compose(composectx)
                Button(action = { -> confirmSign() }, label = { -> Text("UNTERSCHREIBEN").font(RetroFont.bold(12.0)) })
                    .buttonStyle(ButtonStyle.plain)
                    .foregroundColor(Color.kickerGreen)
                    .disabled(busy)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }.padding(16.0)
    }

    /**
     * Signs the pending offer. The offer and slot are read before the task starts, and busy is set
     * synchronously, so the button is disabled before the call runs.
     */
    private fun confirmSign() {
        val offer = pendingOffer
        if (offer == null) {
            return
        }
        // May be null. It is passed to signSponsor as it is.
        val slot = pendingSlotKey
        busy = true
        Task(isMainActor = true) { ->
            try {
                val client = api
                // Sends the sponsor name, slot key, duration and payment taken from the snapshot.
                // A throw skips everything up to the catch block.
                client.signSponsor(leagueID, offer.sponsorName, slot, offer.gamesRemaining, offer.totalPayment)
                // load() sets the stage to browse and clears pendingOffer and pendingSlotKey. That
                // is why both are set again below, after the reload.
                load()
                offerSlot = null
                status = ""
                isError = false
                // pendingOffer is set again after the reload, so the accepted screen can still
                // show the sponsor name.
                pendingOffer = offer
                // Switched only after the reload, so the accepted screen sees the refreshed
                // contracts.
                flowStage = 2
            } catch (error: Throwable) {
                // Converts the Throwable with aserror, and the result is interpolated into the
                // status text.
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                status = "Fehler: ${error}"
                // On failure flowStage stays at 1, so the confirm screen remains and signing can
                // be tried again.
                isError = true
            }
            // Runs after both the success and the failure path. On success, load() has already set
            // it to false.
            busy = false
        }
    }

    // MARK: Lifecycle

    private suspend fun load(): Unit = MainActor.run {
        val canEdit = RetroLeagueControl.shouldEnableEditing(sess, RetroLeagueControl.ControlAction.Sponsor)
        // The error flag and the first status text are set before the early return, so a locked
        // league shows the lock message as an error.
        setError(!canEdit)
        setStatus(if (canEdit) "W\u00E4hle ein frei gewordenes Plakat..." else RetroLeagueControl.lockMessage(sess, "Sponsoring"))

        if (!canEdit) {
            setBusy(false)
            return@run
        }

        setBusy(true)
        setStatus("Lade Sponsorenverträge...")
        try {
            setContracts(sess.loadSponsorContracts())
            val generatedOffers = sess.generateSponsorOffers()
            setOffersBySlot(generatedOffers)
            // Resets the stage to browse on every successful load, including the reload inside
            // confirmSign.
            setFlowStage(browse)
            setOfferSlot(null)
            setPendingOffer(null)
            setPendingSlotKey(null)
            setStatus("W\u00E4hle ein frei gewordenes Plakat...")
            setError(false)
            // Counts the offers over all slots. For example, jersey with none and north with two
            // gives 2, so this branch is skipped. Only when every list is empty does the sum reach
            // 0.
            if (generatedOffers.lazyMap({ v -> v.value.count }).values.sum() == 0) {
                // Set of slot keys that hold a contract.
                val currentSponsorIDs = Set(contracts.map({ it.slot }))
                // Here every slot is empty, so this yields all slot keys. The status text then
                // depends on whether any of those keys is missing from the current contracts'
                // slot keys.
                val coveredSlots = generatedOffers.lazyFilter({ it.value.isEmpty }).lazyMap({ it.key })
                val missingSlots = coveredSlots.filter { !currentSponsorIDs.contains(it) }
                // Example: the generated keys are jersey and north. If both have contracts, the
                // missing list is empty and the first text is shown. If north has no contract, the
                // second text is shown.
                if (missingSlots.isEmpty) {
                    setStatus("Aktuell keine Sponsorenangebote frei: Alle belegbaren Plätze sind vergeben. Neue Verträge prüft MOBA am Ende der Hin- und Rückrunde.")
                } else {
                    setStatus("Aktuell keine neuen Sponsorenangebote: Bei den WFG sind derzeit keine passenden Betriebe frei. Neue Verträge prüft MOBA am Ende der Hin- und Rückrunde.")
                }
            }
        } catch (error: Throwable) {
            // On failure the earlier contracts and offers stay, the stage is not reset, and busy
            // is cleared afterwards.
            setStatus("Sponsorenvertr\u00E4ge konnten nicht geladen werden.")
            setError(true)
        }
        setBusy(false)
    }

    /**
     * Replaces each State wrapper with the one remembered for this composition, saved through
     * context.stateSaver. On first composition the remembered value is the wrapper made by the
     * constructor. This must run before super.Evaluate so that body() reads and writes the
     * remembered state.
     */
    @androidx.compose.runtime.Composable override fun `Evaluate`(context: ComposeContext, options: Int): kotlin.collections.List<skip.ui.Renderable> {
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
    /**
     * The setX helpers below write straight to the State wrappers, like the property setters.
     * load() uses them for every change it makes.
     */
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
    /**
     * Also picks a screen from flowStage, but compares it with the browse and confirm fields
     * rather than the literal values used in body().
     */
    override  fun Compose(context: ComposeContext): ComposeResult {
        val view = this
        ComposeBuilder { composectx: ComposeContext ->
            var view = rememberDispatchReceiverWithoutEscaping(view)
            val ComposeBuilder_return: ComposeResult
            fun sref(): RetroSponsorView = this@RetroSponsorView.sref(view)
            // Here any value other than browse (0) or confirm (1), for example 2 or 7, renders
            // acceptedScreen.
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
        // For example, "north" gives "BANDE NORD", and a key not in slots, such as "xyz", is
        // returned as "xyz".
        return slots.first({ pair: Tuple2<String, String> -> pair.element0 == key })?.element1 ?: key
    }

    /**
     * Session that load() uses for the permission check, the lock message, loading the contracts
     * and generating the offers.
     */
    private var sess: LeagueSession
    private var onExit: () -> Unit

    // Bildschirm-Datentypen
    private val browse = 0
    /**
     * browse, confirm and hiringSeal hold 0, 1 and 2, the same values that body() matches as
     * literals. Changing one set without the other makes the two screen switches disagree.
     */
    private val confirm = 1
    private val hiringSeal = 2


    /**
     * Forwards to the MutableStruct default.
     */
    override fun didmutate() {
        super<MutableStruct>.didmutate()
    }

    // Property setters bracket each change with willmutate() and didmutate().

    override fun willmutate() {
        super<MutableStruct>.willmutate()
    }

    // View modifier overrides for RetroSponsorView.
    // Each one forwards its arguments unchanged to the default implementation
    // supplied by the View interface, covering layout, toolbar, navigation,
    // accessibility and presentation modifiers.


    override fun copy(): MutableStruct = scopy()
}
