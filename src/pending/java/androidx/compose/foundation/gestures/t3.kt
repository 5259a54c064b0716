/*
 * Packs several unrelated two-argument callbacks into one Function2, with the branch picked by
 * kind and three captured values in first, second and third. Kind 0 dispatches the part of a
 * running scroll amount not yet consumed and adds what was consumed to a float holder. Kinds 1 to
 * 6 forward their captured values and the composer to composable functions, and kinds 2 and 6 use
 * the p2 flags to choose between emitting and impl.a0. Kind 7 returns isRankedAbove for two UUIDs,
 * and any higher kind lays out the match replay overlay from a MatchReplayView and GeometryProxy.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.tooling.PreviewActivity
import hello.skip.ComposeHelpers
import java.util.Arrays
import kicker.game.core.SeasonRecapBuilder
import kicker.match.replay.ui.IsometricPreferenceKeys
import kicker.match.replay.ui.MatchReplayView
import kicker.match.replay.ui.ReplayFrameBuilder
import kicker.match.replay.ui.ReplayInfoView
import kicker.match.replay.ui.ReplayLayoutValue
import kicker.match.replay.ui.ReplayOverlayState
import kicker.match.replay.ui.ReplayScenePlanner
import kicker.match.replay.ui.TributeReplayLayout
import skip.foundation.UUID
import skip.lib.min
import skip.lib.sref
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.GeometryProxy

/**
 * Captured values are stored untyped and cast inside invoke, so the kind given at construction
 * must match the value types, or invoke throws ClassCastException.
 */
class t3 : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke: 0 to 7 are distinct cases, and every other value falls to the
     * replay overlay branch.
     */
    @JvmField
    val kind: Int

    /**
     * first, second and third hold the three captured arguments, whose types depend on kind, and
     * they never change after construction.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    // The leading argument is not used.
    constructor(ignored: Int, first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * p1 is the float amount in kind 0, a UUID in kind 7 and the composer elsewhere; p2 is the int
     * flags in kinds 2 and 6 and the second UUID in kind 7.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val consumedRef = this.first as kotlin.jvm.internal.b0
                val scroller = this.second as i4
                val scrollScope = this.third as g4
                val floatValue = p1 as Float
                // p1 is a running total, so only the part beyond consumedRef.a is dispatched.
                // Example: with p1 = 30 and consumedRef.a = 10, 20 passes through d and h and then
                // to target.c with target.k and 1.
                val delta = scroller.h(scroller.d(floatValue - consumedRef.a))
                val target = scrollScope.a
                val consumedDelta = scroller.d(scroller.g(target.c(target.k, delta, 1)))
                // The result of target.c is mapped through g and d and added to consumedRef.a, so
                // the next call dispatches only what is left of its total.
                consumedRef.a += consumedDelta
                return Unit
            }
            1 -> {
                val modifier = this.first as androidx.compose.ui.r
                val selection = this.second as androidx.compose.foundation.text.selection.y0
                val content = this.third as androidx.compose.runtime.internal.p
                val composer = p1 as androidx.compose.runtime.Composer
                // The last argument comes from g.E with a fixed constant; kinds 3, 4 and 5 follow
                // the same forwarding pattern with their own constants.
                androidx.compose.foundation.text.u0.f(modifier, selection, content, composer, androidx.compose.runtime.g.E(385))
                return Unit
            }
            2 -> {
                val modifier = this.first as androidx.compose.ui.r
                val state = this.second as androidx.compose.runtime.b1
                val content = this.third as androidx.compose.runtime.internal.p
                val composer = p1 as androidx.compose.runtime.Composer
                val intValue = p2 as Int
                // Flags mask: with p2 = 2, (2 and 3) is 2, so needsCompose is false; with p2 = 3
                // it is 3, so needsCompose is true and 1 is passed as the low bit.
                val needsCompose = (intValue and 3) != 2
                val impl = composer as androidx.compose.runtime.Composer
                // When impl.X returns false, the body is skipped and only impl.a0 is called.
                if (impl.X(intValue and 1, needsCompose)) {
                    var callback = impl.rememberedValue()
                    // A new x1(state, 5) is built only when impl.rememberedValue() returns l.a, and is then
                    // passed to impl.q0; otherwise the value from impl.rememberedValue() is used as the
                    // callback.
                    if (callback === androidx.compose.runtime.Composer.Empty) {
                        callback = x1(state, 5)
                        impl.updateRememberedValue(callback)
                    }
                    // The callback is attached to modifier through a0.m, and the result is
                    // materialized with impl before the node values are set below.
                    val positionedModifier = androidx.compose.ui.layout.a0.m(modifier, callback as Function1<*, *>)
                    val measurePolicy = androidx.compose.foundation.layout.r.d(androidx.compose.ui.b.a, true)
                    val hashCode = java.lang.Long.hashCode(impl.T.toLong())
                    val locals = impl.m()
                    val materialized = androidx.compose.ui.a.c(impl, positionedModifier)
                    val factory = androidx.compose.ui.node.g.b
                    impl.k0()
                    if (impl.S) impl.l(factory) else impl.t0()
                    androidx.compose.runtime.g.C(impl, measurePolicy, androidx.compose.ui.node.g.f_2)
                    androidx.compose.runtime.g.C(impl, locals, androidx.compose.ui.node.g.e_2)
                    androidx.compose.runtime.g.C(impl, hashCode, androidx.compose.ui.node.g.g)
                    androidx.compose.runtime.g.y(impl, androidx.compose.ui.node.g.h)
                    androidx.compose.runtime.g.C(impl, materialized, androidx.compose.ui.node.g.d_2)
                    androidx.work.z.B(0, content, impl, true)
                } else {
                    impl.a0()
                }
                return Unit
            }
            3 -> {
                val firstContent = this.first as androidx.compose.runtime.internal.p
                val modifier = this.second as androidx.compose.ui.r
                val secondContent = this.third as androidx.compose.runtime.internal.p
                val composer = p1 as androidx.compose.runtime.Composer
                androidx.compose.material3.y.b(firstContent, modifier, secondContent, composer, androidx.compose.runtime.g.E(391))
                return Unit
            }
            4 -> {
                val function = this.first as Function2<*, *, *>
                val content = this.second as androidx.compose.runtime.internal.p
                val insets = this.third as androidx.compose.foundation.layout.n1
                val composer = p1 as androidx.compose.runtime.Composer
                androidx.compose.material3.y.q(function, content, insets, composer, androidx.compose.runtime.g.E(1))
                return Unit
            }
            5 -> {
                val lifecycle = this.first as androidx.lifecycle.t
                val function = this.second as Function1<*, *>
                val callback = this.third as Function0<*>
                val composer = p1 as androidx.compose.runtime.Composer
                androidx.compose.material3.internal.j.e(lifecycle, function, callback, composer, androidx.compose.runtime.g.E(1))
                return Unit
            }
            6 -> {
                val composableClass = this.first as String
                val composableMethod = this.second as String
                val previewParameters = this.third as Array<Any?>
                val composer = p1 as androidx.compose.runtime.Composer
                val intValue = p2 as Int
                val previewState = PreviewActivity.b
                val needsCompose = (intValue and 3) != 2
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.X(intValue and 1, needsCompose)) {
                    androidx.compose.ui.scrollcapture.i.I(composableClass, composableMethod, impl, Arrays.copyOf(previewParameters, previewParameters.size))
                } else {
                    impl.a0()
                }
                return Unit
            }
            // Returns whatever isRankedAbove yields for the two UUIDs together with the three
            // captured e0 holders.
            7 -> return SeasonRecapBuilder.Companion.isRankedAbove(
                this.first as kotlin.jvm.internal.e0,
                this.second as kotlin.jvm.internal.e0,
                this.third as kotlin.jvm.internal.e0,
                p1 as UUID,
                p2 as UUID
            )
            else -> {
                // With a planner, ReplayInfoView is used only when the isometric preference is
                // enabled and ReplayFrameBuilder.shared supports the planner, otherwise
                // TributeReplayLayout; without one, the planner is read again through sref()
                // before the TributeReplayLayout fallback.
                val view = this.first as MatchReplayView
                val proxy = this.second as GeometryProxy
                val context = this.third as ComposeContext
                val composer = p1 as androidx.compose.runtime.Composer
                val compactInset = MatchReplayView.compactTopInset
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(1331460438)
                val planner = view.scenePlanner()
                // Stays null on the exits where no sref planner is found, so this branch can
                // return null.
                var result: ComposeResult? = null
                if (planner != null) {
                    impl.startReplaceGroup(1515122317)
                    // If either check fails, a non-null planner goes to the TributeReplayLayout
                    // path instead of ReplayInfoView.
                    if (!IsometricPreferenceKeys.isometricReplay.enabled || !ReplayFrameBuilder.shared.supports(planner)) {
                        impl.startReplaceGroup(1516086603)
                        val sharedPlanner = view.scenePlanner().sref()
                        if (sharedPlanner != null) {
                            impl.startReplaceGroup(1516086603)
                            val scale = view.sceneScale().value
                            // Compactness uses the smaller of width and height: a 390 by 844 proxy
                            // gives 390, which is under 600, so isCompact is true; a 1024 by 768
                            // proxy gives 768, so it is not.
                            val isCompact = (min(ComposeHelpers.widthOf(proxy), proxy.size.height) as Number).toDouble() < 600.0
                            val isPlaying = view.isPlaying
                            val firstHalfOverride = view.firstHalfOverride
                            val progress = view.replayProgress()
                            val scoreline = ComposeHelpers.concatWithLabel(view.homeLabel(), view.awayLabel(), " : ")
                            val homeScore = view.homeScore
                            val awayScore = view.awayScore
                            val homeStat = view.homeStat
                            val awayStat = view.awayStat
                            val wrappedValue = view.leadingValue.wrappedValue as ReplayLayoutValue
                            val wrappedValue1 = view.centerValue.wrappedValue as ReplayLayoutValue
                            val wrappedValue2 = view.trailingValue.wrappedValue as ReplayLayoutValue
                            val tributeReplayLayout = TributeReplayLayout(sharedPlanner, scale, isCompact, isPlaying, firstHalfOverride, progress, scoreline, homeScore, awayScore, homeStat, awayStat, wrappedValue, wrappedValue1, wrappedValue2)
                            // The top padding repeats the same test: compactInset when compact,
                            // 0.0 otherwise.
                            val padding = tributeReplayLayout.padding(Edge.Set.Companion.top, if (!((min(ComposeHelpers.widthOf(proxy), proxy.size.height) as Number).toDouble() < 600.0)) 0.0 else compactInset)
                            result = padding.Compose(context, impl, 0)
                            // This exit ends with ComposeHelpers.endGroups4 and returns directly,
                            // skipping the d.o call at the end.
                            ComposeHelpers.endGroups4(impl, false, false, false, false)
                            return result
                        }
                        // When the sref planner is null, four impl.h0 calls come before this exit,
                        // and it makes four impl.endReplaceGroup() calls before returning null.
                        impl.startReplaceGroup(1516086602)
                        impl.endReplaceGroup()
                        impl.endReplaceGroup()
                        impl.endReplaceGroup()
                        impl.endReplaceGroup()
                        return result
                    }
                    impl.startReplaceGroup(1515270497)
                    val scale = view.sceneScale().value
                    val isCompact = (min(ComposeHelpers.widthOf(proxy), proxy.size.height) as Number).toDouble() < 600.0
                    val homeScore = view.homeScore
                    val awayScore = view.awayScore
                    val homeStat = view.homeStat
                    val awayStat = view.awayStat
                    val wrappedValue = view.overlayState.wrappedValue as ReplayOverlayState
                    val firstHalfOverride = view.firstHalfOverride
                    // firstHalfOverride wins when it is set; otherwise the first half applies when
                    // planner.half equals planner.halves.firstHalf.
                    val booleanValue = if (firstHalfOverride != null) firstHalfOverride else planner.half == planner.halves.firstHalf
                    val scoreline = ComposeHelpers.concatWithLabel(view.homeLabel(), view.awayLabel(), " : ")
                    val replayInfoView = ReplayInfoView(planner, scale, isCompact, homeScore, awayScore, homeStat, awayStat, wrappedValue, booleanValue, scoreline)
                    val padding = replayInfoView.padding(Edge.Set.Companion.top, if (!((min(ComposeHelpers.widthOf(proxy), proxy.size.height) as Number).toDouble() < 600.0)) 0.0 else compactInset)
                    result = padding.Compose(context, impl, 0)
                } else {
                    impl.startReplaceGroup(1516968119)
                    val sharedPlanner = view.scenePlanner().sref()
                    // Without any planner, three impl.h0 calls come before this exit, and it makes
                    // three impl.endReplaceGroup() calls and returns null.
                    if (sharedPlanner == null) {
                        impl.startReplaceGroup(1516968118)
                        impl.endReplaceGroup()
                        impl.endReplaceGroup()
                        impl.endReplaceGroup()
                        return result
                    }
                    impl.startReplaceGroup(1516968119)
                    val scale = view.sceneScale().value
                    val isCompact = (min(ComposeHelpers.widthOf(proxy), proxy.size.height) as Number).toDouble() < 600.0
                    val isPlaying = view.isPlaying
                    val firstHalfOverride = view.firstHalfOverride
                    val progress = view.replayProgress()
                    val scoreline = ComposeHelpers.concatWithLabel(view.homeLabel(), view.awayLabel(), " : ")
                    val homeScore = view.homeScore
                    val awayScore = view.awayScore
                    val homeStat = view.homeStat
                    val awayStat = view.awayStat
                    val wrappedValue = view.leadingValue.wrappedValue as ReplayLayoutValue
                    val wrappedValue1 = view.centerValue.wrappedValue as ReplayLayoutValue
                    val wrappedValue2 = view.trailingValue.wrappedValue as ReplayLayoutValue
                    val tributeReplayLayout2 = TributeReplayLayout(sharedPlanner, scale, isCompact, isPlaying, firstHalfOverride, progress, scoreline, homeScore, awayScore, homeStat, awayStat, wrappedValue, wrappedValue1, wrappedValue2)
                    val padding = tributeReplayLayout2.padding(Edge.Set.Companion.top, if (!((min(ComposeHelpers.widthOf(proxy), proxy.size.height) as Number).toDouble() < 600.0)) 0.0 else compactInset)
                    result = padding.Compose(context, impl, 0)
                }
                // The ReplayInfoView path and the planner-less TributeReplayLayout path both end
                // with d.o and three false flags before returning the composed result.
                impl.endReplaceGroup(); impl.endReplaceGroup(); impl.endReplaceGroup()
                return result
            }
        }
    }

    /**
     * Sets the same fields as the other constructor, without its leading Int.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }
}
