/*
 * Continuation frame for kotlin.reflect.a0.c. On resume, invokeSuspend records the result in b,
 * sets the top bit of label c, and calls a0.c again with null and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import kotlin.coroutines.Continuation

class a0(
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var a: androidx.compose.ui.input.pointer.b? = null
    var b: Any? = null
    var c: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.b = result
        this.c = this.c or Int.MIN_VALUE
        return kotlin.reflect.a0.c(null, this)
    }
}
