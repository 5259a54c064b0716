/*
 * Supplies the composable body of one contract-list player row as a function object that takes a
 * ComposeContext, a Composer and change flags. Index 0 builds the container: a padded, full-width
 * HStack, red-tinted when expiring, with a bottom rule, whose content is a remembered ContractPlayerRow
 * built with index 1. Any other index emits seven cells in a fixed order: position, name, rating,
 * contract weeks, salary, status and a negotiate hint. Each branch opens and closes its own
 * replace group and returns ComposeResult.ok.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composer
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.ShapeStyle
import skip.ui.Text
import skip.ui.View

// Content of a contract list row: index 0 builds the framed row container, any other index its cells.
class ContractPlayerRow(val player: Player, val expiring: Boolean, val contractsView: TributeContractsView, val nameColor: Color, val detailColor: Color, val index: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * The raw arguments are cast without checks, so a caller passing anything other than a
     * ComposeContext, Composer and Int gets a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(rawContext: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val content = rawContext as ComposeContext
        val composer = rawComposer as Composer
        val changed = rawChanged as Int
        when (index) {
            0 -> {
                composer.startReplaceGroup(-672545348)
                // The non-short-circuit `or` makes all five changed calls run on every
                // composition, so the composer's bookkeeping stays the same on every pass.
                val invalid = composer.changed(player) or composer.changed(expiring) or composer.changed(contractsView) or composer.changed(nameColor) or composer.changed(detailColor)
                var rowContent = composer.rememberedValue()
                // On first composition the slot holds Composer.Empty, so the content is built even
                // when nothing reports a change.
                if (invalid || rowContent === Composer.Empty) {
                    rowContent = ContractPlayerRow(player, expiring, contractsView, nameColor, detailColor, 1)
                    composer.updateRememberedValue(rowContent)
                }
                HStack(spacing = 14.0, content = { skip.ui.ComposeBuilder(rowContent as ContractPlayerRow) })
                    .padding(Edge.Set.horizontal, 28.0)
                    .padding(Edge.Set.vertical, TributeListMetrics.rowVertical)
                    .frame(maxWidth = Double.infinity, minHeight = TributeListMetrics.rowMinHeight)
                    .background((if (expiring) Color.retroRed.opacity(0.08) else Color.clear) as ShapeStyle)
                    .overlay(Rectangle().fill(Color.retroTeal.opacity(0.2)).frame(height = 1.0), Alignment.bottom)
                    .Compose(content, composer, changed and 14)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            else -> {
                composer.startReplaceGroup(1063208050)
                val positionText = Text(player.position.label).font(RetroFont.bold(20.0))
                // An expiring contract overrides the colour with red; otherwise each of the four positions
                // maps to its own colour.
                val positionColor = if (expiring) Color.retroRed else when (player.position) {
                    PlayerPosition.goalkeeper -> Color.retroMagenta
                    PlayerPosition.defender -> Color.retroGreen
                    PlayerPosition.midfielder -> Color.retroBlue
                    PlayerPosition.forward -> Color.retroRed
                }
                // Every cell gets the same masked flags from the caller.
                val flags = changed and 14
                positionText.foregroundColor(positionColor).frame(width = 56.0, alignment = Alignment.leading).Compose(content, composer, flags)
                // Only the name has unbounded maxWidth, so it takes whatever width the fixed cells
                // leave, and it shrinks to 60% before truncating.
                Text(player.name).font(RetroFont.bold(20.0)).foregroundColor(nameColor).frame(maxWidth = Double.infinity, alignment = Alignment.leading).lineLimit(1).minimumScaleFactor(0.6).Compose(content, composer, flags)
                Text(player.rating.rawValue).font(RetroFont.body(17.0)).foregroundColor(Color.retroWhite.opacity(0.6)).frame(width = 170.0, alignment = Alignment.leading).lineLimit(1).minimumScaleFactor(0.6).Compose(content, composer, flags)
                // For example, 12 contract weeks renders as "12 Wo.".
                Text("${player.contractWeeks} Wo.").font(RetroFont.bold(19.0)).foregroundColor(detailColor).frame(width = 120.0, alignment = Alignment.trailing).lineLimit(1).minimumScaleFactor(0.6).Compose(content, composer, flags)
                // The salary is formatted through contractsView.game.money and may shrink to 50%,
                // which is further than the other cells.
                Text(contractsView.game.money(player.salary)).font(RetroFont.bold(19.0)).foregroundColor(detailColor).frame(width = 150.0, alignment = Alignment.trailing).lineLimit(1).minimumScaleFactor(0.5).Compose(content, composer, flags)
                Text(if (expiring) "AUSL.!" else "OK").font(RetroFont.bold(18.0)).foregroundColor(if (expiring) Color.retroRed else Color.retroGreen).frame(width = 110.0, alignment = Alignment.trailing).lineLimit(1).minimumScaleFactor(0.6).Compose(content, composer, flags)
                Text("Verhandeln \u203a").font(RetroFont.bold(17.0)).foregroundColor(Color.retroAmber).frame(width = 150.0, alignment = Alignment.trailing).lineLimit(1).minimumScaleFactor(0.6).Compose(content, composer, flags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
        }
    }
}
