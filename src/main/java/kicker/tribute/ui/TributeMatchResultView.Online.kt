// The online table's tribute-style result of one replayed match (written from LeagueTableView's resultStep call, its
// plainest form): the score, the goals with their minute and score, the cards and the attendance, and a button on.
// The first commit's kicker/tribute/ui/TributeMatchResultView.kt (pending) is the solo result in another form.
package kicker.tribute.ui

import hello.skip.PlainStepView
import skip.lib.Array
import skip.lib.arrayOf
import skip.ui.View

/** One goal of the result list; its position in the list is its id. */
class ReplayGoalResult(val id: Int, val scoreAtTime: String, val scorerName: String, val minute: Int, val stoppage: Int?)

/** One card of the result list (yellow ids from 0, red ids from 1000). */
class ReplayResult(val id: Int, val playerName: String, val teamName: String, val isSecondYellow: Boolean)

internal class TributeMatchResultView(
    val matchdayLabel: String,
    val homeName: String,
    val homeGoals: Int,
    val awayGoals: Int,
    val goals: Array<ReplayGoalResult>,
    val yellows: Array<ReplayResult>,
    val reds: Array<ReplayResult>,
    val attendance: Int,
    val awayName: String,
    val ownIsHome: Boolean,
    val homeT1: Int,
    val ownIsAway: Boolean,
    val awayT1: Int,
    val onDone: () -> Unit
) : View {
    override fun body(): View {
        val lines = arrayOf("${homeName}  ${homeGoals}:${awayGoals}  ${awayName}")
        for (goal in goals) {
            val time = if (goal.stoppage != null) "${goal.minute}+${goal.stoppage}" else "${goal.minute}"
            lines.append("${time}. ${goal.scoreAtTime} ${goal.scorerName}")
        }
        for (card in yellows) lines.append("Gelb: ${card.playerName} (${card.teamName})")
        for (card in reds) lines.append((if (card.isSecondYellow) "Gelb-Rot: " else "Rot: ") + "${card.playerName} (${card.teamName})")
        lines.append("Zuschauer: ${attendance}")
        return PlainStepView(matchdayLabel, lines, arrayOf(Pair("Weiter", onDone)))
    }
}
