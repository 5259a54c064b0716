// ManagerCountView (missing, written from its callers: hello.skip.ManagerCountView's phone body, ManagerCountBody's members):
// how many hot-seat managers play; ManagerCountBody (first commit) draws it.
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import hello.skip.soloCheckRow
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ForEach
import skip.ui.HorizontalAlignment
import skip.ui.Renderable
import skip.ui.State
import skip.ui.VStack
import skip.ui.View

/// Two columns of counts (1-3, 4-6); "Weiter" hands the chosen count on.
class ManagerCountView: View {
    /**
     * onConfirm is called only from continueFromManagerCount, and it gets the count chosen on
     * screen.
     */
    internal val onConfirm: (Int) -> Unit
    internal val onBack: () -> Unit

    /**
     * Writing count writes _count, so the tap on a row redraws both columns with the new tick.
     */
    private var count: Int
        get() = _count.wrappedValue
        set(newValue) {
            _count.wrappedValue = newValue
        }
    private var _count: State<Int>

    /**
     * selectedCount only seeds the state; once Evaluate has remembered it, later values passed
     * here are not read.
     */
    constructor(selectedCount: Int, onConfirm: (Int) -> Unit, onBack: () -> Unit) {
        this.onConfirm = onConfirm
        this.onBack = onBack
        this._count = State(selectedCount)
    }

    /**
     * The range is inclusive. For example, column(1, 3) shows Solospiel, 2 Mitspieler and 3
     * Mitspieler; a row is ticked when count equals its number, and a tap sets count to it.
     */
    fun column(from: Int, to: Int): View = VStack(HorizontalAlignment.leading, 18.0) {
        ComposeBuilder { composectx: ComposeContext ->
            ForEach(from..to, id = { it }) { n ->
                ComposeBuilder { composectx: ComposeContext ->
                    soloCheckRow(if (n == 1) "Solospiel" else "$n Mitspieler", count == n) { count = n }.Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }

    fun back() = onBack()

    /**
     * Hands on the current count; after a tap on "4 Mitspieler", onConfirm gets 4.
     */
    fun continueFromManagerCount() = onConfirm(count)

    override fun body(): View = ManagerCountBody(this)

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // The remembered State replaces the one built in the constructor before super.Evaluate, so
        // the choice is kept when the view is built again.
        val rememberedcount by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_count) }
        _count = rememberedcount
        return super.Evaluate(context, options)
    }
}
