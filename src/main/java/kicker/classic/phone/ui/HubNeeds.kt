// Members the hub's classic phone screens read under other names (ClassicEvaluationView, ClassicStatsView).
package kicker.classic.phone.ui

import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.GameSession
import kicker.tribute.ui.TributeBilanzRow
import kicker.tribute.ui.TributeColor
import match.engine.LineupSlots

/// ClassicEvaluationView's name detail: the current manager.
internal val GameSession.profileName: String
    get() = managerName

/// ClassicEvaluationView's rating (20...100): the lineup strength GameRepository.aufstellungTotal weighs from the own
/// side's seven values and the lineup count (the side's total is the sum of its four parts, not this scale).
internal val GameSession.strength: Int
    get() {
        val side = evaluationVM()?.ownSide ?: return 0
        return GameRepository.aufstellungTotal(LineupSlots(side.goalkeeping, side.defense, side.midfield, side.attack, side.moral, side.teamwork, side.condition), ownLineup.count)
    }

/// ClassicEvaluationView's "Kondition": the own side's condition in the week's evaluation.
internal val GameSession.physical: Int
    get() = evaluationVM()?.ownSide?.condition ?: 0

/// TributeBilanzRow's fields under the names ClassicStatsView.bilanzRow reads.
internal val TributeBilanzRow.monthName: String
    get() = title
internal val TributeBilanzRow.balance: String
    get() = amount
internal val TributeBilanzRow.color: TributeColor
    get() = category
