/*
 * Bundles the lineup editor's callbacks into one function object whose kind picks the action:
 * reading the selection or the ready flag, seeding the selection, closing through the editor's
 * onClose, or producing one of four LineupActionsBuilder content variants. All state is read from
 * and written to the shared holder.
 */
package kicker.classic.phone.ui

import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext

/**
 * Kinds 1, 3 and 5 map to builder variants 0, 1 and 2; every unlisted kind, negatives included,
 * yields variant 3.
 */
internal class LineupActions(private val holder: LineupEditor, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 0) {
            return holder.selected.wrappedValue
        }
        else if (kind == 1) {
            return ComposeBuilder { composectx: ComposeContext -> LineupActionsBuilder(holder, 0).Compose(composectx) }
        }
        else if (kind == 2) {
            // Seed the selection from the club's lineup only once
            if (!(holder.ready.wrappedValue as Boolean)) {
                val model = holder.model
                val lineup = model.ownLineup
                holder.selected.wrappedValue = lineup.sref()
                // Set after the copy, so later kind 2 calls leave the selection untouched; kind 6
                // returns this flag.
                holder.ready.wrappedValue = true
            }
            return Unit
        }
        else if (kind == 3) {
            return ComposeBuilder { composectx: ComposeContext -> LineupActionsBuilder(holder, 1).Compose(composectx) }
        }
        else if (kind == 4) {
            holder.onClose.invoke()
            return Unit
        }
        else if (kind == 5) {
            return ComposeBuilder { composectx: ComposeContext -> LineupActionsBuilder(holder, 2).Compose(composectx) }
        }
        else if (kind == 6) {
            return holder.ready.wrappedValue
        }
        else {
            return ComposeBuilder { composectx: ComposeContext -> LineupActionsBuilder(holder, 3).Compose(composectx) }
        }
    }
}
