/*
 * Holds the state of a sponsor screen: contracts, offers grouped by a slot string, a chosen slot,
 * a pending offer, a status message with an error flag, a busy flag, a stage number and a pending
 * slot key. Each private property forwards its reads and writes to a State holder's wrappedValue.
 * The five-argument public constructor forwards to the full constructor, which wraps every initial
 * value in its own State. The private copy constructor builds a separate instance from another
 * one's current values.
 */
package hello.skip

import kicker.online.core.SponsorContractDTO
import kicker.online.core.SponsorOfferDTO

import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.MutableStruct
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.ui.State
import skip.ui.View

internal class RetroSponsorView: View, MutableStruct {
    /**
     * Assigning contracts replaces the value inside the _contracts holder rather than the holder
     * itself.
     */
    private var contracts: Array<SponsorContractDTO>
        get() = _contracts.wrappedValue
        set(newValue) {
            _contracts.wrappedValue = newValue
        }
    /**
     * Offer lists are keyed by a slot string, and the map starts empty by default.
     */
    private var offersBySlot: Dictionary<String, Array<SponsorOfferDTO>>
        get() = _offersBySlot.wrappedValue
        set(newValue) {
            _offersBySlot.wrappedValue = newValue
        }
    /**
     * Every constructor reassigns these two holders, so the null given here is replaced by the
     * constructor argument or the copied value.
     */
    private var _offerSlot = State<String?>(initialValue = null)
    private var _pendingOffer = State<SponsorOfferDTO?>(initialValue = null)
    /**
     * Both are val and are set only in the constructors: to empty arrays in the full one, or to
     * the source's arrays in the copy.
     */
    private val banners: Array<Tuple2<String, String>>
    private val slots: Array<Tuple2<String, String>>
    private var _contracts: State<Array<SponsorContractDTO>>
    private var _offersBySlot: State<Dictionary<String, Array<SponsorOfferDTO>>>
    private var _status: State<String>
    private var _isError: State<Boolean>
    private var _busy: State<Boolean>
    /**
     * flowStage is 0 by default, and no range is enforced in this class.
     */
    private var _flowStage: State<Int>
    private var _pendingSlotKey: State<String>
    internal val baseURL: String
    internal val token: String
    internal val leagueID: String
    /**
     * trikot1 defaults to 4 in both public constructors.
     */
    internal val trikot1: Int
    /**
     * The default is an empty lambda, so calling onBack does nothing unless a caller supplies one.
     */
    internal val onBack: () -> Unit
    private var offerSlot: String?
        get() = _offerSlot.wrappedValue
        set(newValue) {
            _offerSlot.wrappedValue = newValue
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

    // The trailing unused parameter keeps this signature apart from the five-argument constructor.
    constructor(baseURL: String, token: String, leagueID: String, trikot1: Int = 4, onBack: () -> Unit = { }, contracts: Array<SponsorContractDTO> = arrayOf(), offersBySlot: Dictionary<String, Array<SponsorOfferDTO>> = dictionaryOf(), offerSlot: String? = null, status: String = "", isError: Boolean = false, busy: Boolean = false, flowStage: Int = 0, pendingOffer: SponsorOfferDTO? = null, pendingSlotKey: String = "jersey", unused: Nothing? = null) {
        this.baseURL = baseURL
        this.token = token
        this.leagueID = leagueID
        this.trikot1 = trikot1
        this.onBack = onBack
        // Each argument gets its own State holder, so separately constructed instances never share
        // state.
        _contracts = State(initialValue = contracts)
        _offersBySlot = State(initialValue = offersBySlot)
        _offerSlot = State(initialValue = offerSlot)
        _status = State(initialValue = status)
        _isError = State(initialValue = isError)
        _busy = State(initialValue = busy)
        _flowStage = State(initialValue = flowStage)
        _pendingOffer = State(initialValue = pendingOffer)
        _pendingSlotKey = State(initialValue = pendingSlotKey)
        slots = arrayOf<Tuple2<String, String>>()
        banners = arrayOf<Tuple2<String, String>>()
    }

    /**
     * With only these five values, every state field takes its default: empty contracts and
     * offers, null slot and offer, an empty status, false flags, stage 0 and slot key "jersey".
     */
    constructor(baseURL: String, token: String, leagueID: String, trikot1: Int = 4, onBack: () -> Unit = { }): this(baseURL = baseURL, token = token, leagueID = leagueID, trikot1 = trikot1, onBack = onBack, unused = null)

    // Copies the current state values into fresh State holders.
    private constructor(copy: MutableStruct) {
        // The cast throws ClassCastException for any other MutableStruct type, so the source must
        // be a RetroSponsorView.
        val copy = copy as RetroSponsorView
        baseURL = copy.baseURL
        token = copy.token
        leagueID = copy.leagueID
        trikot1 = copy.trikot1
        onBack = copy.onBack
        // Reading through the getters captures current values, so later writes to either
        // instance's new holders stay invisible to the other.
        _contracts = State(initialValue = copy.contracts)
        _offersBySlot = State(initialValue = copy.offersBySlot)
        _offerSlot = State(initialValue = copy.offerSlot)
        _status = State(initialValue = copy.status)
        _isError = State(initialValue = copy.isError)
        _busy = State(initialValue = copy.busy)
        _flowStage = State(initialValue = copy.flowStage)
        _pendingOffer = State(initialValue = copy.pendingOffer)
        _pendingSlotKey = State(initialValue = copy.pendingSlotKey)
        // These plain val arrays are assigned directly without wrapping them in State.
        slots = copy.slots
        banners = copy.banners
    }
}
