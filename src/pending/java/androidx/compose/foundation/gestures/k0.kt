/*
 * Holds three captured values and an integer selector. On invoke it casts the captures to the
 * types that selector expects and runs one of many unrelated actions. These include resuming
 * bring-into-view requests, building lazy list and pager item providers, computing a relocation
 * rectangle, launching sheet and menu coroutines, and building slot-table group paths. Others
 * decrement a tagged atomic counter, unregister a network callback, write worker progress, update
 * contract and position views, or wrap view content in a ComposeBuilder. No state is kept besides
 * the captures, which are vals. Every capture is typed Any?, so a capture that does not match its
 * selector fails with a ClassCastException only when invoke runs.
 */
package androidx.compose.foundation.gestures

import android.net.ConnectivityManager
import androidx.compose.material3.ca
import androidx.compose.material3.e5
import androidx.compose.material3.ma
import androidx.compose.material3.t7
import androidx.compose.material3.u7
import androidx.work.impl.WorkDatabase
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kicker.classic.phone.ui.ClassicContractsPhases
import kicker.classic.phone.ui.ClassicContractsView
import kicker.classic.phone.ui.ClassicPositionsView
import kicker.classic.phone.ui.ClassicSpielebilanzView
import kicker.classic.phone.ui.ClassicStatsView
import kicker.classic.phone.ui.SlotRowContent
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.game.core.SceneStyle
import kicker.game.core.TrikotColor
import kicker.match.replay.ui.ReplayPlaybackView
import kicker.match.replay.ui.ReplayPreviewEntry
import kicker.match.replay.ui.SceneContent
import kicker.tribute.ui.BalanceTotals
import kicker.tribute.ui.ContractInfo
import kicker.tribute.ui.CreditInfo
import kicker.tribute.ui.GaugeView
import kicker.tribute.ui.GradeCardView
import kicker.tribute.ui.IntPair
import kicker.tribute.ui.LeagueData
import kicker.tribute.ui.LeagueInfoView
import kicker.tribute.ui.LineupEntry
import kicker.tribute.ui.MatchdayLobbyContent
import kicker.tribute.ui.SceneStylePicker
import kicker.tribute.ui.StatRowItem
import kicker.tribute.ui.TributeConstants
import kicker.tribute.ui.TributeContractsView
import kicker.tribute.ui.TributeExchangeView
import kicker.tribute.ui.TributeFinanceView
import kicker.tribute.ui.TributeLeagueLobbyView
import kicker.tribute.ui.TributeRowData
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import skip.lib.Array
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.GeometryProxy

/**
 * Selector a_2 picks the branch in invoke. Each branch reads b_2, c and d as its first, second and
 * third argument, and any selector not matched explicitly, including negatives and values above
 * 28, falls to the last branch.
 */
class k0(
    @JvmField val b_2: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val a_2: Int,
) : Function0<Any?> {
    /**
     * Depending on the branch, returns Unit, null, a Boolean or a built object, so a caller that
     * uses the result must know which selector the instance was built with.
     */
    override operator fun invoke(): Any? {
        when (a_2) {
            0 -> {
                val node = b_2 as n0
                val holder = c as b5
                val barrierTime = d as f0

                // requests.a is the vector that the loop below both inspects and shrinks; its
                // field c is read as the live entry count.
                val requests = node.o

                // Resume pending requests from the newest one while their bounds are fully visible.
                while (true) {
                    val vector = requests.a
                    var size = vector.c
                    // An empty vector ends the loop, so with no pending requests only the flag
                    // check and the barrier update below run.
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        com.google.firebase.messaging.o.y("MutableVector is empty.")
                        return null
                    }
                    // Turns the count into the index of the last entry; for example, a count of 3
                    // inspects index 2.
                    size--
                    val frameRect = (vector.a[size] as i0).a.invoke() as androidx.compose.ui.geometry.c?
                    if (if (frameRect == null) false else !n0.c0(node, frameRect, 0L, 0L, 3)) {
                        break
                    }
                    // The entry at index c - 1, the same one just checked, is fetched through k,
                    // and its continuation b is resumed with Unit so the suspended caller
                    // continues.
                    val current = requests.a
                    (current.k(current.c - 1) as i0).b.resumeWith(Result.success(Unit))
                }
                // p_2 is cleared only when node.n_2 yields a rectangle that n0.c0 accepts; a null
                // rectangle or a rejected one leaves it set.
                if (node.p_2) {
                    val frameRect = node.n_2.invoke() as androidx.compose.ui.geometry.c?
                    if (frameRect != null && n0.c0(node, frameRect, 0L, 0L, 3)) {
                        node.p_2 = false
                    }
                }

                // Runs only after the request loop and the flag check have finished; the result of
                // n0.Z for barrierTime is stored in holder.e.
                holder.e = n0.Z(node, barrierTime, 0L)
                return Unit
            }

            1 -> {
                val itemProviderState = b_2 as androidx.compose.runtime.x
                val listState = c as androidx.compose.foundation.lazy.g0
                val adjustment = d as androidx.compose.foundation.lazy.e
                // The provider is read from the state on each call, so every invocation builds
                // with the current provider and the current value of listState.e.f rather than
                // with values captured earlier.
                val itemProvider = itemProviderState.getValue() as androidx.compose.foundation.lazy.l
                return androidx.compose.foundation.lazy.n(
                    listState,
                    itemProvider,
                    adjustment,
                    androidx.appcompat.widget.z(listState.e.f.getValue() as kotlin.ranges.i, itemProvider)
                )
            }

            2 -> {
                val state0 = b_2 as androidx.compose.runtime.b1
                val state1 = c as androidx.compose.runtime.b1
                val block = d as Function0<*>
                // The block's result must be a Number, and toInt truncates any fraction, so 2.9
                // becomes 2.
                return androidx.compose.foundation.pager.r(
                    state0.getValue() as Function4<*, *, *, *, *>,
                    state1.getValue() as Function1<*, *>,
                    (block.invoke() as Number).toInt()
                )
            }

            3 -> {
                val requesterNode = b_2 as androidx.compose.foundation.relocation.h
                // h.Z derives the rectangle from the node passed in c and the value in d; when it
                // returns null, the branch returns null without touching the scroll node.
                val rect = androidx.compose.foundation.relocation.h.Z(
                    requesterNode,
                    c as androidx.compose.ui.node.g1,
                    d as androidx.compose.ui.draw.c
                )
                var bounds: Any? = null
                if (rect != null) {
                    val scrollNode = requesterNode.a_2
                    // A q of -1L is the case the message describes, parents not yet placed; the
                    // check runs before the rectangle is translated.
                    if (androidx.compose.ui.unit.l.a(scrollNode.q, -1L)) {
                        androidx.compose.foundation.internal.b.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping the sign bits of both packed floats negates the offset.
                    bounds = rect.i(scrollNode.o0(rect, scrollNode.a0(), 0L) xor -0x7fffffff80000000L)
                }
                return bounds
            }

            4 -> {
                val scaffoldState = b_2 as t7
                val scope = c as kotlinx.coroutines.a0
                val anchoredDraggableState = d as t7
                // The e5 coroutine is launched only when the u7.Expanded check on scaffoldState.d
                // passes. The branch returns true either way, so the result does not show whether
                // anything was launched.
                if (scaffoldState.d.d_2.invoke(u7.Expanded) as Boolean) {
                    kotlinx.coroutines.c0.z(
                        scope,
                        null,
                        null,
                        e5(anchoredDraggableState, null, 6),
                        3
                    )
                }
                return true
            }

            5 -> {
                val calculation = b_2 as androidx.compose.material3.e
                val density = c as androidx.compose.ui.unit.c
                val anchorPosition = d as androidx.compose.runtime.b1
                // ca.q packs x in the high 32 bits and y in the low 32 bits. For example, x 10f
                // and y 4f are each converted through density.e0 and repacked in the same layout
                // before being passed to .a of the current anchor position.
                val offset = ca.q(calculation)
                val x = density.e0(Float.fromBits((offset shr 32).toInt()))
                val y = density.e0(Float.fromBits((offset and 0xffffffffL).toInt()))
                // Packs x into the high and y into the low 32 bits.
                val packed = (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
                return (anchorPosition.getValue() as androidx.compose.ui.geometry.c).a(packed)
            }

            6 -> {
                val materialState = b_2 as ma
                val scope = c as kotlinx.coroutines.a0
                val dropdownMenuState = d as androidx.compose.runtime.b1
                // The coroutine launch and the reset of dropdownMenuState both happen only when
                // materialState.b() is true; otherwise the branch changes nothing.
                if (materialState.b()) {
                    kotlinx.coroutines.c0.z(
                        scope,
                        null,
                        null,
                        androidx.compose.animation.core.l2(materialState, null, 2),
                        3
                    )
                    dropdownMenuState.setValue(false)
                }
                return Unit
            }

            7 -> {
                val anchor = b_2 as androidx.compose.runtime.composer.gapbuffer.b?
                val reader = c as androidx.compose.runtime.composer.gapbuffer.k
                val changes = d as androidx.compose.runtime.composer.gapbuffer.changelist.l0
                // With an anchor, the reader is moved by the distance between reader.t and the
                // anchor's position from reader.c; without one, it stays where it is.
                anchor?.let {
                    reader.a(
                        reader.c(
                            it
                        ) - reader.t
                    )
                }
                // groupPath is read from the reader at reader.t. Its last entry, if any, supplies
                // the parent group id b used to fetch the change path.
                val groupPath = androidx.compose.runtime.composer.gapbuffer.changelist.a.e(
                    reader,
                    null,
                    reader.t,
                    null
                )
                val lastGroup = kotlin.collections.o.Q0(groupPath) as androidx.compose.runtime.tooling.c?
                val parentGroup: Int? = lastGroup?.b
                var changePath: List<*> = changes.e(parentGroup)
                // The first change entry is re-attached to the parent group.
                if (parentGroup != null && !changePath.isEmpty()) {
                    // For example, groupPath ending in a group with b = 5 and changePath [A, B]
                    // yields groupPath + [entry(A.a, null, 5), B]. With no parent group or an
                    // empty change path, changePath is appended unchanged.
                    val firstChange = kotlin.collections.o.F0(changePath) as androidx.compose.runtime.tooling.c
                    val remaining = kotlin.collections.o.B0(1, changePath)
                    val firstGroup = firstChange.a
                    changePath = kotlin.collections.o.W0(
                        androidx.compose.ui.text.android.selection.b.S(
                            androidx.compose.runtime.tooling.c(firstGroup, null, parentGroup)
                        ),
                        remaining
                    )
                }
                // The joined path is paired with changes.h() in the returned object.
                return androidx.compose.runtime.tooling.a(
                    kotlin.collections.o.W0(groupPath, changePath),
                    changes.h()
                )
            }

            8 -> {
                val refCount = b_2 as androidx.compose.runtime.internal.b
                val resultFlags = c as androidx.compose.runtime.internal.c
                val differsFromBase = d as kotlin.jvm.internal.c0
                // refCount.a() runs on every call, before the counter update and whether or not
                // the tag matches.
                refCount.a()
                val counter: AtomicInteger = resultFlags.d_2 as androidx.compose.runtime.internal.a
                val target = differsFromBase.a
                var expected: Int
                // compareAndSet retries whenever the counter changed between get and set. For
                // example, expected holding tag 3 and low count 7 with target 3 writes count 6;
                // with target 2 the same value is written back and the loop ends.
                do {
                    expected = counter.get()
                    // Bits 27..30 hold the tag; only a matching tag decrements the count.
                    val update =
                        if ((expected ushr 27 and 15) == target) expected - 1 else expected
                } while (!counter.compareAndSet(expected, update))
                return Unit
            }

            9 -> {
                val entries = b_2 as List<*>
                val previousScene = c as androidx.navigation3.scene.c
                val block = d as Function0<*>

                // Calls block once for each entry beyond the previous scene's count, so 5 entries
                // against 3 gives two calls. An equal or larger previous count gives none, because
                // repeat skips non-positive counts.
                repeat(entries.size - previousScene.f().size) {
                    block.invoke()
                }

                return Unit
            }

            10 -> {
                val registered = b_2 as kotlin.jvm.internal.z
                val manager = c as ConnectivityManager
                val callback = d as androidx.work.impl.constraints.d
                // Logs and unregisters only when registered.a is true; with a false flag, nothing
                // is logged or unregistered.
                if (registered.a) {
                    androidx.work.t.d().a(
                        androidx.work.impl.constraints.k.a,
                        "NetworkRequestConstraintController unregister callback"
                    )
                    manager.unregisterNetworkCallback(callback)
                }
                return Unit
            }

            11 -> {
                val progressUpdater = b_2 as androidx.work.impl.utils.n
                val workSpecId = c as UUID
                val progressInfo = d as androidx.work.f
                // The UUID's string form is the key for both the lookup and the stored progress.
                val id = workSpecId.toString()
                androidx.work.t.d().a(
                    androidx.work.impl.utils.n.c,
                    "Updating progress for $workSpecId ($progressInfo)"
                )
                val workDatabase: WorkDatabase = progressUpdater.a
                // b() is called before any read, o() only after the body finishes without
                // throwing, and l() always in finally. A thrown exception therefore skips o() but
                // still reaches l().
                workDatabase.b()
                try {
                    val workSpec = workDatabase.v().b(id)
                    // A missing WorkSpec throws inside the try, so it is logged by the catch and
                    // rethrown.
                    workSpec ?: throw IllegalStateException(
                        "Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result."
                    )
                    // Progress is written only for a RUNNING spec. Any other state logs a warning
                    // and writes nothing, but o() still runs.
                    if (workSpec.b == androidx.work.b0.RUNNING) {
                        val progress = androidx.work.impl.model.m(id, progressInfo)
                        val progressDao = workDatabase.u()
                        androidx.compose.ui.scrollcapture.i.R(
                            progressDao.a,
                            false,
                            true,
                            androidx.work.impl.model.n(0, progressDao, progress)
                        )
                    } else {
                        androidx.work.t.d().g(
                            androidx.work.impl.utils.n.c,
                            "Ignoring setProgressAsync(...). WorkSpec ($id) is not in a RUNNING state."
                        )
                    }
                    workDatabase.o()
                } catch (e: Throwable) {
                    androidx.work.t.d()
                        .c(androidx.work.impl.utils.n.c, "Error updating Worker progress", e)
                    throw e
                } finally {
                    workDatabase.l()
                }
                // Returns null on success; failures reach the caller as the rethrown exception.
                return null
            }

            12 -> {
                val contractsView = b_2 as ClassicContractsView
                val contractId = c as skip.foundation.UUID
                val player = d as Player
                // The contract is marked refused in the store before the view is given the refusal
                // phase built from the player's name.
                contractsView.store.markContractRefused(contractId)
                contractsView.updateContracts(
                    ClassicContractsPhases.companion.refusedOnTerms(player.name)
                )
                return Unit
            }

            13 -> {
                val positionsView = b_2 as ClassicPositionsView
                val player = c as Player
                val position = d as PlayerPosition
                // Skips the view-model call when the player already holds the chosen position.
                if (player.position != position) {
                    positionsView.viewModel.setOwnPlayerPosition(
                        player.id,
                        position
                    )
                }
                return Unit
            }

            14 -> {
                val rowData = (b_2 as TributeRowData)
                val firstColor = (c as Color)
                val secondColor = (d as Color)
                // From here on, branches return a ComposeBuilder around content built from the
                // three captures. Each call to u passes its own distinct trailing integer.
                return ComposeBuilder(coil3.compose.u(rowData, firstColor, secondColor, 3))
            }

            15 -> {
                val balanceView = (b_2 as ClassicSpielebilanzView)
                val rows = (c as Array<*>)
                val totals = (d as BalanceTotals)
                return ComposeBuilder(coil3.compose.u(balanceView, rows, totals, 4))
            }

            16 -> {
                val row = b_2 as StatRowItem
                val leagueData = c as LeagueData
                val this_Statistik = d as ClassicStatsView
                return ComposeBuilder(SlotRowContent(row, leagueData, this_Statistik, 1))
            }

            17 -> {
                val playbackView = b_2 as ReplayPlaybackView
                val isHome = c as Boolean
                val selection = d as String?
                playbackView.homeFlag.setWrappedValue(isHome)
                if (selection != null) {
                    playbackView.select(selection)
                }
                return Unit
            }

            18 -> {
                val playbackView = b_2 as ReplayPlaybackView
                val timeline = c as ReplayPreviewEntry
                val proxy = d as GeometryProxy
                return ComposeBuilder(coil3.compose.u(playbackView, timeline, proxy, 5))
            }

            19 -> {
                val lineupEntry = (b_2 as LineupEntry)
                val lobbyContent = (c as MatchdayLobbyContent)
                val scrollTarget = d as String
                return ComposeBuilder(coil3.compose.u(lineupEntry, lobbyContent, scrollTarget, 6))
            }

            20 -> {
                val picker = b_2 as SceneStylePicker
                val style = c as SceneStyle
                val label = d as String
                return ComposeBuilder(coil3.compose.u(picker, style, label, 7))
            }

            21 -> {
                val contractsView = b_2 as TributeContractsView
                val contractId = c as skip.foundation.UUID
                val player = d as Player
                // Same order as the classic contracts branch: mark refused in the model first,
                // then set the list to the refusal phase for the player's name.
                contractsView.model.markContractRefused(contractId)
                contractsView.setList(
                    TributeConstants.phaseCompanion.refusedOnTerms(player.name)
                )
                return Unit
            }

            22 -> {
                val gradeCard = b_2 as GradeCardView
                val grade = c as Int
                val color = d as Color
                // GaugeView receives the grade card, grade and color directly rather than going
                // through u.
                return ComposeBuilder(GaugeView(gradeCard, grade, color))
            }

            23 -> {
                val title = (b_2 as String)
                val items = (c as Array<*>)
                val gradeCard = (d as GradeCardView)
                return ComposeBuilder(coil3.compose.u(title, items, gradeCard, 9))
            }

            24 -> {
                val view = b_2 as TributeExchangeView
                val message = c as String
                val info = d as ContractInfo
                return ComposeBuilder(coil3.compose.u(view, message, info, 10))
            }

            25 -> {
                val creditInfo = (b_2 as CreditInfo)
                val financeView = (c as TributeFinanceView)
                val scrub = d as IntPair
                return ComposeBuilder(coil3.compose.u(creditInfo, financeView, scrub, 11))
            }

            26 -> {
                val leagueInfoView = b_2 as LeagueInfoView
                val firstItems = c as Array<*>
                val secondItems = d as Array<*>
                return ComposeBuilder(SceneContent(leagueInfoView, firstItems, secondItems, 13))
            }

            27 -> {
                val title = b_2 as String
                val lobby = c as TributeLeagueLobbyView
                val subtitle = d as String
                return ComposeBuilder(coil3.compose.u(title, lobby, subtitle, 13))
            }

            28 -> {
                val ident = b_2 as String
                val lobby = c as TributeLeagueLobbyView
                val color = d as Color
                return ComposeBuilder(coil3.compose.u(ident, lobby, color, 14))
            }

            else -> {
                val firstColor = (b_2 as TrikotColor)
                val secondColor = (c as TrikotColor)
                val label = (d as String)
                // Reached by any unmatched selector; it expects two TrikotColor captures and a
                // String.
                return ComposeBuilder(coil3.compose.u(firstColor, secondColor, label, 15))
            }
        }
    }

}
