/*
 * Implements a suspending lambda with two modes that runs on a pointer-input scope. Mode 0 is
 * built from a pointer event: it calls f() on the handler, then awaits events through t4.b until
 * one arrives at least 40 ms after the initial event, and returns that event. Mode 1 is built from
 * a timeout and a position holder: it runs o1.c with a j0 callback over that holder and classifies
 * the outcome as Drag, Up or Cancel. Both modes keep the receiver in c and the resume label in b,
 * so after a suspension invokeSuspend continues past the awaited call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.foundation.gestures

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure

class k4 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume label: 0 runs from the start, 1 resumes after the awaited call, and any other value
     * takes the error path.
     */
    @JvmField var b: Int = 0
    /**
     * The receiver scope, set by create and kept across suspensions.
     */
    @JvmField var c: Any? = null
    /**
     * Mode selector fixed by the constructor used: 0 for the event form, 1 for the timeout form.
     */
    @JvmField val a_2: Int
    /**
     * Holds the timeout in mode 1; in mode 0 it is overwritten with the deadline before each
     * suspension.
     */
    @JvmField var d: Long = 0L
    @JvmField val n: Any?

    constructor(timeout: Long, positionRef: kotlin.jvm.internal.d0, completion: Continuation<Any?>?) : super(2, completion) {
        a_2 = 1
        d = timeout
        n = positionRef
    }

    /**
     * In mode 0, d stays 0 until invokeSuspend computes the deadline.
     */
    constructor(event: androidx.compose.ui.input.pointer.u, completion: Continuation<Any?>?) : super(2, completion) {
        a_2 = 0
        n = event
    }

    /**
     * Builds a fresh instance with the same captures and stores the receiver in it, so each run
     * keeps its own label and deadline.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (a_2) {
            0 -> {
                val lambda = k4(n as androidx.compose.ui.input.pointer.u, completion as Continuation<Any?>)
                lambda.c = value
                return lambda as Continuation<Unit>
            }
            else -> {
                val lambda = k4(d, n as kotlin.jvm.internal.d0, completion as Continuation<Any?>)
                lambda.c = value
                return lambda as Continuation<Unit>
            }
        }
    }

    /**
     * Casts the receiver to the pointer scope type, creates a fresh instance and starts it with a
     * Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as androidx.compose.ui.input.pointer.b, p2 as Continuation<*>) as k4)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val mode = a_2
        var outcome: Any? = null
        val suspended = COROUTINE_SUSPENDED
        val captured = n
        when (mode) {
            0 -> {
                val label = b
                val deadline: Long
                val pointerScope: androidx.compose.ui.input.pointer.b
                var event: androidx.compose.ui.input.pointer.u
                if (label != 0) {
                    if (label != 1) {
                        okhttp3.u.i("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    deadline = this.d
                    pointerScope = c as androidx.compose.ui.input.pointer.b
                    result.throwOnFailure()
                    event = result.value as androidx.compose.ui.input.pointer.u
                    // On resumption, an event at or past the deadline is returned at once. For
                    // example, a first event at 1000 gives a deadline of 1040, so an event at 1020
                    // is skipped and one at 1045 is returned.
                    if (event.b_2 >= deadline) {
                        return event
                    }
                } else {
                    result.throwOnFailure()
                    val startScope = c as androidx.compose.ui.input.pointer.b
                    val downTime = (captured as androidx.compose.ui.input.pointer.u).b_2
                    val handler = startScope as androidx.compose.ui.input.pointer.k0
                    handler.f()
                    pointerScope = handler
                    // Waits for an event at least 40 ms after the initial one.
                    deadline = 40L + downTime
                }
                // c, d and b are stored before each call to t4.b, so that if it suspends, the
                // resumed run restores the scope and deadline from them.
                do {
                    c = pointerScope
                    this.d = deadline
                    b = 1
                    val next = t4.b(pointerScope, this, 3)
                    if (next === suspended) {
                        return suspended
                    }
                    event = next as androidx.compose.ui.input.pointer.u
                } while (event.b_2 < deadline)
                outcome = event
                return outcome
            }
            else -> {
                val positionRef = captured as kotlin.jvm.internal.d0
                val label = b
                val pointerScope: androidx.compose.ui.input.pointer.b
                var dragResult: Any? = result.value
                if (label != 0) {
                    if (label != 1) {
                        okhttp3.u.i("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    pointerScope = c as androidx.compose.ui.input.pointer.b
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    pointerScope = c as androidx.compose.ui.input.pointer.b
                    val timeout = this.d
                    // The j0 callback wraps positionRef, whose field a is checked after o1.c
                    // returns.
                    val onDrag = androidx.compose.animation.core.j0(positionRef, 11)
                    c = pointerScope
                    b = 1
                    val next = o1.c(pointerScope, timeout, onDrag, this)
                    if (next === suspended) {
                        return suspended
                    }
                    dragResult = next
                }
                // A drag counts only if a change arrived and the recorded position is specified.
                if ((dragResult as androidx.compose.ui.input.pointer.u?) != null
                    && (positionRef.a and 0x7fffffff7fffffffL) != 9205357640488583168L
                ) {
                    outcome = androidx.compose.foundation.text.selection.l.Drag
                } else {
                    // Otherwise the first change of the scope's current event decides: if t.d
                    // accepts it, a() is called on it and Up is returned; if not, the result is
                    // Cancel.
                    val change = kotlin.collections.o.F0(
                        (pointerScope as androidx.compose.ui.input.pointer.k0).o.n_2.a
                    ) as androidx.compose.ui.input.pointer.u
                    if (androidx.compose.ui.input.pointer.t.d(change)) {
                        change.a()
                        outcome = androidx.compose.foundation.text.selection.l.Up
                    } else {
                        outcome = androidx.compose.foundation.text.selection.l.Cancel
                    }
                }
                return outcome
            }
        }
    }
}
