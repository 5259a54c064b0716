/*
 * Lays out a stats column for one lineup, comparing pair.first with an optional pair.second. Kind
 * 0 wraps a LineupColumnContent built from the same lineup and pair in a padded VStack; any other
 * kind composes the rows straight into the caller's context: three value rows, then stat bars in
 * three groups split by spacers. Each row gets the first value and the second value or null, and
 * lineup builds the row from them.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kicker.tribute.ui.TributePair
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Spacer
import skip.ui.VStack

/// Left formation column: team, league and the team stats.
class GameLeagueMapper(
    val lineup: LineupGroup,
    val pair: TributePair,
    val kind: Int
) : @Composable (ComposeContext) -> ComposeResult {

    @Composable
    override fun invoke(context: ComposeContext): ComposeResult {
        when (kind) {
            0 -> {
                // remember keyed on lineup and pair keeps the same content object across
                // recompositions and builds a new one only when either of them changes.
                val content = remember(lineup, pair) { LineupColumnContent(lineup, pair, 1) }
                VStack(spacing = 8.0, content = content)
                    .padding(edges = Edge.Set.horizontal, length = 12.0)
                    .padding(edges = Edge.Set.top, length = 12.0)
                    .Compose(context)
            }
            else -> {
                // Value rows for team, league and position, then the stat bars.
                val df = pair.first
                // second is nullable, so every row below passes ds?.field, which gives null when
                // there is no second entry rather than failing.
                val ds = pair.second
                lineup.valueRow("Team", df.team, ds?.team).Compose(context)
                lineup.valueRow("Liga", df.league, ds?.league).Compose(context)
                lineup.valueRow("Position", df.position, ds?.position).Compose(context)

                // The 8-point gap separates the text rows from the bars; the two 6-point gaps
                // below split the bars into team-wide, position and lineup groups.
                Spacer().frame(height = 8.0).Compose(context)

                lineup.barRow("Moral", AppColors.stats, df.morale, ds?.morale).Compose(context)
                lineup.barRow("Zusammensp.", AppColors.stats, df.teamwork, ds?.teamwork).Compose(context)
                lineup.barRow("Kondition", AppColors.stats, df.fitness, ds?.fitness).Compose(context)

                Spacer().frame(height = 6.0).Compose(context)

                // Unlike the three team-wide bars, which share AppColors.stats, each position bar
                // uses its own color.
                lineup.barRow("Torwart", AppColors.goalkeeper, df.goalkeeping, ds?.goalkeeping).Compose(context)
                lineup.barRow("Verteidigung", AppColors.defense, df.defense, ds?.defense).Compose(context)
                lineup.barRow("Mittelfeld", AppColors.midfield, df.midfield, ds?.midfield).Compose(context)
                lineup.barRow("Angriff", AppColors.attack, df.attack, ds?.attack).Compose(context)

                Spacer().frame(height = 6.0).Compose(context)

                lineup.barRow("Aufstellung", AppColors.lineup, df.lineup, ds?.lineup).Compose(context)
            }
        }
        // Returns ok for both kinds.
        return ComposeResult.ok
    }
}
