/*
 * Continuation frame for kotlin.reflect.a0.L, with a, b and c as extra fields. On resume,
 * invokeSuspend stores the result in d, sets the top bit of label n, and calls a0.L again with
 * four nulls and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import kotlin.coroutines.Continuation

class b0(
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var a: androidx.compose.ui.input.pointer.b? = null
    var b: n0? = null
    var c: kotlin.jvm.internal.z? = null
    var d: Any? = null
    var n: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.d = result
        this.n = this.n or Int.MIN_VALUE
        return kotlin.reflect.a0.L(null, null, null, null, this)
    }
}
