// Rows and summaries that GameRepository hands to the solo screens (written from GameRepository's calls).
package kicker.tribute.ui

import kicker.game.core.*
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.arrayOf

class StyledCell(val text: String, val tag: StatColorTag)

/**
 * Index is the row's position in the table, and isOwn marks the row of the user's own club.
 */
class TableRow(val index: Int, val cells: Array<StyledCell>, val isOwn: Boolean)

class FinanceLine(val label: String, val value: String, val tag: StatColorTag)

/**
 * The balance and total-capital lines are single lines, while income and expense are lists of
 * lines.
 */
class FinanceBilanz(val income: Array<FinanceLine>, val expense: Array<FinanceLine>, val balance: FinanceLine, val totalCapital: FinanceLine)

class HighlightRow(val id: Int, val title: String, val value: String, val detail: String?, val tag: StatColorTag)

class TeamOfYearEntry(val name: String, val club: String, val tag: StatColorTag)

class TeamOfYear(val goalkeeper: TeamOfYearEntry?, val defenders: Array<TeamOfYearEntry>, val midfielders: Array<TeamOfYearEntry>, val forwards: Array<TeamOfYearEntry>)

class TeamOfYearPick(val goalkeeper: Player?, val defenders: Array<Player>, val midfielders: Array<Player>, val forwards: Array<Player>)

class HeadToHeadEntry(val opponentName: String, val opponentRank: Int, val firstMatchDay: Int, val homeResult: String, val awayResult: String, val homeMatchDay: Int, val awayMatchDay: Int)

class HeadToHeadRow(val opponentName: String, val index: Int, val opponentRank: Int, val homeResult: String, val awayResult: String, val homeMatchDay: Int, val awayMatchDay: Int)

/**
 * Every total defaults to 0, so MatchTotals() with no arguments stands for a side with no goals
 * and no points.
 */
class MatchTotals(val homeGoalsFor: Int = 0, val homeGoalsAgainst: Int = 0, val awayGoalsFor: Int = 0, val awayGoalsAgainst: Int = 0, val homePointsFor: Int = 0, val homePointsAgainst: Int = 0, val awayPointsFor: Int = 0, val awayPointsAgainst: Int = 0)

class ScoreEntry(val team: Team, val score: Int, val utilization: Int)

class StandingRow(val rank: Int, val team: Team, val isOwn: Boolean)

class ResultRow(val index: Int, val homeName: String, val awayName: String, val homeGoals: Int, val awayGoals: Int, val ownInvolved: Boolean)

class ScorerRow(val rank: Int, val playerName: String, val teamName: String, val goals: Int)

class TotoMatch(val index: Int, val homeName: String, val awayName: String)

class TotoTicketInfo(val tips: Array<Int>, val stake: Int, val remaining: Int)

class TransferTarget(val teamID: UUID, val teamName: String, val managerName: String)

class TransferOfferRow(val player: Player, val offer: TransferOffer, val buyerName: String)

/**
 * Position and mode are carried as raw integers, not as enum values.
 */
class ScoutRequestInfo(val positionRaw: Int, val maxPrice: Int, val modeRaw: Int, val remainingDays: Int)

class StadiumBuildCost(val cost: Int, val weeks: Int, val upfrontPayment: Int)

class DepositInfo(val amount: Int, val weeks: Int)

class EvaluationSide(val teamName: String, val leagueLabel: String, val positionLabel: String, val goalkeeping: Int, val defense: Int, val midfield: Int, val attack: Int, val moral: Int, val teamwork: Int, val condition: Int, val total: Int)

class EvaluationViewModel(val ownSide: EvaluationSide?, val otherSide: EvaluationSide?)

class InvestmentRow(val id: UUID, val kind: InvestmentKind, val title: String, val amount: Int, val currentValue: Int, val ratePercent: Int, val weeksTotal: Int, val weeksHeld: Int, val shares: Int, val entryPrice: Int, val currentPrice: Int, val barrierPrice: Int, val knockedOut: Boolean)

class ExchangeTeamRow(val teamID: UUID, val name: String, val leagueIndex: Int, val sharePrice: Int, val changePermille: Int, val history: Array<Int>, val bondRate: Int)

class ExchangeInfo(val capital: Int, val portfolioValue: Int, val depositReference: Int, val depositMaxAmount: Int, val minOrder: Int, val positions: Array<InvestmentRow>, val teams: Array<ExchangeTeamRow>, val portfolioHistory: Array<Int>) {
    companion object {
        /**
         * This is a computed getter, so each read builds a new all-zero snapshot with empty lists.
         */
        val empty: ExchangeInfo get() = ExchangeInfo(0, 0, 0, 0, 0, arrayOf(), arrayOf(), arrayOf())
    }
}

class BettingInfo(val matchDay: Int, val minStake: Int, val maxStake: Int, val maxBetsPerDay: Int, val fixtures: Array<BettingFixture>, val bets: Array<Bet>, val seasonStake: Int, val seasonPayout: Int) {
    companion object {
        /**
         * As with ExchangeInfo.empty, each read returns a new instance with zeros and empty lists.
         */
        val empty: BettingInfo get() = BettingInfo(0, 0, 0, 0, arrayOf(), arrayOf(), 0, 0)
    }
}

enum class BuyOfferOutcome { noted, withdrawn, forwardedToHuman, insufficientCapital, alreadyRefused }

enum class FinalKind { none, dfb, uefa }

/** Which competition a match day belongs to; results of the cups are filed under negative codes. */
enum class MatchCompetition {
    league, dfb, uefa, playoff, relegation;

    /**
     * League results map to 0 and each cup or play-off round maps to its own negative code. For
     * example, a playoff day returns -3 and a relegation day returns -4.
     */
    fun resultLeagueIndex(): Int = when (this) {
        league -> 0
        dfb -> -1
        uefa -> -2
        playoff -> -3
        relegation -> -4
    }
}

/** One exchange order from the exchange screen (a TributeExchangeOrderKind and its amount). */
class ExchangeOrder(val kind: TributeExchangeOrderKind, val targetID: UUID? = null, val amount: Int = 0, val weeks: Int = 0)

typealias BetPlacement = TributeBetOrder

/** Promotion and relegation between one league and the next, as the season review lists it. */
class RelegationPair(val leagueIndex: Int, val title: String, val down: String, val up: String)

/** Runs an order by its kind; an order that lacks its target or investment is refused. */
fun ExchangeEngine.Companion.execute(game: GameState, teamID: UUID, order: ExchangeOrder): String? {
    /**
     * A deposit opens on the amount and weeks alone, so it is dispatched before the target check
     * and never needs a targetID.
     */
    if (order.kind == TributeExchangeOrderKind.openDeposit) {
        return openDeposit(game, teamID, order.amount, order.weeks)
    }
    /**
     * Every other kind needs a target. Without one, the refusal text is returned before any engine
     * call is made.
     */
    val id = order.targetID ?: return "Kein Ziel gewählt."
    return when (order.kind) {
        TributeExchangeOrderKind.buyTurboShort -> buyTurbo(game, teamID, id, order.amount, true)
        TributeExchangeOrderKind.buyTurboLong -> buyTurbo(game, teamID, id, order.amount, false)
        TributeExchangeOrderKind.sellTurbo -> sellTurbo(game, teamID, id)
        TributeExchangeOrderKind.buyShares -> buyShares(game, teamID, id, order.amount)
        TributeExchangeOrderKind.buyBond -> buyBond(game, teamID, id, order.amount)
        TributeExchangeOrderKind.sellShares -> sellShares(game, teamID, id)
        TributeExchangeOrderKind.closeDeposit -> closeDeposit(game, teamID, id)
        // Kotlin's exhaustive when needs this case, but openDeposit has already returned above.
        TributeExchangeOrderKind.openDeposit -> openDeposit(game, teamID, order.amount, order.weeks)
    }
}

/** A board fixture's id as TributeBettingView keeps its pick: the two clubs, by which the engine finds the fixture. */
val BettingFixture.id: String get() = "${homeID.uuidString}-${awayID.uuidString}"

/** Places a bet from the betting screen; a bet without both teams is refused. */
fun BettingEngine.Companion.placeBet(game: GameState, teamID: UUID, placement: BetPlacement): String? {
    // Both club IDs are required. If either is missing, the same refusal is returned before the
    // engine is reached.
    val homeID = placement.homeID ?: return "Kein Spiel gewählt."
    val awayID = placement.awayID ?: return "Kein Spiel gewählt."
    // A missing pick, goal count or stake is passed on as 0, and place decides what 0 means.
    return place(game, teamID, homeID, awayID, placement.pick ?: 0, placement.homeGoals ?: 0, placement.awayGoals ?: 0, placement.stake ?: 0)
}

/** The scout request's outcome as the screen shows it; null when the scout is on his way. */
internal fun TransferEngine.ScoutRequestOutcome.message(repository: GameRepository): String? = when (this) {
    is TransferEngine.ScoutRequestOutcome.PlacedCase -> null
    is TransferEngine.ScoutRequestOutcome.InsufficientFundsCase -> "Dein Kapital reicht nicht für das Scout-Honorar von " + repository.formatMoney(fee) + "."
    else -> "Der Scout-Auftrag kam nicht durch."
}

val PlayerInTeam.skill: Int
    get() = number
