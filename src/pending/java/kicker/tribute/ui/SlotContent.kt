/*
 * One class draws either a bar in a value trend or a player badge within a formation row,
 * depending on which public constructor is used. Each constructor stores its objects in the
 * untyped `source` and `target` slots and sets `mode`, and `invoke` casts them back according to
 * that mode.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kotlin.jvm.internal.Ref
import skip.lib.Array
import skip.lib.Double
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Rectangle
import skip.ui.VStack

// mode 0: Balken eines Werteverlaufs, mode 1: Spieler an seiner Position
class SlotContent private constructor(
    val mode: Int,
    val width: Double,
    val index: Int,
    val total: Int,
    val source: Any?,
    val target: Any?,
    val height: Double,
) {

    /**
     * Mode 1 stores the lineup in `source` and the player in `target`.
     */
    constructor(width: Double, index: Int, total: Int, lineup: FormationView, player: Player, height: Double) : this(1, width, index, total, lineup, player, height)

    /**
     * Mode 0 stores the values in `source` and the shared minimum in `target`. Its parameter order
     * differs from the private constructor's.
     */
    constructor(view: TributeExchangeView, values: Array<Int>, index: Int, width: Double, minValue: Ref.IntRef, height: Double, total: Int) : this(0, width, index, total, values, minValue, height)

    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        when (mode) {
            0 -> {
                val values = source as Array<Int>
                val minValue = target as Ref.IntRef
                // The bar keeps a 4-point minimum and adds (height − 4) scaled by (value −
                // minimum) / total. For example, with height 44, value 30, minimum 10 and total
                // 40, the height is 40 · 20/40 + 4 = 24. The minimum is read from the Ref at
                // compose time, so the caller's current value is used.
                Rectangle().fill(TributeExchangeView.trendColor(values, index)).frame(width = width, height = (height - 4.0) * Double(values[index] - minValue.element) / Double(total) + 4.0).Compose(context)
            }
            else -> {
                val lineup = source as FormationView
                val player = target as Player
                // This spreads `total` badges evenly, with equal gaps at both ends. For example,
                // with width 200 and total 3, index 0 sits at 50 and index 2 at 150.
                val x = (Double(index) + 1.0) * width / (Double(total) + 1.0)
                val posColor = FormationView.positionColor(player.position)
                val badgeTextColor: Color
                // Defenders get the background color for their badge text, and every other
                // position gets the foreground color.
                if (player.position == PlayerPosition.defender) {
                    badgeTextColor = TributeColors.backgroundColor
                } else {
                    badgeTextColor = TributeColors.foregroundColor
                }
                // The badge's center is placed at (x, height).
                VStack(spacing = 3.0, content = PlayerBadge(player, posColor, lineup, badgeTextColor)).position(x, height).Compose(context)
            }
        }
        return ComposeResult.ok
    }
}
