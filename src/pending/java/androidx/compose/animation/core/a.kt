/*
 * Implements several unrelated one-argument callbacks in a single class, each selected by a fixed
 * case index given at construction. The four captured values are stored untyped and cast back
 * inside invoke, so the index and the order of the captures must match what each case expects. The
 * cases drive animation frames and value updates, track scroll progress, sum measured grid item
 * sizes, start a text input session, track seen items, prune a capped preferences store, and
 * forward to UI builder helpers. The cases share no state with each other; any shared state lives
 * only in the captured objects.
 */
package androidx.compose.animation.core

import androidx.compose.foundation.gestures.g4
import kicker.classic.phone.ui.AdvertisingItemContent
import kicker.classic.phone.ui.AdvertisingScreen
import skip.foundation.Bundle
import skip.lib.Array
import skip.ui.AssetKey
import skip.ui.ColorScheme
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.Image
import skip.ui.LazyHGrid
import skip.ui.ListStyling
import skip.ui.TabView

/**
 * The captures are cast again on every call, so a capture of the wrong type fails with a
 * ClassCastException only when its case runs, not at construction.
 */
class a(val capturedFirst: Any?, val capturedSecond: Any?, val capturedThird: Any?, val capturedFourth: Any?, val caseIndex: Int): (Any?) -> Any? {

    /**
     * Fixes the case index at 3 and drops the fourth argument. It moves gridState into the fourth
     * capture slot, so case 3 reads sizes, counter, items and gridState in that order.
     */
    constructor(sizes: ArrayList<*>?, counter: kotlin.jvm.internal.c0, items: List<*>, ignoredArgument: Int, gridState: androidx.compose.foundation.lazy.grid.u) : this(sizes, counter, items, gridState, 3)

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val owner = capturedFirst as e
                val targetState = capturedSecond as p
                val onUpdate = capturedThird as ((Any?) -> Any?)?
                val changedFlag = capturedFourth as kotlin.jvm.internal.z
                val scope = p1 as n
                // f.z runs on the scope and owner.c first, so the value read from scope.e
                // afterwards reflects that step before e.a adjusts it.
                f.z(scope, owner.c)
                val valueState = scope.e
                val adjusted = e.a(owner, valueState.getValue())
                // Only when e.a changes the value is it written to both owner.c.b and
                // targetState.b, scope.a called and the captured flag set. Either way onUpdate
                // runs once per call, and the flag is never cleared here.
                if (adjusted != valueState.getValue()) {
                    owner.c.b.setValue(adjusted)
                    targetState.b.setValue(adjusted)
                    onUpdate?.invoke(owner)
                    scope.a()
                    changedFlag.a = true
                } else {
                    onUpdate?.invoke(owner)
                }
                return Unit
            }
            1 -> {
                val timeOverrideHolder = capturedFirst as androidx.compose.runtime.b1<*>
                val progress = capturedSecond as m0
                val durationScale = capturedThird as kotlin.jvm.internal.b0
                val coroutineScope = capturedFourth as kotlinx.coroutines.a0
                val frameTime = p1 as Long
                // A non-null override holder supplies the current time in place of the frame time,
                // but the restart below still records frameTime as the start.
                val timeOverride = timeOverrideHolder.getValue() as androidx.compose.runtime.o2<*>?
                val currentTime = if (timeOverride != null) (timeOverride.getValue() as Number).toLong() else frameTime
                val startTime = progress.c
                val entries = progress.a
                // Restart all entries when nothing has started yet or the duration scale changed
                if (startTime == Long.MIN_VALUE || durationScale.a != f.s(coroutineScope.j())) {
                    progress.c = frameTime
                    val items = entries.a
                    val size = entries.c
                    // Setting p on every entry makes each one take the current play time as its
                    // own start on its next run below.
                    for (i in 0 until size) {
                        (items[i] as k0).p = true
                    }
                    // Caching the new scale here means the comparison above restarts the entries
                    // only once per scale change.
                    durationScale.a = f.s(coroutineScope.j())
                }
                val scale = durationScale.a
                // A scale of zero jumps every entry straight to entry.n.c and marks it for
                // restart, without touching progress.d.
                if (scale == 0.0f) {
                    val items = entries.a
                    val size = entries.c
                    for (i in 0 until size) {
                        val entry = items[i] as k0
                        val target = entry.n.c
                        entry.d.setValue(target)
                        entry.p = true
                    }
                } else {
                    // Play time is the elapsed time divided by the scale. For example, currentTime
                    // 1,000,000,000, start 0 and scale 2.0 give 500,000,000, so animations run at
                    // half speed.
                    val playTime = ((currentTime - progress.c) / scale).toLong()
                    val items = entries.a
                    val size = entries.c
                    var allFinished = true
                    for (i in 0 until size) {
                        val entry = items[i] as k0
                        // Entries whose o flag is set are skipped, so a finished entry keeps its
                        // last value until something clears o.
                        if (!entry.o) {
                            entry.r.b.setValue(false)
                            if (entry.p) {
                                entry.p = false
                                entry.q = playTime
                            }
                            // Each entry measures its own elapsed time from q, the play time at
                            // which it was last restarted, and o is then updated from entry.n.c at
                            // that elapsed time.
                            val elapsed = playTime - entry.q
                            val current = entry.n.f(elapsed)
                            entry.d.setValue(current)
                            entry.o = entry.n.c(elapsed)
                        }
                        if (!entry.o) {
                            allFinished = false
                        }
                    }
                    // progress.d stays true while at least one entry is unfinished and turns false
                    // once all are; with no entries it becomes false.
                    progress.d.setValue(!allFinished)
                }
                return Unit
            }
            2 -> {
                val consumed = capturedFirst as kotlin.jvm.internal.b0
                val scrollLogic = capturedSecond as androidx.compose.foundation.gestures.z2
                val scrollScope = capturedThird as g4
                val shouldStop = capturedFourth as androidx.compose.foundation.gestures.w2
                val scope = p1 as n
                val result = Unit
                // The delta is how far the scope value has moved beyond the amount already
                // consumed; a value of 30 with 10 consumed gives 20.
                val delta = (scope.e.getValue() as Number).toFloat() - consumed.a
                if (!androidx.compose.foundation.gestures.q.f(delta)) {
                    // scrollLogic.e receives the delta and its return is subtracted. When q.f
                    // reports false for that leftover, scope.a is called and the method returns
                    // before the delta is added to consumed.
                    if (!androidx.compose.foundation.gestures.q.f(delta - scrollLogic.e(scrollScope, delta))) {
                        scope.a()
                        return result
                    }
                    consumed.a += delta
                }
                // shouldStop sees the running total, so it can end the scope once enough has been
                // consumed.
                if (shouldStop.invoke(consumed.a) as Boolean) {
                    scope.a()
                }
                return result
            }
            3 -> {
                val sizes = capturedFirst as MutableList<Int>?
                val counter = capturedSecond as kotlin.jvm.internal.c0
                val items = capturedThird as List<*>
                val gridState = capturedFourth as androidx.compose.foundation.lazy.grid.u
                val measured = p1 as androidx.compose.foundation.lazy.layout.n1
                val placeable = measured.e_2
                // With no placeable the count is zero, so a size of 0 is recorded.
                val count = if (placeable != null) placeable.a() else 0
                var size = 0
                // One dimension is summed per item. With 100 in the high half and 40 in the low
                // half, a vertical grid adds 40 and any other orientation adds 100.
                for (index in 0 until count) {
                    val orientation = gridState.q
                    val vertical = androidx.compose.foundation.gestures.d3.Vertical
                    val current = measured.e_2
                    val packed = if (current != null) current.b(index) else 0L
                    // The packed value holds the width in the high and the height in the low 32 bits
                    size += (if (orientation == vertical) packed and 0xffffffffL else packed shr 32).toInt()
                }
                // A null list simply skips recording.
                sizes?.add(size)
                // The counter increases by one per call until it equals the item count, then stays
                // there.
                if (counter.a != items.size) {
                    counter.a++
                }
                return Unit
            }
            4 -> {
                val fieldState = capturedFirst as androidx.compose.foundation.text.z0
                val inputService = capturedSecond as androidx.compose.ui.text.input.c0
                val value = capturedThird as androidx.compose.ui.text.input.a0
                val imeOptions = capturedFourth as androidx.compose.ui.text.input.m
                p1 as androidx.compose.runtime.a0
                // Nothing starts while fieldState.b() is false; a fresh f0 is returned in both
                // cases.
                if (fieldState.b()) {
                    val processor = fieldState.d
                    val onValueChange = fieldState.v
                    val onImeAction = fieldState.w_2
                    // The callback is built with this holder before the session exists, and the
                    // holder is filled in afterwards, so the callback can reach the session
                    // created in the same call.
                    val sessionRef = kotlin.jvm.internal.e0(0)
                    val callback = androidx.compose.foundation.gestures.j0(processor, onValueChange, sessionRef, 5)
                    val platformService = inputService.a
                    platformService.b(value, imeOptions, callback, onImeAction)
                    val session = androidx.compose.ui.text.input.h0(inputService, platformService)
                    // The new session is stored in both inputService.b and fieldState.e, replacing
                    // whatever they held.
                    inputService.b.set(session)
                    sessionRef.a = session
                    fieldState.e = session
                }
                return androidx.compose.foundation.text.f0()
            }
            5 -> {
                val seen = capturedFirst as MutableSet<Any?>
                val item = capturedSecond
                val others = capturedThird as Set<*>
                val state = capturedFourth as androidx.compose.runtime.b1<*>
                p1 as androidx.compose.runtime.a0
                // The item is added to the shared set before the result is built, so c receives a
                // set that already contains it; a duplicate item leaves the set unchanged.
                seen.add(item)
                return androidx.navigation3.runtime.c(seen, item, others, state)
            }
            6 -> {
                val storage = capturedFirst as com.google.firebase.heartbeatinfo.h
                val value = capturedSecond as String
                val keyName = capturedThird as String
                val key = capturedFourth as androidx.datastore.preferences.core.d
                val prefs = p1 as androidx.datastore.preferences.core.b
                val zero: Long = 0L
                // The branch depends on whether value equals the last value stored under h.d.
                if ((androidx.compose.ui.text.input.b.E(prefs, com.google.firebase.heartbeatinfo.h.d, "") as String) == value) {
                    val existingKey = storage.c(prefs, value)
                    // When storage.c finds a stored key for the value under a different name,
                    // storage.d is called and the value is added to the set under key, all inside
                    // a lock on storage.
                    if (existingKey != null && existingKey.a != keyName) {
                        synchronized(storage) {
                            storage.d(prefs, value)
                            val values = HashSet<Any?>(androidx.compose.ui.text.input.b.E(prefs, key, HashSet<Any?>()) as Collection<*>)
                            values.add(value)
                            prefs.d(key, values)
                        }
                    }
                } else {
                    val countKey = com.google.firebase.heartbeatinfo.h.c
                    // The stored count defaults to 0 when absent and counts values across all
                    // sets.
                    var count = androidx.compose.ui.text.input.b.E(prefs, countKey, zero) as Long
                    // At the limit the smallest stored value is dropped before a new one is added
                    if (count + 1L == 30L) {
                        synchronized(storage) {
                            val storedCount = androidx.compose.ui.text.input.b.E(prefs, countKey, zero) as Long
                            var oldestKeyName = ""
                            var oldestValues: Set<*> = HashSet<Any?>()
                            var oldestValue: String? = null
                            // Every set in the preferences is scanned for the lexicographically
                            // smallest string, keeping its set and key name. On ties the first one
                            // found stays, because equal candidates are skipped.
                            for (entry in (prefs.a() as Map<*, *>).entries) {
                                val entryValues = entry.value
                                if (entryValues is Set<*>) {
                                    for (element in entryValues) {
                                        val candidate = element as String
                                        if (oldestValue != null && oldestValue.compareTo(candidate) <= 0) {
                                            continue
                                        }
                                        oldestKeyName = (entry.key as androidx.datastore.preferences.core.d).a
                                        oldestValue = candidate
                                        oldestValues = entryValues
                                    }
                                }
                            }
                            val remaining = HashSet<Any?>(oldestValues)
                            remaining.remove(oldestValue)
                            prefs.d(androidx.datastore.preferences.core.d(oldestKeyName), remaining)
                            val sizeKey = com.google.firebase.heartbeatinfo.h.c
                            // The count is rebuilt from the value read inside the lock. For
                            // example, 29 stored gives 28 here and 29 again after the add below,
                            // so the count never exceeds 29.
                            count = storedCount - 1L
                            prefs.c(sizeKey, count)
                        }
                    }
                    // The value is added to a copy of the set under key, then the count is
                    // increased and value is saved as the last value. The result of the whole case
                    // is always null.
                    val values = HashSet<Any?>(androidx.compose.ui.text.input.b.E(prefs, key, HashSet<Any?>()) as Collection<*>)
                    values.add(value)
                    prefs.d(key, values)
                    prefs.c(com.google.firebase.heartbeatinfo.h.c, count + 1L)
                    prefs.c(com.google.firebase.heartbeatinfo.h.d, value)
                }
                return null
            }
            7 -> {
                val entries = capturedFirst as Array<*>
                val screen = capturedSecond as AdvertisingScreen
                val title = capturedThird as String
                val subtitle = capturedFourth as String
                val index = p1 as Int
                // The index passed to the callback picks which entry the built content shows; the
                // captures are passed on unchanged.
                return ComposeBuilder(AdvertisingItemContent(index, title, subtitle, screen, entries))
            }
            8 -> {
                // Cases 8 to 10 and the default only forward the four captures, in order, plus the
                // argument to static helpers and return their result.
                return Image.J4(capturedFirst as Image, capturedSecond as String, capturedThird as ColorScheme, capturedFourth as Bundle, p1 as AssetKey)
            }
            9 -> {
                return LazyHGrid.L4(capturedFirst as androidx.compose.runtime.b1<*>, capturedSecond as List<*>, capturedThird as androidx.compose.ui.e,
                        capturedFourth as ComposeContext, p1 as androidx.compose.foundation.lazy.grid.y)
            }
            10 -> {
                return skip.ui.List.N5(capturedFirst as androidx.compose.foundation.lazy.x, capturedSecond as skip.ui.List,
                        capturedThird as ComposeContext, capturedFourth as ListStyling, p1 as List<*>)
            }
            else -> {
                return TabView.T4(capturedFirst as androidx.compose.runtime.o2<*>, capturedSecond as androidx.compose.runtime.b1<*>,
                        capturedThird as androidx.compose.runtime.b1<*>, capturedFourth as androidx.compose.runtime.b1<*>,
                        p1 as androidx.compose.ui.geometry.c)
            }
        }
    }
}
