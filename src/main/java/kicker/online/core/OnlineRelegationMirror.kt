/*
 * Rebuilds a RelegationState from its transfer form so that each pair sits at the array position
 * given by its pairIndex. Missing indices and entries whose club ids fail to parse as UUIDs become
 * placeholder pairs with fresh random ids. Empty input gives null.
 */
package kicker.online.core

import kicker.game.core.RelegationPair
import kicker.game.core.RelegationState

import skip.foundation.UUID
import skip.lib.NullReturnException
import skip.lib.arrayOf
import skip.lib.sref

public class OnlineRelegationMirror {
    public companion object {
        public fun state(from: RelegationDTO): RelegationState? {
            if (from.pairs.isEmpty) return null
            // Finds the largest pairIndex, floored at 0. For indices 0 and 2 it ends at 2, so the
            // loop below builds three pairs with a placeholder at position 1. Negative indices
            // never raise it and are never matched.
            var i = 0
            for (dto in from.pairs.sref()) {
                if (dto.pairIndex <= i) continue
                i = dto.pairIndex
            }
            val built = arrayOf<RelegationPair>()
            for (i in 0..i) {
                // Scans the whole list for each index. When indices are duplicated, only the first
                // match is used.
                val dto = from.pairs.first(where = { it.pairIndex == i })
                if (dto == null) {
                    // No pair for this index: placeholder keeps the index alignment.
                    built.append(RelegationPair(upperID = UUID(), lowerID = UUID()))
                    continue
                }
                val upper = try { UUID(dto.upperClubID) } catch (_: NullReturnException) { null }
                if (upper == null) {
                    // Unparseable club id: placeholder keeps the index alignment.
                    built.append(
                        RelegationPair(upperID = UUID(), lowerID = UUID())
                    )
                    continue
                }
                val lower = try { UUID(dto.lowerClubID) } catch (_: NullReturnException) { null }
                if (lower == null) {
                    // Unparseable club id: placeholder keeps the index alignment.
                    built.append(
                        RelegationPair(upperID = UUID(), lowerID = UUID())
                    )
                    continue
                }
                val results = arrayOf<RelegationPair.GameResult>()
                // A game with an unparsable club id is dropped on its own, not the whole pair. The
                // pair's aggregates and upperStaysUp are still taken from the transfer object
                // unchanged.
                for (g in dto.games.sref()) {
                    val home = try { UUID(g.homeClubID) } catch (_: NullReturnException) { null }
                    if (home == null) continue
                    val away = try { UUID(g.awayClubID) } catch (_: NullReturnException) { null }
                    if (away == null) continue
                    results.append(
                        RelegationPair.GameResult(home, g.homeGoals, away, g.awayGoals)
                    )
                }
                built.append(
                    RelegationPair(
                        upperID = upper,
                        lowerID = lower,
                        games = results,
                        aggregateUpper = dto.aggregateUpper,
                        aggregateLower = dto.aggregateLower,
                        upperStaysUp = dto.upperStaysUp
                    )
                )
            }
            return RelegationState(pairs = built)
        }
    }
}
