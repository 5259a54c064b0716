/*
 * Draws one of four tinted visuals into the caller's compose context, picked by kind: a bold
 * wrapping label, a pill-shaped label with black text, a balance heading over a large value, or a
 * shape chosen by key. Every kind other than 0, 1 and 2 reaches the shape branch, where key is
 * matched instead of shown as text.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import kicker.match.replay.ui.RetroFont as ReplayRetroFont
import kicker.tribute.ui.CrossGlyph
import kicker.tribute.ui.PlusGlyph
import kicker.tribute.ui.RetroFont as TributeRetroFont
import kicker.tribute.ui.TributeColors
import skip.lib.isEmpty
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Rectangle
import skip.ui.RoundedRectangle
import skip.ui.Text

/// Text labels, the balance readout and key-selected shapes, all tinted with `tint`.
class StyledLabel(
    val key: String,
    val tint: Color,
    val kind: Int
) : @Composable (ComposeContext) -> ComposeResult {

    /**
     * Composes the chosen view straight into context instead of returning it, so each branch ends
     * its modifier chain with its own Compose call.
     */
    @Composable
    override fun invoke(context: ComposeContext): ComposeResult {
        // For kind 0 the 13-point bold text may scale down to 0.55 of its size, about 7.2 points,
        // to stay within two lines.
        when (kind) {
            0 -> {
                // Bold tinted label, shrinking to fit two lines.
                Text(key)
                    .font(RetroFont.bold(13.0))
                    .foregroundColor(tint)
                    .lineLimit(2)
                    .minimumScaleFactor(0.55)
                    .Compose(context)
                if (!"".isEmpty) {
                    Text("")
                        .font(RetroFont.body(11.0))
                        .foregroundColor(AppColors.textMuted.opacity(0.55))
                        .Compose(context)
                }
            }
            // The 24-point horizontal padding adds 48 points of width around the text, and
            // minWidth 170 keeps short labels from narrowing the pill; the background is set
            // before clipShape, so the tint gets the 8-point rounded corners.
            1 -> {
                // Single-line label on a rounded tinted background.
                Text(key)
                    .font(ReplayRetroFont.bold(16.0))
                    .foregroundStyle(Color.black)
                    .lineLimit(1)
                    .padding(edges = Edge.Set.horizontal, length = 24.0)
                    .padding(edges = Edge.Set.vertical, length = 9.0)
                    .frame(minWidth = 170.0)
                    .background(tint)
                    .clipShape(RoundedRectangle(cornerRadius = 8.0))
                    .Compose(context)
            }
            // Both texts are composed one after the other into the same context, so the container
            // holding this label decides how they are arranged; the value may scale to 0.5, so 30
            // points can drop to 15 to stay on one line.
            2 -> {
                // 1) Label
                Text("KONTOSTAND")
                    .font(TributeRetroFont.body(13.0))
                    .foregroundColor(TributeColors.textMuted.opacity(0.65))
                    .Compose(context)

                // 2) Value in the tint color.
                Text(key)
                    .font(TributeRetroFont.bold(30.0))
                    .foregroundColor(tint)
                    .lineLimit(1)
                    .minimumScaleFactor(0.5)
                    .Compose(context)
            }
            else -> {
                // Shape chosen by key.
                when (key) {
                    "prices" -> {
                        Circle().fill(tint)
                            .Compose(context)
                    }
                    "cancel" -> {
                        // The cross is stroked with a 4-point line, while every other shape here
                        // is filled.
                        CrossGlyph().stroke(tint, lineWidth = 4.0)
                            .Compose(context)
                    }
                    "expand" -> {
                        PlusGlyph().fill(tint)
                            .Compose(context)
                    }
                    "shrink" -> {
                        // Only the height is fixed at 6 points, so this is a thin bar whose width
                        // comes from the space the parent offers.
                        Rectangle().fill(tint)
                            .frame(height = 6.0)
                            .Compose(context)
                    }
                    else -> {
                        // Any key not matched exactly above falls back to a rectangle filling the
                        // whole offered frame, so an unknown key still draws a tinted block.
                        Rectangle().fill(tint)
                            .Compose(context)
                    }
                }
            }
        }
        // Returns ok for every kind and key; no branch reports a failure.
        return ComposeResult.ok
    }
}
