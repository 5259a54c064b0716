/*
 * Draws a numbered circular badge for a player and, in the detail variant, emits the player's name
 * followed by that badge. The number is looked up in the lineup view model's own roster each time
 * the body is composed, so it follows the roster order. A player missing from the roster falls
 * back to index 0 and shows as 1, the same as the first player.
 */
package kicker.tribute.ui

import kicker.game.core.Player
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Text
import skip.ui.View
import skip.ui.ZStack

class PlayerBadge(
    private val fillColor: Color,
    private val viewModel: TributeLineupView,
    private val player: Player,
    private val accentColor: Color,
) : View {

    override fun body(): View = ComposeBuilder { composectx: ComposeContext ->
        Circle().fill(fillColor).frame(width = 34.0, height = 34.0).Compose(composectx)
        Circle().stroke(Color.accentColor, 2.0).frame(width = 34.0, height = 34.0).Compose(composectx)
        // 1-based position of the player in the own roster
        Text(((viewModel.model.ownRoster.firstIndex(where = { it.id == player.id }) ?: 0) + 1).toString())
            .font(RetroFont.body(16.0))
            .foregroundColor(accentColor)
            .Compose(composectx)
        ComposeResult.ok
    }
}

class PlayerBadgeDetail(
    private val player: Player,
    private val fillColor: Color,
    private val viewModel: TributeLineupView,
    private val accentColor: Color,
) : View {

    override fun body(): View = ComposeBuilder { composectx: ComposeContext ->
        Text(player.name)
            .font(RetroFont.body(12.0))
            .foregroundColor(Color.positiveColor)
            .lineLimit(1)
            .minimumScaleFactor(0.5)
            .frame(maxWidth = 72.0)
            .Compose(composectx)
        // The ZStack overlays the badge's circles and number. The name above it is capped at 72
        // points wide and shrinks to half size before truncating.
        ZStack { -> PlayerBadge(fillColor, viewModel, player, accentColor) }.Compose(composectx)
        ComposeResult.ok
    }
}
