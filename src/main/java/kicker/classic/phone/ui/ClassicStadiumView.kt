/*
 * Shows the camp selection screen by handing the shared session and the finish callback unchanged
 * to CampSelectionView from body. Alongside that, the class keeps several screen state values in
 * State holders. Evaluate swaps each holder for a saveable Compose instance on every composition,
 * so the values survive recreation, and setters and reset write into whichever instance is
 * current. The remaining methods are small builders that return styled rows, stepper chips, option
 * lists and boxed characters in the retro font and classic colours.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.tribute.ui.RetroFont
import skip.lib.Array
import skip.lib.infinity
import skip.lib.sref
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

class ClassicStadiumView(store: kicker.tribute.ui.GameSession, onDone: () -> Unit): View {
    /**
     * The State fields are var because Evaluate replaces each holder with its remembered instance.
     * Writes therefore go through wrappedValue, so they reach the saved state rather than a stale
     * holder.
     */
    var section: skip.ui.State<String> = skip.ui.State("menu")
    fun setSection(value: String) { section.wrappedValue = value }

    var campIndex: skip.ui.State<Int> = skip.ui.State(0)
    var selectedCount: skip.ui.State<Int> = skip.ui.State(0)
    /**
     * Starts as "input", and reset puts exactly this string back.
     */
    var mode: skip.ui.State<String> = skip.ui.State("input")
    var amount: skip.ui.State<Int> = skip.ui.State(0)
    var searchText: skip.ui.State<String> = skip.ui.State("")
    fun setSearchText(value: String) { searchText.wrappedValue = value }
    var showConfirm: skip.ui.State<Boolean> = skip.ui.State(false)
    var tabIndex: skip.ui.State<Int> = skip.ui.State(0)
    val maxAmount: Int = 1000
    val store: kicker.tribute.ui.GameSession = store.sref()
    val onDone: () -> Unit = onDone

    /**
     * These read-only getters follow whichever State instance Evaluate bound last. The toInt call
     * leaves the Int unchanged.
     */
    val selectedCountValue: Int get() = selectedCount.wrappedValue.toInt()
    val campIndexValue: Int get() = campIndex.wrappedValue.toInt()
    val tabIndexValue: Int get() = tabIndex.wrappedValue.toInt()

    /**
     * Only five values are restored here. Section, showConfirm and tabIndex keep their current
     * values, so a reset while section is "menu" leaves it at "menu".
     */
    fun reset() {
        campIndex.wrappedValue = 0
        selectedCount.wrappedValue = 0
        mode.wrappedValue = "input"
        amount.wrappedValue = 0
        setSearchText("")
    }

    /**
     * The plain style drops the default button decoration, so only the text shows. choiceChip and
     * optionList build their buttons through this.
     */
    fun plainButton(title: String, action: () -> Unit): View {
        return Button(action = action, label = { Text(title) }).buttonStyle(ButtonStyle.plain)
    }

    /// Einzelnes Zeichen in einem umrandeten Kästchen.
    fun digitBox(text: String): View {
        // The frame is fixed at 36 by 32 points and the 2-point stroke is drawn on top of it, so
        // every box has the same size whatever glyph it holds.
        return Text(text).font(RetroFont.bold(18.0)).foregroundColor(Color.classicHighlight)
            .frame(width = 36.0, height = 32.0)
            .overlay(Rectangle().stroke(Color.classicHighlight, lineWidth = 2.0))
    }

    fun valueRow(value: Int, label: String): View {
        // The Spacer pushes the value to the trailing edge while the label stays at the leading
        // edge, and spacing 0 adds no gap between them.
        return HStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).Compose(composectx)
                Spacer().Compose(composectx)
                Text("$value").Compose(composectx)
                ComposeResult.ok
            }
        }.font(RetroFont.bold(14.0))
    }

    fun amountRow(label: String, value: Int, minimum: Int, maximum: Int, highlighted: Boolean): View {
        return HStack(spacing = 4.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).Compose(composectx)
                Spacer().Compose(composectx)
                // The allowed range follows the value, so value 5 with minimum 0 and maximum 10
                // reads "5 (0–10)". The highlighted flag only switches the value's colour. Nothing
                // here clamps the value to the range.
                Text("$value ($minimum–$maximum)")
                    .foregroundColor(if (highlighted) Color.classicHighlight else Color.classicText)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }.font(RetroFont.bold(13.0))
    }

    fun textRow(label: String, value: String, highlighted: Boolean): View {
        return HStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(label).Compose(composectx)
                Spacer().Compose(composectx)
                // Same layout as valueRow but with a string value and the highlight colour switch.
                Text(value).foregroundColor(if (highlighted) Color.classicHighlight else Color.classicText)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }.font(RetroFont.bold(14.0))
    }

    /**
     * The chip keeps no value of its own. It shows the value it is given and reports the next one
     * through onChange, so the caller must store that value and pass it back, or the number never
     * changes.
     */
    fun choiceChip(title: String, value: Int, limit: Int, onChange: (Int) -> Unit): View {
        return HStack(spacing = 8.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(title).font(RetroFont.bold(14.0)).Compose(composectx)
                Spacer().Compose(composectx)
                // The decrement is clamped at 0, so value 0 reports onChange(0) again.
                plainButton("-") { onChange(maxOf(value - 1, 0)) }.Compose(composectx)
                Text("$value").font(RetroFont.bold(14.0)).Compose(composectx)
                // The increment is clamped at limit, so value 10 with limit 10 reports
                // onChange(10). A limit below value makes + report the limit, which lowers the
                // number.
                plainButton("+") { onChange(minOf(value + 1, limit)) }.Compose(composectx)
                ComposeResult.ok
            }
        }.padding(Edge.Set.horizontal, 22.0)
    }

    fun optionList(title: String, options: Array<String>, selectedIndex: kotlin.Int, onSelect: (kotlin.Int) -> Unit): View {
        return VStack(spacing = 6.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(title).font(RetroFont.bold(14.0)).Compose(composectx)
                // Each loop pass captures its own index, so every button reports its position. A
                // selectedIndex outside 0 until count highlights no option.
                for (index in 0 until options.count) {
                    plainButton(options[index]) { onSelect(index) }
                        .foregroundColor(if (selectedIndex == index) Color.classicHighlight else Color.classicText)
                        .Compose(composectx)
                }
                ComposeResult.ok
            }
        }.frame(maxWidth = Double.infinity)
    }

    /// Bindet die speicherbaren Zustände an den Compose-Lebenszyklus.
    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // rememberSaveable seeds each slot with the current field on the first composition and
        // returns the saved holder on later ones. Assigning that holder back makes the field, the
        // getters and the setters act on the restored state. The calls are matched by their
        // position in the composition, so their order and count must stay fixed.
        val rememberedsection by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<String>, Any>) { mutableStateOf(section) }
        section = rememberedsection
        val rememberedcampIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<Int>, Any>) { mutableStateOf(campIndex) }
        campIndex = rememberedcampIndex
        val rememberedselectedCount by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<Int>, Any>) { mutableStateOf(selectedCount) }
        selectedCount = rememberedselectedCount
        val rememberedmode by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<String>, Any>) { mutableStateOf(mode) }
        mode = rememberedmode
        val rememberedamount by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<Int>, Any>) { mutableStateOf(amount) }
        amount = rememberedamount
        val rememberedsearchText by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<String>, Any>) { mutableStateOf(searchText) }
        searchText = rememberedsearchText
        val rememberedshowConfirm by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<Boolean>, Any>) { mutableStateOf(showConfirm) }
        showConfirm = rememberedshowConfirm
        val rememberedtabIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<skip.ui.State<Int>, Any>) { mutableStateOf(tabIndex) }
        tabIndex = rememberedtabIndex
        // The super call comes after every rebinding, so body and its subviews run against the
        // restored state.
        return super.Evaluate(context, options)
    }

    /// The screen is CampSelectionView's, the fuller form of this one the solo stadium shows (menu with the
    /// capacity, expand, shrink, cancel works, ticket prices; its Zurück is onDone): the online hub reaches it here.
    override fun body(): View {
        return CampSelectionView(store, onDone)
    }

    companion object {
    }
}
