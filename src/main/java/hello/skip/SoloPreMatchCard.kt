/*
 * Shows the card before the own match of a matchday: a title for the stage being played, the own
 * pairing or a bye, and two buttons. Both texts are computed getters, so each rendering reads the
 * repository again. Spiel ansehen calls onWatch and Nur Ergebnis calls onSkip; the card keeps no
 * state, and what follows is up to the caller.
 */
package hello.skip

import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.PlayedKind
import skip.lib.infinity
import skip.lib.uppercased
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/// Before a matchday: what is played and the own pairing; the match is watched or only its result shown.
internal class SoloPreMatchCard: View {
    internal val repo: GameRepository
    internal val onWatch: () -> Unit
    internal val onSkip: () -> Unit

    constructor(repo: GameRepository, onWatch: () -> Unit, onSkip: () -> Unit) {
        this.repo = repo
        this.onWatch = onWatch
        this.onSkip = onSkip
    }

    /**
     * Chosen by currentStageKind; only a league entry shows the matchday number, e.g. matchday 12
     * gives "12. Spieltag", while the cup stages use the scenario's cup names.
     */
    private val title: String
        get() = when (repo.currentStageKind()) {
            PlayedKind.league -> "${repo.game.matchday}. Spieltag"
            PlayedKind.dfb -> repo.game.scenarioConfig.nationalCupName
            PlayedKind.uefa -> repo.game.scenarioConfig.internationalCupName
            PlayedKind.playoff -> "Meisterschafts-Playoff"
            PlayedKind.relegation -> "Relegation"
        }

    private val pairingText: String
        get() {
            // No own fixture means a bye: the current manager's name, or an empty one when there
            // is none, followed by spielfrei.
            val fixture = repo.nextOwnFixture() ?: return "${repo.game.currentManager?.name ?: ""}: spielfrei"
            // element0 and element1 are the two sides in that order; a side that does not resolve
            // to a team shows as "?".
            return "${repo.resolveTeam(fixture.element0)?.name ?: "?"}  -  ${repo.resolveTeam(fixture.element1)?.name ?: "?"}"
        }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ZStack { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Color.kickerBlack.ignoresSafeArea().Compose(composectx)
                    VStack(spacing = 16.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            KickerPinkTitleBar(title.uppercased()).Compose(composectx)
                            Spacer().Compose(composectx)
                            // The manager's name is only shown when more than one manager plays.
                            if (repo.game.managers.count > 1) {
                                Text(repo.game.currentManager?.name ?: "").font(RetroFont.bold(18.0)).foregroundColor(Color.kickerCyan).Compose(composectx)
                            }
                            Text(pairingText)
                                .font(RetroFont.bold(20.0))
                                .foregroundColor(Color.kickerYellow)
                                .multilineTextAlignment(TextAlignment.center)
                                .padding(Edge.Set.horizontal, 16.0)
                                .Compose(composectx)
                            Spacer().Compose(composectx)
                            // Both buttons only forward to the callbacks given to the constructor.
                            KickerBigButton("Spiel ansehen", action = onWatch).frame(maxWidth = 260.0).Compose(composectx)
                            KickerBigButton("Nur Ergebnis", action = onSkip).frame(maxWidth = 260.0).padding(Edge.Set.bottom, 24.0).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.frame(maxWidth = Double.infinity).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
        }
    }
}
