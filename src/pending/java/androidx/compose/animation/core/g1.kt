/*
 * Runs one of twenty-five unrelated suspending bodies through a single two-parameter
 * SuspendLambda, choosing the body by caseIndex. A caller builds an instance with the object to
 * work on. invoke then goes through create to get a fresh copy bound to the given continuation,
 * and starts that copy with a successful Unit result. Most bodies follow one shape: state 0 sets
 * label before its single suspending call, so a resume lands in a state that only unwraps the
 * result. Case 5 breaks that shape, because its label carries a grid index and never changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import android.os.SystemClock
import android.widget.Magnifier
import androidx.compose.material3.j9
import androidx.compose.material3.x4
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import io.livekit.android.room.RegionInfo
import io.livekit.android.room.RegionSettings
import java.net.URI
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Several coroutine bodies merged into one class: [caseIndex] selects the body,
 * [capturedArg] is the object it works on and [label] is the resume state.
 */
class g1 private constructor(val caseIndex: Int, val capturedArg: Any?, var label: Int, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Used by every case except 5. The label starts at 0, so the first invokeSuspend runs the
     * body's entry state.
     */
    constructor(capturedArg: Any?, completion: Continuation<Any?>?, caseIndex: Int) : this(caseIndex, capturedArg, 0, completion)

    /**
     * Case 5 stores the index in label. Case 5 never reassigns label, so the value reaches
     * invokeSuspend unchanged. For example, index 7 gives label 7 and later the call m(7, 0).
     */
    constructor(gridState: androidx.compose.foundation.lazy.grid.g0, index: Int, completion: Continuation<Any?>?) : this(5, gridState, index, completion)

    /**
     * Returns a new instance for the same case and captured object, bound to the given completion.
     * value is ignored, so the first lambda parameter never reaches any body. Each cast throws
     * ClassCastException if capturedArg has the wrong type for the chosen body.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        @Suppress("UNCHECKED_CAST")
        val c = completion as Continuation<Any?>
        return when (caseIndex) {
            0 -> g1(capturedArg as l1, c, 0)
            1 -> g1(capturedArg as androidx.compose.foundation.l0, c, 1)
            2 -> g1(capturedArg as androidx.compose.foundation.s0, c, 2)
            3 -> g1(capturedArg as androidx.compose.foundation.m1, c, 3)
            4 -> g1(capturedArg as androidx.compose.foundation.gestures.z2, c, 4)
            // Goes through the index constructor and forwards label, so the copy keeps the grid
            // index. The generic constructor would reset it to 0.
            5 -> g1(capturedArg as androidx.compose.foundation.lazy.grid.g0, label, c)
            6 -> g1(capturedArg as androidx.compose.foundation.text.input.internal.o, c, 6)
            7 -> g1(capturedArg as androidx.compose.foundation.text.input.internal.k, c, 7)
            8 -> g1(capturedArg as androidx.compose.foundation.text.a1, c, 8)
            9 -> g1(capturedArg as androidx.compose.material3.p0, c, 9)
            // The cast is nullable: case 10 accepts a null focus target and ends at once in that
            // case.
            10 -> g1(capturedArg as androidx.compose.ui.focus.w?, c, 10)
            11 -> g1(capturedArg as x4, c, 11)
            12 -> g1(capturedArg as e, c, 12)
            13 -> g1(capturedArg as j9, c, 13)
            14 -> g1(capturedArg as androidx.compose.foundation.text.selection.r0, c, 14)
            15 -> g1(capturedArg as androidx.compose.ui.input.pointer.l0, c, 15)
            16 -> g1(capturedArg as androidx.room.f, c, 16)
            17 -> g1(capturedArg as androidx.room.f0, c, 17)
            18 -> g1(capturedArg as kotlinx.coroutines.r, c, 18)
            19 -> g1(capturedArg as com.google.firebase.datastorage.b, c, 19)
            20 -> g1(capturedArg as io.livekit.android.audio.m, c, 20)
            21 -> g1(capturedArg as io.livekit.android.room.w, c, 21)
            22 -> g1(capturedArg as androidx.compose.foundation.text.v1, c, 22)
            23 -> g1(capturedArg as androidx.compose.material3.internal.u0, c, 23)
            else -> g1(capturedArg as org.burnoutcrew.reorderable.l, c, 24)
        }
    }

    /**
     * p2 must be the Continuation, and p1 is dropped by create. Each call runs a fresh copy, so
     * this instance's own label is untouched and the instance can be invoked again.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as g1
        return when (caseIndex) {
            // Case 3 returns COROUTINE_SUSPENDED whatever its body returned.
            3 -> {
                lambda.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            // Case 5 discards the body's result and returns Unit. Its body has no suspension
            // point, so the work is done by the time this returns.
            5 -> {
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> lambda.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Every state calls getOrThrow on result before anything else, so a failure delivered on
     * resume is rethrown inside the body rather than used as a value.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The markers are read once into locals. COROUTINE_SUSPENDED is a single object, so the
        // identity (===) and equality (==) checks used below give the same answer.
        val unit = Unit
        val coroutine_suspended = COROUTINE_SUSPENDED
        val actual = result
        when (caseIndex) {
            0 -> when (label) {
                0 -> {
                    actual.getOrThrow()
                    label = 1
                    // label becomes 1 before the call, so if l1.v0 suspends, the resume enters
                    // state 1 and ends with Unit. If it does not suspend, the body ends here.
                    return if (l1.v0(capturedArg as l1, this) === coroutine_suspended) coroutine_suspended else unit
                }
                1 -> {
                    actual.getOrThrow()
                    return unit
                }
                else -> { okhttp3.u.i("call to 'resume' before 'invoke' with coroutine"); return null }
            }
            1 -> {
                val node = capturedArg as androidx.compose.foundation.l0
                when (label) {
                    0 -> {
                        actual.getOrThrow()
                        // Three new c0 references are created on every run and shared with the k0
                        // collector for the whole collection. Nothing from an earlier run carries
                        // over.
                        val firstRef = kotlin.jvm.internal.c0()
                        val secondRef = kotlin.jvm.internal.c0()
                        val thirdRef = kotlin.jvm.internal.c0()
                        val interactions = node.a.a()
                        val collector = androidx.compose.foundation.k0(firstRef, secondRef, thirdRef, node, 0)
                        label = 1
                        // The collector is passed to c on the node's interaction source. On
                        // suspension, state 1 finishes the body with Unit.
                        if (interactions.c(collector, this) == coroutine_suspended) {
                            return coroutine_suspended
                        }
                        return unit
                    }
                    1 -> {
                        actual.getOrThrow()
                        return unit
                    }
                    else -> {
                        // Any label other than the known states reaches this message, and the body
                        // returns null. The same pattern closes every case below.
                        okhttp3.u.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            2 -> when (label) {
                0 -> {
                    actual.getOrThrow()
                    label = 1
                    return if (kotlin.reflect.jvm.internal.types.f.c(capturedArg as androidx.compose.foundation.s0, null, this) == coroutine_suspended) coroutine_suspended else unit
                }
                1 -> {
                    actual.getOrThrow()
                    return unit
                }
                else -> { okhttp3.u.i("call to 'resume' before 'invoke' with coroutine"); return null }
            }
            3 -> {
                // Case 3 has three states. State 0 falls through to the channel wait. State 1
                // means a channel wait finished, so it jumps straight into the loop. State 2 means
                // the other wait finished, so it updates the magnifier, waits on the channel, then
                // loops.
                val magnifierNode = capturedArg as androidx.compose.foundation.m1
                run prelude@{
                    when (label) {
                        0 -> actual.getOrThrow()
                        1 -> {
                            actual.getOrThrow()
                            return@prelude
                        }
                        2 -> {
                            actual.getOrThrow()
                            // The holder is read again after resuming because o is nullable and is
                            // checked afresh on each pass.
                            val magnifierHolder = magnifierNode.o
                            if (magnifierHolder != null) {
                                (magnifierHolder.b_2 as Magnifier).update()
                            }
                        }
                        else -> { okhttp3.u.i("call to 'resume' before 'invoke' with coroutine"); return null }
                    }
                    // With no channel, the prelude skips the wait and the loop starts immediately.
                    val channel = magnifierNode.t
                    if (channel != null) {
                        label = 1
                        if (kotlinx.coroutines.channels.e.H(channel, this) === coroutine_suspended) return coroutine_suspended
                    }
                }
                // Update the magnifier on every frame and whenever the channel signals a change.
                while (true) {
                    // The wait through g.u(context) happens only while a holder exists. Otherwise
                    // the pass goes straight to the channel wait.
                    if (magnifierNode.o != null) {
                        val frameCallback = androidx.activity.o0(25)
                        // label 2 makes the next resume run the magnifier update in the prelude
                        // before waiting on the channel.
                        label = 2
                        if (androidx.compose.runtime.g.u(context)
                                .b(androidx.compose.runtime.s0(frameCallback, 0), this) === coroutine_suspended) {
                            // A break happens only when a wait suspended. It leads to returning
                            // COROUTINE_SUSPENDED, and the next resume re-enters through the
                            // prelude using the saved label.
                            break
                        }
                        val magnifierHolder = magnifierNode.o
                        if (magnifierHolder != null) {
                            (magnifierHolder.b_2 as Magnifier).update()
                        }
                    }
                    val channel = magnifierNode.t
                    if (channel != null) {
                        // label 1 means a resume skips the update and re-enters the loop at the
                        // top.
                        label = 1
                        if (kotlinx.coroutines.channels.e.H(channel, this) === coroutine_suspended) {
                            break
                        }
                    }
                }
                // Reached only through a break, so label already names the state that the next
                // resume must take.
                return coroutine_suspended
            }
            4 -> when (label) {
                0 -> {
                    actual.getOrThrow()
                    val channel = (capturedArg as androidx.compose.foundation.gestures.z2).g
                    label = 1
                    // Whatever c0.j returns is passed straight back. A result that is ready goes
                    // to the caller at once, and a resumed one comes back unchanged through state
                    // 1.
                    return kotlinx.coroutines.c0.j(androidx.compose.foundation.b(channel, null, 6), this)
                }
                1 -> {
                    return actual.getOrThrow()
                }
                else -> { okhttp3.u.i("call to 'resume' before 'invoke' with coroutine"); return null }
            }
            5 -> {
                // There is no state check: label holds the grid index, so this body runs straight
                // through whatever its value.
                actual.getOrThrow()
                (capturedArg as androidx.compose.foundation.lazy.grid.g0).m(label, 0)
                return unit
            }
            6 -> when (label) {
                0 -> {
                    actual.getOrThrow()
                    // The c field of the node is cast to p. A failing cast throws before label
                    // changes.
                    val animatable = (capturedArg as androidx.compose.foundation.text.input.internal.o).c as p
                    val target = 0.0f
                    val spec = f.x(0.0f, 400.0f, 0.5f, 1)
                    label = 1
                    // The animatable, target 0.0f and the spec built by f.x go to f.j. On
                    // suspension, state 1 ends the body with Unit.
                    if (f.j(animatable, target, spec, true, null, this, 8) == coroutine_suspended) {
                        return coroutine_suspended
                    }
                    return unit
                }
                1 -> {
                    actual.getOrThrow()
                    return unit
                }
                else -> { okhttp3.u.i("call to 'resume' before 'invoke' with coroutine"); return null }
            }
            7 -> when (label) {
                0 -> {
                    actual.getOrThrow()
                    val inputNode = capturedArg as androidx.compose.foundation.text.input.internal.k
                    label = 1
                    // The j block built for this input node runs through c0.j. Its result is
                    // dropped and only Unit or the suspension marker is returned.
                    return if (kotlinx.coroutines.c0.j(androidx.compose.foundation.text.input.internal.j(inputNode, null, 0), this) !== coroutine_suspended) unit else coroutine_suspended
                }
                1 -> {
                    actual.getOrThrow()
                    return unit
                }
                else -> {
                    okhttp3.u.i("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            8 -> when (label) {
                0 -> {
                    actual.getOrThrow()
                    val textNode = capturedArg as androidx.compose.foundation.text.a1
                    label = 1
                    // A new k0 collection is created on each run and handed, with the node, to the
                    // kind-1 f collector. Its contents never outlive one collection.
                    val activeItems = androidx.collection.k0()
                    return if (textNode.a.a().c(androidx.compose.foundation.interaction.f(1, activeItems, textNode), this) == coroutine_suspended) coroutine_suspended else unit
                }
                1 -> {
                    actual.getOrThrow()
                    return unit
                }
                else -> {
                    okhttp3.u.i("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            9 -> {
                val sheetNode = capturedArg as androidx.compose.material3.p0
                when (label) {
                    0 -> {
                        actual.getOrThrow()
                        // The d flag decides whether c.a(1) runs first. It runs before the target
                        // is chosen, so anything it changes is seen by the choice below.
                        if (sheetNode.d) sheetNode.c.a(1)
                        val anchoredState = sheetNode.c
                        val spec = sheetNode.o
                        label = 1
                        // The target is h applied to d when a.b() is 0, and to e for any other
                        // value. For example, a.b() of 2 picks e.
                        val targetOffset = anchoredState.h(if (anchoredState.a.b() == 0) anchoredState.d else anchoredState.e)
                        val mutex = anchoredState.g_2
                        val block = androidx.compose.material3.c(anchoredState, targetOffset, spec, null, 1)
                        // The move goes through the state's g_2 mutex with PreventUserInput and
                        // the c block, not by calling the block directly. State 1 ends the body
                        // with Unit.
                        if (mutex.b(androidx.compose.foundation.o1.PreventUserInput, block, this) == coroutine_suspended) return coroutine_suspended
                        return unit
                    }
                    1 -> {
                        actual.getOrThrow()
                        return unit
                    }
                    else -> { okhttp3.u.i("call to 'resume' before 'invoke' with coroutine"); return null }
                }
            }
            10 -> {
                val focusTarget = capturedArg as androidx.compose.ui.focus.w?
                when (label) {
                    0 -> {
                        actual.getOrThrow()
                        // A null target ends the body before label changes, so w.a is never
                        // called.
                        if (focusTarget == null) return unit
                        label = 1
                        // 300L and this continuation go to c0.k. If it suspends, the resume enters
                        // state 1 and then reaches w.a below.
                        if (kotlinx.coroutines.c0.k(300L, this) == coroutine_suspended) return coroutine_suspended
                    }
                    1 -> actual.getOrThrow()
                    else -> { okhttp3.u.i("call to 'resume' before 'invoke' with coroutine"); return null }
                }
                // Reached from state 0 when c0.k did not suspend, or from state 1 after it
                // resumed. On both paths the target is non-null, because state 1 is only reachable
                // after the null check passed.
                androidx.compose.ui.focus.w.a(focusTarget)
                return unit
            }
            11 -> when (label) {
                0 -> {
                    actual.getOrThrow()
                    // Cases 11 and 12 make the same e.c call with 0.0f and 14. Case 11 uses the
                    // value stored in x4.b, while case 12 uses capturedArg itself.
                    val animatable = (capturedArg as x4).b
                    label = 1
                    return if (e.c(
                            animatable,
                            0.0f,
                            null,
                            null,
                            this,
                            14,
                        ) == coroutine_suspended
                    ) coroutine_suspended else unit
                }

                1 -> {
                    actual.getOrThrow()
                    return unit
                }
                else -> {
                    okhttp3.u.i("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            12 -> when (label) {
                0 -> {
                    actual.getOrThrow()
                    label = 1
                    return if (e.c(capturedArg as e, 0.0f, null, null, this, 14) == coroutine_suspended) coroutine_suspended else unit
                }
                1 -> { actual.getOrThrow(); return unit }
                else -> { okhttp3.u.i("call to 'resume' before 'invoke' with coroutine"); return null }
            }
            13 -> when (label) {
                0 -> {
                    actual.getOrThrow()
                    val sliderState = capturedArg as j9
                    // pressedRef is created per run and shared with the kind-4 f collector for as
                    // long as the slider's interaction source is collected.
                    val pressedRef = kotlin.jvm.internal.c0()
                    val interactions = sliderState.a_2.a()
                    val collector = androidx.compose.foundation.interaction.f(4, pressedRef, sliderState)
                    label = 1
                    return if (interactions.c(collector, this) !== coroutine_suspended) unit else coroutine_suspended
                }
                1 -> {
                    actual.getOrThrow()
                    return unit
                }
                else -> {
                    okhttp3.u.i("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            14 -> when (label) {
               0 -> {
                   actual.getOrThrow()
                   label = 1
                   // The r0 object is itself invoked as a suspending function, with this
                   // continuation.
                   return if ((capturedArg as androidx.compose.foundation.text.selection.r0).invoke(this) !== coroutine_suspended) unit else coroutine_suspended
               }
                1 -> {
                    actual.getOrThrow()
                    return unit
                }
                else -> { okhttp3.u.i("call to 'resume' before 'invoke' with coroutine"); return null }
            }
            15 -> when (label) {
                0 -> {
                    actual.getOrThrow()
                    val pointerNode = capturedArg as androidx.compose.ui.input.pointer.l0
                    // The handler is read from the node once, at start, and called with the node
                    // as its argument.
                    val handler: PointerInputEventHandler = pointerNode.c
                    // This case sets label to 2 rather than 1. The resume branch accepts both
                    // values, and either one ends with Unit.
                    label = 2
                    return if (handler.invoke(pointerNode, this) === coroutine_suspended) coroutine_suspended else unit
                }
                1, 2 -> {
                    actual.getOrThrow()
                    return unit
                }
                else -> { okhttp3.u.i("call to 'resume' before 'invoke' with coroutine"); return null }
            }
            // Cases 16, 17 and 21 each run one suspending member of the captured object and map
            // its outcome to Unit.
            16 -> when (label) {
                0 -> {
                    actual.getOrThrow()
                    label = 1
                    return if ((capturedArg as androidx.room.f).a(this) != coroutine_suspended) unit else coroutine_suspended
                }
                1 -> {
                    actual.getOrThrow()
                    return unit
                }
                else -> {
                    okhttp3.u.i("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            17 -> when (label) {
                0 -> {
                    actual.getOrThrow()
                    label = 1
                    return if ((capturedArg as androidx.room.f0).f(this) !== coroutine_suspended) unit else coroutine_suspended
                }
                1 -> { actual.getOrThrow(); return unit }
                else -> { okhttp3.u.i("call to 'resume' before 'invoke' with coroutine"); return null }
            }
            18 -> when (label) {
                0 -> {
                    actual.getOrThrow()
                    val deferred: kotlinx.coroutines.q1 = capturedArg as kotlinx.coroutines.r
                    label = 1
                    // p's return value is passed through unchanged. A result that is ready reaches
                    // the caller directly, and a resumed one comes back through state 1.
                    return deferred.p(this)
                }
                1 -> {
                    return actual.getOrThrow()
                }
                else -> { okhttp3.u.i("call to 'resume' before 'invoke' with coroutine"); return null }
            }
            19 -> {
                val preferences: Any?
                when (label) {
                    0 -> {
                        actual.getOrThrow()
                        val data = (capturedArg as com.google.firebase.datastorage.b).c.data
                        label = 1
                        // j.m is applied to the DataStore data flow. Whether the value arrives at
                        // once or in state 1, it falls through to the shared conversion below.
                        preferences = kotlinx.coroutines.flow.j.m(data, this)
                        if (preferences === coroutine_suspended) return coroutine_suspended
                    }
                    1 -> {
                        preferences = actual.getOrThrow()
                    }
                    else -> {
                        okhttp3.u.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null snapshot yields u.a; otherwise the result of snapshot.a() is returned.
                val snapshot = preferences as androidx.datastore.preferences.core.b?
                return if (snapshot != null) snapshot.a() else kotlin.collections.u.a
            }
            20 -> when (label) {
                0 -> {
                    actual.getOrThrow()
                    val audioSource = capturedArg as io.livekit.android.audio.m
                    val firstFlow = audioSource.c
                    val secondFlow = audioSource.d
                    val transform = io.livekit.android.audio.l(3, null)
                    // Flows c and d are joined by h using the l transform. The result is wrapped
                    // by j.i before j.h collects it with the j action built from the same audio
                    // source.
                    val combined = kotlinx.coroutines.flow.j.i(androidx.room.coroutines.h(firstFlow, secondFlow, transform, 1))
                    val action = androidx.compose.foundation.text.input.internal.j(audioSource, null, 6)
                    label = 1
                    return if (kotlinx.coroutines.flow.j.h(combined, action, this) !== coroutine_suspended) unit else coroutine_suspended
                }
                1 -> {
                    actual.getOrThrow()
                    return unit
                }
                else -> {
                    okhttp3.u.i("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            21 -> when (label) {
                0 -> {
                    actual.getOrThrow()
                    label = 1
                    return if ((capturedArg as io.livekit.android.room.w).a(this) != coroutine_suspended) unit else coroutine_suspended
                }
                1 -> {
                    actual.getOrThrow()
                    return unit
                }
                else -> {
                    okhttp3.u.i("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            22 -> {
                val regionProvider = capturedArg as androidx.compose.foundation.text.v1
                // Regions already handed out; they are skipped when picking the next one.
                @Suppress("UNCHECKED_CAST")
                val seenRegions = regionProvider.g_2 as LinkedHashSet<RegionInfo>?
                when (label) {
                    0 -> {
                        actual.getOrThrow()
                        // If the URI check fails, the body stops before any refresh: the message
                        // goes to okhttp3.u.i and null is returned.
                        if (!io.livekit.android.room.d.a(regionProvider.b as URI)) {
                            okhttp3.u.i("Region availability is only supported for LiveKit Cloud domains")
                            return null
                        }
                        // Refresh the region settings when none are cached or they are older than 30 seconds.
                        if (regionProvider.f as RegionSettings? == null || SystemClock.elapsedRealtime() - regionProvider.a_2 > 30000L) {
                            // Example of the age check: with a_2 at 100000 and elapsedRealtime at
                            // 131000, the difference of 31000 exceeds 30000, so the settings are
                            // fetched again; at 125000 they are reused. label 1 means a resume
                            // rejoins the selection below.
                            label = 1
                            if (regionProvider.a(this) === coroutine_suspended) return coroutine_suspended
                        }
                    }
                    1 -> actual.getOrThrow()
                    else -> {
                        okhttp3.u.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // f is read after the refresh branch, so it sees whatever a() stored. A still-null
                // f, or a null region list, ends the body with null.
                val regionSettings = regionProvider.f as RegionSettings?
                if (regionSettings != null) {
                    val regions = regionSettings.a
                    if (regions != null) {
                        val candidates = ArrayList<RegionInfo>()
                        for (regionInfo in regions) {
                            // Regions are matched by their b value, not by object identity. A
                            // region whose b was already handed out is skipped even if it is a
                            // different RegionInfo instance.
                            if (seenRegions!!.any { it.b == regionInfo.b }) continue
                            candidates.add(regionInfo)
                        }
                        if (!candidates.isEmpty()) {
                            // The region F0 returns from the candidates is added to seenRegions.
                            // Later runs on the same provider therefore exclude it, and once every
                            // b has been handed out, the candidate list is empty and the body
                            // returns null.
                            val nextRegion = kotlin.collections.o.F0(candidates) as RegionInfo
                            seenRegions!!.add(nextRegion)
                            val minLevel = io.livekit.android.util.i.a_2
                            val level = io.livekit.android.util.k.DEBUG
                            // The log line is written only when DEBUG compares at or above the
                            // minimum level held in i.a_2.
                            if (level.compareTo(minLevel) >= 0) {
                                io.livekit.android.util.i.c(level, null, "next region: $nextRegion")
                            }
                            // The return value is the region's b, the same key used for the
                            // duplicate check above.
                            return nextRegion.b
                        }
                    }
                }
                return null
            }
            23 -> when (label) {
                0 -> {
                    actual.getOrThrow()
                    label = 1
                    // The u0 object and this continuation go to j.g. Its result is dropped, and
                    // the body ends with Unit or the suspension marker.
                    return if (kotlinx.coroutines.flow.j.g(capturedArg as androidx.compose.material3.internal.u0, this) !== coroutine_suspended) unit else coroutine_suspended
                }
                1 -> {
                    actual.getOrThrow()
                    return unit
                }
                else -> {
                    okhttp3.u.i("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            else -> when (label) {
                0 -> {
                    actual.getOrThrow()
                    val reorderState = capturedArg as org.burnoutcrew.reorderable.l
                    // The source flow is built by j.p from g.D over the kind-2 i block of
                    // reorderState, together with the r block from gestures.
                    val snapshotFlow = kotlinx.coroutines.flow.j.p(
                        androidx.compose.runtime.g.D(org.burnoutcrew.reorderable.i(reorderState, 2)),
                        androidx.compose.foundation.gestures.r(reorderState, null)
                    )
                    val mappedFlow = io.livekit.android.room.participant.b0(snapshotFlow, 1)
                    val comparison = org.burnoutcrew.reorderable.j(reorderState, 1)
                    // f combines the mapped flow with the kind-1 j comparison built from the same
                    // state. The kind-6 a collector then receives the flow through c, and state 1
                    // ends the body with Unit.
                    val distinctFlow = kotlinx.coroutines.flow.f(mappedFlow, comparison)
                    val collector = androidx.compose.foundation.text.input.internal.a(reorderState, 6)
                    label = 1
                    return if (distinctFlow.c(collector, this) !== coroutine_suspended) unit else coroutine_suspended
                }
                1 -> {
                    actual.getOrThrow()
                    return unit
                }
                else -> { okhttp3.u.i("call to 'resume' before 'invoke' with coroutine"); return null }
            }
        }
    }
}
