/*
 * Closes a season: it shows the league champion and the own final place, can swap in the season
 * recap, and on Weiter runs the season end and calls onComplete. showRecap is the only state and
 * switches between the recap and the summary. Recap and place are getters read from the game on
 * each rendering, so they only reflect the finished season until finishSeason changes the tables.
 */
package hello.skip

import kicker.game.core.SeasonEngine
import kicker.game.core.SeasonRecap
import kicker.game.core.SeasonRecapBuilder
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.TributeSeasonRecapView
import skip.lib.infinity
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/**
 * After the season's last entry: the own final place and the champion, the season recap on request,
 * then the season end (promotion, relegation, dismissals, new season) and back to the hub.
 */
internal class SoloSeasonEndView: View {
    internal val repo: GameRepository
    internal val onComplete: () -> Unit

    /**
     * While true and a recap exists, body shows only the recap view; the recap's close callback
     * sets it back to false.
     */
    private var _showRecap: State<Boolean> = State(false)
    private var showRecap: Boolean
        get() = _showRecap.wrappedValue
        set(newValue) {
            _showRecap.wrappedValue = newValue
        }

    constructor(repo: GameRepository, onComplete: () -> Unit) {
        this.repo = repo
        this.onComplete = onComplete
    }

    // Built from the final tables, before the season end resets them.
    private val recap: SeasonRecap?
        get() {
            // No current team means no recap, and then the Saisonrückblick button is hidden.
            val teamID = repo.game.currentTeamId ?: return null
            return SeasonRecapBuilder.build(repo.game, teamID)
        }

    private val placeText: String
        get() {
            val team = repo.game.currentTeamId?.let { repo.game.findTeam(it) } ?: return ""
            val table = repo.game.getLeagueTeams(team.leagueIndex)
            // A team missing from its league table gives -1 + 1 = 0, shown as Platz 0; the team at
            // index 2 shows as Platz 3.
            val place = (table.firstIndex(where = { it.id == team.id }) ?: -1) + 1
            // An out-of-range league index yields an empty league name rather than an index error.
            val league = if (team.leagueIndex >= 0 && team.leagueIndex < repo.game.leagues.count) repo.game.leagues[team.leagueIndex].name else ""
            return "${team.name}: Platz ${place} in der ${league}"
        }

    /**
     * Recap music stops first, then the season end runs on repo.game, and only then does
     * onComplete hand control back.
     */
    private fun finishSeason() {
        MatchSound.shared.recapMusic(false)
        SeasonEngine.processSeasonEnd(repo.game)
        onComplete()
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            val recap = this.recap
            if (showRecap && recap != null) {
                TributeSeasonRecapView(recap, { _ -> }, { name -> MatchSound.shared.recap(name) }, { playing -> MatchSound.shared.recapMusic(playing) }, null, { -> showRecap = false }).Compose(composectx)
                return@ComposeBuilder ComposeResult.ok
            }
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    VStack(spacing = 16.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerPinkTitleBar("SAISON BEENDET").Compose(composectx)
                            Spacer().Compose(composectx)
                            // Champion and place both take getLeagueTeams as table order; the
                            // champion is the first team of league 0, or "?" when that league is
                            // empty.
                            Text("Meister: ${repo.game.getLeagueTeams(0).first?.name ?: "?"}").font(RetroFont.bold(20.0)).foregroundColor(Color.kickerYellow).Compose(composectx)
                            Text(placeText).font(RetroFont.body(16.0)).foregroundColor(Color.white).multilineTextAlignment(TextAlignment.center).padding(Edge.Set.horizontal, 16.0).Compose(composectx)
                            Spacer().Compose(composectx)
                            if (recap != null) {
                                KickerBigButton("Saisonrückblick") { -> showRecap = true }.frame(maxWidth = 260.0).Compose(composectx)
                            }
                            KickerBigButton("Weiter") { -> finishSeason() }.frame(maxWidth = 260.0).padding(Edge.Set.bottom, 24.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.frame(maxWidth = Double.infinity).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }
}
