/*
 * Wraps a lambda as a Function0 object; each invoke calls it and returns its result.
 */
package kicker.match.replay.ui

import kotlin.jvm.functions.Function0

class LazyComposeFactory(val call: () -> Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        return call()
    }
}
