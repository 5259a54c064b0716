/*
 * Returns a composable closure for the player stats panel. Its input is the team view, an optional
 * rank and an optional manager. Mode 0 draws a trophy and then the stats row through
 * StatsRowContent sub-mode 1, remembered on stats, rank and manager. The other mode composes three
 * tinted labels in a fixed order: rank, cumulative total, and average per match day.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kicker.game.core.Manager
import skip.lib.infinity
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack

/// Content of the player stats panel. Mode 0 renders the trophy and the stats
/// row, any other mode the three labelled values.
internal fun PlayerStatsContent(
    stats: TributeTeamView,
    rank: Int?,
    manager: Manager?,
    mode: Int,
): @Composable (ComposeContext) -> ComposeResult = { context ->
    when (mode) {
        0 -> {
            // The trophy is drawn at a fixed 110 by 110 points in the highlight colour.
            TrophyShape()
                .fill(Color.highlightColor)
                .frame(width = 110.0, height = 110.0)
                .Compose(context)
            HStack(spacing = 0.0, content = remember(stats, rank, manager) { StatsRowContent(stats, rank, manager, 1) })
                .frame(maxWidth = Double.infinity)
                .Compose(context)
            ComposeResult.ok
        }
        else -> {
            // The rank formatter is remembered without keys, while the two formatters below are
            // rebuilt when stats changes.
            val rankFormatter = remember { StatFormatter(8) }
            // A null rank skips formatting and shows an em dash instead.
            val rankText = rank?.let { rankFormatter(it) } as String?
            TributeTeamView.tintedLabel("RANG", rankText ?: "\u2014", Color.highlightColor).Compose(context)
            val totalFormatter = remember(stats) { StatFormatter(stats) }
            // Without a manager, both the total and the average show an em dash.
            val totalText = manager?.let { totalFormatter(it) } as String?
            TributeTeamView.tintedLabel("KUMULATIV", totalText ?: "\u2014", Color.positiveColor).Compose(context)
            val averageFormatter = remember(stats) { AverageFormatter(stats, 0) }
            val averageText = manager?.let { averageFormatter(it) } as String?
            TributeTeamView.tintedLabel("\u00d8 / SPIELTAG", averageText ?: "\u2014", Color.negativeColor).Compose(context)
            ComposeResult.ok
        }
    }
}
