/*
 * Composes one roster row for a player, choosing what to draw by index. Index 0 builds the outer
 * row: a styled HStack whose cells come from PlayerRowCells with index 1, plus a selection tint
 * and a bottom divider. Any other index composes the cells in order: marker, badges, name, skill,
 * energy and a status label. Both paths pass the caller's changed flags on, masked with 14, and
 * return ComposeResult.ok.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composer
import hello.skip.RowMarkerContent
import kicker.classic.phone.ui.PlayerBadgesContent
import kicker.game.core.Player
import kicker.game.core.PlayerStatus
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.ZStack

/**
 * The constructor values are passed unchanged to the child content objects, so PlayerRowCells
 * receives the same active, selected, marked, player and listener.
 */
class PlayerRowContent2(val active: Boolean, val selected: Boolean, val marked: Boolean, val player: Player, val listener: TapListener, val index: Int) : Function3<ComposeContext, Composer, Int, ComposeResult> {
    override operator fun invoke(context: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        when (index) {
            0 -> {
                // The row fills the available width, gets a 0.1-opacity tint only when selected,
                // and a 1-point line at 0.15 opacity along its bottom edge.
                HStack(spacing = 14.0, content = PlayerRowCells(active, selected, marked, player, listener, 1))
                    .font(RetroFont.body(19.0))
                    .padding(Edge.Set.horizontal, 28.0)
                    .padding(Edge.Set.vertical, TributeListMetrics.rowVertical)
                    .frame(maxWidth = Double.infinity, minHeight = TributeListMetrics.rowMinHeight)
                    .background(if (selected) TributeColors.plainColor.opacity(0.1) else Color.clear)
                    .overlay(Rectangle().fill(TributeColors.plainColor.opacity(0.15)).frame(height = 1.0), Alignment.bottom)
                    .Compose(context, composer, changed and 14)
                return ComposeResult.ok
            }
            else -> {
                // Masking with 14 (binary 1110) keeps only bits 1 to 3, so a changed value of 31
                // becomes 14 for every child.
                val flags = changed and 14
                ZStack(content = RowMarkerContent(5, active, selected))
                    .frame(width = 44.0, alignment = Alignment.center)
                    .Compose(context, composer, flags)
                HStack(spacing = 6.0, content = PlayerBadgesContent(marked, player, listener))
                    .frame(width = 64.0, alignment = Alignment.leading)
                    .Compose(context, composer, flags)
                // Inactive players are dimmed to 40 percent opacity, and long names stay on one
                // line, shrinking to as little as 60 percent size.
                Text(player.name)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .foregroundColor(if (active) TributeColors.plainColor else TributeColors.plainColor.opacity(0.4))
                    .lineLimit(1)
                    .minimumScaleFactor(0.6)
                    .Compose(context, composer, flags)
                Text(player.primarySkill.toString())
                    .frame(width = 56.0, alignment = Alignment.trailing)
                    .foregroundColor(TributeColors.plainColor)
                    .Compose(context, composer, flags)
                // Energy of 75 or more shows as positive, 60 to 74 as caution, and anything lower
                // as negative, so 62 is shown in the caution colour.
                val energy = player.energy
                Text(player.energy.toString())
                    .frame(width = 56.0, alignment = Alignment.trailing)
                    .foregroundColor(if (energy >= 75) TributeColors.positiveColor else if (energy >= 60) TributeColors.caution else TributeColors.negativeColor)
                    .Compose(context, composer, flags)
                // A running training camp takes precedence over the regular status
                val trainingCampWeeks = player.trainingCampWeeks
                val statusText: String
                // A null or zero week count falls through to the regular status, while 3 weeks
                // gives "verreist (3)".
                if (trainingCampWeeks != null && trainingCampWeeks > 0) {
                    statusText = "verreist (${trainingCampWeeks})"
                } else {
                    // This when has no else branch, so every PlayerStatus value needs its own
                    // branch. Four of the labels append suspensionWeeks, for example an injured
                    // player with 2 weeks reads "VERL (2)".
                    statusText = when (player.status) {
                        PlayerStatus.ok -> "OK"
                        PlayerStatus.injured -> "VERL (${player.suspensionWeeks})"
                        PlayerStatus.sick -> "KRANK (${player.suspensionWeeks})"
                        PlayerStatus.suspended -> "SPERRE (${player.suspensionWeeks})"
                        PlayerStatus.training -> "T-LAGER (${player.suspensionWeeks})"
                        PlayerStatus.onTransferList -> "TRANSFER"
                    }
                }
                // The status column is 180 points wide and uses a smaller 15-point font, shrinking
                // long labels down to 60 percent.
                Text(statusText).font(RetroFont.body(15.0))
                    .frame(width = 180.0, alignment = Alignment.trailing)
                    .foregroundColor(TributeColors.plainColor)
                    .lineLimit(1)
                    .minimumScaleFactor(0.6)
                    .Compose(context, composer, flags)
                return ComposeResult.ok
            }
        }
    }
}
