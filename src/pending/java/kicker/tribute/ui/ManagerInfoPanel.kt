/*
 * Builds the manager info screen in three layers chosen by variant. Variant 0 fills all available
 * space with an accent-colored VStack whose content comes from LazyComposeFactory with selector 9.
 * Variant 1 draws a title bar and then composes variant 2 of this same panel beneath it. Any other
 * variant hands the model and context to linvokeComposable.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import kicker.game.core.Manager
import kicker.match.replay.ui.LazyComposeFactory
import skip.lib.infinity
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.VStack
import skip.ui.View
import skip.ui.linvokeComposable

internal class ManagerInfoPanel(
    val model: TributeManagerInfoView,
    val variant: Int
) {
    // variant 0: full-screen background, 1: title bar plus content, other: the content itself
    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        when (variant) {
            0 -> {
                return VStack(spacing = 0.0, content = LazyComposeFactory(model, 9))
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .background(Color.accentColor)
                    .Compose(context)
            }
            1 -> {
                val gameModel = model.model
                val manager: Manager? = gameModel.currentManager.sref()
                // The manager's name is added only when a current manager exists and
                // gameModel.seasonOver is true; with no manager, or mid-season, the plain title is
                // used.
                val title = if (manager != null && gameModel.seasonOver) "Managerinfo von ${manager.name}" else "Managerinfo"

                TitleBarView(title, model.onDismiss).Compose(context)
                // The nested builder composes variant 2 after the title bar, so the content always
                // sits below the title.
                ComposeBuilder { composectx: ComposeContext ->
                    ManagerInfoPanel(model, 2)(composectx)
                }.Compose(context)
                return ComposeResult.ok
            }
            else -> {
                linvokeComposable(androidx.compose.foundation.a0(28, model, context))
                return ComposeResult.ok
            }
        }
    }
}
