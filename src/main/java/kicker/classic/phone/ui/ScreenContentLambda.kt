/*
 * Runs one of several layout bodies for the world-selection screen, picked by the integer kind
 * given at construction. Each instance is a callable with three untyped arguments: invoke casts
 * them to a compose context, composer and change flags, then calls the composable body. The bodies
 * read the shared state object and build nested sections through ScreenBuilderLambda and
 * ScreenItemLambda instances. Those instances are remembered against state, so they are rebuilt
 * only when a different state object arrives.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import kicker.game.core.SceneStyle
import kicker.tribute.ui.SceneStylePicker

import kotlin.jvm.functions.Function3

import skip.lib.infinity
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility

// Compose rendering for ClassicWorldSelectView.
class ScreenContentLambda(@JvmField val state: ClassicWorldSelectView, @JvmField val kind: Int) : (Any, Any, Any) -> ComposeResult {
    /**
     * Held as a composable lambda so invoke can call it with the composer and change flags that
     * Compose passes in beside the context.
     */
    private val content: @Composable (ComposeContext) -> ComposeResult = { context -> compose(context) }

    // Runs the composable content with the composer and change flags handed in by the caller.
    override fun invoke(context: Any, composer: Any, changed: Any): ComposeResult {
        // The casts throw ClassCastException if the caller passes arguments of other types.
        @Suppress("UNCHECKED_CAST")
        val composable = content as Function3<ComposeContext, Composer, Int, ComposeResult>
        return composable.invoke(context as ComposeContext, composer as Composer, changed as Int)
    }

    @Composable
    private fun compose(context: ComposeContext): ComposeResult {
        // Kinds 0 to 4 have their own layouts; every other value falls to the else branch.
        return when (kind) {
            0 -> {
                val edition = state.edition
                // The style picker appears only for editions that SceneStyle reports as
                // selectable.
                if (SceneStyle.isSelectable(edition)) {
                    SceneStylePicker(edition).Compose(context)
                }
                ForEach(state.worlds, remember(state) { ScreenItemLambda(state, 4) }).Compose(context)
                val onConfirm = state.onConfirm
                // With no onConfirm set, no import button is drawn.
                if (onConfirm != null) {
                    // Keyed on onConfirm, so a new callback gets a new wrapper, while
                    // recompositions with the same callback reuse the old one.
                    val action = remember(onConfirm) { { onConfirm() } }
                    @Suppress("UNCHECKED_CAST")
                    val label = remember { { importWorldLabel() } }
                    Button(action, label).buttonStyle(ButtonStyle.plain).Compose(context)
                }
                ComposeResult.ok
            }
            1 -> {
                // The stack fills all available width and height, and the navigation-bar toolbar
                // is hidden.
                VStack(spacing = 0.0, content = remember(state) { ScreenBuilderLambda(state, 1) }).frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(AppColors.TRANSPARENT.ignoresSafeArea()).toolbar(Visibility.hidden, ToolbarPlacement.navigationBar).Compose(context)
            }
            2 -> {
                ComposeScreenTitle("FUSSBALLWELT W\u00c4HLEN").Compose(context)
                ScrollView(content = remember(state) { ScreenBuilderLambda(state, 2) }).Compose(context)
                // The button row gets 24 points of padding on both sides and below.
                HStack(spacing = 16.0, content = remember(state) { ScreenBuilderLambda(state, 3) }).padding(Edge.Set.horizontal, 24.0).padding(Edge.Set.bottom, 24.0).Compose(context)
                ComposeResult.ok
            }
            3 -> {
                val contentHStack = HStack(spacing = 0.0, content = remember(state) { ScreenBuilderLambda(state, 6) }).padding(Edge.Set.horizontal, 24.0).padding(Edge.Set.top, 4.0)
                contentHStack.Compose(context)
                ComposeResult.ok
            }
            4 -> { // Back / Weiter buttons
                ClassicActionButton("Zurück", remember(state) { ScreenBuilderLambda(state, 4) }).Compose(context)
                ClassicActionButton("Weiter", remember(state) { ScreenBuilderLambda(state, 5) }).Compose(context)
                ComposeResult.ok
            }
            else -> {
                // Zero-size spacers frame the full-width, leading-aligned stack.
                Spacer(0.0).Compose(context)
                VStack(alignment = HorizontalAlignment.leading, spacing = 1.0, content = remember(state) { ScreenBuilderLambda(state, 7) }).frame(maxWidth = Double.infinity).Compose(context)
                Spacer(0.0).Compose(context)
                ComposeResult.ok
            }
        }
    }
}
