// A sheet of the online table (written from LeagueTableView's sheetView call): the pre-match card, a replay, the
// results, or one of the hub's screens: the league's own (Retro*) screens that load from the server, else the GameSession
// views over the online repository; closing it clears the view's sheet.
package hello.skip

import kicker.classic.phone.ui.ClassicManagerPointsView
import kicker.classic.phone.ui.ClassicSpielebilanzView
import kicker.classic.phone.ui.ClassicStatsView
import kicker.classic.phone.ui.ClassicTransferView
import kicker.tribute.ui.TributeSponsorView
import kicker.tribute.ui.TributeTeamView
import kicker.tribute.ui.TributeTrainingView
import skip.lib.arrayOf
import skip.ui.*

internal class LeagueSheetView(val sheet: LeagueSheet, val view: LeagueTableView) : View {
    override fun body(): View {
        val close: () -> Unit = { view.sheet = null }
        val s = sheet
        when (s) {
            is LeagueSheet.PreMatchCase -> return RetroPreMatchView(s.associated0, close)
            is LeagueSheet.ReplayCase -> return view.replayView(s.associated0)
            is LeagueSheet.ResultsCase -> return view.allResultsStep(close)
            is LeagueSheet.EventsCase -> return view.eventsStep
            is LeagueSheet.StubCase -> return PlainStepView(s.associated0, arrayOf(), arrayOf(Pair("Zurück", close)))
            // The hub's own screens that load what they show from the server (the fallback while no players are loaded).
            is LeagueSheet.LineupCase -> return RetroLineupView(view.baseURL, view.token, view.league.id, view.matchday, close, close)
            is LeagueSheet.PositionsCase -> return RetroPositionsView(view.baseURL, view.token, view.league.id, close)
            is LeagueSheet.ContractsCase -> return RetroContractsView(view.baseURL, view.token, view.league.id, close)
            is LeagueSheet.StadiumCase -> return RetroStadiumView(view.baseURL, view.token, view.league.id, close)
            is LeagueSheet.FinanceCase -> return RetroFinanceView(view.baseURL, view.token, view.league.id, close)
            is LeagueSheet.ManagerInfoCase -> {
                val own = view.allClubs.first { it.id == view.ownClubID }
                return RetroManagerInfoView(view.baseURL, view.token, view.league.id, own, own?.managerName ?: "", view.tierName, view.matchday, close)
            }
            is LeagueSheet.MiscCase -> return RetroMiscView(view.allClubs, close, close)
            else -> {}
        }
        val repo = view.makeOnlineRepoA()
        return when (s) {
            is LeagueSheet.SquadCase -> TributeTeamView(repo, close)
            is LeagueSheet.SponsorCase -> TributeSponsorView(repo, close)
            is LeagueSheet.TransferCase -> ClassicTransferView(repo, close)
            is LeagueSheet.TrainingCase -> TributeTrainingView(repo, close)
            is LeagueSheet.TableCase -> view.tableStep(close)
            is LeagueSheet.TaktikCase -> SoloTacticsView(repo, close)
            is LeagueSheet.BalanceCase -> ClassicSpielebilanzView(repo, close)
            is LeagueSheet.EvaluationCase -> RetroEvaluationView(view.api, view.league.id, view.allClubs, view.ownClubID, view.matchday, view.nextEntryKind, close)
            is LeagueSheet.StatsCase -> ClassicStatsView(repo, close, { _ -> })
            else -> ClassicManagerPointsView(repo.base, close)
        }
    }
}
