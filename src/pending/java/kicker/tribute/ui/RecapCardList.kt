/*
 * Builds one recap row per entry of cards through recapRow, using each row's index as its
 * identity.
 */
package kicker.tribute.ui

import kicker.game.core.SeasonRecapCard
import kotlin.jvm.internal.Ref
import skip.lib.Array
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ForEach

fun TributeCardHost.recapCards(
    cards: Array<*>,
    showDetails: Boolean,
    card: SeasonRecapCard,
    lastGroup: Ref.ObjectRef<Any?>,
    lastEntry: Ref.ObjectRef<Any?>,
    width: Double,
    highlightIndex: Int,
    scale: Double
): ComposeBuilder {
    // The same lastGroup and lastEntry holders are passed to every row, not copied per row.
    return ComposeBuilder { composectx: ComposeContext ->
        ForEach(0 until cards.count, id = { it }) { index ->
            recapRow(index, cards, showDetails, card, lastGroup, lastEntry, width, highlightIndex, scale)
        }.Compose(composectx)
        ComposeResult.ok
    }
}
