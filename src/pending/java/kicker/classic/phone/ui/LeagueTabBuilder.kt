/*
 * Composes one part of a league statistics tab, chosen by `kind`, straight into the given
 * ComposeContext and always reports ComposeResult.ok. Kinds 0 and 2 build plain-styled buttons
 * from pairs of StatsTabAction values (codes 0/1 and 3/4). Kind 1 builds a padded row whose
 * content is code 2, with a faint divider line along its bottom. Kind 3 composes a bordered
 * square, the tab's name and a spacer. Every other kind composes a league chip whose colours
 * depend on whether `view.selectedIndex` equals `index`.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text

// Content builders of the league statistics tabs; `kind` selects which part is composed for the tab at `index`.
class LeagueTabBuilder(val view: ClassicStatsView, val index: Int, val kind: Int) {
    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        // Only 0 through 3 are matched; any other value, negative ones included, falls through to
        // the league-chip branch.
        when (kind) {
            0 -> {
                Button(StatsTabAction(view, index, 0), StatsTabAction(view, index, 1)).buttonStyle(ButtonStyle.plain)
                    .Compose(context)
                return ComposeResult.ok
            }
            1 -> {
                // The divider is an overlay 1 point high at 20% opacity aligned to the bottom
                // edge, so it marks the row without adding to its height.
                HStack(spacing = 12.0, content = StatsTabAction(view, index, 2))
                    .padding(Edge.Set.horizontal, 8.0)
                    .padding(Edge.Set.vertical, 13.0)
                    .overlay(Rectangle().fill(ClassicPhoneColors.DIVIDER.opacity(0.2)).frame(height = 1.0), Alignment.bottom)
                    .Compose(context)
                return ComposeResult.ok
            }
            2 -> {
                Button(StatsTabAction(view, index, 3), StatsTabAction(view, index, 4)).buttonStyle(ButtonStyle.plain)
                    .Compose(context)
                return ComposeResult.ok
            }
            3 -> {
                // These three pieces are composed one after another into the same context, so the
                // enclosing container decides how they are arranged.
                Rectangle().stroke(ClassicPhoneColors.BORDER, 2.0).frame(width = 20.0, height = 20.0).Compose(context)
                // With one line and a minimum scale factor of 0.7, a long tab name shrinks from
                // 20pt to as little as 14pt before it is cut off.
                Text(view.tabs[index].element1).font(RetroFontHolder.bold(20.0)).foregroundColor(ClassicPhoneColors.GREEN)
                    .lineLimit(1).minimumScaleFactor(0.7).Compose(context)
                Spacer(0.0).Compose(context)
                return ComposeResult.ok
            }
            else -> {
                val text = Text(view.model.statsLeagueName(index)).font(RetroFontHolder.bold(12.0))
                // The selected chip is inverted: black text on an amber fill. Unselected
                // chips have amber text on a clear background. The amber border is drawn in both
                // cases.
                val foreground = if (view.selectedIndex.wrappedValue == index) Color.black else ClassicPhoneColors.AMBER
                // The 12pt name can shrink to 7.2pt (0.6 × 12) before it is truncated, and the
                // padding widens the chip by 10pt on each side and 7pt above and below.
                val padded = text.foregroundColor(foreground).lineLimit(1).minimumScaleFactor(0.6)
                    .padding(Edge.Set.horizontal, 10.0)
                    .padding(Edge.Set.vertical, 7.0)
                val background = if (view.selectedIndex.wrappedValue == index) ClassicPhoneColors.AMBER else Color.clear
                // Both the fill and the stroke are applied after the padding, so they cover the
                // whole padded area rather than just the text.
                padded.background(background)
                    .overlay(Rectangle().stroke(ClassicPhoneColors.AMBER, 1.5))
                    .Compose(context)
                return ComposeResult.ok
            }
        }
    }
}
