/*
 * Continuation for u1.q0 that keeps the owner, a d1 slot and the last resume value, so q0 can
 * continue from the recorded label when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import kotlin.coroutines.jvm.internal.ContinuationImpl

class s1(
    @JvmField val owner: u1,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var state: d1? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    // Stores the raw resume value, marks the continuation as resumed and re-enters u1.q0.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The or with Int.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        label = label or Int.MIN_VALUE
        return u1.q0(owner, null, this)
    }
}
