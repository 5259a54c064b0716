/*
 * Wraps a deferred piece of work behind a no-argument function. The constructor used decides the
 * kind and what is kept in payload. Kind 0 builds a text view from a title and three numbers. Kind
 * 1 passes the four captured values and the stored c0 to e.
 */
package kicker.classic.phone.ui

import java.io.Serializable
import kotlin.jvm.internal.c0
import skip.lib.e
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Text

// Kind 0 builds the content for a title, any other kind evaluates the captured values.
class DeferredComposeBuilder : () -> Any? {
    private val kind: Int
    private val first: Int
    private val second: Int
    private val third: Int
    private val fourth: Boolean
    private val payload: Serializable

    /**
     * Sets kind 1, which tells invoke to cast payload back to c0.
     */
    constructor(first: Int, second: Int, third: Int, fourth: Boolean, result: c0) {
        kind = 1
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.payload = result
    }

    /**
     * Sets kind 0 and stores the title. The title's cast back to String in invoke only holds
     * because each constructor fixes kind to match its payload.
     */
    constructor(title: String, first: Int, second: Int, third: Int, fourth: Boolean) {
        kind = 0
        this.payload = title
        this.first = first
        this.fourth = fourth
        this.second = second
        this.third = third
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val title = payload as String
                ComposeBuilder { composectx: ComposeContext ->
                    Text("$title $first $second $third").Compose(composectx)
                    ComposeResult.ok
                }
            }
            else -> {
                val result = payload as c0
                // This branch returns whatever e yields, so callers get Any? here and a
                // ComposeBuilder from kind 0.
                e(first, second, third, fourth, result)
            }
        }
    }
}
