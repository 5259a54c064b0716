/*
 * Captures everything one season recap card needs: the card, its list, the expanded flag, the
 * title and detail references, the owning view, its size and its index. Each invoke then wraps
 * these in a SeasonRecapCardContent inside a new ComposeBuilder.
 */
package kicker.tribute.ui

import kicker.game.core.SeasonRecapCard
import kotlin.jvm.internal.Ref
import skip.lib.Array
import skip.ui.ComposeBuilder

class SeasonRecapCardSupplier(
    val cards: Array<*>,
    val isExpanded: Boolean,
    val card: SeasonRecapCard,
    val titleRef: Ref.ObjectRef<*>,
    val detailRef: Ref.ObjectRef<*>,
    val view: SeasonRecapView,
    val width: Double,
    val index: Int,
    val height: Double
) : () -> ComposeBuilder {
    override fun invoke(): ComposeBuilder {
        return ComposeBuilder(SeasonRecapCardContent(cards, isExpanded, card, titleRef, detailRef, view, width, index, height))
    }
}
