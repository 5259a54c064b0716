package hello.skip

import kicker.online.core.SponsorContractDTO
import kicker.online.core.SponsorOfferDTO

import skip.lib.Array
import skip.lib.CGSize
import skip.lib.Dictionary
import skip.lib.MutableStruct
import skip.lib.Task
import skip.lib.Tuple2
import skip.lib.aserror
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.EdgeInsets
import skip.ui.Font
import skip.ui.ForEach
import skip.ui.Group
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Image
import skip.ui.Rectangle
import skip.ui.ScrollView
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
 * Sponsor screen with three stages (browse, confirm, accepted), chosen by flowStage. Each visible
 * slot ("jersey", "heimspiele", "auswaertsspiele") can take one contract, and a slot's offer list
 * opens only while it has no contract and at least one offer.
 */
class RetroSponsorView: View, MutableStruct {
    internal val leagueID: String
    private val baseURL: String
    private val token: String

    private var _contracts: State<Array<SponsorContractDTO>> = State(arrayOf())
    private var _offersBySlot: State<Dictionary<String, Array<SponsorOfferDTO>>> = State(dictionaryOf())
    private var _offerSlot: State<String?> = State(null)
    private var _pendingOffer: State<SponsorOfferDTO?> = State(null)
    private var _pendingSlotKey: State<String> = State("jersey") // which slot for signSponsor API call
    private var _status: State<String> = State("")
    private var _isError: State<Boolean> = State(false)
    private var _busy: State<Boolean> = State(false)
    /**
     * body() maps every value other than 1 and 2 to the browse screen, so an out-of-range stage
     * falls back to browsing.
     */
    private var _flowStage: State<Int> = State(0) // 0=Browse, 1=Confirm, 2=Accepted

    private var trikot1 = 0

    constructor(leagueID: String, baseURL: String, token: String) {
        this.leagueID = leagueID
        this.baseURL = baseURL
        this.token = token
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    /**
     * The copy gets the constructor values and trikot1. Its state-backed fields start from their
     * initial values.
     */
    override fun scopy(): MutableStruct {
        val copy = RetroSponsorView(leagueID, baseURL, token)
        copy.trikot1 = trikot1
        return copy
    }

    private var contracts: Array<SponsorContractDTO>
        get() = _contracts.wrappedValue.sref({ this.contracts = it })
        set(newValue) {
            _contracts.wrappedValue = newValue.sref()
        }

    private var offersBySlot: Dictionary<String, Array<SponsorOfferDTO>>
        get() = _offersBySlot.wrappedValue.sref({ this.offersBySlot = it })
        set(newValue) {
            _offersBySlot.wrappedValue = newValue.sref()
        }

    private var offerSlot: String?
        get() = _offerSlot.wrappedValue
        set(newValue) {
            _offerSlot.wrappedValue = newValue
        }

    private var pendingOffer: SponsorOfferDTO?
        get() = _pendingOffer.wrappedValue
        set(newValue) {
            _pendingOffer.wrappedValue = newValue
        }

    private var pendingSlotKey: String
        get() = _pendingSlotKey.wrappedValue
        set(newValue) {
            _pendingSlotKey.wrappedValue = newValue
        }

    private var status: String
        get() = _status.wrappedValue
        set(newValue) {
            _status.wrappedValue = newValue
        }

    private var isError: Boolean
        get() = _isError.wrappedValue
        set(newValue) {
            _isError.wrappedValue = newValue
        }

    private var busy: Boolean
        get() = _busy.wrappedValue
        set(newValue) {
            _busy.wrappedValue = newValue
        }

    private var flowStage: Int
        get() = _flowStage.wrappedValue
        set(newValue) {
            _flowStage.wrappedValue = newValue
        }

    private val api: KickerAPI
        get() = KickerAPI(baseURL, token)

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

    private val browseBody: View
        get() {
            return ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    ScrollView { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(alignment = HorizontalAlignment.leading, spacing = 16.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    jerseyBox().Compose(composectx)
                                    // element0 is the visible label and element1 is the slot key
                                    // sent to the API. The key also serves as the ForEach id, so
                                    // keys must stay unique.
                                    ForEach(arrayOf(Tuple2("HEIMSPIELE", "heimspiele"), Tuple2("AUSWÄRTSSPIELE", "auswaertsspiele")), id = { it -> it.element1 }) { row ->
                                        ComposeBuilder { composectx: ComposeContext ->
                                            val slotKey = row.element1
                                            val contract = contracts.first(where = { it -> it.slot == slotKey })
                                            // A slot with no offer list, or an empty one, counts
                                            // as not tappable.
                                            val tappable = !(offersBySlot[slotKey] ?: arrayOf()).isEmpty
                                            Button(action = { ->
                                                if (contract == null && tappable) {
                                                    offerSlot = slotKey
                                                    // Clears any old success or error text when another
                                                    // offer list opens.
                                                    status = ""
                                                }
                                            }, label = { -> bannerRow(contract, row.element0, tappable) })
                                            .buttonStyle(ButtonStyle.plain)
                                            .disabled(contract != null || !tappable)
                                            .Compose(composectx)
                                            ComposeResult.ok
                                        }
                                    }.Compose(composectx)
                                    // Only one offer list is shown at a time. Tapping another free
                                    // slot replaces it.
                                    val slot = offerSlot
                                    if (slot != null) {
                                        offerList(slot).Compose(composectx)
                                    }
                                    if (!status.isEmpty()) {
                                        Text(status)
                                            .font(RetroFont.body(11.0))
                                            .foregroundColor(if (isError) Color.red else Color.kickerCyan)
                                            .Compose(composectx)
                                    }
                                    ComposeResult.ok
                                }
                            }.padding().Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
        }

    private fun jerseyBox(): View {
        // The jersey slot uses the same rules as the banner rows, built with its own larger
        // layout.
        val trikot = contracts.first(where = { it -> it.slot == "jersey" })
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
                                    Text("${trikot.gamesRemaining} Spiele Laufzeit")
                                        .font(RetroFont.body(10.0))
                                        .foregroundColor(Color.kickerCyan)
                                        .Compose(composectx)
                                } else {
                                    Text("TRIKOT")
                                        .font(RetroFont.bold(14.0))
                                        .foregroundColor(Color.kickerYellow)
                                        .Compose(composectx)
                                    Text(if (hasOffers) "frei - antippen" else "frei - keine Angebote")
                                        .font(RetroFont.body(12.0))
                                        .foregroundColor(Color.kickerCyan.opacity(if (hasOffers) 0.8 else 0.4))
                                        .Compose(composectx)
                                }
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        Spacer().Compose(composectx)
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
                            Text("${so.gamesRemaining} Spieltage")
                                .font(RetroFont.body(10.0))
                                .foregroundColor(Color.kickerCyan)
                                .frame(width = 80.0)
                                .Compose(composectx)
                            Text("₭ ${so.totalPayment}")
                                .font(RetroFont.bold(12.0))
                                .foregroundColor(Color.kickerYellow)
                                .frame(width = 160.0, alignment = Alignment.trailing)
                                .Compose(composectx)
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
     * Three looks: taken (filled box plus sponsor and remaining games), free with offers (bright
     * "FREI" plus arrow), free without offers (dimmed "FREI").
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

    private val confirmScreen: View
        get() {
            // Only "jersey" gets "Spiele". Every other slot key, including "auswaertsspiele", gets
            // "Heimspiele".
            val gamesLabel = if (pendingSlotKey == "jersey") "Spiele" else "Heimspiele"
            // A local copy is needed so the value can be smart-cast after the null check below.
            val pendingOffer = pendingOffer
            return ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            breadcrumb(text = "SPONSOREN », VERTRAGSBESTÄTIGUNG").Compose(composectx)
                            // Both the preview and the buttons depend on a pending offer. Without
                            // one, only the breadcrumb is drawn.
                            if (pendingOffer != null) {
                                confirmBannerPreview(pendingOffer, gamesLabel).Compose(composectx)
                                confirmButtons().Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    // The overlay covers the confirm screen while the sign request runs.
                    if (busy) {
                        BusyOverlay().Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
        }

    private fun confirmBannerPreview(offer: SponsorOfferDTO, gamesLabel: String): View {
        return VStack(alignment = HorizontalAlignment.leading, spacing = 4.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text("Werbung für: ${gamesLabel}").Compose(composectx)
                Text("Spieldauer: ${offer.gamesRemaining} ${gamesLabel}").Compose(composectx)
                ComposeResult.ok
            }
        }.font(RetroFont.body(11.0)).foregroundColor(Color.kickerWhite)
    }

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
     * Signs the pending offer for pendingSlotKey. On success it reloads and shows the accepted
     * screen. On failure it stays on the confirm screen, with the error in status and isError set.
     */
    private fun confirmSign() {
        val offer = pendingOffer
        // Without an offer there is nothing to sign, and busy is left untouched.
        if (offer == null) {
            return
        }
        // Reads the slot before the async work so the request uses the slot chosen at tap time.
        val slot = pendingSlotKey
        // Set before the Task starts so the button is disabled and the overlay shows right away.
        busy = true
        // Runs on the main actor, so the state writes below are UI-thread writes.
        Task(isMainActor = true) { ->
            try {
                val client = api
                client.signSponsor(leagueID, offer.sponsorName, slot, offer.gamesRemaining, offer.totalPayment)
                // Reloads before the stage change. Any throw from signSponsor or load() goes to
                // the catch and leaves flowStage unchanged.
                load()
                // Closes the offer list and clears old text, so browsing starts clean on the next
                // visit.
                offerSlot = null
                status = ""
                isError = false
                // pendingOffer is not cleared here, so the accepted screen can still show the
                // sponsor name.
                flowStage = 2
            } catch (error: Throwable) {
                @Suppress("NAME_SHADOWING") val error = error.aserror()
                status = "Fehler: ${error}"
                isError = true
            }
            // Reached after both success and failure, so busy never stays set after the request.
            busy = false
        }
    }

    private val acceptedScreen: View
        get() {
            // Dative forms for "auf ... zu sehen": jersey gives "Spielen", every other slot gives
            // "Heimspielen".
            val gamesLabel = if (pendingSlotKey == "jersey") "Spielen" else "Heimspielen"
            val pendingOffer = pendingOffer
            return ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(alignment = HorizontalAlignment.center, spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            breadcrumb(text = "SPONSOREN, VERTRAGSBESTÄTIGUNG").Compose(composectx)
                            Spacer().Compose(composectx)
                            VStack(alignment = HorizontalAlignment.center, spacing = 24.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    Image(systemName = "checkmark.circle.fill")
                                        .font(Font.system(size = 64.0))
                                        .foregroundColor(Color.kickerGreen)
                                        .Compose(composectx)
                                    Text("SPONSORENVERTAG AKZEPTIERT")
                                        .font(RetroFont.bold(18.0))
                                        .foregroundColor(Color.kickerWhite)
                                        .multilineTextAlignment(TextAlignment.center)
                                        .Compose(composectx)
                                    if (pendingOffer != null) {
                                        Text("${pendingOffer.sponsorName} wird ab sofort auf ${gamesLabel} zu sehen sein.")
                                            .font(RetroFont.body(13.0))
                                            .foregroundColor(Color.kickerCyan)
                                            .multilineTextAlignment(TextAlignment.center)
                                            .Compose(composectx)
                                    }
                                    ComposeResult.ok
                                }
                            }
                            .padding(32.0)
                            .background(Color.black)
                            .overlay(Rectangle().stroke(Color.kickerGreen, 2.0))
                            .padding(32.0)
                            .Compose(composectx)
                            Spacer().Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    if (busy) {
                        BusyOverlay().Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }
        }

}
