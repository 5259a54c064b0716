/*
 * Builds the manager points screen as Compose content through one callable, whose kind picks which
 * fragment to build, so one class serves several nested content slots. Kinds 0 and 1 wrap a ZStack
 * with a hidden navigation bar and a colored background behind a column. Kind 2 shows the title,
 * then either an empty block or a nested kind 3 scroll view depending on the match day, then a
 * Weiter button. Kind 4 draws score bars, a baseline and a column below them, and the fallback
 * kind lists the managers in score order. Every fragment reads the same host's club state.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import skip.lib.Array
import skip.lib.infinity
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.EmptyView
import skip.ui.Rectangle
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.ScrollView
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.Visibility
import skip.ui.ZStack

/**
 * Each instance is one content lambda bound to a host and a kind; the kind never changes after
 * construction and only picks which branch runs on each invoke.
 */
class ManagerPointsContent(
    @JvmField val host: ClassicManagerPointsView,
    @JvmField val kind: Int,
) : (ComposeContext, Composer, Int) -> ComposeResult {
    /**
     * Every branch passes changed and 14 down, so children receive only those change bits, and
     * returns ComposeResult.ok unless it forwards the result of its single child.
     */
    override fun invoke(context: ComposeContext, composer: Composer, changed: Int): ComposeResult = when (kind) {
        0 -> {
            // composer.changed(host) is true only when the host differs from the last composition,
            // so the cache rebuilds the content lambda just then and reuses it otherwise.
            composer.startReplaceGroup(1259425053)

            val result = ZStack(content = composer.cache(composer.changed(host)) { ClassicPercentActionLambda(host, 1) }).toolbar(Visibility.hidden, ToolbarPlacement.navigationBar).Compose(context, composer, changed and 14)

            composer.endReplaceGroup()
            result
        }
        1 -> {
            composer.startReplaceGroup(-1638014084)

            // The background is composed before the column, and ignoresSafeArea lets the color
            // extend under the system bars.
            AppColors.primary.ignoresSafeArea().Compose(context, composer, changed and 14)
            VStack(spacing = 0.0, content = composer.cache(composer.changed(host)) { ClassicPercentActionLambda(host, 2) }).Compose(context, composer, changed and 14)

            val optional = ComposeResult.Companion.ok
            composer.endReplaceGroup()
            optional
        }
        2 -> {
            hello.skip.SectionTitles.titleView(composer, -1907423091, "MANAGERPUNKTE").Compose(context, composer, changed and 14)

            // A match day of 1 or lower shows only a full-width empty column; from match day 2 on,
            // a nested kind 3 instance supplies the scroll view.
            if (host.club.matchDay <= 1) {
                composer.startReplaceGroup(-1623800269)

                VStack(spacing = 14.0, content = { EmptyView() }).frame(maxWidth = Double.infinity).padding(Edge.Set.Companion.horizontal, 20.0).Compose(context, composer, changed and 14)

                composer.endReplaceGroup()
            } else {
                // Each branch has its own group key, so switching between them replaces the slot
                // instead of reusing the other branch's state.
                composer.startReplaceGroup(-1623697256)

                ComposeBuilder(ManagerPointsContent(host = host, kind = 3)).Compose(context, composer, changed and 14)

                composer.endReplaceGroup()
            }
            // The button shows in both cases; its action builds a new ClassicPercentActionLambda
            // on every tap and invokes it at once, instead of caching it like the content lambdas.
            TextButton("Weiter", { ClassicPercentActionLambda(host, 3).invoke() }).frame(maxWidth = 220.0).padding(Edge.Set.Companion.vertical, 14.0).Compose(context, composer, changed and 14)

            val optional = ComposeResult.Companion.ok
            composer.endReplaceGroup()
            optional
        }
        3 -> {
            composer.startReplaceGroup(1453432202)

            val result = ScrollView(content = composer.cache(composer.changed(host)) { ClassicPercentActionLambda(host, 4) }).Compose(context, composer, changed and 14)

            composer.endReplaceGroup()
            result
        }
        4 -> {
            composer.startReplaceGroup(-166494118)

            // Bars are scaled to the best manager score, but never below 10
            val topScore = host.club.managersByScore.map { it.score }.max()
            // For example, top scores of 7, 25 or null give a scale of 10, 25 and 10.
            val fMAX_BAR_HEIGHT: Double = skip.lib.max(10.0, topScore ?: 10.0)
            // The day count is matchDay minus 1, clamped to at least 1 and then converted to
            // Double: match day 5 gives 4.0, and match day 1 or 0 gives 1.0.
            val dayCount = skip.lib.Double(skip.lib.max(1, host.club.matchDay - 1))
            val companion = Edge.Set.Companion
            // Bars sit on a common bottom edge, 8 points apart, inside a fixed 200-point frame,
            // and ScoreBarsContent receives the scale and day count computed above.
            HStack(VerticalAlignment.Companion.bottom, 8.0, hello.skip.ScoreBarsContent(host, fMAX_BAR_HEIGHT, dayCount, 4)).frame(height = 200.0).padding(companion.horizontal, 14.0).padding(companion.top, 14.0).Compose(context, composer, changed and 14)
            val rectangle = Rectangle()
            // A 2-point rectangle in the positive color forms a baseline under the bars, with the
            // same 14-point horizontal inset as the bars.
            rectangle.fill(AppColors.positive).frame(height = 2.0).padding(companion.horizontal, 14.0).Compose(context, composer, changed and 14)
            VStack(spacing = 6.0, content = composer.cache(composer.changed(host)) { ClassicPercentActionLambda(host, 5) }).padding(companion.horizontal, 14.0).padding(companion.bottom, 8.0).Compose(context, composer, changed and 14)

            val optional = ComposeResult.Companion.ok
            composer.endReplaceGroup()
            optional
        }
        5 -> {
            composer.startReplaceGroup(1041684466)

            VStack(spacing = 16.0, content = composer.cache(composer.changed(host)) { ClassicPercentActionLambda(host, 0) }).Compose(context, composer, changed and 14)

            val optional = ComposeResult.Companion.ok
            composer.endReplaceGroup()
            optional
        }
        else -> {
            composer.startReplaceGroup(308227466)

            // The index from enumeration (element0) is both the ForEach id and the first argument
            // to managerRow, so rows are keyed by rank and not by manager.
            ForEach(Array(host.club.managersByScore.enumerated()), id = { it.element0 }) { entry -> host.managerRow(entry.element0, entry.element1) }.Compose(context, composer, changed and 14)

            val optional = ComposeResult.Companion.ok
            composer.endReplaceGroup()
            optional
        }
    }
}
