/*
 * Wraps a coroutine context so that every context derived through plus or minusKey is wrapped
 * again. All other operations are delegated to delegate. Before a derived context is returned,
 * updateJob compares its job with the previous one.
 */
package coil3.compose.internal

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.w

class ForwardingCoroutineContext(
    val delegate: CoroutineContext,
) : CoroutineContext by delegate {
    override fun plus(context: CoroutineContext): CoroutineContext {
        val combined = delegate + context
        updateJob(combined)
        return ForwardingCoroutineContext(combined)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        val combined = delegate.minusKey(key)
        updateJob(combined)
        return ForwardingCoroutineContext(combined)
    }

    /**
     * Equality and hashing use only the delegate, so a wrapper compares equal to the context it
     * wraps.
     */
    override fun equals(other: Any?): Boolean = delegate == other

    override fun hashCode(): Int = delegate.hashCode()

    override fun toString(): String = "ForwardingCoroutineContext(delegate=$delegate)"

    private fun updateJob(combined: CoroutineContext) {
        // When the old job is a c and the derived context holds a different job or none, its d is
        // set to 0. An unchanged job is left alone.
        val previousJob = delegate[w.b_2] as w?
        val newJob = combined[w.b_2] as w?
        if (previousJob is c && previousJob !== newJob) {
            previousJob.d = 0
        }
    }
}
