// Members the hub screens call on GameRepository under other names (hub's part; the owner may fold them in).
package kicker.tribute.ui

import kicker.game.core.Team
import skip.foundation.UUID

internal fun GameRepository.money(amount: Int): String = formatMoney(amount)
internal fun GameRepository.currentUserTeamId(): UUID? = ownTeamID()
internal fun GameRepository.currentTeamID(): UUID? = ownTeamID()
internal fun GameRepository.team(teamID: UUID): Team? = teamByID(teamID)

/** The refusal shown when a bid is more than the club can pay. */
internal val GameRepository.insufficientBudgetMessage: String
    get() = "Dein Kapital reicht für dieses Angebot nicht aus (Budget: ${formatMoney(ownCapital)})."

/** The classic phone screens name the session MoneyFormatter (ClassicMiscView, ClassicTeamTabView): LeagueState, as GameSession. */
typealias MoneyFormatter = LeagueState
