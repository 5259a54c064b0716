/*
 * Builds the cells of one player table row and one tribute betting option cell. Each is a
 * ComposeBuilder closure that composes its views in order into the caller's ComposeContext and
 * returns ComposeResult.ok. Column widths come from the PlayerTable passed in, so all rows built
 * from the same table line up, and only the name column takes the leftover width. The selected and
 * highlighted flags change the marker content and the option cell's colors.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.remember
import hello.skip.RowMarker
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.game.core.PlayerStatus
import kicker.game.core.ScopedId
import kicker.tribute.ui.TributeBettingView
import kicker.tribute.ui.TributeColors
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Rectangle
import skip.ui.ShapeStyle
import skip.ui.Text
import skip.ui.VStack
import skip.ui.ZStack

/**
 * Composes eight cells in fixed left-to-right order: marker, position, name, skill, energy, form,
 * yellow cards, status. Reordering the Compose calls reorders the columns.
 */
internal fun playerRowCells(table: PlayerTable, player: Player, selected: Boolean, highlighted: Boolean): ComposeBuilder {
    // The marker content is remembered with selected and highlighted as keys, so a new RowMarker
    // is built only when one of them changes.
    return ComposeBuilder { composectx: ComposeContext ->
        ZStack(content = remember(selected, highlighted) { RowMarker(3, selected, highlighted) })
            .frame(width = table.markerWidth, alignment = Alignment.center)
            .Compose(composectx)
        Text(player.position.label)
            .frame(width = table.positionWidth, alignment = Alignment.leading)
            .Compose(composectx)
        // Name is the only cell without a fixed width. Its infinite maxWidth takes the spare
        // space, and on one line it shrinks to 70 percent before truncating.
        Text(player.name)
            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
            .lineLimit(1).minimumScaleFactor(0.7)
            .Compose(composectx)
        // Rating of the skill that belongs to the player's position
        val skill: Int = when (player.position) {
            // The when has no else branch because it covers every PlayerPosition case. A new
            // position will not compile until it gets a skill here; for example, a defender shows
            // skillDefense.
            PlayerPosition.goalkeeper -> player.skillGoalkeeping
            PlayerPosition.defender -> player.skillDefense
            PlayerPosition.midfielder -> player.skillMidfield
            PlayerPosition.forward -> player.skillAttack
        }
        Text(skill.toString())
            .frame(width = table.statWidth, alignment = Alignment.trailing)
            .Compose(composectx)
        Text(player.energy.toString())
            .frame(width = table.statWidth, alignment = Alignment.trailing)
            .Compose(composectx)
        Text(player.form.toString())
            .frame(width = table.statWidth, alignment = Alignment.trailing)
            .Compose(composectx)
        Text(player.yellowCards.toString())
            .frame(width = table.statWidth, alignment = Alignment.trailing)
            .Compose(composectx)
        // A training camp takes precedence over the player's status
        val campWeeks = player.trainingCampWeeks
        // Order matters: a positive camp count wins even over a suspension, while null or zero
        // falls through. Example: campWeeks 2 gives "verreist (2)". With campWeeks null, a non-ok
        // status and suspensionWeeks 3, the status raw value is followed by "(3)".
        val statusText: String = if (campWeeks != null && campWeeks > 0) {
            "verreist (${campWeeks})"
        } else if (player.status == PlayerStatus.ok) {
            "OK"
        } else if (player.suspensionWeeks > 0) {
            "${player.status.rawValue} (${player.suspensionWeeks})"
        } else {
            // Reached for a non-ok status with no suspension weeks, so no count is shown.
            player.status.rawValue
        }
        // Uses the smaller body font and may shrink to half size to fit the fixed status width.
        Text(statusText).font(RetroFont.body(11.0))
            .frame(width = table.statusWidth, alignment = Alignment.trailing)
            .lineLimit(1).minimumScaleFactor(0.5)
            .Compose(composectx)
        ComposeResult.ok
    }
}

/**
 * Selected wins over highlighted. Selected gives ink text on an accent fill, highlighted gives
 * only accent text, and otherwise the text fades to 25 percent on a clear background. The border
 * depends on highlighted alone.
 */
internal fun tributeOptionCell(option: ScopedId, bettingView: TributeBettingView, selected: Boolean, highlighted: Boolean): ComposeBuilder {
    return ComposeBuilder { composectx: ComposeContext ->
        val foreground: Color = if (selected) {
            TributeColors.ink
        } else if (highlighted) {
            TributeColors.accent
        } else {
            TributeColors.text.opacity(0.25)
        }
        val backgroundColor: Color = if (selected) TributeColors.accent else Color.clear
        val borderColor: Color = if (highlighted) TributeColors.accent.opacity(0.7) else TributeColors.text.opacity(0.15)
        // The content is remembered on option and bettingView only, so changes to the flags
        // restyle the cell without rebuilding its content.
        VStack(spacing = 0.0, content = remember(option, bettingView) { TributeCellStack(20, option, bettingView) })
            .foregroundColor(foreground)
            .frame(maxWidth = Double.infinity)
            .padding(Edge.Set.vertical, 3.0)
            .background(backgroundColor as ShapeStyle)
            .overlay(Rectangle().stroke(borderColor, lineWidth = 1.0))
            .Compose(composectx)
        ComposeResult.ok
    }
}
