/*
 * Forces portrait and hides the content until a reveal flag is set. On entering composition, a
 * DisposableEffect keyed on Unit passes the Android context to lockPortraitOrientation once. While
 * reveal is false, a black full-screen layer sits on top and its task calls revealOnMain. The
 * layer disappears once reveal becomes true. Evaluate keeps reveal in saveable state, so it holds
 * its value when the screen is recreated.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View

/// Laid over a portrait screen that follows a landscape scene: turns the screen back to portrait and
/// hides the content behind black for the second the turn takes (revealOnMain).
class PortraitCover: View {
    private var _reveal: State<Boolean> = State(false)
    internal var reveal: Boolean
        get() = _reveal.wrappedValue
        set(newValue) {
            _reveal.wrappedValue = newValue
        }

    constructor() {
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val androidContext = LocalContext.current
            // Keyed on Unit, so recomposition does not run the lock again; disposal is handled by
            // what lockPortraitOrientation returns.
            DisposableEffect(Unit) { lockPortraitOrientation(androidContext, this) }
            if (!reveal) {
                // The task starts when the black layer appears and is cancelled if the layer
                // leaves composition first.
                Color.kickerBlack.ignoresSafeArea().task { -> revealOnMain() }.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Without this, a recreated view would start with reveal false and show the black cover
        // again.
        val rememberedreveal by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_reveal) }
        _reveal = rememberedreveal
        return super.Evaluate(context, options)
    }
}
