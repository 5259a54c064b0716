/*
 * Lets the player pick one of four stadium banner slots, see that slot's sponsor offers and start
 * signing one. Each piece of view state sits in a Skip State wrapper: Evaluate swaps every wrapper
 * for a rememberSaveable copy before body runs, so values survive recomposition and saved-state
 * restore. Tapping a slot button sets selectedSlot, which lists model.sponsorOffers for that slot.
 * Tapping an offer runs chooseOffer, which copies the offer into the input fields and sets
 * pageIndex to 1, so body then shows SponsorContractDialog in place of the list. Any other
 * non-zero page shows SponsorContractDoneDialog.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.SponsorContract
import kicker.game.core.SponsorOffer
import kicker.game.core.slot
import skip.lib.*
import skip.lib.Array
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Renderable
import skip.ui.ScrollView
import skip.ui.State
import skip.ui.Text
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.VStack
import skip.ui.View

class TributeSponsorView : View {
    /**
     * Null until a slot button is tapped; while it is null no offers are listed.
     */
    internal var selectedSlot: SponsorContract.SponsorSlot?
        get() = _selectedSlot.wrappedValue
        set(newValue) {
            _selectedSlot.wrappedValue = newValue
        }
    /**
     * Backing wrapper; Evaluate replaces it with the remembered one, so the constructor's value
     * only seeds the first composition.
     */
    internal var _selectedSlot: State<SponsorContract.SponsorSlot?>

    internal var searchText: String
        get() = _searchText.wrappedValue
        set(newValue) {
            _searchText.wrappedValue = newValue
        }
    internal var _searchText: State<String>

    internal var isLoading: Boolean
        get() = _isLoading.wrappedValue
        set(newValue) {
            _isLoading.wrappedValue = newValue
        }
    internal var _isLoading: State<Boolean>

    internal var refreshCount: Int
        get() = _refreshCount.wrappedValue
        set(newValue) {
            _refreshCount.wrappedValue = newValue
        }
    internal var _refreshCount: State<Int>

    /**
     * Chooses what body shows: 0 is the slot list, 1 the confirmation dialog, and any other value
     * the concluded-contract dialog.
     */
    var pageIndex: Int
        get() = _pageIndex.wrappedValue
        set(newValue) {
            _pageIndex.wrappedValue = newValue
        }
    internal var _pageIndex: State<Int>

    /**
     * Stays jersey until chooseOffer copies a tapped offer's slot into it.
     */
    internal var currentSlot: SponsorContract.SponsorSlot
        get() = _currentSlot.wrappedValue
        set(newValue) {
            _currentSlot.wrappedValue = newValue
        }
    internal var _currentSlot: State<SponsorContract.SponsorSlot>

    /**
     * nameInput, amountInput and durationInput are empty or zero until chooseOffer fills them from
     * a tapped offer.
     */
    internal var nameInput: String
        get() = _nameInput.wrappedValue
        set(newValue) {
            _nameInput.wrappedValue = newValue
        }
    internal var _nameInput: State<String>

    internal var amountInput: Int
        get() = _amountInput.wrappedValue
        set(newValue) {
            _amountInput.wrappedValue = newValue
        }
    internal var _amountInput: State<Int>

    internal var durationInput: Int
        get() = _durationInput.wrappedValue
        set(newValue) {
            _durationInput.wrappedValue = newValue
        }
    internal var _durationInput: State<Int>

    /**
     * Four fixed entries pairing a slot with its label; their order is the top-to-bottom order of
     * the slot buttons.
     */
    internal val bannerSlots: Array<Tuple2<SponsorContract.SponsorSlot, String>>
    internal val model: LeagueState
    internal val onDismiss: () -> Unit

    constructor(model: LeagueState, onDismiss: () -> Unit) {
        this._selectedSlot = State<SponsorContract.SponsorSlot?>(null)
        this._searchText = State("")
        this._isLoading = State(false)
        this._refreshCount = State(0)
        this._pageIndex = State(0)
        this._currentSlot = State(SponsorContract.SponsorSlot.jersey)
        this._nameInput = State("")
        this._amountInput = State(0)
        this._durationInput = State(0)
        this.bannerSlots = arrayOf(
            Tuple2(SponsorContract.SponsorSlot.bannerNorth, "Bandenwerbung Nord"),
            Tuple2(SponsorContract.SponsorSlot.bannerEast, "Bandenwerbung Ost"),
            Tuple2(SponsorContract.SponsorSlot.bannerSouth, "Bandenwerbung S\u00fcd"),
            Tuple2(SponsorContract.SponsorSlot.bannerWest, "Bandenwerbung West")
        )
        this.model = model.sref()
        this.onDismiss = onDismiss
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // On the first composition the constructor's wrapper is stored; later passes get the saved
        // one back, and the next line rebinds the property to it.
        val rememberedselectedSlot by rememberSaveable(stateSaver = context.stateSaver as Saver<State<SponsorContract.SponsorSlot?>, Any>) { mutableStateOf(_selectedSlot) }
        _selectedSlot = rememberedselectedSlot

        val rememberedsearchText by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_searchText) }
        _searchText = rememberedsearchText

        val rememberedisLoading by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isLoading) }
        _isLoading = rememberedisLoading

        val rememberedrefreshCount by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_refreshCount) }
        _refreshCount = rememberedrefreshCount

        val rememberedpageIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_pageIndex) }
        _pageIndex = rememberedpageIndex

        val rememberedcurrentSlot by rememberSaveable(stateSaver = context.stateSaver as Saver<State<SponsorContract.SponsorSlot>, Any>) { mutableStateOf(_currentSlot) }
        _currentSlot = rememberedcurrentSlot

        val rememberednameInput by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_nameInput) }
        _nameInput = rememberednameInput

        val rememberedamountInput by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_amountInput) }
        _amountInput = rememberedamountInput

        val remembereddurationInput by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_durationInput) }
        _durationInput = remembereddurationInput

        // Runs after all nine rebinds, so body reads the remembered values and not the
        // constructor's defaults.
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            // A chosen offer asks for confirmation, then shows the concluded contract (SponsorContractDialog).
            val slot = selectedSlot
            // The jersey slot gets "Spiele"; any other slot, and no slot at all, gets
            // "Heimspiele".
            val unit = if (slot == SponsorContract.SponsorSlot.jersey) "Spiele" else "Heimspiele"
            // Any non-zero page replaces the whole list with one dialog and returns early.
            if (pageIndex != 0) {
                VStack(spacing = 0.0) { -> if (pageIndex == 1) SponsorContractDialog(this, unit) else SponsorContractDoneDialog(this, unit) }
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(TributeColors.backgroundColor).Compose(composectx)
                return@ComposeBuilder ComposeResult.ok
            }
            // The slots and the chosen slot's offers scroll above the way back (SponsorComposer's page: Zurück dismisses).
            VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    ScrollView { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(spacing = 6.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    for (entry in bannerSlots) {
                                        // element0 is the slot, element1 the label shown on its
                                        // button.
                                        sponsorSlotButton(entry.element0, entry.element1).Compose(composectx)
                                    }
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            // The selected slot's offers as cards (SponsorOffersContent's sponsor half): a tap asks to sign.
                            if (slot != null) {
                                // Offers are keyed by sponsorName inside ForEach.
                                VStack(spacing = 18.0) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        ForEach(model.sponsorOffers(slot), id = { it.sponsorName }) { offer ->
                                            Button(action = { chooseOffer(slot, offer) }, label = { -> ContractContent(offer, if (slot == SponsorContract.SponsorSlot.jersey) "Spiel" else "Heimspiel", unit, this, 0) })
                                                .buttonStyle(ButtonStyle.plain)
                                        }.Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.padding(Edge.Set.horizontal, 28.0).padding(Edge.Set.vertical, 24.0).Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    // The back button stays below the scroll area and calls onDismiss.
                    TributeButton("Zur\u00fcck", onDismiss).frame(maxWidth = 320.0).padding(Edge.Set.horizontal, 28.0).padding(Edge.Set.bottom, 18.0).padding(Edge.Set.top, 8.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(TributeColors.backgroundColor).Compose(composectx)
            ComposeResult.ok
        }
    }

    /// Keeps the tapped offer for the confirmation (SponsorContractDialog) and signs it from there.
    fun chooseOffer(slot: SponsorContract.SponsorSlot, offer: SponsorOffer) {
        // All five fields are State, so the dialog shown after pageIndex becomes 1 reads the
        // copied values; for example, an offer with duration 17 and payment 50000 leaves
        // durationInput 17, amountInput 50000 and pageIndex 1.
        currentSlot = slot
        nameInput = offer.sponsorName
        durationInput = offer.duration
        amountInput = offer.paymentPerGame
        pageIndex = 1
    }

    /// The payment line of an offer's card (ContractContent).
    fun contractMarks(offer: SponsorOffer): View = Text("Bezahlung: " + model.money(offer.paymentPerGame)).font(RetroFont.body(18.0)).foregroundColor(TributeColors.positiveColor)

    /**
     * Returns the first contract in model.sponsors whose slot matches, or null when the slot has
     * no contract.
     */
    fun sponsorContract(slot: SponsorContract.SponsorSlot): SponsorContract? {
        // Reading the counter makes the lookup follow refreshes.
        refreshCount
        return model.sponsors.first(where = { it.slot == slot })
    }

    fun sponsorSlotButton(slot: SponsorContract.SponsorSlot, title: String): View {
        val contract = sponsorContract(slot)
        // A slot with no offers and no contract is drawn at half opacity and disabled.
        val empty = model.sponsorOffers(slot).isEmpty
        val hasOffers = !empty
        // Only the button for the selected slot is drawn in the highlight color.
        val isSelected = selectedSlot == slot
        // The button is disabled when the slot already has a contract or no offers; a slot with a
        // contract stays at full opacity.
        return Button(action = { selectedSlot = slot }, label = { ->
            Text(title)
                .foregroundColor(if (isSelected) TributeColors.highlightColor else TributeColors.plainColor)
                .opacity(if (hasOffers || contract != null) 1.0 else 0.5)
        })
            .buttonStyle(ButtonStyle.plain)
            .disabled(contract != null || empty)
    }

    companion object {
        // Formats the absolute value with dots as thousands separators.
        fun formatThousands(value: Int): String {
            var rest = value
            // For example, -2500 is formatted as "2.500" with no sign.
            if (rest < 0) {
                rest = -rest
            }
            // Zero would give no chunks in the loop below and join to nothing, so it returns
            // early.
            if (rest == 0) {
                return "0"
            }
            var parts = arrayOf<String>()
            while (rest > 0) {
                // Groups come out least significant first: 1234567 yields 567, then 234, then 1.
                val chunk = rest % 1000
                rest /= 1000
                // Every group but the most significant is padded to three digits, so 1005 gives
                // "005" and then "1", joined as "1.005".
                if (rest > 0) {
                    var padded = chunk.toString()
                    while (padded.count < 3) {
                        padded = "0" + padded
                    }
                    // Inserting at the front puts the groups back in reading order.
                    parts.insert(padded, at = 0)
                    continue
                }
                parts.insert(chunk.toString(), at = 0)
            }
            return parts.joined(separator = ".")
        }
    }
}
