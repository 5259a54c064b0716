/*
 * Binds an index to a target so that one no-argument callable runs the action that kind selects,
 * most often storing the index as a view's selection or passing it to a callback or model. The
 * secondary constructor takes target first and forwards to the primary one. Only kinds 0, 4 and 9
 * and the last branch return a value; the rest return Unit.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.material3.ea
import kicker.classic.phone.ui.OptionCallbackView
import kicker.classic.phone.ui.OptionListView
import kicker.classic.phone.ui.OptionPickerView
import kicker.classic.phone.ui.RowListView
import kicker.tribute.ui.ChoiceView
import kicker.tribute.ui.ExchangeView
import kicker.tribute.ui.ItemListView
import kicker.tribute.ui.PagedListView
import kicker.tribute.ui.SegmentPickerView
import kicker.tribute.ui.SelectablePickerView
import kicker.tribute.ui.TabPickerView
import kicker.tribute.ui.TacticView
import kicker.tribute.ui.TeamSetupView
import skip.lib.CollectionsKt
import skip.ui.ComposeBuilder

class y(val index: Int, val target: Any?, val kind: Int) : () -> Any? {

    constructor(target: Any?, index: Int, kind: Int) : this(index, target, kind)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val rcv = target as androidx.collection.i
                // Looks up index through d on the b_2 of the k0 held in e and returns the result.
                return (rcv.e as androidx.compose.ui.text.k0).b_2.d(index)
            }
            1 -> {
                val rcv = target as ea
                // a runs only when index differs from what b reports, so picking the current index
                // again does nothing.
                if (index != rcv.b()) {
                    rcv.a(index)
                }
            }
            2 -> {
                val rcv = target as OptionListView
                rcv.selectedIndex.wrappedValue = index
            }
            3 -> {
                val rcv = target as OptionCallbackView
                rcv.onSelect.invoke(index)
            }
            4 -> {
                val rcv = target as RowListView
                // Kinds 4 and 9 return content built by lazy.k for this index instead of acting;
                // they differ only in the last argument, 3 or 13.
                return ComposeBuilder(androidx.compose.foundation.lazy.k(rcv, index, 3))
            }
            5 -> {
                val rcv = target as OptionPickerView
                rcv.selectedIndex.wrappedValue = index
            }
            6 -> {
                val rcv = target as TabPickerView
                rcv.selectedIndex.wrappedValue = index
            }
            7 -> {
                val rcv = target as SelectablePickerView
                // The index is stored before onSelect runs, so the callback already sees the new
                // selection.
                rcv.selectedIndex.wrappedValue = index
                rcv.onSelect.invoke(index)
            }
            8 -> {
                val rcv = target as ExchangeView
                rcv.selectedIndex.wrappedValue = index
            }
            9 -> {
                val rcv = target as ItemListView
                return ComposeBuilder(androidx.compose.foundation.lazy.k(rcv, index, 13))
            }
            10 -> {
                val rcv = target as SegmentPickerView
                rcv.selectedIndex.wrappedValue = index
            }
            11 -> {
                val rcv = target as TeamSetupView
                rcv.model.setDifficulty(index)
            }
            12 -> {
                val rcv = target as PagedListView
                // Indexes at or past the page count are ignored: with 3 pages, index 2 selects the
                // last page, resets the entry to 0 and reloads, while index 3 changes nothing.
                if (index < rcv.pages().count) {
                    rcv.selectedPage.wrappedValue = index
                    rcv.selectedEntry.wrappedValue = 0
                    rcv.reload()
                }
            }
            13 -> {
                val rcv = target as TacticView
                // The view's selected tactic and the model's own tactic get the same index.
                rcv.selectedTactic.wrappedValue = index
                rcv.model.setOwnTactic(index)
            }
            14 -> {
                val rcv = target as ChoiceView
                rcv.selectedIndex.wrappedValue = index
            }
            else -> {
                val rcv = target as kotlin.jvm.internal.c0
                // Any kind above 14 casts target and returns CollectionsKt.a for the index.
                return CollectionsKt.a(rcv, index)
            }
        }
        return Unit
    }
}
