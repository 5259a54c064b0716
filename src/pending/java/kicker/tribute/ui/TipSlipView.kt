/*
 * Describes a tip-slip screen as a value-type view holding the league store, a player, three
 * callbacks and six pieces of UI state, each wrapped in a State. Callback setters bracket every
 * assignment with willmutate and didmutate. Evaluate swaps each State for one that survives
 * recomposition and is saved through the context's saver, then renders a body built by BodyContent
 * with index 7. scopy rebuilds the view from the current state values, and two companion helpers
 * build a full-width labeled card and a plain button.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.classic.phone.ui.IndexedLabelBuilder
import kicker.classic.phone.ui.OptionRowBuilder
import kicker.game.core.Player
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.infinity
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.Edge
import skip.ui.HorizontalAlignment
import skip.ui.Renderable
import skip.ui.State
import skip.ui.VStack
import skip.ui.View

class TipSlipView : View, MutableStruct {
    val store: LeagueState
    val player: Player
    var onConfirm: () -> Unit
        set(newValue) {
            // The same willmutate and didmutate bracket surrounds each callback assignment in this
            // class.
            willmutate()
            field = newValue
            didmutate()
        }
    var onSelect: (Int) -> Unit
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var onCancel: () -> Unit
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Has no setter, so the amount changes only through _amount.
     */
    val amount: Int
        get() = _amount.wrappedValue
    var _amount: State<Int>
    /**
     * Reads and writes go straight through to the _stake State.
     */
    var stake: Int
        get() = _stake.wrappedValue
        set(newValue) {
            _stake.wrappedValue = newValue
        }
    var _stake: State<Int>
    var _count: State<Int>
    var _limit: State<Int>
    var _selection: State<Array<Int>>
    var _enabled: State<Boolean>

    /**
     * MutableStruct bookkeeping starts with no update handler and a count of zero.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    /**
     * Each initial value gets a fresh State here; Evaluate later replaces these with remembered
     * ones.
     */
    constructor(store: LeagueState, player: Player, onConfirm: () -> Unit, onSelect: (Int) -> Unit, onCancel: () -> Unit, amount: Int, stake: Int, count: Int, limit: Int, selection: Array<Int>, enabled: Boolean) {
        this.store = store.sref()
        this.player = player.sref()
        this.onConfirm = onConfirm
        this.onSelect = onSelect
        this.onCancel = onCancel
        this._amount = State(amount)
        this._stake = State(stake)
        this._count = State(count)
        this._limit = State(limit)
        this._selection = State(selection.sref())
        this._enabled = State(enabled)
    }

    // Keeps the view's state across recompositions.
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // The rememberSaveable initializer runs only on first composition, so later constructor
        // values for amount are ignored in favour of the remembered State; the other five states
        // behave the same way.
        val rememberedamount by rememberSaveable<State<Int>>(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_amount) }
        _amount = rememberedamount
        val rememberedstake by rememberSaveable<State<Int>>(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_stake) }
        _stake = rememberedstake
        val rememberedcount by rememberSaveable<State<Int>>(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_count) }
        _count = rememberedcount
        val rememberedlimit by rememberSaveable<State<Int>>(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_limit) }
        _limit = rememberedlimit
        val rememberedselection by rememberSaveable<State<Array<Int>>>(stateSaver = context.stateSaver as Saver<State<Array<Int>>, Any>) { mutableStateOf(_selection) }
        _selection = rememberedselection
        val rememberedenabled by rememberSaveable<State<Boolean>>(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_enabled) }
        _enabled = rememberedenabled
        // All six swaps must happen before super.Evaluate so the body reads the remembered states.
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder(BodyContent(this, 7))
    }

    override fun scopy(): MutableStruct {
        // The copy takes the current state values, and the selection is passed with a closure that
        // writes changes back into this view's _selection.
        return TipSlipView(store, player, onConfirm, onSelect, onCancel, amount, stake, _count.wrappedValue, _limit.wrappedValue, _selection.wrappedValue.sref({ _selection.wrappedValue = it }), _enabled.wrappedValue)
    }

    companion object {
        fun labeledCard(title: String, subtitle: String, color: Color): View {
            // The column is leading-aligned with spacing 4 and content from OptionRowBuilder index
            // 2. The infinite maxWidth stretches it to full width, and 10 points of vertical
            // padding follow.
            return VStack(HorizontalAlignment.leading, 4.0, OptionRowBuilder(title, subtitle, color, 2))
                .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                .padding(Edge.Set.vertical, 10.0)
        }

        fun plainButton(title: String, onTap: () -> Unit): View {
            // The label comes from IndexedLabelBuilder index 12, and the plain style drops the
            // default button appearance.
            return Button(onTap, IndexedLabelBuilder(title, 12))
                .buttonStyle(ButtonStyle.plain)
        }
    }
}
