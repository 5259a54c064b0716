/*
 * Continuation frame for kotlin.reflect.a0.P, holding fields a, b and c of the shown types. On
 * resume, invokeSuspend records the result in d, sets the top bit of label n, and calls a0.P with
 * three nulls and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.j1
import kotlin.coroutines.Continuation

class c0(
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var a: androidx.compose.ui.input.pointer.b? = null
    var b: j1? = null
    var c: androidx.compose.ui.input.pointer.u? = null
    var d: Any? = null
    var n: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.d = result
        this.n = this.n or Int.MIN_VALUE
        return kotlin.reflect.a0.P(null, null, null, this)
    }
}
