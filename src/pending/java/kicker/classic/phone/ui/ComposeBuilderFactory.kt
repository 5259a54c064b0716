/*
 * Packs a case number, an index and three untyped slots into a no-argument function. When invoked,
 * that function builds a ComposeBuilder around row content for list, text, manager, selection,
 * exchange, finance, caption or stadium rows. Each constructor fills the slots from differently
 * typed arguments; two of them fix the case at 4 or 5, and the others take it from the caller.
 * invoke casts the slots back to the types the chosen case expects, so a slot holding another type
 * throws ClassCastException. Nothing is built until invoke runs, and each call returns a new
 * ComposeBuilder.
 */
package kicker.classic.phone.ui

import kicker.game.core.Manager
import kicker.tribute.ui.TributeExchangeInfo
import kicker.tribute.ui.TributeExchangeItem
import kicker.tribute.ui.TributeExchangeView
import kicker.tribute.ui.TributeFinanceView
import kicker.tribute.ui.TributeStadiumView
import kicker.tribute.ui.TributeManagerView
import kicker.tribute.ui.TributeListModel
import kicker.tribute.ui.TributeCaption
import skip.lib.Array
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.View

class ComposeBuilderFactory : () -> Any {
    // Selects which content the created builder wraps
    @JvmField val caseId: Int
    /**
     * Passed unchanged into every content builder; the factory itself never reads it.
     */
    @JvmField val index: Int
    /**
     * The slots are typed only as Any. The concrete type each slot must hold depends on caseId, as
     * cast in invoke.
     */
    @JvmField val first: Any
    @JvmField val second: Any
    @JvmField val third: Any

    /**
     * Exchange-item case: caseId is always 5, whatever the caller wants.
     */
    constructor(first: TributeExchangeView, second: TributeExchangeInfo, third: TributeExchangeItem, index: Int) {
        this.caseId = 5
        this.first = first
        this.second = second
        this.index = index
        this.third = third
    }

    /**
     * Takes any slot types, so the caller must pair caseId with the types invoke casts for that
     * case.
     */
    constructor(first: Any, index: Int, second: Any, third: Any, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.index = index
        this.second = second
        this.third = third
    }

    /**
     * Case 2 needs third to be a ManagerPanel and case 8 needs a TributeManagerView, even though
     * the parameter is only typed View.
     */
    constructor(index: Int, first: Color, second: Manager, third: View, caseId: Int) {
        this.caseId = caseId
        this.index = index
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * caseId is always 4. The third slot keeps the c0 reference that is handed on to the exchange
     * content.
     */
    constructor(second: Array<*>, first: TributeExchangeView, third: kotlin.jvm.internal.c0, index: Int) {
        this.caseId = 4
        this.second = second
        this.first = first
        this.third = third
        this.index = index
    }

    /**
     * Used for the selection-list case (3) and the stadium fallback; in both, third is the
     * selection callback.
     */
    constructor(second: Array<*>, first: View, index: Int, third: Function1<*, *>, caseId: Int) {
        this.caseId = caseId
        this.second = second
        this.first = first
        this.index = index
        this.third = third
    }

    override fun invoke(): Any {
        // Any caseId outside 0 to 8, negatives included, falls through to the stadium branch.
        when (caseId) {
            0 -> {
                val section = first as ListSection
                val items = second as Array<*>
                val model = third as TributeListModel
                return ComposeBuilder(ContentBuilder(section, index, items, model, 0))
            }
            1 -> {
                val text = first as String
                val label = second as ValueLabel
                val color = third as Color
                return ComposeBuilder(ContentBuilder(text, index, label, color, 1))
            }
            2 -> {
                val color = first as Color
                val manager = second as Manager
                val panel = third as ManagerPanel
                return ComposeBuilder(ContentBuilder(index, color, manager, panel, 2))
            }
            3 -> {
                val items = second as Array<*>
                val list = first as SelectionList
                val onSelect = third as Function1<*, *>
                return ComposeBuilder(ContentBuilder(items, list, index, onSelect, 3))
            }
            4 -> {
                val items = second as Array<*>
                val exchange = first as TributeExchangeView
                val ref = third as kotlin.jvm.internal.c0
                // Cases 4 and 5 use ContentBuilder overloads that take no case number.
                return ComposeBuilder(ContentBuilder(items, exchange, ref, index))
            }
            5 -> {
                val exchange = first as TributeExchangeView
                val info = second as TributeExchangeInfo
                val item = third as TributeExchangeItem
                return ComposeBuilder(ContentBuilder(exchange, info, item, index))
            }
            6 -> {
                val finance = first as TributeFinanceView
                val items = second as Array<*>
                val model = third as TributeListModel
                // The number passed to ContentBuilder is not this factory's case: case 6 passes 7,
                // case 8 passes 9 and the fallback passes 10.
                return ComposeBuilder(ContentBuilder(finance, index, items, model, 7))
            }
            7 -> {
                val text = first as String
                val caption = second as TributeCaption
                val color = third as Color
                return ComposeBuilder(CaptionRowContent(text, index, caption, color))
            }
            8 -> {
                val color = first as Color
                val manager = second as Manager
                val managerView = third as TributeManagerView
                return ComposeBuilder(ContentBuilder(index, color, manager, managerView, 9))
            }
            else -> {
                val items = second as Array<*>
                val stadium = first as TributeStadiumView
                val onSelect = third as Function1<*, *>
                return ComposeBuilder(ContentBuilder(items, stadium, index, onSelect, 10))
            }
        }
    }
}
