package hello.skip

import kicker.classic.phone.ui.AppColors
import kicker.classic.phone.ui.ClassicManagerPointsView
import skip.lib.infinity
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Rectangle
import skip.ui.View

/// The manager-points chart's bars (missing; written from ManagerPointsContent's call, taken by classic):
/// one bar a manager in ranking order, its height the manager's score over the best (never below 10),
/// in a 180-point column; the first bar is amber, the others teal.
class ScoreBarsContent(private val host: ClassicManagerPointsView, private val maxScore: Double, private val dayCount: Double, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> View {
    override fun invoke(): View = ComposeBuilder { composectx: ComposeContext ->
        for ((index, manager) in host.club.managersByScore.withIndex()) {
            val height = 180.0 * maxOf(0.0, manager.score) / maxScore
            Rectangle()
                .fill(if (index == 0) AppColors.AMBER else AppColors.TEAL)
                .frame(maxWidth = Double.infinity)
                .frame(height = maxOf(1.0, height))
                .Compose(composectx)
        }
        ComposeResult.ok
    }
}
