// ManagerCountView (missing, written from its callers: hello.skip.ManagerCountView's phone body, ManagerCountBody's members): how many hot-seat managers play.
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import hello.skip.KickerBigButton
import hello.skip.KickerPinkTitleBar
import hello.skip.soloCheckRow
import skip.lib.infinity
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Renderable
import skip.ui.Spacer
import skip.ui.State
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View

/// Two columns of counts (1-3, 4-6); "Weiter" hands the chosen count on.
class ManagerCountView: View {
    internal val onConfirm: (Int) -> Unit
    internal val onBack: () -> Unit

    private var count: Int
        get() = _count.wrappedValue
        set(newValue) {
            _count.wrappedValue = newValue
        }
    private var _count: State<Int>

    constructor(selectedCount: Int, onConfirm: (Int) -> Unit, onBack: () -> Unit) {
        this.onConfirm = onConfirm
        this.onBack = onBack
        this._count = State(selectedCount)
    }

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

    fun continueFromManagerCount() = onConfirm(count)

    override fun body(): View {
        return VStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                KickerPinkTitleBar("ANZAHL MANAGER").Compose(composectx)
                Spacer().Compose(composectx)
                HStack(alignment = VerticalAlignment.top, spacing = 12.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        column(1, 3).Compose(composectx)
                        column(4, 6).Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.horizontal, 24.0).Compose(composectx)
                Spacer().Compose(composectx)
                HStack(spacing = 16.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        KickerBigButton("Zurück") { back() }.Compose(composectx)
                        KickerBigButton("Weiter") { continueFromManagerCount() }.Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.horizontal, 24.0)
                .padding(Edge.Set.bottom, 24.0).Compose(composectx)
                ComposeResult.ok
            }
        }
        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        val rememberedcount by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_count) }
        _count = rememberedcount
        return super.Evaluate(context, options)
    }
}
