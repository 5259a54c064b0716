/*
 * Composes one icon and one label from a LeagueEntry that may be null, choosing by `variant`.
 * Variant 0 pairs a diamond with the first label, any other value a trophy with the second label.
 * Both branches draw an 18-point icon and a 17-point body-font label with the same color, and fall
 * back to the same placeholder character.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Text

// MARK: - Value label

// variant 0 shows the first label beside a diamond, any other value the second label beside a trophy.
class ValueLabelCard(val item: LeagueEntry?, val variant: Int) {
    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        val item = this.item
        return when (variant) {
            0 -> {
                // The fixed 18-point frame keeps the icon the same size whatever the label's
                // length.
                DiamondShape()
                    .fill(ClassicTheme.secondary.opacity(0.7))
                    .frame(width = 18.0, height = 18.0)
                    .Compose(composectx)
                // The placeholder is shown when the entry is null and also when the entry's first
                // label is null.
                val label = item?.firstLabel ?: "\u2014"
                androidx.media3.common.util.e.o(
                    1,
                    Text(label).font(RetroFont.body(17.0)).foregroundColor(ClassicTheme.foreground.opacity(0.8)),
                    0.6
                ).Compose(composectx)
                ComposeResult.ok
            }
            else -> {
                TrophyShape()
                    .fill(ClassicTheme.accent.opacity(0.8))
                    .frame(width = 18.0, height = 18.0)
                    .Compose(composectx)
                // The same fallback as in variant 0 applies to the second label.
                val label = item?.secondLabel ?: "\u2014"
                androidx.media3.common.util.e.o(
                    1,
                    Text(label).font(RetroFont.body(17.0)).foregroundColor(ClassicTheme.foreground.opacity(0.8)),
                    0.6
                ).Compose(composectx)
                ComposeResult.ok
            }
        }
    }
}
