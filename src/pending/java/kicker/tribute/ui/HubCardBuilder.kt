/*
 * Builds one navigation card for a hub destination as an extension on MatchTeamsFilter. It stacks
 * an icon from iconView, the destination title and a blurb top-left on a dark bordered panel. The
 * solo flag dims every layer at once, fading icon, title, text, fill and border, and replaces the
 * blurb with a solo-only hint.
 */
package kicker.tribute.ui

import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.ShapeStyle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/// Hub card for a destination; dimmed with a hint when `solo` is set.
internal fun MatchTeamsFilter.hubCard(destination: HubDestination, solo: Boolean): View {
    return ComposeBuilder { composectx: ComposeContext ->
        VStack(alignment = HorizontalAlignment.leading, spacing = 12.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                iconView(destination)
                    .frame(width = 56.0, height = 56.0)
                    .opacity(if (solo) 0.35 else 1.0)
                    .Compose(composectx)
                // The title stays on one line and may shrink to 55% of its font size before
                // truncating.
                Text(destination.title)
                    .font(RetroFont.bold(22.0))
                    .foregroundColor(if (solo) Color.retroText.opacity(0.3) else Color.retroHighlight)
                    .lineLimit(1)
                    .minimumScaleFactor(0.55)
                    .Compose(composectx)
                Text(if (solo) "Nur im Solo-Spiel." else destination.blurb)
                    .font(RetroFont.body(15.0))
                    .foregroundColor(Color.retroText.opacity(if (!solo) 0.6 else 0.3))
                    .lineLimit(3)
                    .Compose(composectx)
                // Takes up leftover height so the content stays at the top when the 150-point
                // minimum makes the card taller than its content.
                Spacer(minLength = 0.0).Compose(composectx)
                ComposeResult.ok
            }
        }
        .padding(24.0)
        .frame(maxWidth = Double.infinity, minHeight = 150.0, alignment = Alignment.topLeading)
        .background(Color(red = 0.059, green = 0.086, blue = 0.078).opacity(if (solo) 0.5 else 1.0) as ShapeStyle)
        .overlay(Rectangle().stroke(Color.retroAccent.opacity(if (solo) 0.12 else 0.3), lineWidth = 1.0))
        .Compose(composectx)
        ComposeResult.ok
    }
}
