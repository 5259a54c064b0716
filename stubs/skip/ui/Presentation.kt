// Stand-in for skip.ui's presentations (sheet, fullScreenCover, alert): drawn over the presenting view in the same window, closed by back or dismiss.
package skip.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment as ComposeAlignment
import androidx.compose.ui.graphics.Color as ComposeColor

class LocalizedStringKey(val value: String) {
    constructor(stringLiteral: String, marker: Unit = Unit) : this(stringLiteral)

    override fun toString(): String = value

    companion object {
        val `$stable`: Int get() = 0
    }
}

/** A sheet or full-screen cover: while presented, its content covers the presenting view. */
internal class PresentationView(val target: View, val isPresented: () -> Boolean, val setPresented: (Boolean) -> Unit,
                                val onDismiss: (() -> Unit)?, val content: () -> View) : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        val presented = isPresented()
        val wasPresented = remember { booleanArrayOf(false) }
        if (wasPresented[0] && !presented) {
            wasPresented[0] = false
            onDismiss?.let { androidx.compose.runtime.SideEffect(it) }
        }
        wasPresented[0] = presented
        Box(modifier = context.modifier) {
            // While covered, the view below keeps its state but is out of reach (no taps, no texts read).
            Box(modifier = if (presented) Modifier.clearAndSetSemantics {} else Modifier) { target.Compose(ComposeContext()) }
            if (presented) {
                val values = LocalEnvironment.current.copy()
                values.dismiss = DismissAction { setPresented(false) }
                // System back closes it as it pops a pushed screen, after the activity's own callbacks (MainActivity's BackGate).
                val closer = remember { Navigator() }
                closer.context = LocalContext.current
                closer.onPop = { setPresented(false) }
                DisposableEffect(closer) {
                    closer.path.add(this@PresentationView)
                    Navigator.onScreen.add(closer)
                    onDispose { Navigator.onScreen.remove(closer) }
                }
                val blocker = remember { MutableInteractionSource() }
                // Sheets and full-screen covers look alike here: both fill the presenting view's
                // box on black, and there is no swipe to close them. In SwiftUI a sheet is a card
                // that a downward swipe closes.
                Box(modifier = Modifier.matchParentSize().background(ComposeColor.Black).clickable(interactionSource = blocker, indication = null) {},
                    contentAlignment = ComposeAlignment.Center) {
                    CompositionLocalProvider(LocalEnvironment provides values, LocalStackScope provides null) {
                        content().Compose(ComposeContext())
                    }
                }
            }
        }
    }
}

/** An alert: title, message and its buttons on a card over a dimmed view; a button closes it after its action. */
internal class AlertView(val target: View, val title: String, val isPresented: Binding<Boolean>, val actions: () -> View, val message: (() -> View)?) : View, Renderable {
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> = listOf(this)

    @Composable
    override fun Render(context: ComposeContext) {
        Box(modifier = context.modifier) {
            Box(modifier = if (isPresented.wrappedValue) Modifier.clearAndSetSemantics {} else Modifier) { target.Compose(ComposeContext()) }
            if (isPresented.wrappedValue) {
                BackHandler { isPresented.wrappedValue = false }
                val values = LocalEnvironment.current.copy()
                values.buttonStyle = null
                values.foregroundStyle = null
                values.colorScheme = ColorScheme.light // the card is white: its texts draw black
                values.font = null
                values.afterButtonAction = { isPresented.wrappedValue = false }
                val blocker = remember { MutableInteractionSource() }
                Box(modifier = Modifier.matchParentSize().background(ComposeColor(0x99000000)).clickable(interactionSource = blocker, indication = null) {},
                    contentAlignment = ComposeAlignment.Center) {
                    Surface(shape = MaterialTheme.shapes.large, color = ComposeColor.White, modifier = Modifier.padding(24.dp).widthIn(max = 320.dp)) {
                        Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                            CompositionLocalProvider(LocalEnvironment provides values, LocalStackScope provides null) {
                                Text(verbatim = title).font(Font.headline).Compose(ComposeContext())
                                message?.invoke()?.Compose(ComposeContext())
                                Row(horizontalArrangement = Arrangement.spacedBy(8.dp, ComposeAlignment.End), modifier = Modifier.fillMaxWidth()) {
                                    // With no actions, no button shows in this stub. SwiftUI adds
                                    // an OK button in that case, and it closes the alert.
                                    actions().Compose(ComposeContext())
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
