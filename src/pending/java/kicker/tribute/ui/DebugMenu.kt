/*
 * Builds a tappable card for the debug menu from a DebugModel, in three pieces chosen by index: a
 * plain-styled button, the card it shows, and the card's icon and texts. The button gets
 * DebugMenuContent pieces with indices 0 and 1, and the card's stack content is a DebugMenuContent
 * with index 2, remembered per model.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack

// MARK: - DebugMenu
// index 0 builds the button, 1 its card, any other index the card's texts.
@Suppress("UNUSED_PARAMETER")
class DebugMenu(val model: DebugModel, val index: Int) {
    /**
     * Builds the top-level button piece; only the model is kept.
     */
    constructor(screen: DebugScreen, model: DebugModel) : this(model, 0)

    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        when (index) {
            0 -> {
                // The plain style drops the default button look so the card's own colors show.
                Button(DebugMenuContent(model, 0), DebugMenuContent(model, 1))
                    .buttonStyle(ButtonStyle.plain)
                    .Compose(context)
                return ComposeResult.ok
            }
            1 -> {
                val content = remember(model) { DebugMenuContent(model, 2) }
                // Padding 24, full width, at least 150 points tall, contents pinned top-leading, a
                // fixed dark fill and a 1-point accent border at 30% opacity.
                VStack(alignment = HorizontalAlignment.leading, spacing = 12.0, content = content)
                    .padding(24.0)
                    .frame(maxWidth = Double.infinity, minHeight = 150.0, alignment = Alignment.topLeading)
                    .background(Color(red = 0.059, green = 0.086, blue = 0.078))
                    .overlay(Rectangle().stroke(TributeColors.accentColor.opacity(0.3), 1.0))
                    .Compose(context)
                return ComposeResult.ok
            }
            else -> {
                model.icon
                    .frame(width = 56.0, height = 56.0)
                    .Compose(context)
                // The title stays on one line and may shrink to 55% of its 22 points, about 12.1;
                // the description wraps to at most three lines.
                Text("Online-Debug-Cheats")
                    .font(RetroFont.bold(22.0))
                    .foregroundColor(TributeColors.highlightColor)
                    .lineLimit(1)
                    .minimumScaleFactor(0.55)
                    .Compose(context)
                Text("Pate-Debug-Tools und lokale Spielszenen.")
                    .font(RetroFont.body(15.0))
                    .foregroundColor(TributeColors.plainColor.opacity(0.6))
                    .lineLimit(3)
                    .Compose(context)
                // The trailing spacer keeps the icon and texts at the top of the card's minimum
                // height.
                Spacer(0.0).Compose(context)
                return ComposeResult.ok
            }
        }
    }
}
