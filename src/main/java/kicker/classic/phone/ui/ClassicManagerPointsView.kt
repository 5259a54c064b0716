package kicker.classic.phone.ui

import kicker.tribute.ui.GameRepository
import skip.lib.*
import kicker.game.core.Manager
import kicker.game.core.ManagerScoreEngine
import skip.ui.Alignment
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.Text
import skip.ui.View

class ClassicManagerPointsView(
    model: GameRepository,
    val onTap: () -> Unit
): View {
    val model: GameRepository = model.sref()
    /// The layout's lambdas read the repository as `club` (matchday, ranking) and `header`.
    val club: GameRepository get() = model
    val header: GameRepository get() = model

    override fun body(): View {
        return ComposeBuilder(ManagerPointsContent(this, 0))
    }

    // Formats a percentage with one decimal place, e.g. "12.5 %".
    fun formatPercent(value: Double): String {
        // Rounds to tenths first: 12.46 gives 12.5, whole 12, fraction digit Int(5.0 + 0.5) = 5;
        // the +0.5 stops 0.2999… truncating to 2.
        val rounded = (value * 10.0).rounded() / 10.0
        val whole = Int(rounded)
        return "$whole.${Int((rounded - Double(whole)) * 10.0 + 0.5)} %"
    }

    /// One ranking row (the chart's list): rank, manager, the current score and the average, both as percent text
    /// (the score counts tenths of a percent, as the first commit's other ranking row shows it).
    fun managerRow(index: Int, manager: Manager): View {
        return HStack(spacing = 8.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text("${index + 1}.").foregroundColor(AppColors.TEAL).frame(width = 32.0, alignment = Alignment.leading).Compose(composectx)
                Text(manager.name).foregroundColor(AppColors.WHITE).lineLimit(1).frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                Text(ManagerScoreEngine.percentText(manager.score)).foregroundColor(AppColors.AMBER).Compose(composectx)
                Text(ManagerScoreEngine.percentText(club.managerAverageScore(manager))).foregroundColor(AppColors.TEAL).Compose(composectx)
                ComposeResult.ok
            }
        }.font(RetroFontHolder.body(16.0))
    }

    companion object {
    }
}

/// The phone manager-points screen as its callers name it (SoloManagerPointsView, the layout's lambdas).
typealias ClassicPercentView = ClassicManagerPointsView
