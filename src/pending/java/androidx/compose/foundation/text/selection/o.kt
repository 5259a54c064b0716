/*
 * Continuation frame for r.a, bound to the r instance held in o. On resume, invokeSuspend records
 * the result in n, sets the top bit of label p, and calls r.a with o, this frame, and null or zero
 * in the other slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

class o(
    val o: r,
    completion: kotlin.coroutines.jvm.internal.ContinuationImpl?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var a: CharSequence? = null
    var b: Any? = null
    var c: kotlinx.coroutines.sync.c? = null
    var d: Long = 0L
    var n: Any? = null
    var p: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.n = result
        this.p = this.p or Int.MIN_VALUE
        return r.a(o, null, 0L, null, this)
    }
}
