/*
 * A job-like context element that reports itself as active and never cancelled. It ignores
 * cancellation and handler registration, and it throws on the calls that would wait or ask for a
 * cancellation cause. The shared instance b is built with the key x.b, and toString reports
 * NonCancellable.
 */
package kotlinx.coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

// A job that is always active and can never be cancelled.
class u1: AbstractCoroutineContextElement, g1 {
    companion object {
        @JvmField
        val b = u1(x.b)
    }

    /**
     * Handlers are never stored or invoked; every registration gets v1.a back.
     */
    override fun J(onCancelling: Boolean, invokeImmediately: Boolean, handler: androidx.compose.foundation.c): p0 {
        return v1.a
    }

    override fun a(): Boolean {
        return true
    }

    /**
     * Cancellation requests are ignored, so the answers from a() and isCancelled() never change.
     */
    override fun d(cause: CancellationException?) {
    }

    override fun isCancelled(): Boolean {
        return false
    }

    /**
     * Throws instead of suspending.
     */
    override suspend fun m() {
        throw UnsupportedOperationException("This job is always active")
    }

    override fun n(): CancellationException {
        throw IllegalStateException("This job is always active")
    }

    override fun q(child: q1): p {
        return v1.a
    }

    /**
     * Returns false because there is nothing to start.
     */
    override fun start(): Boolean {
        return false
    }

    override fun toString(): String {
        return "NonCancellable"
    }

    override fun w(handler: (Throwable?) -> Unit): p0 {
        return v1.a
    }

    constructor(key: CoroutineContext.Key<*>): super(key)
}
