/*
 * Runs one of four captured jobs as a two-argument suspend lambda, chosen by a_2 and working on
 * the captured object d and the Long c. Variant 0 passes d, a target built from c and the spec
 * k0.d to androidx.compose.animation.core.e.c. Variant 1 makes two kotlinx.coroutines.c0.k calls
 * summing to c, then resumes the handler's c_2 with an event built from c. Variant 2 hands c to
 * d's a_2. Variant 3 calls c0.k with d's x, then logs and calls d's g.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.foundation.text.selection

import androidx.compose.animation.core.o1
import io.livekit.android.room.t1
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class j0(
    val d: Any?,
    val c: Long,
    completion: Continuation<Any?>?,
    // Selects which block body runs.
    val a_2: Int
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * State label shared by all variants: 0 on the first run, then 1, and 2 only in variant 1. Any
     * other value throws.
     */
    var b: Int = 0

    /**
     * Fixes variant 1 and stores the handler as d, with the Long passed first.
     */
    constructor(
        c: Long,
        handler: androidx.compose.ui.input.pointer.k0,
        completion: Continuation<Any?>?
    ) : this(handler, c, completion, 1)

    /**
     * Each branch casts d back to the type its variant expects, so a capture of the wrong type
     * fails here with ClassCastException.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val captured = d
        return when (a_2) {
            0 -> j0(captured as androidx.compose.animation.core.e, c, completion as Continuation<Any?>, 0)
            1 -> j0(c, captured as androidx.compose.ui.input.pointer.k0, completion as Continuation<Any?>)
            2 -> j0(captured as androidx.compose.ui.viewinterop.h, c, completion as Continuation<Any?>, 2)
            else -> j0(captured as t1, c, completion as Continuation<Any?>, 3)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (a_2) {
            0 -> (create(p1, p2 as Continuation<*>) as j0).invokeSuspend(Result.success(Unit))
            1 -> (create(p1, p2 as Continuation<*>) as j0).invokeSuspend(Result.success(Unit))
            2 -> (create(p1, p2 as Continuation<*>) as j0).invokeSuspend(Result.success(Unit))
            else -> (create(p1, p2 as Continuation<*>) as j0).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (a_2) {
            0 -> {
                val label = b
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val animatable = d as androidx.compose.animation.core.e
                    val target = androidx.compose.ui.geometry.b(c)
                    val spec: o1 = k0.d
                    // Set before the call so that a resume after suspension goes straight to
                    // returning Unit.
                    b = 1
                    if (androidx.compose.animation.core.e.c(animatable, target, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val timeout = c
                val label = b
                // Waits the timeout in two steps, then resumes the waiting pointer handler.
                when (label) {
                    2 -> result.getOrThrow()
                    // Label 0 runs both steps. Label 1 means the first call suspended and was
                    // resumed, so only the second runs. With c = 100, the calls get 92 and 8.
                    0, 1 -> {
                        result.getOrThrow()
                        if (label == 0) {
                            b = 1
                            if (kotlinx.coroutines.c0.k(timeout - 8L, this) === suspended) {
                                return suspended
                            }
                        }
                        // Set before the second call so that its resume lands in the label-2
                        // branch.
                        b = 2
                        if (kotlinx.coroutines.c0.k(8L, this) === suspended) {
                            return suspended
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Read after both steps, so the value current at that moment is used. If none is
                // stored, nothing is resumed.
                val waiter = (d as androidx.compose.ui.input.pointer.k0).c_2
                if (waiter != null) {
                    val event = androidx.compose.ui.input.pointer.n(timeout)
                    waiter.resumeWith(Result.success(event))
                }
                return Unit
            }
            2 -> {
                val label = b
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val dispatcher = (d as androidx.compose.ui.viewinterop.h).a_2
                    b = 1
                    // d's a_2 receives c and this frame, and any suspension it reports is passed
                    // up unchanged.
                    if (dispatcher.b(c, this) === suspended) {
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
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val pingTimeout = (d as t1).x
                    b = 1
                    if (kotlinx.coroutines.c0.k(pingTimeout, this) === suspended) {
                        return suspended
                    }
                }
                // After the wait, the ping's time c is logged, and d's g, if present, is called
                // with 3000 and "Ping timeout".
                val ping = c
                val level = io.livekit.android.util.k.DEBUG
                // Logs only when DEBUG compares at or above io.livekit.android.util.i.a_2.
                if (level.compareTo(io.livekit.android.util.i.a_2) >= 0) {
                    io.livekit.android.util.i.c(level, null, "Ping timeout reached for ping sent at $ping.")
                }
                (d as t1).g?.b(3000, "Ping timeout")
                return Unit
            }
        }
    }
}
