/*
 * Presents a team tab for one player as a View. Its six changeable values live in State boxes,
 * while the model, player and three callbacks stay fixed. Evaluate swaps those boxes for ones kept
 * by rememberSaveable, so the values outlive recompositions. body hands the view itself to
 * TeamTabContent, which builds the content. scopy rebuilds the view from the current state values,
 * and the companion offers a header row helper and a plain button helper.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

import kicker.game.core.Player
import kicker.tribute.ui.MoneyFormatter

import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.sref
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.HStack
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View

internal class ClassicTeamTabView: View, MutableStruct {
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    internal val model: MoneyFormatter
    internal val player: Player
    internal val onAction: () -> Unit
    internal val onSelect: (Any?) -> Unit
    internal val onReset: () -> Unit
    var indexState: State<Int>
    var positionState: State<Int>
    var valueState: State<Int>
    var countState: State<Int>
    var itemsState: State<Array<*>>
    var flagState: State<Boolean>

    constructor(model: MoneyFormatter, player: Player, onAction: () -> Unit, onSelect: (Any?) -> Unit, onReset: () -> Unit, index: Int, position: Int, value: Int, count: Int, items: Array<*>, flag: Boolean) : super() {
        this.model = model.sref()
        this.player = player.sref()
        // Each callback is stored between willmutate and didmutate, the MutableStruct calls that
        // wrap a change to the struct.
        willmutate()
        this.onAction = onAction
        didmutate()
        willmutate()
        this.onSelect = onSelect
        didmutate()
        willmutate()
        this.onReset = onReset
        didmutate()
        // Constructor arguments only seed these State boxes. After the first Evaluate the saved
        // boxes take over, so a value passed here later does not replace a restored one.
        indexState = State(index)
        positionState = State(position)
        valueState = State(value)
        countState = State(count)
        itemsState = State(items.sref())
        flagState = State(flag)
    }

    fun currentIndex(): Int {
        return indexState.wrappedValue
    }

    fun currentPosition(): Int {
        return positionState.wrappedValue
    }

    /**
     * The write goes through positionState, so the new position is what the next scopy and the
     * next composition read.
     */
    fun updatePosition(value: Int) {
        positionState.wrappedValue = value
    }

    override fun body(): View {
        return ComposeBuilder(TeamTabContent(this, 7))
    }

    /**
     * rememberSaveable matches saved values by their call order, so these six calls must keep
     * their order. On the first composition each call returns the State made by the constructor;
     * after that it returns the saved one, using the context's stateSaver.
     */
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // Restore the view's state across recompositions and configuration changes
        indexState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(indexState) }.value
        positionState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(positionState) }.value
        valueState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(valueState) }.value
        countState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(countState) }.value
        itemsState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<*>>, Any>) { mutableStateOf(itemsState) }.value
        flagState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(flagState) }.value
        return super.Evaluate(context, options)
    }

    /**
     * Builds a new view with the same model, player and callbacks plus the current value of every
     * State. The copy therefore starts from the state on screen, not from the original constructor
     * arguments.
     */
    override fun scopy(): MutableStruct {
        val index = currentIndex()
        val position = currentPosition()
        val value = valueState.wrappedValue
        val count = countState.wrappedValue
        // items passes through sref together with a closure that writes back into itemsState.
        val items = itemsState.wrappedValue.sref({ itemsState.wrappedValue = it })
        val flag = flagState.wrappedValue
        return ClassicTeamTabView(model, player, onAction, onSelect, onReset, index, position, value, count, items, flag)
    }

    companion object {
        internal fun headerRow(title: String, value: String, color: Color): HStack {
            // Places title, value and colour in a zero-spacing HStack whose content
            // HeaderRowContent builds.
            return HStack(spacing = 0.0, content = HeaderRowContent(title, value, color, 0))
        }

        fun button(title: String, action: () -> Unit): View {
            // Uses the plain button style, with the label built by ButtonLabelContent from title.
            return Button(action, ButtonLabelContent(title, 1)).buttonStyle(ButtonStyle.plain)
        }
    }
}
