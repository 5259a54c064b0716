package hello.skip

import androidx.compose.runtime.Composable
import kicker.game.core.CupOutcome
import kicker.game.core.CupPresentationHolder
import kicker.game.core.Match
import kicker.game.core.MatchResult
import kicker.game.core.ScheduleOrderEntry
import kicker.game.core.SeasonConstants
import kicker.tribute.ui.CupFinalKind
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.PlayedKind
import skip.foundation.Bundle
import skip.lib.CGPoint
import skip.lib.MutableStruct
import skip.lib.isEmpty
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ContentMode
import skip.ui.Edge
import skip.ui.Image
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

class SoloMatchDayView: View, MutableStruct {
    private var isTablet: Boolean
    private var onDone: () -> Unit
    private val repo: GameRepository

    enum class SoloMatchPhase {
        preMatch,
        simulating,
        scenes,
        result,
        allResults,
        cupOutcome,
        cupPrize,
        table,
        seasonEnd,
        done;
    }

    // One root view; the current phase picks the step shown inside.
    @Composable
    private fun contentPhase(context: ComposeContext): ComposeResult {
        when (phase) {
        SoloMatchPhase.preMatch -> when {
            // Once simulated, the pre-match step wins even if the season is already over.
            simulated -> { preMatchStep.Compose(context) }
            // Season end is checked before the next entry is read.
            SeasonConstants.isSeasonOver(repo.game) -> { seasonEndStep.Compose(context) }
            else -> {
                val nx = repo.game.nextEntry
                val ownQualifies = when (nx) {
                    is Match -> true
                    is ScheduleOrderEntry -> true

                    else -> false
                }
                // Own cup matters only when the next schedule entry is a Match or
                // ScheduleOrderEntry. While that cup's final is not yet in wonFinals, the round is
                // simulated behind the wait screen.
                val ownNotWon = ownQualifies && !(repo.game.wonFinals.contains(where = { it == repo.game.ownCupId }))
                when {
                    // The task starts simulateAndPlayRound when the wait view appears, so the
                    // round is played only after the screen is on. The fallback branches below run
                    // the same call.
                    ownNotWon -> { ZStack { kickerWaitContent() }.task { repo.simulateAndPlayRound() }.Compose(context) }
                    else -> {
                        val pk = (repo.playedKind)
                        val ownCupId = (repo.game.ownCupId)
                        val cupStage = when (pk) { PlayedKind.dfb, PlayedKind.uefa -> true; else -> false }
                        val stageUndrawn = when {
                            // An undrawn stage counts only for a DFB or UEFA round with a known
                            // own cup. With no own cup id this stays false.
                            cupStage && ownCupId != null -> repo.cupDraw(ownCupId) == null
                            else -> false
                        }
                        when {
                            // A cup stage without a draw for the own cup shows the suspense screen
                            // while the round runs.
                            stageUndrawn -> { ZStack { suspenseWaitContent() }.task { repo.simulateAndPlayRound() }.Compose(context) }
                            else -> {
                                val prizeCupId = (repo.game.ownCupId)
                                // A prize still pending for the own cup also defers the pre-match
                                // screen until the round has run.
                                val prizePending = prizeCupId != null && repo.game.pendingPrizeCupIds.contains(prizeCupId)
                                when {
                                    prizePending -> { ZStack { kickerWaitContentAlt() }.task { repo.simulateAndPlayRound() }.Compose(context) }
                                    else -> { preMatchStep.Compose(context) }
                                }
                            }
                        }
                    }
                }
            }
        }
        SoloMatchPhase.simulating -> ZStack { suspenseWaitContentAlt() }.Compose(context)
        SoloMatchPhase.scenes -> scenesStep().Compose(context)
        SoloMatchPhase.result -> resultStep().Compose(context)
        SoloMatchPhase.allResults -> allResultsStep().Compose(context)
        SoloMatchPhase.cupOutcome -> cupOutcomeStep().Compose(context)
        SoloMatchPhase.cupPrize -> cupPrizeStep().Compose(context)
        SoloMatchPhase.table -> tableStep().Compose(context)
        SoloMatchPhase.seasonEnd -> seasonEndStep.Compose(context)
        // Manual way out: the text asks for a tap if the view does not move on by itself, and the
        // tap calls onDone.
        SoloMatchPhase.done -> { ZStack { seasonEndContent() }.onTapGesture { _: CGPoint -> contentDone() }.Compose(context) }
        }
        return ComposeResult.ok
    }

    private fun kickerWaitContent(): View = ComposeBuilder { c: ComposeContext ->
        LandscapeLock().Compose(c)
        // Label size is 28 on tablets and 18 otherwise.
        KickerWaitView("Spieltag wird gewertet…", if (isTablet) 28.0 else 18.0).Compose(c)
        ComposeResult.ok
    }

    private fun suspenseWaitContent(): View = ComposeBuilder { c: ComposeContext ->
        LandscapeLock().Compose(c)
        KickerSuspenseWaitView(if (isTablet) 28.0 else 18.0).Compose(c)
        ComposeResult.ok
    }

    private fun kickerWaitContentAlt(): View = ComposeBuilder { c: ComposeContext ->
        LandscapeLock().Compose(c)
        KickerWaitView("Spieltag wird gewertet…", if (isTablet) 28.0 else 18.0).Compose(c)
        ComposeResult.ok
    }

    private fun suspenseWaitContentAlt(): View = ComposeBuilder { c: ComposeContext ->
        LandscapeLock().Compose(c)
        KickerSuspenseWaitView(if (isTablet) 28.0 else 18.0).Compose(c)
        ComposeResult.ok
    }

    private fun seasonEndContent(): View = ComposeBuilder { c: ComposeContext ->
        Color.kickerBlack.ignoresSafeArea().Compose(c)
        VStack(spacing = 14.0) {
            seasonEndTextContent()
        }
            .padding(Edge.Set.horizontal, 24.0).Compose(c)
        ComposeResult.ok
    }

    private fun seasonEndTextContent(): View = ComposeBuilder { c: ComposeContext ->
        Text("Spieltag beendet").font(RetroFont.bold(if (isTablet) 26.0 else 18.0)).foregroundColor(Color.kickerYellow).Compose(c)
        Text("Tippe hier, falls es nicht von selbst weitergeht.").font(RetroFont.body(if (isTablet) 15.0 else 12.0)).foregroundColor(Color.white.opacity(0.8))
            .multilineTextAlignment(TextAlignment.center).Compose(c)
        ComposeResult.ok
    }

    private fun contentDone() {
        onDone()
    }

    // MARK: was ich im Endspiel mache?
    private fun cupFinalImageName(r: MatchResult): String {
        // Finale: Ergebnis = wer hat den Titel gewonnen → Gewinn- bzw. Verlust-Bild des Finals.
        return CupPresentationHolder.finalImageName(cupFinal == CupFinalKind.uefa, ownWonFinal(r))
    }

    // Ergebnis-Bild der Pokalrunde — leer, wenn die Edition keine Ereignisbilder zeigt.
    private fun cupOutcomeImageName(advance: Boolean, isUEFA: Boolean): String {
        val ed = (repo.edition)
        // An empty name makes cupOutcomeStep skip the image view.
        if (!ed.showsEventImages) return ""
        return CupPresentationHolder.outcomeImageName(isUEFA, when {
            advance -> CupOutcome.advance
            else -> CupOutcome.eliminated
        }, !isTablet) ?: ""
    }

    private fun cupOutcomeStep(): View = ComposeBuilder { c: ComposeContext ->
        val o = computeCupOutcome()
        when {
            // When there is nothing to show, the black screen moves on as soon as it appears. No
            // button or tap is needed.
            !o.show -> { Color.kickerBlack.ignoresSafeArea().onAppear { advanceAfterTable() }.Compose(c) }
            // Only the image variant plays a sound. Leaving it stops the outcome sounds, so they
            // do not carry into the next phase.
            !o.imageName.isEmpty -> { ZStack { cupOutcomeImageView(o) }.onAppear { cupOutcomeSound(o) }.onDisappear { cupOutcomeStopSounds() }.Compose(c) }
            else -> { VStack(spacing = 0.0) { cupOutcomeView(o) }.Compose(c) }
        }
        ComposeResult.ok
    }

    private fun cupOutcomeImageView(o: SoloCupOutcome): View = ComposeBuilder { c: ComposeContext ->
        Color.kickerBlack.ignoresSafeArea().Compose(c)
        Image(o.imageName, bundle = Bundle.module).resizable().aspectRatio(contentMode = ContentMode.fill).ignoresSafeArea().clipped().Compose(c)
        VStack(spacing = 0.0) {
            ComposeBuilder { bc: ComposeContext ->
                Spacer().Compose(bc)
                KickerBigButton("Weiter") { cupOutcomeFinish() }.frame(maxWidth = 260.0).padding(Edge.Set.bottom, 24.0).Compose(bc)
                ComposeResult.ok
            }
        }
            .Compose(c)
        ComposeResult.ok
    }

    private fun cupOutcomeStopSounds() {
        MatchSound.shared.stopOutcomeSounds()
    }

    private fun cupOutcomeView(o: SoloCupOutcome): View = ComposeBuilder { c: ComposeContext ->
        Color.kickerBlack.ignoresSafeArea().Compose(c)
        Spacer().Compose(c)
        ComposeResult.ok
    }

    private fun cupOutcomeSound(o: SoloCupOutcome) {
        // onAppear can fire again on recomposition, and this flag keeps the sound to one play.
        if (cupOutcomeSoundPlayed) return
        cupOutcomeSoundPlayed = true
        val uefa = playedKind == PlayedKind.uefa
        when {
            // Advancing plays a sound only in the DFB cup, and a UEFA advance is silent.
            // Elimination plays the loser sound in both cups.
            o.kind == SoloCupOutcomeKind.advance && !uefa -> { MatchSound.shared.dfbWeiter() }
            o.kind == SoloCupOutcomeKind.eliminated -> { MatchSound.shared.loser() }
        }
    }

    private fun cupOutcomeFinish() {
        // Sounds stop before the next phase starts, because the button can be pressed while they
        // are still playing.
        MatchSound.shared.stopOutcomeSounds()
        afterCupOutcome()
    }
}
