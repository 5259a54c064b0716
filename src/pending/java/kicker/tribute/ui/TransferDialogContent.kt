/*
 * Builds the parts of the transfer-listing screen, picked by kind. Kind 0 is the confirmation
 * dialog body, and kind 1 is its confirm and cancel buttons. Kinds 2 and 3 are list-row wrappers,
 * and any other kind builds the cells of a row. Every branch reads the same three fields. The
 * listed flag flips the wording and the highlight, and model supplies money formatting and the
 * actions.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable

import kicker.game.core.Player

import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment

// Composable content of the transfer dialog and the transfer list rows; kind selects which part is built.
class TransferDialogContent {
    val kind: Int
    val player: Player
    val model: TributeTransferView
    val listed: Boolean

    /**
     * With three arguments, kind is always 1, the button pair. The other two constructors differ
     * only in argument order and take kind explicitly.
     */
    constructor(listed: Boolean, model: TributeTransferView, player: Player) {
        this.kind = 1
        this.listed = listed
        this.model = model
        this.player = player
    }

    constructor(listed: Boolean, player: Player, model: TributeTransferView, kind: Int) {
        this.kind = kind
        this.listed = listed
        this.player = player
        this.model = model
    }

    constructor(player: Player, model: TributeTransferView, listed: Boolean, kind: Int) {
        this.kind = kind
        this.player = player
        this.model = model
        this.listed = listed
    }

    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        val listed = this.listed
        val model = this.model
        val player = this.player
        when (kind) {
            0 -> {
                // Matching Spacers before and after the content balance the free space around it.
                Spacer().Compose(context = composectx)
                Text(player.name).font(RetroFont.bold(34.0)).foregroundColor(TributeColors.navy).multilineTextAlignment(TextAlignment.center).Compose(context = composectx)
                Text("Transferwert: " + model.game.money(player.transferValue)).font(RetroFont.body(20.0)).foregroundColor(Palette.secondaryText).Compose(context = composectx)
                // The question depends on listed: a listed player is offered removal, any other
                // player is offered listing.
                Text(if (listed) "Diesen Spieler wirklich von der Transferliste nehmen?" else "Diesen Spieler wirklich auf die Transferliste setzen?").font(RetroFont.bold(24.0)).foregroundColor(TributeColors.inkAlt).multilineTextAlignment(TextAlignment.center).padding(Edge.Set.horizontal, 60.0).Compose(context = composectx)
                HStack(spacing = 24.0, content = TransferStackContent(listed, model, player)).Compose(context = composectx)
                Spacer().Compose(context = composectx)
                return ComposeResult.ok
            }
            1 -> {
                // The confirm label follows the same listed flag as the dialog question. Both
                // buttons are capped at 320 wide.
                val label = if (listed) "Ja, zurückziehen" else "Ja, auf die Liste"
                RetroButton(label, TransferPlayerLambda(model, player, 0)).frame(maxWidth = 320.0).Compose(context = composectx)
                RetroButton("Abbrechen", TransferViewLambda(model, 12)).frame(maxWidth = 320.0).Compose(context = composectx)
                return ComposeResult.ok
            }
            2 -> {
                // The horizontal padding is 28, and the vertical padding and minimum height come
                // from TributeListMetrics. A 1-pt hairline at 15% accent opacity sits along the
                // bottom edge.
                HStack(spacing = 12.0, content = TransferStackContent(listed, player, model, 4)).padding(Edge.Set.horizontal, 28.0).padding(Edge.Set.vertical, TributeListMetrics.rowVertical).frame(maxWidth = Double.infinity, minHeight = TributeListMetrics.rowMinHeight).overlay(Rectangle().fill(TributeColors.accentColor.opacity(0.15)).frame(height = 1.0), Alignment.bottom).Compose(context = composectx)
                return ComposeResult.ok
            }
            3 -> {
                // When a player is not listed, the background and the 4-pt leading bar are
                // Color.clear rather than left out, so the row layout is the same either way. A
                // listed row gets a 10% accent tint and a navy bar. The bottom hairline matches
                // kind 2.
                HStack(spacing = 14.0, content = TransferPlayerLambda(player, model, 5)).padding(Edge.Set.horizontal, 16.0).padding(Edge.Set.vertical, TributeListMetrics.twoLineRowVertical).frame(maxWidth = Double.infinity).background(if (listed) TributeColors.accentColor.opacity(0.1) else Color.clear).overlay(Rectangle().fill(if (listed) TributeColors.navy else Color.clear).frame(width = 4.0), Alignment.leading).overlay(Rectangle().fill(TributeColors.accentColor.opacity(0.15)).frame(height = 1.0), Alignment.bottom).Compose(context = composectx)
                return ComposeResult.ok
            }
            else -> {
                // The 22 by 22 box always shows a 2-pt outline and is filled navy only when the
                // player is listed.
                Rectangle().fill(if (listed) TributeColors.navy else Color.clear).overlay(Rectangle().stroke(TributeColors.inkAlt, 2.0)).frame(width = 22.0, height = 22.0).Compose(context = composectx)
                // Position, rating, skill and value have fixed widths of 44, 170, 70 and 150. The
                // name takes whatever width is left, so the columns line up from row to row.
                Text(player.position.label).font(RetroFont.bold(18.0)).foregroundColor(TributeTransferView.positionColor(player.position)).frame(width = 44.0, alignment = Alignment.leading).Compose(context = composectx)
                // A long name stays on one line and shrinks to as little as 60% before it gets
                // cut.
                Text(player.name).font(RetroFont.bold(20.0)).foregroundColor(if (listed) TributeColors.navy else TributeColors.inkAlt).frame(maxWidth = Double.infinity, alignment = Alignment.leading).lineLimit(1).minimumScaleFactor(0.6).Compose(context = composectx)
                Text(player.rating.rawValue).font(RetroFont.body(15.0)).foregroundColor(TributeColors.inkAlt.opacity(0.75)).frame(width = 170.0, alignment = Alignment.trailing).lineLimit(1).minimumScaleFactor(0.6).Compose(context = composectx)
                Text("ST " + player.primarySkill).font(RetroFont.body(15.0)).foregroundColor(TributeColors.accentColor).frame(width = 70.0, alignment = Alignment.trailing).Compose(context = composectx)
                // The transfer value is formatted by model.game.money, the same call the dialog
                // uses.
                Text(model.game.money(player.transferValue)).font(RetroFont.bold(17.0)).foregroundColor(Palette.secondaryText).frame(width = 150.0, alignment = Alignment.trailing).lineLimit(1).minimumScaleFactor(0.6).Compose(context = composectx)
                return ComposeResult.ok
            }
        }
    }
}
