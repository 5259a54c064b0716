/*
 * Shows two plain text buttons side by side that pick the graphic scene style for one edition. The
 * current style starts from SceneStylePreferences for that edition and is held in a State.
 * Evaluate swaps in a saveable copy on each composition, and body then builds the buttons from it.
 * A tap writes the style to the preferences and then updates the state, which recolours the
 * labels.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.Edition
import kicker.game.core.SceneStyle
import kicker.game.core.SceneStylePreferences
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Font
import skip.ui.HStack
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.View

internal class SceneStylePicker(val edition: Edition) : View {
    private var styleState: SceneStyle
        get() = _styleState.wrappedValue
        set(newValue) {
            _styleState.wrappedValue = newValue
        }
    /**
     * Starts with the value read from the preferences when the view is built; Evaluate later
     * replaces this instance with the remembered one, so reads and writes after that go through
     * the saved state.
     */
    private var _styleState: State<SceneStyle> = State(SceneStylePreferences.style(edition))

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            HStack(spacing = 8.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    styleButton(SceneStyle.classic, "TV").Compose(composectx)
                    styleButton(SceneStyle.tribute, "Platz").Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Keep the selected style across recompositions
        val rememberedStyleState by rememberSaveable(stateSaver = context.stateSaver as Saver<State<SceneStyle>, Any>) { mutableStateOf(_styleState) }
        // Must run before super.Evaluate, which renders body, so the buttons read and write the
        // remembered state rather than the fresh one from the constructor.
        _styleState = rememberedStyleState
        return super.Evaluate(context, options)
    }

    /**
     * The action saves the style to the preferences before it sets the view state. The label is
     * compared with the state each time it is rendered: it is green when its style is the selected
     * one and uses the primary colour otherwise.
     */
    fun styleButton(style: SceneStyle, label: String): View {
        return Button(action = {
            SceneStylePreferences.set(style, edition)
            styleState = style
        }, label = { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(label)
                    .font(Font.body)
                    .foregroundStyle(if (styleState == style) Color.green else Color.primary)
                    .Compose(composectx)
                ComposeResult.ok
            }
        })
            .buttonStyle(ButtonStyle.plain)
            .accessibilityLabel("Grafische Spielszenen ${label}")
    }

    companion object {
    }
}
