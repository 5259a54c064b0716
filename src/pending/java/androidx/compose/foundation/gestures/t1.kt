/*
 * Runs a gesture event loop as a suspend lambda with two modes, chosen by kind. Kind 1 keeps
 * receiving e1 events from gestureState.q_2 into a fresh e0 holder. When a c1 arrives, it calls
 * u1.p0 and then runs a kind-0 instance through gestureState.s0 that shares the same holder. The
 * kind-0 instance passes b1 events to its callback and keeps receiving until the holder has a d1
 * or an a1. Back in kind 1, a d1 leads to u1.q0 and an a1 to u1.n0, and cancellation in this phase
 * leads to u1.n0; label, receiver, eventRef and startRef carry the state across every suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.foundation.gestures

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Both modes share one class and every method switches on kind; the Function2 shape lets an
 * instance be invoked with a receiver and a completion.
 */
class t1 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Keeps the e0 holder across a suspension: the shared holder in kind 0, and in kind 1 the
     * holder being filled or checked, restored from here when label is 1, 2 or 3.
     */
    @JvmField
    var eventRef: kotlin.jvm.internal.e0? = null

    /**
     * Resume point: 0 is a fresh start; kind 0 accepts only 1 afterwards, and in kind 1 the values
     * 1 to 6 each name the call it was suspended in.
     */
    @JvmField
    var label: Int = 0

    /**
     * The Function1 callback in kind 0 and the a0 scope in kind 1; create sets it, and every
     * suspension writes it back before returning.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Fixed by the constructor used: 0 for the event-forwarding loop, 1 for the outer loop.
     */
    @JvmField
    val kind: Int

    /**
     * Supplies the q_2 channel and is the target of p0, q0, n0 and s0 in both modes.
     */
    @JvmField
    val gestureState: u1

    /**
     * In kind 0, the holder shared with the outer loop; kind 1 stores its newest holder here
     * before suspending on a receive and clears it before calling p0.
     */
    @JvmField
    var startRef: kotlin.jvm.internal.e0? = null

    /**
     * Builds a kind-0 instance; the arity 2 given to SuspendLambda matches the two parameters of
     * invoke.
     */
    constructor(
        startRef: kotlin.jvm.internal.e0?,
        gestureState: u1,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.kind = 0
        this.startRef = startRef
        this.gestureState = gestureState
    }

    /**
     * Returns a new instance of the same kind with the same captured values and the value stored
     * as receiver, so each run works on its own state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (this.kind) {
            0 -> t1(this.startRef, this.gestureState, completion as Continuation<Any?>).also { lambda ->
                lambda.receiver = value
            }
            else -> t1(this.gestureState, completion as Continuation<Any?>).also { lambda ->
                lambda.receiver = value
            }
        }
    }

    /**
     * Casts the first argument to the receiver type of this mode, builds a fresh instance through
     * create, and starts it with a successful Unit, so label 0 runs first.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (this.kind) {
        0 -> (this.create(p1 as Function1<*, *>, p2 as Continuation<*>) as t1).invokeSuspend(Result.success(Unit))
        else -> (this.create(p1 as kotlinx.coroutines.a0, p2 as Continuation<*>) as t1).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (this.kind == 0) {
            // Kind 0: passes each b1 event to the callback and reads the next event from q_2
            // until a d1 or a1 event is stored in the shared reference.
            val captured = this.startRef
            var ref: kotlin.jvm.internal.e0? = null
            val callback: Function1<Any?, Any?>
            var resumed: Boolean
            // Label 0 starts by reading the holder; label 1 resumes after a receive, so the
            // received value is written into the holder before anything is read.
            when (this.label) {
                0 -> {
                    // getOrThrow rethrows a failed start, so a failed or cancelled coroutine never
                    // enters the loop.
                    result.getOrThrow()
                    callback = this.receiver as Function1<Any?, Any?>
                    resumed = false
                }
                1 -> {
                    ref = this.eventRef
                    callback = this.receiver as Function1<Any?, Any?>
                    result.getOrThrow()
                    resumed = true
                }
                else -> {
                    // Any other label is reported through okhttp3.u.i and the call returns null.
                    okhttp3.u.i("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            var value: Any? = result.getOrNull()
            while (true) {
                val event: e1?
                if (resumed) {
                    event = value as e1?
                } else {
                    // The loop ends, returning Unit, as soon as the holder contains a d1 or an a1.
                    val current = captured!!.a
                    if (current is d1 || current is a1) {
                        break
                    }
                    // Only b1 values reach the callback; any other value just leads to the next
                    // receive.
                    val delta = current as? b1
                    if (delta != null) {
                        callback.invoke(delta)
                    }
                    val channel = this.gestureState.q_2
                    if (channel != null) {
                        // Callback and holder are saved before the receive so a resume at label 1
                        // can rebuild them; if H returns without suspending, the value goes
                        // through the resumed branch in the same pass.
                        this.receiver = callback
                        this.eventRef = captured
                        this.label = 1
                        value = kotlinx.coroutines.channels.e.H(channel, this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        ref = captured
                        resumed = true
                        continue
                    }
                    ref = captured
                    event = null
                }
                // Each received event, null included, replaces the holder content; this is what
                // the kind-1 instance inspects after s0 returns.
                ref!!.a = event
                resumed = false
            }
            return Unit
        } else {
            // Kind 1: while the scope is active, reads events from q_2; on a c1 event it runs p0 and
            // a nested kind-0 loop, then finishes with q0 or n0. Cancellation is handled through n0.
            var scope: kotlinx.coroutines.a0? = null
            var resumeScope: kotlinx.coroutines.a0? = null
            var pendingScope: kotlinx.coroutines.a0? = null
            var dragRef: kotlin.jvm.internal.e0? = null
            var newRef: kotlin.jvm.internal.e0? = null
            var currentRef: kotlin.jvm.internal.e0? = null
            // Internal state: 3 checks the scope and receives, 4 handles a received value, 5 runs
            // the nested loop, 1 dispatches its outcome, 2 and 6 lead to n0, and 0 returns to 3.
            var step: Int
            when (this.label) {
                0 -> {
                    result.getOrThrow()
                    scope = this.receiver as kotlinx.coroutines.a0?
                    step = 3
                }
                1 -> {
                    newRef = this.startRef
                    currentRef = this.eventRef
                    scope = this.receiver as kotlinx.coroutines.a0?
                    result.getOrThrow()
                    step = 4
                }
                2 -> {
                    dragRef = this.eventRef
                    pendingScope = this.receiver as kotlinx.coroutines.a0?
                    result.getOrThrow()
                    step = 5
                }
                3 -> {
                    dragRef = this.eventRef
                    pendingScope = this.receiver as kotlinx.coroutines.a0?
                    step = try {
                        result.getOrThrow()
                        1
                    } catch (e: CancellationException) {
                        2
                    }
                }
                4, 5 -> {
                    resumeScope = this.receiver as kotlinx.coroutines.a0?
                    step = try {
                        result.getOrThrow()
                        0
                    } catch (e: CancellationException) {
                        6
                    }
                }
                6 -> {
                    resumeScope = this.receiver as kotlinx.coroutines.a0?
                    result.getOrThrow()
                    step = 0
                }
                else -> {
                    okhttp3.u.i("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            var value: Any? = result.getOrNull()
            loop@ while (true) {
                val event: e1?
                when (step) {
                    0 -> {
                        // Example: once n0 finishes, step 0 restores scope from resumeScope and
                        // step 3 starts the next round.
                        scope = resumeScope
                        step = 3
                        continue@loop
                    }
                    1 -> {
                        scope = pendingScope
                        try {
                            // After the nested loop returns, the holder decides the ending: d1
                            // goes to u1.q0 with label 4, a1 to u1.n0 with label 5, and anything
                            // else straight back to receiving.
                            val current = dragRef!!.a
                            if (current is d1) {
                                this.receiver = scope
                                this.eventRef = null
                                this.label = 4
                                if (u1.q0(this.gestureState, current, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                step = 3
                                continue@loop
                            }
                            if (current is a1) {
                                this.receiver = scope
                                this.eventRef = null
                                this.label = 5
                                if (u1.n0(this.gestureState, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                step = 3
                                continue@loop
                            }
                            step = 3
                            continue@loop
                        } catch (e: CancellationException) {
                            // A CancellationException thrown while q0 or n0 runs is sent to step
                            // 6, which calls n0.
                            resumeScope = scope
                            step = 6
                            continue@loop
                        }
                    }
                    2 -> {
                        resumeScope = pendingScope
                        step = 6
                        continue@loop
                    }
                    3 -> {
                        // When c0.w(scope) returns false, the outer loop ends with Unit.
                        if (kotlinx.coroutines.c0.w(scope)) {
                            // A fresh holder every round means a nested loop only sees events from
                            // its own round.
                            newRef = kotlin.jvm.internal.e0(0)
                            val channel = this.gestureState.q_2
                            if (channel != null) {
                                this.receiver = scope
                                this.eventRef = newRef
                                this.startRef = newRef
                                this.label = 1
                                value = kotlinx.coroutines.channels.e.H(channel, this)
                                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                                currentRef = newRef
                                step = 4
                                continue@loop
                            }
                            currentRef = newRef
                            event = null
                        } else {
                            return Unit
                        }
                    }
                    // Resume path of a receive: the element becomes the event written into the
                    // holder below.
                    4 -> event = value as e1?
                    5 -> {
                        try {
                            // The nested kind-0 instance gets dragRef, so whatever it writes there
                            // is what step 1 inspects.
                            val nested = t1(dragRef, this.gestureState, null)
                            this.receiver = pendingScope
                            this.eventRef = dragRef
                            this.label = 3
                            if (this.gestureState.s0(nested, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            step = 1
                            continue@loop
                        } catch (e: CancellationException) {
                            // Cancellation while s0 runs skips the outcome check and reaches n0
                            // through steps 2 and 6.
                            step = 2
                            continue@loop
                        }
                    }
                    else -> {
                        // Steps 2 and 6 end here: n0 runs with label 6, and the loop then resumes
                        // at step 0.
                        this.receiver = resumeScope
                        this.eventRef = null
                        this.label = 6
                        if (u1.n0(this.gestureState, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        step = 0
                        continue@loop
                    }
                }
                // The event is stored first and read back through currentRef, which is the same
                // holder. Example: a received b1 returns to step 3, while a received c1 is passed
                // to u1.p0 and then step 5 starts.
                newRef!!.a = event
                val current = currentRef!!.a
                if (current !is c1) {
                    step = 3
                    continue@loop
                }
                // The holder is saved in eventRef and startRef is cleared before p0, so a resume
                // at label 2 restores dragRef and goes to step 5.
                this.receiver = scope
                this.eventRef = currentRef
                this.startRef = null
                this.label = 2
                if (u1.p0(this.gestureState, current, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                dragRef = currentRef
                pendingScope = scope
                step = 5
            }
        }
    }

    /**
     * Builds a kind-1 instance; startRef stays null until the first receive stores a holder there.
     */
    constructor(gestureState: u1, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 1
        this.gestureState = gestureState
    }
}
