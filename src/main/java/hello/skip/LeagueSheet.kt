/*
 * Enumerates the sheets a league screen can present as a sealed class with one subclass per case,
 * so each sheet has a string id through Identifiable. Cases without data are reached through
 * shared companion instances. preMatch, replay and stub instead build a new case around their
 * argument. Every case maps to a fixed id except stub, whose id includes its string.
 */
package hello.skip

import skip.lib.Identifiable

internal sealed class LeagueSheet: Identifiable<String> {
    class PreMatchCase(val associated0: PreMatchData): LeagueSheet()
    class ReplayCase(val associated0: ReplayData): LeagueSheet()
    class ResultsCase: LeagueSheet()
    class LineupCase: LeagueSheet()
    class SquadCase: LeagueSheet()
    class PositionsCase: LeagueSheet()
    class FinanceCase: LeagueSheet()
    class SponsorCase: LeagueSheet()
    class TransferCase: LeagueSheet()
    class TrainingCase: LeagueSheet()
    class StadiumCase: LeagueSheet()
    class EventsCase: LeagueSheet()
    class TableCase: LeagueSheet()
    class TaktikCase: LeagueSheet()
    class BalanceCase: LeagueSheet()
    class EvaluationCase: LeagueSheet()
    class ContractsCase: LeagueSheet()
    class StatsCase: LeagueSheet()
    class ManagerInfoCase: LeagueSheet()
    class ManagerPointsCase: LeagueSheet()
    class MiscCase: LeagueSheet()
    /**
     * Carries a free string that becomes part of the id, so stubs with different strings keep
     * different ids.
     */
    class StubCase(val associated0: String): LeagueSheet()

    /**
     * The id comes from the case alone, so two PreMatchCase or ReplayCase values holding different
     * data report the same id. Only StubCase varies: for example, stub("x") gives "stub-x".
     */
    override val id: String
        get() = when (this) {
        is PreMatchCase -> "preMatch"
        is ReplayCase -> "replay"
        is ResultsCase -> "results"
        is LineupCase -> "lineup"
        is SquadCase -> "squad"
        is PositionsCase -> "positions"
        is FinanceCase -> "finance"
        is SponsorCase -> "sponsor"
        is TransferCase -> "transfer"
        is TrainingCase -> "training"
        is StadiumCase -> "stadium"
        is EventsCase -> "events"
        is TableCase -> "table"
        is TaktikCase -> "taktik"
        is BalanceCase -> "balance"
        is EvaluationCase -> "evaluation"
        is ContractsCase -> "contracts"
        is StatsCase -> "stats"
        is ManagerInfoCase -> "managerInfo"
        is ManagerPointsCase -> "managerPoints"
        is MiscCase -> "misc"
        is StubCase -> "stub-${associated0}"
    }

    /**
     * Each val here is built once, so every read of, for example, results returns the same
     * instance. The classes define no equals, so a fresh ResultsCase() is a different object that
     * has the same id.
     */
    companion object {
        val results: LeagueSheet = LeagueSheet.ResultsCase()
        val lineup: LeagueSheet = LeagueSheet.LineupCase()
        val squad: LeagueSheet = LeagueSheet.SquadCase()
        val positions: LeagueSheet = LeagueSheet.PositionsCase()
        val finance: LeagueSheet = LeagueSheet.FinanceCase()
        val sponsor: LeagueSheet = LeagueSheet.SponsorCase()
        val transfer: LeagueSheet = LeagueSheet.TransferCase()
        val training: LeagueSheet = LeagueSheet.TrainingCase()
        val stadium: LeagueSheet = LeagueSheet.StadiumCase()
        val events: LeagueSheet = LeagueSheet.EventsCase()
        val table: LeagueSheet = LeagueSheet.TableCase()
        val taktik: LeagueSheet = LeagueSheet.TaktikCase()
        val balance: LeagueSheet = LeagueSheet.BalanceCase()
        val evaluation: LeagueSheet = LeagueSheet.EvaluationCase()
        val contracts: LeagueSheet = LeagueSheet.ContractsCase()
        val stats: LeagueSheet = LeagueSheet.StatsCase()
        val managerInfo: LeagueSheet = LeagueSheet.ManagerInfoCase()
        val managerPoints: LeagueSheet = LeagueSheet.ManagerPointsCase()
        val misc: LeagueSheet = LeagueSheet.MiscCase()
        /**
         * Cases that carry data get factories instead of shared values, because each call wraps
         * its own argument.
         */
        fun preMatch(associated0: PreMatchData): LeagueSheet = LeagueSheet.PreMatchCase(associated0)
        fun replay(associated0: ReplayData): LeagueSheet = LeagueSheet.ReplayCase(associated0)
        fun stub(associated0: String): LeagueSheet = LeagueSheet.StubCase(associated0)
    }
}
