package hello.skip

import kicker.online.core.SponsorContractDTO
import kicker.online.core.SponsorOfferDTO

import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.MutableStruct
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

internal class RetroSponsorView: View, MutableStruct {
    internal val baseURL: String
    internal val token: String
    internal val leagueID: String
    internal var trikot1: Int
    internal var onBack: () -> Unit

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    internal var contracts: Array<SponsorContractDTO>
        get() = _contracts.wrappedValue.sref({ this.contracts = it })
        set(newValue) {
            _contracts.wrappedValue = newValue.sref()
        }
    private var _contracts: State<Array<SponsorContractDTO>>

    internal var offersBySlot: Dictionary<String, Array<SponsorOfferDTO>>
        get() = _offersBySlot.wrappedValue.sref({ this.offersBySlot = it })
        set(newValue) {
            _offersBySlot.wrappedValue = newValue.sref()
        }
    private var _offersBySlot: State<Dictionary<String, Array<SponsorOfferDTO>>>

    internal var offerSlot: String?
        get() = _offerSlot.wrappedValue
        set(newValue) {
            _offerSlot.wrappedValue = newValue
        }
    /**
     * Overwritten by the constructor, which wraps the passed offerSlot in a new State.
     */
    private var _offerSlot: State<String?> = State(null)

    private var status: String
        get() = _status.wrappedValue
        set(newValue) {
            _status.wrappedValue = newValue
        }
    private var _status: State<String>

    internal var isError: Boolean
        get() = _isError.wrappedValue
        set(newValue) {
            _isError.wrappedValue = newValue
        }
    private var _isError: State<Boolean>

    internal var busy: Boolean
        get() = _busy.wrappedValue
        set(newValue) {
            _busy.wrappedValue = newValue
        }
    private var _busy: State<Boolean>

    private var flowStage: Int
        get() = _flowStage.wrappedValue
        set(newValue) {
            _flowStage.wrappedValue = newValue
        }
    private var _flowStage: State<Int>

    internal var pendingOffer: SponsorOfferDTO?
        get() = _pendingOffer.wrappedValue
        set(newValue) {
            _pendingOffer.wrappedValue = newValue
        }
    /**
     * Likewise replaced in the constructor with State(pendingOffer).
     */
    private var _pendingOffer: State<SponsorOfferDTO?> = State(null)

    internal var pendingSlotKey: String?
        get() = _pendingSlotKey.wrappedValue
        set(newValue) {
            _pendingSlotKey.wrappedValue = newValue
        }
    private var _pendingSlotKey: State<String?>

    /**
     * The first element is the slot key and also the ForEach row id, so keys must stay unique. The
     * second element is the label shown.
     */
    internal val slots: Array<Tuple2<String, String>> = arrayOf(Tuple2("jersey", "TRIKOT"), Tuple2("north", "BANDE NORD"), Tuple2("east", "BANDE OST"), Tuple2("south", "BANDE SÜD"), Tuple2("west", "BANDE WEST"))

    /**
     * Uses the same four side keys as slots, without "jersey".
     */
    internal val banners: Array<Tuple2<String, String>> = arrayOf(Tuple2("north", "Bandenwerbung Nord"), Tuple2("east", "Bandenwerbung Ost"), Tuple2("south", "Bandenwerbung Süd"), Tuple2("west", "Bandenwerbung West"))

    /**
     * A Nothing? parameter can only receive null. It exists solely to tell this constructor apart
     * by signature.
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
                            // Rows are identified by slot key, not by position.
                            ForEach(slots, id = { it.element0 }) { slot ->
                                Text(slot.element1)
                                    .font(RetroFont.body(14.0))
                                    .foregroundColor(Color.kickerGreen)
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
            // Reads pendingOffer once, so all texts below describe the same offer. With no offer
            // the screen still renders: an empty name, 0 games and dm(0).
            val offer = pendingOffer
            // The singular form is used only for exactly one game: 1 gives "nach 1 Spiel", while 3
            // or 0 (including a missing offer) give "Spielen".
            val gamesWord = if ((offer?.gamesRemaining ?: 0) == 1) "Spiel" else "Spielen"
            return ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    VStack(spacing = 0.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerPinkTitleBar("WERBUNG").Compose(composectx)
                            // This spacer and the one below split the free height, centring the
                            // text block between the title bar and the button.
                            Spacer(minLength = 0.0).Compose(composectx)
                            VStack(spacing = 10.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text("Der Werbevertrag mit")
                                        .font(RetroFont.body(14.0))
                                        .foregroundColor(Color.kickerGreen)
                                        .Compose(composectx)
                                    // A single line that shrinks down to half size, so long
                                    // sponsor names scale instead of wrapping.
                                    Text((offer?.sponsorName ?: "").uppercased())
                                        .font(RetroFont.bold(22.0))
                                        .foregroundColor(Color.kickerYellow)
                                        .lineLimit(1)
                                        .minimumScaleFactor(0.5)
                                        .Compose(composectx)
                                    Text("ist abgeschlossen und läuft nach ${offer?.gamesRemaining ?: 0} ${gamesWord} aus.")
                                        .font(RetroFont.body(14.0))
                                        .foregroundColor(Color.kickerGreen)
                                        .multilineTextAlignment(TextAlignment.center)
                                        .Compose(composectx)
                                    // Falls back to dm(0) when there is no pending offer.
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
                            KickerBigButton("Weiter") {
                                // Returning to the board only resets the stage and clears status.
                                // pendingOffer and pendingSlotKey keep their values.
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
}
