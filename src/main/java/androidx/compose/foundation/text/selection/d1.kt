/*
 * Runs a stored block as a two-argument suspend lambda and hands the block this instance as its
 * continuation. invoke gets a fresh instance from create and starts it with a Unit result, and
 * invokeSuspend tracks progress in b. Variant 0 yields Unit whatever the block returns. Any other
 * variant yields the block's own result, or the resumed value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.foundation.text.selection

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class d1(
    // Selects which block body runs; 0 discards the block's result.
    val variant: Int,
    completion: Continuation<Any?>?,
    val c: (Any?) -> Any?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * State label: 0 before the first run and 1 once the block has been called. Any other value
     * makes invokeSuspend throw.
     */
    var b: Int = 0

    /**
     * The value argument is ignored. Any nonzero variant becomes 1, which behaves the same as
     * every other nonzero value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val block = c
        return when (variant) {
            0 -> d1(0, completion as Continuation<Any?>, block)
            else -> d1(1, completion as Continuation<Any?>, block)
        }
    }

    /**
     * A fresh instance per call keeps b at 0, so the same lambda can be invoked again without
     * sharing state.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return when (variant) {
            0 -> (create(value, completion as Continuation<*>) as d1).invokeSuspend(Result.success(Unit))
            else -> (create(value, completion as Continuation<*>) as d1).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val block = c
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val label = b
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resumed after the block suspended: a failure in result is rethrown,
                    // otherwise the resumed value is dropped and Unit is returned.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Set before the call so that a resume after suspension takes the label-1
                    // branch instead of running the block again.
                    b = 1
                    if (block(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val label = b
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return result.getOrThrow()
                }
                result.getOrThrow()
                b = 1
                // COROUTINE_SUSPENDED passes through unchanged so the caller suspends, and the
                // later resume returns its value from the label-1 branch.
                return block(this)
            }
        }
    }
}
