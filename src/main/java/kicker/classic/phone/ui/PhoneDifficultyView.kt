// PhoneDifficultyView (missing, written from its caller DifficultyView): the phone's five difficulty levels.
package kicker.classic.phone.ui

import hello.skip.KickerBigButton
import hello.skip.KickerPinkTitleBar
import hello.skip.soloCheckRow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.lib.infinity
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HorizontalAlignment
import skip.ui.Renderable
import skip.ui.Spacer
import skip.ui.State
import skip.ui.VStack
import skip.ui.View

/// A tap sets the level at once (onChange); "Weiter" goes on.
class PhoneDifficultyView: View {
    internal val onChange: (Int) -> Unit
    internal val onNext: () -> Unit
    private val levels = listOf("Anfänger (äusserst leicht)", "Amateur (einfach)", "Fortgeschrittener (mittelschwer)", "Semiprofi (anspruchsvoll)", "Experte (äusserst schwer)")

    private var level: Int
        get() = _level.wrappedValue
        set(newValue) {
            _level.wrappedValue = newValue
        }
    private var _level: State<Int>

    constructor(level: Int, onChange: (Int) -> Unit, onNext: () -> Unit) {
        this.onChange = onChange
        this.onNext = onNext
        this._level = State(level)
    }

    override fun body(): View {
        return VStack(spacing = 0.0) {
            ComposeBuilder { composectx: ComposeContext ->
                KickerPinkTitleBar("SCHWIERIGKEITSSTUFE").Compose(composectx)
                Spacer().Compose(composectx)
                VStack(HorizontalAlignment.leading, 22.0) {
                    ComposeBuilder { composectx: ComposeContext ->
                        ForEach(levels.indices, id = { it }) { i ->
                            ComposeBuilder { composectx: ComposeContext ->
                                soloCheckRow(levels[i], level == i) {
                                    level = i
                                    onChange(i)
                                }.Compose(composectx)
                                ComposeResult.ok
                            }
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.horizontal, 24.0).Compose(composectx)
                Spacer().Compose(composectx)
                KickerBigButton("Weiter") { onNext() }
                    .padding(Edge.Set.horizontal, 24.0)
                    .padding(Edge.Set.bottom, 24.0).Compose(composectx)
                ComposeResult.ok
            }
        }
        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        val rememberedlevel by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_level) }
        _level = rememberedlevel
        return super.Evaluate(context, options)
    }
}
