/*
 * Builds a full-width plain button row for toggling a setting: a 26-point square that is always
 * outlined white and is filled white when checked, then the title, then a spacer that pushes both
 * to the leading edge. The row only reports taps through action. The caller owns the checked flag
 * and must pass the new value back in before the box and title colour change. A top-level function
 * named after SoloFootballWorld builds that type from a raw string.
 */
package hello.skip

import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Shape
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.View

/**
 * Forwards to SoloFootballWorld.init and returns its result unchanged, null included.
 */
fun SoloFootballWorld(rawValue: String): SoloFootballWorld? = SoloFootballWorld.init(rawValue = rawValue)

// UI-Zeile für einen per Touch ein-/ausschaltbaren Haken.
fun soloCheckRow(
    title: String,
    checked: Boolean,
    onColor: Color = Color.kickerWhite,
    offColor: Color = Color.kickerGreen,
    action: () -> Unit
): View = ComposeBuilder { context: ComposeContext ->
    Button(action = action, label = {
        ComposeBuilder { context: ComposeContext ->
            HStack(spacing = 16.0) {
                ComposeBuilder { context: ComposeContext ->
                    // Kästchen: gefüllt, wenn ausgewählt
                    Rectangle()
                        .fill(if (checked) Color.kickerWhite else Color.clear)
                        .overlay(Rectangle().stroke(Color.kickerWhite, lineWidth = 2.0))
                        .frame(width = 26.0, height = 26.0).Compose(context)
                    Text(title)
                        .font(RetroFont.bold(20.0))
                        .foregroundColor(if (checked) onColor else offColor)
                        .lineLimit(2)
                        .minimumScaleFactor(0.85)
                        .multilineTextAlignment(TextAlignment.leading).Compose(context)
                    Spacer(minLength = 0.0).Compose(context)
                    ComposeResult.ok
                }
            }.frame(minHeight = 44.0).Compose(context)
            ComposeResult.ok
        }
    }).buttonStyle(ButtonStyle.plain).Compose(context)
}
