/*
 * Packs many two-argument functions into one class, with the constructor index choosing which one
 * runs. Arguments arrive as Any?, and each branch casts them to the types it expects, so a
 * mismatched pair throws ClassCastException. Branches 0 to 6 are ordering predicates that return
 * true when the first argument belongs before the second. Branches 7 to 16 mostly act as fold
 * steps over coroutine context elements, with the accumulator as the first argument. The remaining
 * indexes forward to MatchEngine, Collection, Sequence and StringKt.
 */
package kicker.tribute.ui

import hello.skip.PlayerSorting
import kicker.game.core.Player
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import match.engine.EngineCardEvent
import match.engine.EnginePlayer
import match.engine.GoalMinute
import match.engine.MatchEngine
import skip.lib.Collection
import skip.lib.Sequence
import skip.lib.StringKt

// The index selects which two-argument function this instance performs.
class SwitchFunction2(private val index: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (index) {
            0 -> {
                val left = first as ScoredEntry
                val right = second as ScoredEntry
                // Orders by score, highest first; for example, scores 5 and 3 give true.
                left.score > right.score
            }
            1 -> {
                val left = first as RankedRow
                val right = second as RankedRow
                // Orders by points, highest first.
                left.points > right.points
            }
            2 -> {
                val left = first as RankedRow
                val right = second as RankedRow
                // Orders by rank, lowest rank number first.
                left.rank < right.rank
            }
            3 -> {
                val left = first as ValueItem
                val right = second as ValueItem
                left.value > right.value
            }
            4 -> {
                val player = first as Player
                val other = second as Player
                // Orders by position rank, lower first, and falls back to name order when ranks
                // tie; with equal ranks, "Abel" comes before "Brandt".
                if (PlayerSorting.positionRank(player) != PlayerSorting.positionRank(other)) {
                    PlayerSorting.positionRank(player) < PlayerSorting.positionRank(other)
                } else {
                    player.name.compareTo(other.name) < 0
                }
            }
            5 -> {
                val left = first as CountedItem
                val right = second as CountedItem
                // Orders by count, highest first; branch 6 is identical.
                left.count > right.count
            }
            6 -> {
                val left = first as CountedItem
                val right = second as CountedItem
                left.count > right.count
            }
            7 -> {
                val text = first as String
                val element = second as CoroutineContext.Element
                // Joins elements into a comma-separated string with no leading separator; folding
                // A and then B from "" gives "A", then "A, B".
                if (text.length == 0) element.toString() else text + ", " + element
            }
            8 -> {
                // Adds an element to a context while keeping the interceptor last.
                val context = first as CoroutineContext
                val element = second as CoroutineContext.Element
                var combined: CoroutineContext = element
                // Any element already stored under the same key is dropped, so the new element
                // replaces it.
                val removed = context.minusKey(element.key)
                // When nothing else remains in the context, the result is the element alone.
                if (removed !== EmptyCoroutineContext) {
                    val interceptor = removed[ContinuationInterceptor] as kotlinx.coroutines.w?
                    if (interceptor == null) {
                        combined = kotlin.coroutines.b(element, removed)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        // When the interceptor was the only other element, the result pairs the
                        // interceptor with the new element and nothing more.
                        if (left === EmptyCoroutineContext) {
                            combined = kotlin.coroutines.b(interceptor, combined)
                        } else {
                            combined = kotlin.coroutines.b(interceptor, kotlin.coroutines.b(element, left))
                        }
                    }
                }
                combined
            }
            9 -> {
                val result = first as Boolean
                // The element is only type-checked; the Boolean passes through unchanged.
                second as CoroutineContext.Element?
                result
            }
            // Branches 10 and 11 both merge the element into the context with plus.
            10 -> (first as CoroutineContext).plus(second as CoroutineContext.Element)
            11 -> (first as CoroutineContext).plus(second as CoroutineContext.Element)
            12 -> first == second
            13 -> {
                val count = first as Int
                second as CoroutineContext.Element?
                count + 1
            }
            14 -> {
                val element = second as CoroutineContext.Element?
                var result = first
                if (element is kotlinx.coroutines.internal.y) {
                    // For a y element, an accumulator that is not an Int counts as 1. Starting
                    // from 0, the first such element is returned itself, a second turns it into 2,
                    // and a third makes 3.
                    val count = first as? Int ?: 1
                    result = if (count == 0) element else count + 1
                }
                result
            }
            15 -> {
                val found = first as kotlinx.coroutines.internal.y?
                val element = second as CoroutineContext.Element?
                found ?: (element as? kotlinx.coroutines.internal.y)
            }
            16 -> {
                val state = first as kotlinx.coroutines.internal.b0
                val element = second as CoroutineContext.Element?
                if (element is kotlinx.coroutines.internal.y) {
                    val value = element.c()
                    val values = state.b
                    val slot = state.d
                    // For each y element, the value from c() and the element itself go into the
                    // same slot of arrays b and c. Slot index d then advances by one, so both
                    // arrays need room for every such element.
                    values[slot] = value
                    val elements = state.c
                    state.d = slot + 1
                    elements[slot] = element
                }
                state
            }
            // Branches 17 to 23 cast their arguments and delegate to MatchEngine; branch 18 folds
            // an Int accumulator over players.
            17 -> MatchEngine.orderPlayers(first as EnginePlayer, second as EnginePlayer)
            18 -> MatchEngine.sumPlayer(first as Int, second as EnginePlayer)
            19 -> MatchEngine.rankPlayers(first as EnginePlayer, second as EnginePlayer)
            20 -> MatchEngine.preferPlayers(first as EnginePlayer, second as EnginePlayer)
            21 -> MatchEngine.orderCardEvents(first as EngineCardEvent, second as EngineCardEvent)
            22 -> MatchEngine.orderGoals(first as GoalMinute, second as GoalMinute)
            23 -> MatchEngine.rankGoals(first as GoalMinute, second as GoalMinute)
            24 -> Collection.c(first, second)
            25 -> Sequence.u(first, second)
            26 -> Sequence.g(first, second)
            27 -> StringKt.g(first as Char, second as Char)
            28 -> StringKt.f(first as Char, second as Char)
            else -> StringKt.h(first as Char, second as Char)
        }
    }
}
