/*
 * Draws a player's shirt badge, in one of two ways chosen by kind. Kind 0 wraps ShirtLayersContent
 * in a ZStack sized to the badge. Any other kind draws the layers itself, from back to front: the
 * jersey fill, a stripe, the outline and an optional label.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable

import kicker.match.replay.ui.ShirtLayersContent

import skip.lib.isEmpty
import skip.lib.max
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.ZStack

// Composable content of the shirt badge; kind selects which part is built.
class PlayerBadgeContent {
    val kind: Int
    val badge: TrikotShirtView

    constructor(badge: TrikotShirtView, kind: Int) {
        this.kind = kind
        this.badge = badge
    }

    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        val badge = this.badge
        when (kind) {
            0 -> {
                // The frame takes the badge's own width and height, so the stacked layers share
                // one box.
                return ZStack(content = ShirtLayersContent(badge, 16)).frame(width = badge.size.width, height = badge.size.height).Compose(context = composectx)
            }
            else -> {
                val primaryColor = badge.primaryColor
                JerseyShape().fill(primaryColor).Compose(context = composectx)
                // The stripe is 64% by 16% of the badge, centred at half the width and 52% of the
                // height. For a 100 by 120 badge that gives a 64 by 19.2 band centred at (50,
                // 62.4).
                Rectangle().fill(badge.secondaryColor).frame(width = badge.size.width * 0.64, height = badge.size.height * 0.16).position(x = badge.size.width * 0.5, y = badge.size.height * 0.52).Compose(context = composectx)
                // The outline is drawn after the fill and the stripe, so it stays on top of both.
                JerseyShape().stroke(TributeColors.ink, 2.5).Compose(context = composectx)
                if (!badge.label.isEmpty) {
                    // The font size is 8.5% of the width but never below 9. A width of 100 gives
                    // 9, and a width of 200 gives 17. The label shares the stripe's centre and is
                    // drawn in the primary colour over the secondary band. It stays on one line
                    // and may shrink to 40%.
                    Text(badge.label).font(RetroFont.bold(max(9.0, badge.size.width * 0.085))).foregroundColor(primaryColor).lineLimit(1).minimumScaleFactor(0.4).frame(width = badge.size.width * 0.6).position(x = badge.size.width * 0.5, y = badge.size.height * 0.52).Compose(context = composectx)
                }
                return ComposeResult.ok
            }
        }
    }
}
