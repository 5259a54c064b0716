/*
 * Renders a squad slot in one of two forms fixed at construction. Kind 0 composes the player's
 * name label followed by a PlayerNumberBadge in a ZStack. Kind 1 composes a badge made of a filled
 * accent circle, an ink outline and the player's shirt number.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kicker.game.core.Player
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Text
import skip.ui.ZStack

/// Content of a squad slot: the player's name label with its number badge (0), or the badge itself (1).
class PlayerSlotContent {
    val kind: Int
    val player: Player
    val accent: Color
    val roster: LineupSelectionHolder
    val dimColor: Color

    /**
     * Selects kind 0; it differs from the other constructor only in argument order, so swapping
     * the first arguments switches the rendered form.
     */
    constructor(player: Player, accent: Color, roster: LineupSelectionHolder, dimColor: Color) {
        this.kind = 0
        this.player = player
        this.accent = accent
        this.roster = roster
        this.dimColor = dimColor
    }

    constructor(accent: Color, roster: LineupSelectionHolder, player: Player, dimColor: Color) {
        this.kind = 1
        this.accent = accent
        this.roster = roster
        this.player = player
        this.dimColor = dimColor
    }

    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        when (kind) {
            0 -> {
                val text = Text(player.name).font(FontHolder.body(12.0))
                val view = androidx.media3.common.util.d.m(1, text.foregroundColor(Color.hubLight), 0.5)
                    .frame(maxWidth = 72.0)
                view.Compose(context)
                // Remembered with all four inputs as keys, so the badge object is rebuilt only
                // when one of them changes.
                val badge = remember(accent, roster, player, dimColor) {
                    PlayerNumberBadge(accent, roster, player, dimColor)
                }
                ZStack(content = badge).Compose(context)
                return ComposeResult.ok
            }
            else -> {
                // The outline is drawn after the fill at the same 34-point size, so it sits on top
                // of the accent colour.
                Circle().fill(accent).frame(width = 34.0, height = 34.0).Compose(context)
                val circle = Circle()
                circle.stroke(Color.hubInk, 2.0).frame(width = 34.0, height = 34.0).Compose(context)
                // Shirt number is the player's position in the own roster, counted from 1.
                val index = roster.lineup.ownRoster.firstIndex(kicker.game.core.PlayerPredicate(17, player))
                // A player found at index 2 shows 3; if firstIndex finds no match the index is
                // null and the badge falls back to 1.
                val text = Text(((index ?: 0) + 1).toString())
                hello.skip.ViewHelpers.styledText(FontHolder, 16.0, text, dimColor).Compose(context)
                return ComposeResult.ok
            }
        }
    }
}
