/*
 * Composes a ranking list, with `part` choosing which piece one instance emits. Part 0 is the
 * centred outer column, part 1 puts an optional three-wide row above a list column, part 2 emits
 * one row per enumerated entry, and any other value emits three cards.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import skip.lib.Array
import skip.lib.infinity
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.VStack
import skip.ui.VerticalAlignment

internal class RankingListContent(val entries: Array<RankingEntry>, val state: TributeMiscView, val part: Int) {
    /**
     * The two-argument constructor selects part 3, which falls through to the three-card branch.
     */
    constructor(state: TributeMiscView, entries: Array<RankingEntry>) : this(entries, state, 3)

    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        when (part) {
            0 -> VStack(spacing = 22.0, content = RankingListStack(entries, state, 2))
                .frame(maxWidth = 820.0)
                .frame(maxWidth = Double.infinity)
                .padding(Edge.Set.horizontal, 40.0)
                .padding(Edge.Set.vertical, 24.0)
                .Compose(composectx)
            1 -> {
                if (entries.count >= 3) {
                    HStack(alignment = VerticalAlignment.bottom, spacing = 16.0, content = RankingListStack(state, entries)).Compose(composectx)
                }
                VStack(spacing = 0.0, content = RankingListStack(entries, state, 1)).Compose(composectx)
            }
            2 -> ForEach(Array(entries.enumerated()), ItemIdentifier(15), RankingRowContent(state, 5)).Compose(composectx)
            else -> {
                // Cards go out in the order second, first, third, which puts the leader in the
                // middle; this reads entries[0] to entries[2], so it needs at least three entries.
                state.makeCard(2, entries[1]).Compose(composectx)
                state.makeCard(1, entries[0]).Compose(composectx)
                state.makeCard(3, entries[2]).Compose(composectx)
            }
        }
        return ComposeResult.ok
    }
}
