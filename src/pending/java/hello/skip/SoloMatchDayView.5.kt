package hello.skip

import kicker.game.core.MatchResult
import kicker.game.core.PenaltyShot
import kicker.game.core.SceneStyle
import kicker.game.core.SceneStylePreferences
import kicker.match.replay.ui.MatchReplayView
import kicker.match.replay.ui.ReplayPenaltyShootoutView
import kicker.match.replay.ui.ReplayPenaltyShot
import kicker.tribute.ui.CupFinalKind
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.PlayedKind

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Set
import skip.lib.Task
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.filter
import skip.lib.print
import skip.lib.setOf
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.State
import skip.ui.View
import skip.ui.linvokeComposable

/**
 * Drives one solo match day as a phase machine over SoloMatchPhase; the cup sub-flow is tracked
 * separately in cupStep (0 shootout, 1 cup result, 2 final outcome).
 */
class SoloMatchDayView: View, MutableStruct {
    internal constructor() {
        repo = GameRepository.shared
        _phase = State(initialValue = SoloMatchPhase.preMatch)
        _playedDay = State(initialValue = repo.currentMatchDay())
        _playedKind = State(initialValue = PlayedKind.regular)
        _showHighlights = State(initialValue = true)
        _simulated = State(initialValue = false)
        _phaseOpacity = State(initialValue = 0.0)
        _forfeitSnapshot = State(initialValue = false)
        _forfeitTeamsSnapshot = State(initialValue = setOf<UUID>())
        _shownResultIDs = State(initialValue = setOf<UUID>())
        _cupStep = State(initialValue = 0)
        _cupFinal = State(initialValue = CupFinalKind.none)
        _cupOutcomeSoundPlayed = State(initialValue = false)
    }

    private var isTablet = false
    /**
     * A null own result makes both the result and scenes steps skip straight to
     * advanceToNextManagerOrResults.
     */
    private var _ownResult: State<MatchResult?> = State(null)
    private val repo: GameRepository
    private var _phase: State<SoloMatchPhase>
    private var _playedDay: State<Int>
    private var _playedKind: State<PlayedKind>
    private var _showHighlights: State<Boolean>
    private var _simulated: State<Boolean>
    private var _phaseOpacity: State<Double>
    private var _forfeitSnapshot: State<Boolean>
    private var _forfeitTeamsSnapshot: State<Set<UUID>>
    private var _shownResultIDs: State<Set<UUID>>
    private var _cupStep: State<Int>
    private var _cupFinal: State<CupFinalKind>
    private var _cupOutcomeSoundPlayed: State<Boolean>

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

    /**
     * Keeps shot order, since the shootout replays the shots in sequence; an empty input gives an
     * empty array.
     */
    private fun replayPenaltyShots(shots: Array<PenaltyShot>): Array<ReplayPenaltyShot> {
        val replayShots = arrayOf<ReplayPenaltyShot>()
        for (shot in shots.sref()) {
            replayShots.append(ReplayPenaltyShot(shot.isHome, shot.scored))
        }
        return replayShots.sref()
    }

    private fun tableStep(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            SoloLeagueTableView(isTablet = isTablet, onContinue = { ->
                setPhase(when (cupStep) {
                    1 -> {
                        SoloMatchPhase.allResults
                    }
                    2 -> {
                        SoloMatchPhase.cupOutcome
                    }
                    else -> {
                        SoloMatchPhase.done
                    }
                })
            }).Compose(composectx)
        }
    }

    private fun resultStep(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable {
                val own = ownResult
                if (own != null) {
                    // The shootout needs recorded shots, so a penalty result with an empty shot
                    // list goes directly to the cup result view.
                    if (wasCupDay && cupStep == 0 && own.penalties && !own.penaltyShots.isEmpty) {
                        // A cup match decided on penalties shows the shootout first.
                        val onShootoutFinished: () -> Unit = {
                            setCupStep(1)
                        }
                        // Missing teams fall back to colour 0 here, unlike the -1 used by the
                        // league result view.
                        ReplayPenaltyShootoutView(teamNames(own).home, teamNames(own).away, repo.teamById(own.homeTeamID)?.trikotColor1?.rawValue ?: 0, repo.teamById(own.homeTeamID)?.trikotColor2?.rawValue ?: 0, repo.teamById(own.awayTeamID)?.trikotColor1?.rawValue ?: 0, repo.teamById(own.awayTeamID)?.trikotColor2?.rawValue ?: 0, replayPenaltyShots(own.penaltyShots), AndroidReplaySounds(), !isTablet, onShootoutFinished).overlay(LandscapeLock()).Compose(composectx)
                    } else {
                        // cupStep 0 also lands here when no shootout was shown, so the cup result
                        // appears with or without a preceding shootout.
                        if (wasCupDay && cupStep <= 1) {
                            val title = cupTitle
                            val homeName = teamNames(own).home
                            val awayName = teamNames(own).away
                            val homeGoals = own.homeGoals
                            val awayGoals = own.awayGoals
                            val extraTime = own.extraTime
                            val penalties = own.penalties
                            val penaltyShots = own.penaltyShots
                            val goals = own.goalScorers.map { goal ->
                                goalDTO(goal)
                            }
                            val attendance = own.attendance
                            val onContinue: () -> Unit = {
                                // Cup finals continue to the outcome step.
                                if (cupFinal != CupFinalKind.none) {
                                    // Step 2 is reached only for a cup final; other cup rounds
                                    // leave the match flow here.
                                    setCupStep(2)
                                } else {
                                    advanceToNextManagerOrResults()
                                }
                            }
                            SoloCupResultView(title, homeName, awayName, homeGoals, awayGoals, extraTime, penalties, penaltyShots, goals, attendance, onContinue).overlay(PortraitCover()).Compose(composectx)
                        } else {
                            if (wasCupDay) {
                                val ownWon = ownWonFinal(own)
                                // Builds e.g. "HOME  2 : 1  AWAY" from upper-cased names, with two
                                // spaces around the score.
                                val scoreLine = ("" + "${teamNames(own).home.uppercased()}" + "  " + "${own.homeGoals}" + " : " + "${own.awayGoals}") + "  " + teamNames(own).away.uppercased()
                                val winnerText = finalWinnerText(own)
                                val imageName = cupFinalImageName(own)
                                val onContinue: () -> Unit = {
                                    advanceToNextManagerOrResults()
                                }
                                SoloCupFinalOutcomeView(ownWon, scoreLine, winnerText, imageName, onContinue).Compose(composectx)
                            } else {
                                val teams = teamNames(own)
                                val ownIsHome = own.homeTeamID == repo.currentUserTeamId()
                                val ownIsAway = own.awayTeamID == repo.currentUserTeamId()
                                // -1 marks a team that the repository cannot find.
                                val homeColor = repo.teamById(own.homeTeamID)?.trikotColor1?.rawValue ?: -1
                                val awayColor = repo.teamById(own.awayTeamID)?.trikotColor1?.rawValue ?: -1
                                val homeName = teams.home
                                val awayName = teams.away
                                val homeGoals = own.homeGoals
                                val awayGoals = own.awayGoals
                                val goals = own.goalScorers.map { goal ->
                                    goalDTO(goal)
                                }
                                val yellowCards = cardDTOs(own.yellowCards)
                                val redCards = cardDTOs(own.redCards)
                                val attendance = own.attendance
                                val title = matchResultTitle
                                // Only the own team's shirt colour is passed on; -1 means none.
                                val ownHomeColor = if (ownIsHome) homeColor else -1
                                val ownAwayColor = if (ownIsAway) awayColor else -1
                                val onContinue: () -> Unit = {
                                    advanceToNextManagerOrResults()
                                }
                                RetroMatchResultView(homeName, awayName, homeGoals, awayGoals, goals, yellowCards, redCards, attendance, title, ownIsHome, ownHomeColor, ownIsAway, ownAwayColor, onContinue).overlay(PortraitCover()).Compose(composectx)
                            }
                        }
                    }
                } else {
                    // Renders an empty black screen only long enough to move on when it appears.
                    Color.kickerBlack.ignoresSafeArea().onAppear {
                        advanceToNextManagerOrResults()
                    }.Compose(composectx)
                }
            }
            ComposeResult.ok
        }
    }

    /**
     * Marks the own result as shown before routing, so it is recorded even when only the result
     * screen follows.
     */
    internal fun routeAfterSimulation(highlights: Boolean) {
        val played = playedDay
        val kind = playedKind
        // Counts only results of the played day with leagueIndex -1.
        print("[SoloMatch] played=$played kind=$kind hl=$highlights ownResult=${ownResult != null} " + "cupResults=${repo.game().results().filter { r -> r.matchDay == playedDay && r.leagueIndex == -1 }.count}")
        ownResult?.let { shownResultIDs.insert(it.id) }
        // The forfeit snapshot takes precedence: highlights are skipped even when they were
        // requested.
        if (forfeitSnapshot && ownResult != null) {
            setPhase(SoloMatchPhase.result)
        } else if (ownResult != null && highlights) {
            setPhase(SoloMatchPhase.scenes)
        } else if (ownResult != null) {
            setPhase(SoloMatchPhase.result)
        } else {
            advanceToNextManagerOrResults()
        }
    }

    private fun scenesStep(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable {
                val own = ownResult
                if (own != null) {
                    val mapping = replayMapping(own)
                    val onFinished: () -> Unit = {
                        setPhase(SoloMatchPhase.result)
                    }
                    // Replay is drawn at 1.5 scale on tablets; the last argument selects the
                    // tribute scene style for the current edition.
                    MatchReplayView(mapping.homeName, mapping.awayName, mapping.ownIsHome, mapping.goals, mapping.yellow, mapping.red, mapping.injury, mapping.homeT1, mapping.homeT2, mapping.awayT1, mapping.awayT2, own.attendance, false, mapping.seed, null, null, if (isTablet) 1.5 else 1.0, 0, 0, null, null, null, null, null, homeStadiumCapacity(own), AndroidReplaySounds(), onFinished, null, SceneStylePreferences.style(repo.edition) == SceneStyle.tribute).overlay(PortraitCover()).Compose(composectx)
                } else {
                    Color.kickerBlack.ignoresSafeArea().onAppear {
                        advanceToNextManagerOrResults()
                    }.Compose(composectx)
                }
            }
            ComposeResult.ok
        }
    }

    private fun setCupFinal(newValue: CupFinalKind) {
        _cupFinal.wrappedValue = newValue
    }

    private fun setCupOutcomeSoundPlayed(newValue: Boolean) {
        _cupOutcomeSoundPlayed.wrappedValue = newValue
    }

    private fun setCupStep(newValue: Int) {
        _cupStep.wrappedValue = newValue
    }

    private fun setForfeitSnapshot(newValue: Boolean) {
        _forfeitSnapshot.wrappedValue = newValue
    }

    private fun setForfeitTeamsSnapshot(newValue: Set<UUID>) {
        _forfeitTeamsSnapshot.wrappedValue = newValue.sref()
    }

    internal fun setOwnResult(newValue: MatchResult?) {
        _ownResult.wrappedValue = newValue.sref()
    }

    private fun setPhase(newValue: SoloMatchPhase) {
        _phase.wrappedValue = newValue
    }

    private fun setPhaseOpacity(newValue: Double) {
        _phaseOpacity.wrappedValue = newValue
    }

    internal fun setPlayedDay(newValue: Int) {
        _playedDay.wrappedValue = newValue
    }

    private fun setPlayedKind(newValue: PlayedKind) {
        _playedKind.wrappedValue = newValue
    }

    private fun setShowHighlights(newValue: Boolean) {
        _showHighlights.wrappedValue = newValue
    }

    private fun setShownResultIDs(newValue: Set<UUID>) {
        _shownResultIDs.wrappedValue = newValue.sref()
    }

    private fun setSimulated(newValue: Boolean) {
        _simulated.wrappedValue = newValue
    }

    /**
     * The simulated flag lets the day be simulated once; later calls only re-route using the
     * stored results.
     */
    internal fun startMatchDay(highlights: Boolean) {
        setShowHighlights(highlights)
        if (!simulated) {
            setSimulated(true)
            // The played kind and competition are captured before simulating, since the
            // repository's current stage can move on afterwards.
            setPlayedKind(repo.currentStageKind())
            setCupFinal(repo.currentCompetition())
            setCupStep(0)
            setCupOutcomeSoundPlayed(false)
            // True only when a forfeiting team exists and is also in the forfeit set; no
            // forfeiting team gives false.
            setForfeitSnapshot(repo.game().forfeitingTeamId()?.let { tid -> repo.game().forfeitTeamIds().contains(tid) } ?: false)
            setForfeitTeamsSnapshot(repo.game().forfeitTeamIds())
            // Clears the shown set so results from a previous day are not treated as already
            // shown.
            setShownResultIDs(setOf<UUID>())
            setPhase(SoloMatchPhase.simulating)
            val gameRepo = repo
            // Captured before the task starts, so the simulation runs with the kind set just
            // above.
            val kind = playedKind
            Task { ->
                gameRepo.simulateMatchDay(kind)
                // Routing uses the highlights argument, not the stored showHighlights state.
                routeAfterSimulation(highlights)
            }
        } else {
            routeAfterSimulation(highlights)
        }
    }
}
