/*
 * Draws one row of a player list in two passes chosen by variant. Variant 0 wraps PlayerRowContent
 * with variant 1 in an HStack with a bold font, padding and a faint teal bottom line. Any other
 * variant emits the columns. Widths come from the ClassicTrainingView layout and colours from its
 * positionColor. The status text is built from camp weeks, status and suspension weeks.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import hello.skip.RowLeadingContent
import kicker.game.core.Player
import kicker.game.core.PlayerStatus
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Font
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Text

// MARK: - Player List Row

/**
 * Variant 0 renders the row frame, any other variant renders the columns of a player row.
 */
class PlayerListRow(
    val highlighted: Boolean,
    val interactive: Boolean,
    val compact: Boolean,
    val layout: ClassicTrainingView,
    val player: Player,
    val variant: Int
) : @Composable (ComposeContext) -> ComposeResult {

    @Composable
    override fun invoke(context: ComposeContext): ComposeResult {
        when (variant) {
            0 -> {
                // All five inputs are keys, so the row content is rebuilt whenever any of them
                // changes.
                val content = remember(highlighted, interactive, compact, layout, player) {
                    PlayerRowContent(highlighted, interactive, compact, layout, player, 1)
                }
                // Homecomputer List-Item mit Akzentlinie unten
                HStack(spacing = 6.0, content = content)
                    .font(RetroFont.bold(17.0))
                    .padding(Edge.Set.horizontal, 10.0)
                    .padding(Edge.Set.vertical, 7.0)
                    .overlay(Rectangle().fill(AppColors.TEAL.opacity(0.12)).frame(height = 1.0), Alignment.bottom)
                    .Compose(context)
                return ComposeResult.ok
            }
            else -> {
                val leadingContent = remember(highlighted, interactive, compact) {
                    RowLeadingContent(1, highlighted, interactive, compact)
                }
                // The leading column has the fixed width layout.leadingColumnWidth, which keeps
                // the later columns aligned from row to row.
                HStack(spacing = 5.0, content = leadingContent)
                    .frame(width = layout.leadingColumnWidth, alignment = Alignment.leading)
                    .Compose(context)
                Text(player.position.label)
                    .frame(width = layout.positionColumnWidth, alignment = Alignment.leading)
                    .foregroundColor(ClassicTrainingView.positionColor(player.position))
                    .fontWeight(Font.Weight.bold)
                    .Compose(context)
                // The name fills the width the fixed columns leave over. Rows that are not
                // highlighted draw it in the position colour at 40% opacity. Long names shrink
                // down to 60% before they are cut to one line.
                Text(player.name)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .foregroundColor(if (highlighted) ClassicTrainingView.positionColor(player.position) else ClassicTrainingView.positionColor(player.position).opacity(0.4))
                    .lineLimit(1)
                    .minimumScaleFactor(0.6)
                    .Compose(context)
                // The skill column is right-aligned in layout.skillColumnWidth, so numbers of
                // different lengths line up on their last digit.
                Text(player.primarySkill.toString())
                    .frame(width = layout.skillColumnWidth, alignment = Alignment.trailing)
                    .foregroundColor(AppColors.WHITE)
                    .Compose(context)
                val trainingCampWeeks = player.trainingCampWeeks
                val statusText: String
                // Camp weeks win over status: trainingCampWeeks 3 shows "verreist (3)" even for an
                // injured player, while null or 0 falls through to the status branch.
                if (trainingCampWeeks != null && trainingCampWeeks.toInt() > 0) {
                    statusText = "verreist (${trainingCampWeeks.toInt()})"
                } else {
                    // The when has no else, so it must list every PlayerStatus. All but ok and
                    // onTransferList append suspensionWeeks; for example, sick with 2 shows "KRANK
                    // (2)".
                    statusText = when (player.status) {
                        PlayerStatus.ok -> "OK"
                        PlayerStatus.injured -> "VERL (${player.suspensionWeeks})"
                        PlayerStatus.sick -> "KRANK (${player.suspensionWeeks})"
                        PlayerStatus.suspended -> "SPERRE (${player.suspensionWeeks})"
                        PlayerStatus.training -> "T-LAGER (${player.suspensionWeeks})"
                        PlayerStatus.onTransferList -> "TRANSFER"
                    }
                }
                // The status column uses a smaller 13-point body font, right-aligned in teal, and
                // shrinks long texts to 60% to stay on one line.
                Text(statusText)
                    .font(RetroFont.body(13.0))
                    .frame(width = layout.statusColumnWidth, alignment = Alignment.trailing)
                    .foregroundColor(AppColors.TEAL)
                    .lineLimit(1)
                    .minimumScaleFactor(0.6)
                    .Compose(context)
                return ComposeResult.ok
            }
        }
    }
}
