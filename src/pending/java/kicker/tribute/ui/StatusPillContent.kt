/*
 * Renders a lobby seat in one of two forms fixed by which constructor is used. Kind 0 is the
 * full-width pill with the player label. Kind 1 is the ready-state glyph and word. Both read
 * compact metrics from the LobbySeatsView to shrink their sizes.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import skip.lib.infinity
import skip.lib.isEmpty
import skip.lib.uppercased
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Font
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Text

/// Content of a lobby player pill (0) and of its ready-state label (1).
class StatusPillContent {
    val kind: Int
    val layout: LobbySeatsView
    val slot: LobbyPlayerRow

    /**
     * Selects kind 0; it differs from the kind-1 constructor only in argument order.
     */
    constructor(layout: LobbySeatsView, slot: LobbyPlayerRow) {
        this.kind = 0
        this.layout = layout
        this.slot = slot
    }

    constructor(slot: LobbyPlayerRow, layout: LobbySeatsView) {
        this.kind = 1
        this.slot = slot
        this.layout = layout
    }

    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        when (kind) {
            0 -> {
                val metrics = layout.metrics
                val isReady = slot.isReady
                val name = slot.name
                val isYou = slot.isYou
                val tint = if (isReady) Color.hubLight else Color.hubTitle
                val borderColor = if (isYou) Color.hubAccent else Color.hubMuted
                // An empty name falls back to a generic label; otherwise the own seat gets a
                // prefixed name and other seats show the name in upper case.
                val label = if (name.isEmpty) {
                    if (isYou) "DU" else "MITSPIELER"
                } else if (isYou) {
                    androidx.compose.material.icons.filled.a.j("DU \u2014 ", name)
                } else {
                    name.uppercased()
                }
                // Compact metrics tighten spacing from 14 to 8, vertical padding from 10 to 6 and
                // horizontal padding from 18 to 10.
                val stack = HStack(spacing = if (metrics.isCompact) 8.0 else 14.0,
                    content = androidx.compose.animation.core.n0(slot, layout, label, tint, 13))
                val view = stack.padding(Edge.Set.vertical, if (metrics.isCompact) 6.0 else 10.0)
                    .padding(Edge.Set.horizontal, if (!metrics.isCompact) 18.0 else 10.0)
                    .frame(maxWidth = Double.infinity)
                // The own seat is marked with a 3-point accent border; every other seat gets a
                // 1-point muted one.
                view.background(Color.hubInk.opacity(0.55))
                    .overlay(Rectangle().stroke(borderColor, if (isYou) 3.0 else 1.0))
                    .Compose(context)
                return ComposeResult.ok
            }
            else -> {
                val metrics = layout.metrics
                val text = Text(if (slot.isReady) "\u2714" else "\u29d6")
                // The glyph is 12 or 16 points and the word 11 or 15, depending on compact
                // metrics, so the word stays one step smaller.
                val size = if (metrics.isCompact) 12.0 else 16.0
                text.font(Font.system(size, Font.Weight.heavy)).Compose(context)
                Text(if (slot.isReady) "BEREIT" else "AUFSTELLUNG")
                    .font(Font.system(if (metrics.isCompact) 11.0 else 15.0, Font.Weight.heavy, Font.Design.monospaced))
                    .tracking(2.0)
                    .Compose(context)
                return ComposeResult.ok
            }
        }
    }
}
