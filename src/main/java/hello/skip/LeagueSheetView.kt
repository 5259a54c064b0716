// A sheet of the online table (written from LeagueTableView's sheetView call): the pre-match card, a replay, the
// results, or one of the hub's screens over the online repository; closing it clears the view's sheet.
package hello.skip

import kicker.classic.phone.ui.ClassicManagerPointsView
import kicker.classic.phone.ui.ClassicSpielebilanzView
import kicker.classic.phone.ui.ClassicStadiumView
import kicker.classic.phone.ui.ClassicStatsView
import kicker.classic.phone.ui.ClassicTransferView
import kicker.tribute.ui.TributeContractsView
import kicker.tribute.ui.TributeFinanceView
import kicker.tribute.ui.TributeLineupView
import kicker.tribute.ui.TributeManagerInfoView
import kicker.tribute.ui.TributePositionsView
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
            else -> {}
        }
        val repo = view.makeOnlineRepoA()
        return when (s) {
            is LeagueSheet.LineupCase -> TributeLineupView(repo, close)
            is LeagueSheet.SquadCase -> TributeTeamView(repo, close)
            is LeagueSheet.PositionsCase -> TributePositionsView(repo, close)
            is LeagueSheet.FinanceCase -> TributeFinanceView(repo, close)
            is LeagueSheet.SponsorCase -> TributeSponsorView(repo, close)
            is LeagueSheet.TransferCase -> ClassicTransferView(repo, close)
            is LeagueSheet.TrainingCase -> TributeTrainingView(repo, close)
            is LeagueSheet.StadiumCase -> ClassicStadiumView(repo, close)
            is LeagueSheet.TableCase -> view.tableStep(close)
            is LeagueSheet.TaktikCase -> SoloTacticsView(repo, close)
            is LeagueSheet.BalanceCase -> ClassicSpielebilanzView(repo, close)
            is LeagueSheet.EvaluationCase -> RetroEvaluationView(view.api, view.league.id, view.allClubs, view.ownClubID, view.matchday, view.nextEntryKind, close)
            is LeagueSheet.ContractsCase -> TributeContractsView(repo, close)
            is LeagueSheet.StatsCase -> ClassicStatsView(repo, close, { _ -> })
            is LeagueSheet.ManagerInfoCase -> TributeManagerInfoView(repo, close)
            is LeagueSheet.ManagerPointsCase -> ClassicManagerPointsView(repo.base, close)
            else -> SoloMiscView(repo.base, SoloMiscView.MiscScreen.menu, close, close)
        }
    }
}
