/*
 * Holds a deferred no-argument action whose behaviour mode chooses, with row and value as its two
 * Int arguments and target as the object it acts on. Modes 0 and 3 write value into slot row of a
 * view's array. Modes 1, 2 and 4 return a ComposeBuilder that wraps cell content. Any other mode
 * casts target to okhttp3.internal.http2.m and calls into it.
 */
package kicker.classic.phone.ui

import java.io.IOException
import kicker.tribute.ui.ButtonGridContent
import kicker.tribute.ui.TributeFinanceView
import kicker.tribute.ui.TributeGridView
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import okhttp3.internal.http2.ErrorCode
import skip.lib.sref
import skip.ui.ComposeBuilder

/**
 * target must have the type the mode expects, or invoke throws a ClassCastException at its cast.
 */
class DeferredArrayAction : Function0<Any> {
    @JvmField val mode: Int
    @JvmField val row: Int
    @JvmField val value: Int
    @JvmField val target: Any

    /**
     * Fixes mode 1, which builds a grid cell for a ClassicGridView.
     */
    constructor(row: Int, value: Int, target: ClassicGridView) {
        this.mode = 1
        this.row = row
        this.value = value
        this.target = target
    }

    /**
     * Fixes mode 4, which builds ButtonGridContent from a Function1.
     */
    constructor(row: Int, target: Function1<*, *>, value: Int) {
        this.mode = 4
        this.row = row
        this.target = target
        this.value = value
    }

    constructor(target: Any, row: Int, value: Int, mode: Int) {
        this.mode = mode
        this.target = target
        this.row = row
        this.value = value
    }

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                (target as TeamSetupView).lineup[row] = value
                return Unit
            }
            1 -> return ComposeBuilder(GridCellContent(row, value, target as ClassicGridView))
            2 -> return ComposeBuilder(GridCellContent(target as TributeGridView, row, value, 3))
            3 -> {
                val view = target as TributeFinanceView
                val array = view.grid.sref()
                // Out-of-range rows are ignored
                if (row < array.count) {
                    // The element is set in the array taken from grid, and that array is then
                    // stored back through gridState.wrappedValue so the state holder receives the
                    // change.
                    array[row] = value
                    view.gridState.wrappedValue = array.sref()
                }
                return Unit
            }
            4 -> return ComposeBuilder(ButtonGridContent(row, target as Function1<*, *>, value))
            else -> {
                val connection = target as okhttp3.internal.http2.m
                try {
                    connection.F.n(row, value, true)
                } catch (e: IOException) {
                    val code = ErrorCode.PROTOCOL_ERROR
                    connection.a(code, code, e)
                }
                return Unit
            }
        }
    }
}
