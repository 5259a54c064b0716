/*
 * Provides two-argument callbacks whose behaviour is fixed by the index given at construction;
 * each branch casts both arguments to the types it expects. Some branches are "comes before"
 * predicates for sorting players, season stats, ranked values and assist stats, returning true
 * only when the first goes ahead. Others are fold steps that take an accumulator and one element
 * and return a running sum, joined string, count or combined coroutine context. The rest forward
 * to MatchEngine ordering and summing helpers or to library helpers. Passing arguments of the
 * wrong type for an index throws ClassCastException from the casts.
 */
package kicker.tribute.ui

import hello.skip.positionOrder

import kicker.game.core.Player

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import match.engine.EngineCardEvent
import match.engine.EngineEvent
import match.engine.EnginePlayer
import match.engine.MatchEngine

import skip.lib.Collection
import skip.lib.Sequence
import skip.lib.StringKt

/// Two-argument callbacks selected by index: sort predicates, reducers and coroutine context folds.
class SortComparator(val index: Int) : (Any?, Any?) -> Any? {
    override operator fun invoke(first: Any?, second: Any?): Any? {
        // Any index above 28, or below 0, falls through to the else branch.
        return when (index) {
            0 -> {
                val player = first as Player
                val other = second as Player
                // Descending by league goals; equal counts compare false both ways, so neither
                // player is placed first.
                player.goalsLeague > other.goalsLeague
            }
            1 -> {
                val sum = first as Int
                val player = second as Player
                // Fold step: a running sum of 1000 and a salary of 250 yield 1250; the start value
                // must be an Int.
                player.salary + sum
            }
            2 -> {
                val stats = first as PlayerSeasonStats
                val other = second as PlayerSeasonStats
                stats.zweikaempfeGew > other.zweikaempfeGew
            }
            3 -> {
                val stats = first as PlayerSeasonStats
                val other = second as PlayerSeasonStats
                // Ascending: a noten value of 2 comes before 3, unlike the descending branches
                // around it.
                stats.noten < other.noten
            }
            4 -> {
                val ranked = first as RankedValue
                val other = second as RankedValue
                // Descending by value; equal values compare false both ways.
                ranked.value > other.value
            }
            5 -> {
                val player = first as Player
                val other = second as Player
                if (positionOrder(player) != positionOrder(other)) positionOrder(player) < positionOrder(other)
                else player.name < other.name
            }
            6 -> {
                val stats = first as AssistStats
                val other = second as AssistStats
                // Descending by total assists.
                stats.assistGesamt > other.assistGesamt
            }
            7 -> {
                val stats = first as AssistStats
                val other = second as AssistStats
                stats.assistGesamt > other.assistGesamt
            }
            8 -> {
                val acc = first as String
                val element = second as CoroutineContext.Element
                // Fold that joins element texts: starting from "", element A gives "A" and B then
                // gives "A, B".
                if (acc.length == 0) element.toString() else acc + ", " + element
            }
            9 -> {
                // Adds an element to a context, keeping the continuation interceptor last.
                val acc = first as CoroutineContext
                val element = second as CoroutineContext.Element
                // If the accumulator held only an element with the same key, nothing remains after
                // the removal and the new element alone is the result.
                var result: CoroutineContext = element
                // Dropping any element with the same key first means the new element replaces it
                // instead of appearing twice.
                val removed = acc.minusKey(element.key)
                if (removed !== EmptyCoroutineContext) {
                    val interceptor = removed[ContinuationInterceptor] as kotlinx.coroutines.w?
                    if (interceptor == null) {
                        result = kotlin.coroutines.b(element, removed)
                    } else {
                        // Splits the interceptor from the rest; the two branches differ only in
                        // whether other elements remain besides the new one.
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            result = kotlin.coroutines.b(interceptor, result)
                        } else {
                            result = kotlin.coroutines.b(interceptor, kotlin.coroutines.b(element, left))
                        }
                    }
                }
                result
            }
            10 -> {
                val flag = first as Boolean
                second as CoroutineContext.Element
                // Ignores the element and passes the flag through unchanged.
                flag
            }
            11 -> (first as CoroutineContext).plus(second as CoroutineContext.Element)
            12 -> (first as CoroutineContext).plus(second as CoroutineContext.Element)
            // Uses ==, so two nulls compare equal.
            13 -> first == second
            14 -> {
                val count = first as Int
                second as CoroutineContext.Element
                // Counts elements: starting from 0, a context with three elements gives 3.
                count + 1
            }
            15 -> {
                var countOrElement = first
                val element = second as CoroutineContext.Element
                if (element is kotlinx.coroutines.internal.y) {
                    // A non-Int accumulator counts as 1: from 0 the first matching element
                    // replaces the count, and the next one gives 2. Other element types leave the
                    // accumulator unchanged.
                    val count = countOrElement as? Int ?: 1
                    countOrElement = if (count == 0) element else count + 1
                }
                countOrElement
            }
            16 -> {
                val found = first as kotlinx.coroutines.internal.y?
                val element = second as CoroutineContext.Element
                // Keeps the first match; once found is non-null, later elements are ignored.
                found ?: if (element is kotlinx.coroutines.internal.y) element else null
            }
            17 -> {
                val state = first as kotlinx.coroutines.internal.b0
                val element = second as CoroutineContext.Element
                if (element is kotlinx.coroutines.internal.y) {
                    val value = element.c()
                    val position = state.d
                    // Writes at the position held in state.d and then advances it, so matching
                    // elements fill both arrays in fold order; the arrays need a slot for every
                    // matching element.
                    state.b[position] = value
                    state.d = position + 1
                    state.c[position] = element
                }
                state
            }
            // Branches 18 to 24 forward to MatchEngine; 20 is a fold step taking a running Int.
            18 -> MatchEngine.eventOrder(first as EngineEvent, second as EngineEvent)
            19 -> MatchEngine.playerOrder(first as EnginePlayer, second as EnginePlayer)
            20 -> MatchEngine.addPlayerValue(first as Int, second as EnginePlayer)
            21 -> MatchEngine.playerRankOrder(first as EnginePlayer, second as EnginePlayer)
            22 -> MatchEngine.playerLineupOrder(first as EnginePlayer, second as EnginePlayer)
            23 -> MatchEngine.cardOrder(first as EngineCardEvent, second as EngineCardEvent)
            24 -> MatchEngine.timelineOrder(first as EngineEvent, second as EngineEvent)
            25 -> Collection.c(first, second)
            26 -> Sequence.s(first, second)
            27 -> Sequence.g(first, second)
            28 -> StringKt.g(first as Char, second as Char)
            else -> StringKt.f(first as Char, second as Char)
        }
    }
}
