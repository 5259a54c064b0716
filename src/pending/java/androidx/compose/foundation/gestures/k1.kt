/*
 * Holds the locals of the suspending function o1.c between suspensions, so that the call can
 * continue where it stopped when this continuation resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function2

class k1(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField var a: Function2<*, *, *>? = null
    @JvmField var b: androidx.compose.ui.input.pointer.b? = null
    @JvmField var c: kotlin.jvm.internal.d0? = null
    @JvmField var d: v4? = null
    @JvmField var n: androidx.compose.ui.input.pointer.u? = null
    @JvmField var o: Float = 0f
    @JvmField var p: Any? = null
    @JvmField var q: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        p = result.value
        // Setting the sign bit of q marks a resumption; o1.c then reads its state from this object
        // rather than from the null and zero arguments.
        q = q or Int.MIN_VALUE
        return o1.c(null, 0L, null, this)
    }
}
