/*
 * Draws one hub destination entry as a composable function object, with kind choosing the layout:
 * 0 is a bordered card around a remembered content builder, 1 is an icon, a title row and a
 * description, and any other value is the title plus an optional lineup badge. The secondary
 * constructor always sets kind to 2. soloMode dims colours and opacities in every branch.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack

internal class HubCell(val hub: HubRouter, val destination: HubDestination, val soloMode: Boolean, val kind: Int) : @Composable (ComposeContext) -> ComposeResult {
    constructor(destination: HubDestination, soloMode: Boolean, hub: HubRouter): this(hub, destination, soloMode, 2)

    @Composable
    override fun invoke(context: ComposeContext): ComposeResult {
        return when (kind) {
            0 -> {
                // Card: content stack on a tinted panel with a thin border
                val content = remember(hub, destination, soloMode) { HubCellContent(hub, destination, soloMode, 2) }
                VStack(HorizontalAlignment.leading, 12.0, content)
                    .padding(24.0)
                    .frame(maxWidth = Double.infinity, minHeight = 150.0, alignment = Alignment.topLeading)
                    .background(Color(0.059, 0.086, 0.078).opacity(if (soloMode) 0.5 else 1.0))
                    .overlay(Rectangle().stroke(Color.retroLine.opacity(if (soloMode) 0.12 else 0.3), 1.0))
                    .Compose(context)
                ComposeResult.ok
            }
            1 -> {
                hub.icon(destination)
                    .frame(width = 56.0, height = 56.0)
                    .opacity(if (soloMode) 0.35 else 1.0)
                    .Compose(context)
                // Remembered under the same three keys, so the title row is rebuilt only when one
                // of them changes.
                val title = remember(destination, soloMode, hub) { HubCellContent(destination, soloMode, hub) }
                HStack(spacing = 10.0, content = title).Compose(context)
                // In solo mode a fixed notice replaces the blurb, and its text fades to 0.3
                // opacity instead of 0.6.
                Text(if (soloMode) "Nur im Solo-Spiel." else destination.blurb)
                    .font(RetroFont.body(15.0))
                    .foregroundColor(Color.retroText.opacity(if (!soloMode) 0.6 else 0.3))
                    .lineLimit(3)
                    .Compose(context)
                Spacer(0.0).Compose(context)
                ComposeResult.ok
            }
            else -> {
                Text(destination.title)
                    .font(RetroFont.bold(22.0))
                    .foregroundColor(if (soloMode) Color.retroText.opacity(0.3) else Color.retroAccent)
                    .lineLimit(1)
                    .minimumScaleFactor(0.55)
                    .Compose(context)
                if (destination == HubDestination.lineup) {
                    // The lineup card shows a status badge when one is available
                    val summary = hub.lineupSummary
                    // A null summary draws no badge, so the cell shows only the title.
                    if (summary != null) {
                        val ownsClub = summary.ownsClub
                        Text(summary.label)
                            .font(RetroFont.bold(18.0))
                            .foregroundColor(if (ownsClub) Color.retroBackground else Color.retroSecondary)
                            .padding(Edge.Set.horizontal, 8.0)
                            .padding(Edge.Set.vertical, 2.0)
                            .background(if (ownsClub) Color.retroAccent else Color.clear)
                            .Compose(context)
                    }
                }
                ComposeResult.ok
            }
        }
    }
}
