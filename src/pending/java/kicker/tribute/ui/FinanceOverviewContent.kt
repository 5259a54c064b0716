/*
 * Builds the composable content of a BalanceSummaryView, choosing one layout by the caseIndex
 * given at construction. Case 0 draws the background and a VStack from FinanceOverviewBlock case
 * 1; case 1 stacks a header, a nested case 2 and an action card; case 2 reads the game's finance
 * reports and shows either a notice or a scrolling report. Any other index wraps
 * FinanceOverviewBlock case 0 in a ZStack.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.ZStack

class FinanceOverviewContent {
    private val host: BalanceSummaryView
    private val caseIndex: Int

    internal constructor(host: BalanceSummaryView, caseIndex: Int) {
        this.host = host
        this.caseIndex = caseIndex
    }

    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        val host = this.host
        when (caseIndex) {
            0 -> {
                val ctx = composectx
                Color.tributeBackground.ignoresSafeArea().Compose(ctx)
                // Keyed on host, so the block is built again only when a different host is passed.
                val content = remember(host) { FinanceOverviewBlock(host, 1) }
                VStack(spacing = 0.0, content = content).Compose(ctx)
                return ComposeResult.ok
            }
            1 -> {
                val ctx = composectx
                // The close handler is passed only when the host is closable; otherwise the header
                // gets null.
                MatchReplayView("FINANZ-ÜBERSICHT", if (host.closable) host.onClose else null).Compose(ctx)
                // The nested builder runs case 2 on each composition, so the finance reports are
                // read again every time.
                ComposeBuilder { composectx -> FinanceOverviewContent(host, 2)(composectx) }.Compose(ctx)
                val action = remember(host) { FinanceOverviewBlock(host, 2) }
                TributeCardView(host.actionTitle, action)
                    .frame(maxWidth = 280.0)
                    .padding(Edge.Set.vertical, 14.0)
                    .Compose(ctx)
                return ComposeResult.ok
            }
            2 -> {
                val ctx = composectx
                val game = host.game
                val lastReport = game.lastMatchdayFinanceReport()
                val weekReport = game.currentWeekFinanceReport()
                // With neither a matchday nor a weekly report, a notice is shown between two
                // spacers instead of the report.
                if (lastReport == null && weekReport == null) {
                    Spacer().Compose(ctx)
                    Text("Noch keine Finanzdaten vorhanden.\nSpiele einen Spieltag, um die Übersicht zu sehen.")
                        .font(RetroFont.bold(26.0))
                        .foregroundColor(Color.tributeAccent)
                        .multilineTextAlignment(TextAlignment.center)
                        .padding(Edge.Set.horizontal, 20.0)
                        .Compose(ctx)
                    Spacer().Compose(ctx)
                } else {
                    // Prefers the last matchday's closing capital, then the current week's, then
                    // 0; e.g. no matchday report and a weekly capitalAfter of 1200 gives 1200.
                    val capital = lastReport?.capitalAfter ?: weekReport?.capitalAfter ?: 0
                    // Keyed on all four inputs, so a changed report or capital rebuilds the report
                    // content.
                    val content = remember(host, capital, lastReport, weekReport) {
                        FinanceReportContent(host, capital, lastReport, weekReport, 0)
                    }
                    ScrollView(content = content).Compose(ctx)
                }
                return ComposeResult.ok
            }
            else -> {
                val ctx = composectx
                val content = remember(host) { FinanceOverviewBlock(host, 0) }
                // Unlike the other cases, this returns the ZStack's own compose result instead of
                // ComposeResult.ok.
                return ZStack(content = content).Compose(ctx)
            }
        }
    }
}
