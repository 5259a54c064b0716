/*
 * Draws pieces of a player list row, choosing by kind among three plain-styled buttons, three
 * padded containers with a faint teal bottom rule, the row's column cells, and the name with an
 * optional scout tag. Buttons and containers delegate their parts to PlayerRowThunk instances that
 * carry the same player and holder plus a kind number. Club transfer names and scout status are
 * looked up through the holder's club.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import kicker.game.core.Player
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.View

internal class PlayerRowContent3 : View {
    private val kind: Int
    private val holder: PositionStyles
    private val player: Player

    constructor(holder: PositionStyles, `val`: Player, choice: Int) {
        this.kind = choice
        this.holder = holder
        this.player = `val`
    }

    /**
     * Both constructors store the same three values and differ only in parameter order, so callers
     * can pass holder and player either way round.
     */
    constructor(`val`: Player, holder: PositionStyles, choice: Int) {
        this.kind = choice
        this.player = `val`
        this.holder = holder
    }

    @Composable
    override fun Compose(context: ComposeContext): ComposeResult {
        // Kinds 0 to 6 are listed; any other value, negative included, renders the name cell.
        when (kind) {
            0 -> {
                Button(PlayerRowThunk(holder, player, 1), PlayerRowThunk(player, holder, 2)).buttonStyle(ButtonStyle.plain).Compose(context)
            }
            1 -> {
                Button(PlayerRowThunk(holder, player, 3), PlayerRowThunk(player, holder, 4)).buttonStyle(ButtonStyle.plain).Compose(context)
            }
            2 -> {
                Button(PlayerRowThunk(holder, player, 5), PlayerRowThunk(player, holder, 6)).buttonStyle(ButtonStyle.plain).Compose(context)
            }
            3 -> {
                // Kind 3 pads 8 pt vertically, while kinds 4 and 6 pad 7 pt; all three draw a 1 pt
                // rule at 12 % teal opacity along the bottom edge.
                HStack(spacing = 6.0, content = PlayerRowThunk(player, holder, 8)).font(PlayerRowContent3Fonts.bold(17.0))
                    .padding(Edge.Set.horizontal, 14.0).padding(Edge.Set.vertical, 8.0)
                    .overlay(Rectangle().fill(AppColors.TEAL.opacity(0.12)).frame(height = 1.0), Alignment.bottom)
                    .Compose(context)
            }
            4 -> {
                HStack(spacing = 6.0, content = PlayerRowThunk(player, holder, 7)).font(PlayerRowContent3Fonts.bold(17.0))
                    .padding(Edge.Set.horizontal, 14.0).padding(Edge.Set.vertical, 7.0)
                    .overlay(Rectangle().fill(AppColors.TEAL.opacity(0.12)).frame(height = 1.0), Alignment.bottom)
                    .Compose(context)
            }
            5 -> {
                Text(player.position.label).frame(width = 22.0, alignment = Alignment.leading).foregroundColor(PositionStyles.positionColor(player.position)).Compose(context)
                // The name stack takes the width left over by the fixed columns: 22 pt position,
                // 124 pt club and 84 pt value, 230 pt in total before spacing.
                HStack(spacing = 5.0, content = PlayerRowThunk(player, holder, 9)).frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(context)
                // Long club names shrink to 55 % on one line, and the value column to 60 %.
                Text(holder.club.transferClubName(player.id)).frame(width = 124.0, alignment = Alignment.leading)
                    .foregroundColor(AppColors.TEAL).lineLimit(1).minimumScaleFactor(0.55).Compose(context)
                Text(AppColors.formatValue(player.transferValue)).frame(width = 84.0, alignment = Alignment.trailing)
                    .foregroundColor(AppColors.AMBER).lineLimit(1).minimumScaleFactor(0.6).Compose(context)
            }
            6 -> {
                HStack(spacing = 6.0, content = PlayerRowThunk(player, holder, 10)).font(PlayerRowContent3Fonts.bold(17.0))
                    .padding(Edge.Set.horizontal, 14.0).padding(Edge.Set.vertical, 7.0)
                    .overlay(Rectangle().fill(AppColors.TEAL.opacity(0.12)).frame(height = 1.0), Alignment.bottom)
                    .Compose(context)
            }
            else -> {
                Text(player.name).foregroundColor(AppColors.WHITE).lineLimit(1).minimumScaleFactor(0.6).Compose(context)
                // The amber SCOUT tag follows the name only for players the club reports as scout
                // finds.
                if (holder.club.isScoutFind(player.id)) {
                    Text("SCOUT").font(PlayerRowContent3Fonts.bold(12.0)).foregroundColor(AppColors.DARK)
                        .padding(Edge.Set.horizontal, 4.0).padding(Edge.Set.vertical, 1.0)
                        .background(AppColors.AMBER)
                        .Compose(context)
                }
            }
        }
        return ComposeResult.ok
    }
}
