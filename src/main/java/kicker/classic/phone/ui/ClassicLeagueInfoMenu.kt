package kicker.classic.phone.ui

import kicker.tribute.ui.GameRepository
import skip.ui.View

/// The classic league info menu opened on a league (missing; written from SoloLigaInfoView's call): its
/// callers open it on the current league (or 0), which is the league ClassicLeagueInfoView shows.
class ClassicLeagueInfoMenu(private val repo: GameRepository, @Suppress("UNUSED_PARAMETER") leagueIndex: Int, private val onBack: () -> Unit) : View {
    override fun body(): View = ClassicLeagueInfoView(repo, onBack)
}
