/*
 * Packs four captured values and an integer kind into one zero-argument callable, and invoke
 * branches on that kind to run one of many unrelated deferred actions. Kind 0 comes from the
 * four-argument constructor, and every other kind comes from the five-argument one. The caller
 * must supply arguments whose runtime types match the casts in the chosen branch, because nothing
 * is checked until invoke runs. The branches update a k0's bounds, set or drive a t7 from its
 * anchors, compose into a temporary change list, write navigation state, move WorkManager work to
 * the foreground, build ComposeBuilder content for many UI rows, and start URLSession tasks. All
 * fields are read-only, so every invocation sees the same inputs.
 */
package androidx.compose.animation.core

import android.content.Context
import android.content.Intent

import androidx.compose.material3.e5
import androidx.compose.material3.t7
import androidx.compose.material3.u7
import androidx.compose.material3.v8
import androidx.compose.material3.w8
import androidx.work.impl.foreground.SystemForegroundService

import java.io.File
import java.util.UUID

import kicker.classic.phone.ui.ClassicListItem
import kicker.classic.phone.ui.ClassicPositionsView
import kicker.classic.phone.ui.ClassicStatsView
import kicker.classic.phone.ui.ManagerInfoRowContent
import kicker.game.core.Player
import kicker.game.core.ScenarioConfig
import kicker.match.replay.ui.PlayerReplayState
import kicker.tribute.ui.TributeExchangeView
import kicker.tribute.ui.TributeManagerInfoView
import kicker.tribute.ui.TributeSection
import kicker.tribute.ui.TributeSectionItem
import kicker.tribute.ui.TributeStatKind
import kicker.tribute.ui.TributeStatsView
import kicker.tribute.ui.TributeTransferView
import kicker.tribute.ui.TributeWorldOption
import kicker.tribute.ui.TributeWorldSelectView
import kicker.tribute.ui.ColorScheme2

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

import skip.foundation.Data
import skip.foundation.URLRequest
import skip.foundation.URLSession
import skip.lib.Array
import skip.ui.AnyView
import skip.ui.Color
import skip.ui.ComposeBuilder

/**
 * Values are held by slot rather than by meaning: b, c, d_2 and n change role with each kind, so
 * invoke's branch is the only place that says what a slot holds.
 */
class n0 : Function0<Any?> {
    /**
     * Selects the branch in invoke: kinds 0 to 23 are named, and any other value, negatives
     * included, falls to the final else.
     */
    @JvmField val a_2: Int
    @JvmField val b: Any?
    @JvmField val d_2: Any?
    @JvmField val c: Any?
    @JvmField val n: Any?

    constructor(initialValue: Number, state: k0, targetValue: Number, animationSpec: i0) {
        // Puts state in d_2 and targetValue in c, which is the slot layout branch 0 reads back;
        // the other constructor maps second to c and third to d_2 the same way.
        a_2 = 0
        b = initialValue
        d_2 = state
        c = targetValue
        n = animationSpec
    }

    /**
     * Stores the caller's kind unchecked; a value whose arguments don't fit that kind's casts
     * fails with ClassCastException only when invoke runs.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        a_2 = kind
        b = first
        c = second
        d_2 = third
        n = fourth
    }

    /**
     * Several kinds return Unit, kind 3 returns v8's result, kind 6 returns null, and the rest
     * return the built ComposeBuilder or the URLSession call's result.
     */
    override fun invoke(): Any? {
        return when (a_2) {
            0 -> {
                val initialValue = b as Number
                val state = d_2 as k0
                val targetValue = c as Number
                val animationSpec = n as i0
                // Restart the animation only when its bounds changed
                if (initialValue != state.a || targetValue != state.b) {
                    // Example: with stored bounds 0 and 1, a call with 0 and 2 differs on the
                    // target, so both bounds are replaced. Boxed Number equality also compares
                    // type, so Int 1 against Float 1.0 counts as a change.
                    state.a = initialValue
                    state.b = targetValue
                    // state.n is rebuilt from animationSpec, state.c and the new bounds, and then
                    // the flags are reset: r.b.value becomes true, o becomes false and p becomes
                    // true.
                    state.n = x1(animationSpec, state.c, initialValue, targetValue, null)
                    state.r.b.value = true
                    state.o = false
                    state.p = true
                }
                Unit
            }
            1 -> {
                val sheetState = b as t7
                val firstSpec = c as o1
                val secondSpec = d_2 as o1
                val thirdSpec = n as o1
                // Assigns the three o1 values from c, d_2 and n to e, f_2 and c in that order,
                // with no check or other effect.
                sheetState.e = firstSpec
                sheetState.f_2 = secondSpec
                sheetState.c = thirdSpec
                Unit
            }
            2 -> {
                val sheetState = b as t7
                val scope = c as kotlinx.coroutines.a0
                val animation = d_2 as e
                val onHidden = n as Function0<*>
                // From the expanded state, step down to the partially expanded anchor when it exists
                if ((sheetState.d.g_2.value as u7) == u7.Expanded) {
                    // The step down happens only when the anchors map has a PartiallyExpanded key;
                    // otherwise control falls through to the hide path below.
                    val anchors = sheetState.d.d()
                    val partiallyExpanded = u7.PartiallyExpanded
                    if (anchors.a.containsKey(partiallyExpanded)) {
                        // Launches two coroutines on scope, g1 over animation and e5 with variant
                        // 0, then returns early so the hide path at the bottom doesn't also run.
                        kotlinx.coroutines.c0.z(scope, null, null, g1(animation, null, 12), 3)
                        kotlinx.coroutines.c0.z(scope, null, null, e5(sheetState, null, 0), 3)
                        return Unit
                    }
                }
                // Reached when the value isn't Expanded or has no PartiallyExpanded anchor:
                // launches e5 with variant 1 and hands onHidden, wrapped in a gestures g1, to the
                // launched job's w.
                kotlinx.coroutines.c0.z(scope, null, null, e5(sheetState, null, 1), 3)
                    .w(androidx.compose.foundation.gestures.g1(4, onHidden))
                Unit
            }
            3 -> {
                val state = b as w8
                val density = c as androidx.compose.ui.unit.c
                val firstCallback = d_2 as Function1<*, *>
                val secondCallback = n as Function1<*, *>
                // The only branch that passes on the callee's return value instead of producing
                // Unit or null itself.
                v8(state, density, firstCallback, secondCallback)
            }
            4 -> {
                val composer = b as androidx.compose.runtime.Composer
                val changeList = c as androidx.compose.runtime.composer.gapbuffer.changelist.a
                val slotTable = d_2 as androidx.compose.runtime.composer.gapbuffer.g
                val reference = n as androidx.compose.runtime.v0
                // The writer's b and e, and the composer's G, o_2 and v, are swapped for the J
                // call and put back in finally blocks, innermost first, so an exception from J
                // still leaves all five as they were.
                val changeListWriter = composer.M
                val savedChangeList = changeListWriter.b
                // Compose the reference against a temporary change list and slot table, restoring both afterwards
                try {
                    changeListWriter.b = changeList
                    val savedSlotTable = composer.G
                    val savedGroups = composer.o_2
                    val savedScopes = composer.v
                    // o_2 and v are cleared rather than replaced, so J runs without either; both
                    // are restored together with G in the middle finally.
                    composer.o_2 = null
                    composer.v = null
                    try {
                        composer.G = slotTable
                        val savedFlag = changeListWriter.e
                        try {
                            // e is forced false only around J and is the first value restored.
                            changeListWriter.e = false
                            composer.J(reference.a, reference.g, reference.b, true)
                        } finally {
                            changeListWriter.e = savedFlag
                        }
                    } finally {
                        composer.G = savedSlotTable
                        composer.o_2 = savedGroups
                        composer.v = savedScopes
                    }
                } finally {
                    changeListWriter.b = savedChangeList
                }
                Unit
            }
            5 -> {
                val navigationState = b as androidx.navigationevent.compose.f
                val scene = c as androidx.navigation3.scene.d
                val entries = d_2 as List<*>
                val otherEntries = n as List<*>
                // Writes scene to c, entries to b and otherEntries to d in that order, without
                // comparing against the current values.
                navigationState.c.value = scene
                navigationState.b.value = entries
                navigationState.d.value = otherEntries
                Unit
            }
            6 -> {
                val updater = b as androidx.work.impl.utils.m
                val id = c as UUID
                val foregroundInfo = d_2 as androidx.work.k
                val context = n as Context
                // The UUID's string form is the key for updater.c.b and for processor maps g and
                // f.
                val workSpecId = id.toString()
                val workSpec = updater.c.b(workSpecId)
                // Proceeds only when a spec is found and workSpec.b.a() is false; otherwise the
                // else branch passes the setForegroundAsync message to okhttp3.u.i.
                if (workSpec != null && !workSpec.b.a()) {
                    val processor = updater.b
                    // Holding processor.k makes the remove from g and the put into f one step for
                    // any other code that locks the same object.
                    synchronized(processor.k) {
                        androidx.work.t.d()
                            .e(androidx.work.impl.d.l, "Moving WorkSpec ($workSpecId) to the foreground")
                        val wrapper = processor.g.remove(workSpecId) as androidx.work.impl.c0?
                        if (wrapper != null) {
                            // The lock is created from processor.b and acquired only while
                            // processor.a_2 is null, so later moves reuse the one already held.
                            if (processor.a_2 == null) {
                                val wakeLock = androidx.work.impl.utils.j.a(processor.b)
                                processor.a_2 = wakeLock
                                wakeLock.acquire()
                            }
                            processor.f.put(workSpecId, wrapper)
                            // The intent is built from the wrapper's generational id, taken
                            // through P, and foregroundInfo, then started with
                            // startForegroundService on processor.b.
                            val foregroundIntent = androidx.work.impl.foreground.a.a(processor.b,
                                androidx.compose.ui.text.platform.extensions.a.P(wrapper.a_2), foregroundInfo)
                            processor.b.startForegroundService(foregroundIntent)
                        }
                    }
                    // The second intent goes to SystemForegroundService with ACTION_NOTIFY. It
                    // carries the notification id, service type and notification from
                    // foregroundInfo, plus the workspec id and generation from P(workSpec), and it
                    // is sent even when g held no wrapper.
                    val generationalId = androidx.compose.ui.text.platform.extensions.a.P(workSpec)
                    val dispatcherTag = androidx.work.impl.foreground.a.s
                    val notifyIntent = Intent(context, SystemForegroundService::class.java)
                    notifyIntent.setAction("ACTION_NOTIFY")
                    notifyIntent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a)
                    notifyIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b)
                    notifyIntent.putExtra("KEY_NOTIFICATION", foregroundInfo.c)
                    notifyIntent.putExtra("KEY_WORKSPEC_ID", generationalId.a)
                    notifyIntent.putExtra("KEY_GENERATION", generationalId.b)
                    context.startService(notifyIntent)
                } else {
                    okhttp3.u.i("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                // Both paths end here with null, unlike the Unit of the earlier kinds.
                null
            }
            7 -> {
                val title = b as String
                val color = c as Color
                val subtitle = d_2 as String
                val action = n as Function0<*>
                // Kinds 7 to 22 each wrap one object in ComposeBuilder; the trailing integer
                // passed to contextmenu.e picks that object's variant, so one function serves
                // several layouts.
                ComposeBuilder(androidx.compose.foundation.contextmenu.e(title, color, subtitle, action, 2))
            }
            8 -> {
                val title = b as String
                val subtitle = c as String
                val item = d_2 as ClassicListItem
                val detail = n as String
                ComposeBuilder(androidx.compose.foundation.contextmenu.e(title, subtitle, item, detail, 3))
            }
            9 -> {
                val title = b as String
                val firstAction = c as Function0<*>
                val label = d_2 as String
                val secondAction = n as Function0<*>
                // Argument order differs from the slots: label from d_2 goes before firstAction
                // from c, and no variant number is passed, so a different e overload is called.
                ComposeBuilder(androidx.compose.foundation.contextmenu.e(title, label, firstAction, secondAction))
            }
            10 -> {
                val player = b as Player
                val positionsView = c as ClassicPositionsView
                val firstColor = d_2 as Color
                val secondColor = n as Color
                // Uses coil3.compose.u instead of contextmenu.e; kind 19 does too, with different
                // argument types.
                ComposeBuilder(coil3.compose.u(player, positionsView, firstColor, secondColor))
            }
            11 -> {
                val title = b as String
                val color = c as Color
                val items = d_2 as Array<*>
                val statsView = n as ClassicStatsView
                ComposeBuilder(androidx.compose.foundation.contextmenu.e(title, color, items, statsView, 5))
            }
            12 -> {
                val replayState = b as PlayerReplayState
                val firstRef = c as kotlin.jvm.internal.e0
                val secondRef = d_2 as kotlin.jvm.internal.e0
                val thirdRef = n as kotlin.jvm.internal.e0
                // The e0 values are passed through as they are, not read here.
                ComposeBuilder(androidx.compose.foundation.contextmenu.e(replayState, firstRef, secondRef, thirdRef, 6))
            }
            13 -> {
                val section = b as TributeSection
                val sectionItem = c as TributeSectionItem
                val title = d_2 as String
                val color = n as Color
                ComposeBuilder(androidx.compose.foundation.contextmenu.e(section, sectionItem, title, color, 7))
            }
            14 -> {
                val title = b as String
                val exchangeView = c as TributeExchangeView
                val subtitle = d_2 as String
                val color = n as Color
                ComposeBuilder(androidx.compose.foundation.contextmenu.e(title, exchangeView, subtitle, color, 9))
            }
            15 -> {
                val title = b as String
                val exchangeView = c as TributeExchangeView
                val color = d_2 as Color
                val ref = n as kotlin.jvm.internal.e0
                ComposeBuilder(androidx.compose.foundation.contextmenu.e(title, exchangeView, color, ref, 10))
            }
            16 -> {
                val exchangeView = b as TributeExchangeView
                val title = c as String
                val message = d_2 as com.google.android.gms.cloudmessaging.o
                val subtitle = n as String
                ComposeBuilder(androidx.compose.foundation.contextmenu.e(exchangeView, title, message, subtitle, 8))
            }
            17 -> {
                val view = b as AnyView
                val title = c as String
                val items = d_2 as Array<*>
                val worldOption = n as TributeWorldOption
                ComposeBuilder(androidx.compose.foundation.contextmenu.e(view, title, items, worldOption, 11))
            }
            18 -> {
                val statKind = b as TributeStatKind
                val firstColor = c as Color
                val secondColor = d_2 as Color
                val thirdColor = n as Color
                ComposeBuilder(androidx.compose.foundation.contextmenu.e(statKind, firstColor, secondColor, thirdColor, 12))
            }
            19 -> {
                val transferView = b as TributeTransferView
                val worldSelectView = c as TributeWorldSelectView
                val color = d_2 as Color
                val title = n as String
                ComposeBuilder(coil3.compose.u(transferView, worldSelectView, color, title))
            }
            20 -> {
                val title = b as String
                val color = c as Color
                val items = d_2 as Array<*>
                val transferView = n as TributeTransferView
                ComposeBuilder(androidx.compose.foundation.contextmenu.e(title, color, items, transferView, 13))
            }
            21 -> {
                val title = b as String
                val color = c as Color
                val subtitle = d_2 as String
                val managerInfoView = n as TributeManagerInfoView
                // ManagerInfoRowContent is constructed directly rather than through contextmenu.e.
                ComposeBuilder(ManagerInfoRowContent(title, color, subtitle, managerInfoView))
            }
            22 -> {
                val statsView = b as TributeStatsView
                val scenario = c as ScenarioConfig
                val colorScheme = d_2 as ColorScheme2
                val items = n as Array<*>
                ComposeBuilder(androidx.compose.foundation.contextmenu.e(statsView, scenario, colorScheme, items, 14))
            }
            // Kind 23 passes Data to URLSession.n; the else branch passes a File to URLSession.l
            // and catches every kind not named above.
            23 -> URLSession.n(b as URLSession, c as URLRequest, d_2 as Function3<*, *, *, *>, n as Data)
            else -> URLSession.l(b as URLSession, c as URLRequest, d_2 as Function3<*, *, *, *>, n as File)
        }
    }
}
