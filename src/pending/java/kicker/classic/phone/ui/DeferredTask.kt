/*
 * A no-argument function object that stores a kind code and four untyped fields, and does
 * different work on invoke depending on the kind. Each secondary constructor fixes the kind and
 * maps its arguments onto target, source, index and count. The second constructor lets the caller
 * choose the kind. Kinds 0 and 2 clamp a value into a range and pass it on. Kind 1 and the else
 * branch build or collect content, and kind 3 runs a stream step under a lock.
 */
package kicker.classic.phone.ui

import java.io.IOException

import kicker.tribute.ui.TributeScreenState
import kicker.tribute.ui.ValuePicker

import skip.lib.max
import skip.lib.min
import skip.ui.Binding
import skip.ui.ComposeBuilder
import skip.ui.LazyItemCollector
import skip.ui.View

class DeferredTask private constructor(
    val kind: Int,
    val target: Any?,
    val source: Any?,
    val index: Int,
    val count: Int,
) : () -> Any? {

    constructor(state: TributeScreenState, counter: kotlin.jvm.internal.c0, index: Int, count: Int) :
        this(1, state, counter, index, count)

    /**
     * The view is stored as source and must be a ClassicValuePicker for kind 0 or a ValuePicker
     * for kind 2; the value becomes index and the limit becomes count.
     */
    constructor(action: (Int) -> Unit, value: Int, limit: Int, view: View, kind: Int) :
        this(kind, action, view, value, limit)

    /**
     * The stream id is stored as index and the byte count as count.
     */
    constructor(connection: okhttp3.internal.http2.m, streamId: Int, buffer: okio.h, byteCount: Int, finished: Boolean) :
        this(3, connection, buffer, streamId, byteCount)

    constructor(binding: Binding<*>, index: Int, counter: kotlin.jvm.internal.c0, count: Int) :
        this(4, binding, counter, index, count)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val action = target as (Int) -> Unit
                val picker = source as ClassicValuePicker
                // The value is clamped to 0 through count + rangeOffset: with count 10 and offset
                // 1, -3 becomes 0 and 15 becomes 11.
                action(min(max(0, index), count + picker.rangeOffset))
                Unit
            }
            1 -> {
                val state = target as TributeScreenState
                val counter = source as kotlin.jvm.internal.c0
                // Returns a builder wrapping the content instead of composing it here.
                ComposeBuilder(DeferredTaskContent(state, counter, index, count))
            }
            2 -> {
                val action = target as (Int) -> Unit
                val picker = source as ValuePicker
                action(min(max(0, index), count + picker.rangeOffset))
                Unit
            }
            3 -> {
                val connection = target as okhttp3.internal.http2.m
                val buffer = source as okio.h
                try {
                    buffer.skip(count.toLong())
                    connection.F.q(index, okhttp3.internal.http2.b.CANCEL)
                    synchronized(connection) {
                        // The removal is synchronized on the connection object, so it is
                        // serialized with other code that locks the same object.
                        connection.H.remove(index)
                    }
                } catch (e: IOException) {
                    // The stream is cancelled anyway; a failed write is ignored.
                }
                Unit
            }
            else -> LazyItemCollector.n(target as Binding<*>, index, source as kotlin.jvm.internal.c0, count)
        }
    }
}
