/*
 * Composes a seat picker as three chained stages chosen by kind. Kind 1 draws a ScrollView whose
 * content is kind 2, followed by a "Zurück" button. Kind 2 draws a top-aligned HStack whose
 * content is kind 0. Kind 0 draws two option lists. Every callback shown, both list callbacks and
 * the button, calls owner.onDone().
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer
import kicker.tribute.ui.IdPair
import kotlin.jvm.functions.Function3
import skip.lib.Array
import skip.lib.infinity
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.ScrollView
import skip.ui.VerticalAlignment

class SeatPickerContent: Function3<ComposeContext, Composer, Int, ComposeResult> {
    val kind: Int
    val owner: CampSelectionView
    val seats: Array<String>
    val layout: IdPair

    constructor(owner: CampSelectionView, seats: Array<String>, layout: IdPair, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.seats = seats
        this.layout = layout
    }

    override fun invoke(composectx: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        when (kind) {
            0 -> {
                // Both lists get the same seats array. They differ only in the title and in which
                // id from layout they receive, firstId for standing places and secondId for seats.
                owner.optionList("Stehplätze", seats, layout.firstId) { owner.onDone() }
                    .Compose(composectx, composer, changed and 0xe)
                owner.optionList("Sitzplätze", seats, layout.secondId) { owner.onDone() }
                    .Compose(composectx, composer, changed and 0xe)
                return ComposeResult.ok
            }
            1 -> {
                // The button is composed after the ScrollView and outside it, so it does not
                // scroll with the lists.
                ScrollView { ComposeBuilder(SeatPickerContent(owner, seats, layout, 2)) }
                    .Compose(composectx, composer, changed and 0xe)
                TextButton("Zurück") { owner.onDone() }
                    .frame(maxWidth = 220.0)
                    .padding(Edge.Set.bottom, 14.0)
                    .Compose(composectx, composer, changed and 0xe)
                return ComposeResult.ok
            }
            else -> {
                // Top alignment keeps the two lists level at their top edges even when they differ
                // in height. The stack fills the width, with 18 of horizontal padding.
                HStack(alignment = VerticalAlignment.top, spacing = 14.0) { ComposeBuilder(SeatPickerContent(owner, seats, layout, 0)) }
                    .frame(maxWidth = Double.infinity)
                    .padding(Edge.Set.horizontal, 18.0)
                    .padding(Edge.Set.top, 16.0)
                    .padding(Edge.Set.bottom, 12.0)
                    .Compose(composectx, composer, changed and 0xe)
                return ComposeResult.ok
            }
        }
    }
}
