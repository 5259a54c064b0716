/*
 * Keeps the state of the suspending function q.s between suspensions. b takes the resumed result,
 * the sign bit of c flags a resumption, and q.s is re-entered with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class k3(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField var a: kotlin.jvm.internal.b0? = null
    @JvmField var b: Any? = null
    @JvmField var c: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        b = result.value
        c = c or Int.MIN_VALUE
        return q.s(null, 0.0f, this)
    }
}
