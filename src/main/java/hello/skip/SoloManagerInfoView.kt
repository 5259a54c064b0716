// Written from SoloHubView's call SoloManagerInfoView(repo, onClose) (the first commit holds only its lowered
// lambdas): the "Managerinfo" screen, the current manager's record and every manager ranked by average score.
package hello.skip

import kicker.classic.phone.ui.ClassicManagerInfoView
import kicker.tribute.ui.GameRepository
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.Text
import skip.ui.View

internal class SoloManagerInfoView: View {
    private val repo: GameRepository
    private val onClose: () -> Unit

    constructor(repo: GameRepository, onClose: () -> Unit) {
        this.repo = repo
        this.onClose = onClose
    }

    /** Phones show the classic layout. */
    override fun body(): View = phoneOrTablet({ ClassicManagerInfoView(repo, onClick = onClose) }) { tabletBody() }

    private fun tabletBody(): View {
        // Read once per body build. With no current manager the profile block is left out and only
        // the ranking is drawn.
        val manager = repo.currentManager
        return hubListScreen("Managerinfo", onClose = onClose) { composectx ->
            if (manager != null) {
                Text(manager.name).font(RetroFont.bold(20.0)).foregroundColor(Color.kickerYellow).Compose(composectx)
                // A dash stands in for the club name when there is no current team.
                hubValueRow("Verein", repo.currentTeam?.name ?: "\u2014").Compose(composectx)
                hubValueRow("Managerpunkte", "${repo.managerScore()}").Compose(composectx)
                // Shown with one decimal, e.g. an average of 12.34 shows as 12.3. String.format
                // uses the default locale, so the separator may be a comma.
                hubValueRow("Durchschnitt", String.format("%.1f", repo.managerAverageScore(manager))).Compose(composectx)
                hubValueRow("Saisons", "${manager.seasons}").Compose(composectx)
                hubValueRow("Meisterschaften", "${manager.championships}").Compose(composectx)
                // Cup titles are labelled with the game's cup names: the national one from repo
                // and the international one from the game settings.
                hubValueRow(repo.nationalCupName, "${manager.dfbTitles}").Compose(composectx)
                hubValueRow(repo.state.settings.internationalCupName, "${manager.uefaTitles}").Compose(composectx)
            }
            Text("RANGLISTE").font(RetroFont.bold(16.0)).foregroundColor(Color.kickerGreen).padding(Edge.Set.top, 10.0).Compose(composectx)
            // Ranks count from 1 in managersByScore's order. The current manager's line is yellow,
            // and with no current manager every line is white.
            ForEach(repo.managersByScore.enumerated(), id = { it.element.id }) { (index, m) ->
                ComposeBuilder { composectx: ComposeContext ->
                    hubValueRow("${index + 1}. ${m.name} (${repo.teamNameOf(m.teamID)})", String.format("%.1f", repo.managerAverageScore(m)),
                        if (m.id == manager?.id) Color.kickerYellow else Color.kickerWhite).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }
}
