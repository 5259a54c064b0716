// Members the hub's classic phone screens read under other names (ClassicEvaluationView, ClassicStatsView).
package kicker.classic.phone.ui

import kicker.tribute.ui.GameSession
import kicker.tribute.ui.TributeBilanzRow
import kicker.tribute.ui.TributeColor

/// ClassicEvaluationView's name detail: the current manager.
internal val GameSession.profileName: String
    get() = managerName

/// ClassicEvaluationView's rating: the own side's total in the week's evaluation.
internal val GameSession.strength: Int
    get() = evaluationVM()?.ownSide?.total ?: 0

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
