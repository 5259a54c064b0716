/*
 * Keeps a Boolean graphics setting in saveable Compose state and draws its body through
 * ToggleSectionContent. Evaluate swaps enabledState for the instance kept by rememberSaveable before
 * normal evaluation, so the value survives recomposition and saved-state restore. labelledButton
 * builds plain buttons whose accessibility label is prefixed with the title.
 */
package kicker.match.replay.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.classic.phone.ui.ToggleLabelContent
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View

class ReplayGraphicsToggleView : View {
    val enabled: Boolean
    @JvmField
    var enabledState: State<Boolean>

    constructor(enabled: Boolean) {
        this.enabled = enabled
        // The first value comes from the stored preference, not from the constructor's enabled
        // parameter.
        enabledState = State(IsometricPreferenceKeys.preferences.enabled)
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // This must run before super.Evaluate so the body reads the remembered state. On the first
        // call, the lambda stores the State object built in the constructor.
        enabledState = rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(enabledState) }.value
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        return ComposeBuilder(ToggleSectionContent(this, 0))
    }

    fun labelledButton(title: String, isOn: Boolean, action: () -> Unit): View {
        return Button(action, ToggleLabelContent(isOn, title, this, 4))
            .buttonStyle(ButtonStyle.plain)
            .accessibilityLabel("Grafik " + title)
    }

    companion object {
    }
}
