/*
 * Continuation frame for kotlin.reflect.a0.d, with a, b, c and the Long d as extra fields. On
 * resume, invokeSuspend stores the result in n, sets the top bit of label o, and calls a0.d with
 * three nulls, zero and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.j1
import kotlin.coroutines.Continuation

class d0(
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var a: androidx.compose.ui.input.pointer.b? = null
    var b: j1? = null
    var c: kotlin.jvm.internal.d0? = null
    var d: Long = 0L
    var n: Any? = null
    var o: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.n = result
        this.o = this.o or Int.MIN_VALUE
        return kotlin.reflect.a0.d(null, null, null, 0, this)
    }
}
