/*
 * Draws one entry of the matchday lobby lineup, either the full framed row with the player label
 * or the small ready/lineup status badge. Both blocks read lobby.layout and use smaller spacing,
 * padding and font sizes when compact is set. Text, colours and border width come from the entry's
 * isReady and isSelf flags.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import skip.lib.*
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Font
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text

/**
 * The constructor is private, so kind can only be 0 or 1, set by the two public constructors.
 */
internal class LineupRowContent private constructor(
    @JvmField val kind: Int,
    @JvmField val lobby: MatchdayLobbyContent,
    @JvmField val entry: LineupEntry,
) : Function3<ComposeContext, Composer, Int, ComposeResult> {
    // The argument order selects the block: lobby first composes the row, entry first the status badge.
    constructor(lobby: MatchdayLobbyContent, entry: LineupEntry) : this(0, lobby, entry)
    constructor(entry: LineupEntry, lobby: MatchdayLobbyContent) : this(1, lobby, entry)

    override fun invoke(context: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        if (kind == 0) {
            composer.startReplaceGroup(457264458)
            val layout = lobby.layout
            val entry = this.entry
            val ready = entry.isReady
            val name = entry.name
            val self = entry.isSelf
            // Ready entries use the highlight colour; your own entry gets the secondary colour and
            // a 3-point border instead of 1.
            val fill = if (ready) Color.retroHighlight else Color.retroForeground
            val accent = if (self) Color.retroSecondary else Color.retroBorder
            // An empty name falls back to DU or MITSPIELER. Your own named entry shows DU, a dash
            // and the name as typed, and other names are upper-cased.
            val label = when {
                name.isEmpty -> if (self) "DU" else "MITSPIELER"
                self -> "DU \u2014 $name"
                else -> name.uppercased()
            }
            // Compact layout uses spacing 8 instead of 14, vertical padding 6 instead of 10 and
            // horizontal padding 10 instead of 18; the infinite maxWidth stretches the row across
            // its container.
            val content = HStack(spacing = if (layout.compact) 8.0 else 14.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    Text(label).foregroundColor(fill).Compose(composectx)
                    Spacer().Compose(composectx)
                    ComposeResult.ok
                }
            }.padding(Edge.Set.vertical, if (layout.compact) 6.0 else 10.0).padding(Edge.Set.horizontal, if (layout.compact) 10.0 else 18.0).frame(maxWidth = Double.infinity)
            // The 55 percent opaque background is applied before the stroke overlay, so the border
            // is drawn on top of it.
            content.background(Color.retroBackground.opacity(0.55))
                .overlay(Rectangle().stroke(accent, lineWidth = if (self) 3.0 else 1.0)).Compose(context, composer, changed and 0xe)
            composer.endReplaceGroup()
        } else {
            val layout = lobby.layout
            composer.startReplaceGroup(2123341025)
            val entry = this.entry
            val flags = (changed and 0xe) or (Text.`$stable` shl 3)
            // One symbol for ready and another for not ready, at 12 points when compact or 16
            // otherwise.
            Text(if (entry.isReady) "\u2714" else "\u29D6").font(Font.system(size = if (layout.compact) 12.0 else 16.0, weight = Font.Weight.heavy)).Compose(context, composer, flags)
            // The status word is heavy monospaced with 2 points of tracking, at 11 or 15 points
            // depending on compact.
            Text(if (entry.isReady) "BEREIT" else "AUFSTELLUNG").font(Font.system(size = if (layout.compact) 11.0 else 15.0, weight = Font.Weight.heavy, design = Font.Design.monospaced)).tracking(2.0).Compose(context, composer, flags)
            composer.endReplaceGroup()
        }
        return ComposeResult.ok
    }
}
