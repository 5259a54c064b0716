/*
 * Holds the inputs of a player rating panel (session, player and three callbacks) plus six pieces
 * of per-panel state, and hands all drawing to RatingPanelContent. Each State is first made from a
 * constructor argument, then on every Evaluate it is swapped for the instance restored through
 * rememberSaveable. So the first composition shows the constructor values and later ones keep
 * whatever was changed since. scopy rebuilds a panel from the current state values, and the
 * companion offers two small layout helpers.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.Player
import kicker.tribute.ui.GameSession
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.sref
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.Renderable
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.View

// Rating panel for a player; its values are kept in saveable state so they
// survive recomposition.
internal class RatingPanel: View, MutableStruct {
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    internal val model: GameSession
    internal val player: Player
    /**
     * Reassigning any of the three callbacks is bracketed by willmutate and didmutate, so the
     * change is marked as a mutation of this struct; onSelect receives an Int.
     */
    internal var onDismiss: () -> Unit
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var onSelect: (Int) -> Unit
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    internal var onConfirm: () -> Unit
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * These start as fresh States from the constructor but are replaced in Evaluate by the
     * remembered ones, so reads should go through wrappedValue after composition rather than keep
     * an earlier State.
     */
    internal var _rating: State<Int>
    internal var _page: State<Int>
    internal var _goals: State<Int>
    internal var _cards: State<Int>
    internal var _absences: State<Array<Any>>
    internal var _isProbablyDone: State<Boolean>

    /**
     * rating has no setter here, so it changes only through _rating, while page writes straight
     * into its State.
     */
    internal val rating: Int
        get() = _rating.wrappedValue

    internal var page: Int
        get() = _page.wrappedValue
        set(newValue) {
            _page.wrappedValue = newValue
        }

    constructor(model: GameSession, player: Player, onDismiss: () -> Unit, onSelect: (Int) -> Unit, onConfirm: () -> Unit, rating: Int, page: Int, goals: Int, cards: Int, absences: Array<Any>, isProbablyDone: Boolean) {
        this.model = model.sref()
        this.player = player.sref()
        this.onDismiss = onDismiss
        this.onSelect = onSelect
        this.onConfirm = onConfirm
        this._rating = State(rating)
        this._page = State(page)
        this._goals = State(goals)
        this._cards = State(cards)
        this._absences = State(absences.sref())
        this._isProbablyDone = State(isProbablyDone)
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // rememberSaveable matches saved values by call position, so these six calls must keep
        // their order. The lambda runs only when nothing is saved yet, so a panel rebuilt with
        // rating 3 after 5 was saved still shows 5.
        val rememberedrating by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_rating) }
        _rating = rememberedrating
        val rememberedpage by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_page) }
        _page = rememberedpage
        val rememberedgoals by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_goals) }
        _goals = rememberedgoals
        val rememberedcards by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_cards) }
        _cards = rememberedcards
        val rememberedabsences by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<Any>>, Any>) { mutableStateOf(_absences) }
        _absences = rememberedabsences
        val rememberedisProbablyDone by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isProbablyDone) }
        _isProbablyDone = rememberedisProbablyDone
        // The base evaluation runs only after every state field points at its remembered instance,
        // so the body reads the saved values.
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        // Drawing is delegated to RatingPanelContent in mode 7, which receives this panel itself.
        return ComposeBuilder { composectx: ComposeContext -> RatingPanelContent(this, 7)(composectx) }
    }

    /**
     * The copy gets current values, not the State objects, so its States are new. absences is
     * passed along with a closure that assigns back into _absences.
     */
    override fun scopy(): MutableStruct = RatingPanel(model, player, onDismiss, onSelect, onConfirm, rating, page, _goals.wrappedValue, _cards.wrappedValue, _absences.wrappedValue.sref({ _absences.wrappedValue = it }), _isProbablyDone.wrappedValue)

    internal companion object {

        // Text inside a plain-styled button, so it looks like a label but still runs action on
        // tap.
        fun plainButton(title: String, action: () -> Unit): View {
            return Button(action = action, label = {
                Text(title)
            }).buttonStyle(ButtonStyle.plain)
        }

        // With zero spacing and a Spacer between, the label sits at the leading edge and the
        // coloured value at the trailing edge.
        fun labeledRow(label: String, value: String, color: Color): HStack {
            return HStack(spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    Text(label).Compose(composectx)
                    Spacer().Compose(composectx)
                    Text(value).foregroundStyle(color).Compose(composectx)
                    ComposeResult.ok
                }
            }
        }
    }
}
