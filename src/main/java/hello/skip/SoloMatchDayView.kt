/*
 * Runs one solo matchday as a sequence of full-screen steps, with the enum phase choosing which
 * step the body composes. The steps are the pre-match choice, a wait screen while the day is
 * simulated, the own match replay and result, the day's results, the cup outcome and prize, the
 * league table, and the season end. The phase and the per-day flags live in Compose State holders
 * that are restored through rememberSaveable in Evaluate and read back through the private
 * getters. They are written only through the set… functions, so every change triggers
 * recomposition. The Weiter buttons and onAppear hooks call advanceToNextManagerOrResults,
 * advanceAfterTable, afterCupOutcome and leaveMatchDay in that order, and onDone fires once the
 * day is left.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.CardEvent
import kicker.game.core.CupPresentation
import kicker.game.core.GoalEvent
import kicker.game.core.ReplayIdentity
import kicker.game.core.SeasonEngine
import kicker.game.core.MatchResult
import kicker.game.core.PenaltyShot
import kicker.game.core.ScenarioConfig
import kicker.game.core.SceneStyle
import kicker.game.core.SceneStylePreferences
import kicker.game.core.ScheduleOrderEntry
import kicker.game.core.SponsorContract
import kicker.match.replay.ui.MatchReplayView
import kicker.match.replay.ui.ReplayPenaltyShootoutView
import kicker.match.replay.ui.ReplayCard
import kicker.match.replay.ui.ReplayGoal
import kicker.match.replay.ui.ReplayInjury
import kicker.match.replay.ui.ReplayPenaltyShot
import kicker.online.core.CardDTO
import kicker.online.core.GoalDTO
import kicker.online.core.SeasonClubDTO
import kicker.tribute.ui.CupFinalKind
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.PlayedKind
import kicker.tribute.ui.PrizeHeadlineView
import skip.foundation.Bundle
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.CGPoint
import skip.lib.Dictionary
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.Task
import skip.lib.arrayOf
import skip.lib.filter
import skip.lib.isEmpty
import skip.lib.max
import skip.lib.print
import skip.lib.setOf
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ContentMode
import skip.ui.Edge
import skip.ui.Image
import skip.ui.Renderable
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack
import skip.ui.ForEach
import skip.ui.ScrollView
import skip.ui.UIDevice
import skip.ui.UIUserInterfaceIdiom
import skip.lib.Tuple2
import skip.ui.linvokeComposable

/**
 * The initial… parameters seed the State holders, so that scopy can rebuild an identical view from
 * the current values. The hub's constructor passes only repo and onDone, and everything else takes
 * these defaults.
 */
internal class SoloMatchDayView(
    private val repo: GameRepository,
    private var onDone: () -> Unit = { },
    initialPhase: SoloMatchPhase = SoloMatchPhase.preMatch,
    initialPlayedDay: Int = 0,
    initialPlayedKind: PlayedKind = PlayedKind.league,
    initialOwnResult: MatchResult? = null,
    showHighlights: Boolean = true,
    initialSimulated: Boolean = false,
    initialPhaseOpacity: Double = 1.0,
    initialForfeitSnapshot: Boolean = false,
    initialForfeitTeamsSnapshot: Set<UUID> = setOf<UUID>(),
    initialShownResultIDs: Set<UUID> = setOf<UUID>(),
    initialCupStep: Int = 0,
    initialCupFinal: CupFinalKind = CupFinalKind.none,
    initialCupOutcomeSoundPlayed: Boolean = false,
    privatep: Nothing? = null,
) : View, MutableStruct {

    /// The hub's call: the matchday from its start, onDone as the trailing closure.
    internal constructor(repo: GameRepository, onDone: () -> Unit) : this(repo, onDone, SoloMatchPhase.preMatch)

    // Listed roughly in the order a day passes through them. Steps can be skipped: a league day
    // goes allResults then table, a cup day allResults then cupOutcome and possibly cupPrize, and
    // seasonEnd only follows when SeasonEngine reports the season over.
    internal enum class SoloMatchPhase {
        preMatch, simulating, scenes, result, allResults, cupOutcome, cupPrize, table, seasonEnd, done
    }

    // A plain field rather than State, because it is recomputed from the device idiom at the start
    // of every Evaluate and is never stored.
    private var isTablet: Boolean = false

    override var smutatingcount = 0
    override var supdate: ((Any) -> Unit)? = null

    private var _ownResult: State<MatchResult?> = State(null)
    private var _phase: State<SoloMatchPhase> = State(initialPhase)
    private var _playedDay: State<Int> = State(initialPlayedDay)
    private var _playedKind: State<PlayedKind> = State(initialPlayedKind)
    private var _showHighlights: State<Boolean> = State(showHighlights)
    private var _simulated: State<Boolean> = State(initialSimulated)
    private var _phaseOpacity: State<Double> = State(initialPhaseOpacity)
    private var _forfeitSnapshot: State<Boolean> = State(initialForfeitSnapshot)
    private var _forfeitTeamsSnapshot: State<Set<UUID>> = State(initialForfeitTeamsSnapshot)
    private var _shownResultIDs: State<Set<UUID>> = State(initialShownResultIDs)
    // Sub-step of a cup match's result: 0 may show the penalty shootout, 1 the cup result card,
    // and 2 the final's win or loss screen, which is only reached when cupFinal is not none.
    private var _cupStep: State<Int> = State(initialCupStep)
    private var _cupFinal: State<CupFinalKind> = State(initialCupFinal)
    // Guards the outcome jingle so that onAppear firing again on recomposition does not replay it.
    // startMatchDay resets it for each new day.
    private var _cupOutcomeSoundPlayed: State<Boolean> = State(initialCupOutcomeSoundPlayed)

    // The holder is first created with null and then replaced here, so the value passed in (for
    // example by scopy) is what Evaluate's rememberSaveable starts from.
    init {
        _ownResult = State(initialOwnResult)
    }

    // Copies handed out by the getter write changes back through the setter.
    private val ownResult: MatchResult?
        get() = _ownResult.wrappedValue.sref({ setOwnResult(it) })

    // Which teams were forfeiting when the day started. It is copied from the game in
    // startMatchDay before the background run can change the list.
    private val forfeitTeamsSnapshot: Set<UUID>
        get() = _forfeitTeamsSnapshot.wrappedValue.sref({ setForfeitTeamsSnapshot(it) })

    // Cup rows are the played day's results with a negative league index. A row is marked own when
    // either side is the current user's team. A result with both penalties and extra time gets
    // only the penalty suffix, because the penalty check comes first.
    private val cupRows: Array<SoloCupRow>
        get() = repo.playedDayResults().filter { it.leagueIndex < 0 }.map { result ->
            val names = teamNames(result)
            val involvesOwnTeam = result.homeTeamID == repo.currentUserTeamId() || result.awayTeamID == repo.currentUserTeamId()
            val suffix = if (result.penalties) " i.E." else if (result.extraTime) " n.V." else ""
            SoloCupRow(names.home, names.away, result.homeGoals, result.awayGoals, suffix, ownInvolved = involvesOwnTeam)
        }

    // Selects the user's league from seasonClubs by tier and orders it by position. The tier
    // numbering here matches seasonClubs, where tier is league index plus one.
    private val ownLeagueClubs: Array<SeasonClubDTO>
        get() = seasonClubs
            .filter { it.leagueTier == ownTier }
            .sorted(by = { a, b -> a.position < b.position })

    // Both buttons lead to startMatchDay: watch asks for highlights, skip does not. The same card
    // is reused after simulation, where the buttons only route the stored result.
    private val preMatchStep: View
        get() = SoloPreMatchCard(repo = repo, onWatch = { startMatchDay(true) }, onSkip = { startMatchDay(false) })

    // Builds a standings order for the league at index ownTier minus one, using only matches of
    // that league played before playedDay. It counts two points for a win and one for a draw,
    // independent of the scenario's pointsPerWin, and returns a map from team id to a position
    // starting at 1.
    private val prevLeaguePositions: Dictionary<UUID, Int>
        get() {
            val teams = repo.game.getLeagueTeams(ownTier - 1)
            val teamIDs = Set(teams.map { it.id })
            var wins = Dictionary<UUID, Int>()
            var draws = Dictionary<UUID, Int>()
            var goalsFor = Dictionary<UUID, Int>()
            var goalsAgainst = Dictionary<UUID, Int>()
            var names = Dictionary<UUID, String>()
            for (team in teams) {
                names[team.id] = team.name
            }
            // Only matches from earlier days count, so the result is the table as it stood before
            // the day now being shown.
            for (result in repo.game.matches.filter { it.leagueIndex == ownTier - 1 && it.matchDay < playedDay }) {
                val home = result.homeTeamID
                val away = result.awayTeamID
                // A match with either side outside the league's current team list is ignored
                // entirely, so it adds neither goals nor points.
                if (!teamIDs.contains(home) || !teamIDs.contains(away)) continue
                goalsFor[home] = goalsFor[home, { 0 }] + result.homeGoals
                goalsAgainst[home] = goalsAgainst[home, { 0 }] + result.awayGoals
                goalsFor[away] = goalsFor[away, { 0 }] + result.awayGoals
                goalsAgainst[away] = goalsAgainst[away, { 0 }] + result.homeGoals
                // Example: a 2:1 home win adds a win to home, 2 to home's goals for and 1 to its
                // goals against, and the mirror figures to away. A 1:1 adds a draw to both sides.
                if (result.homeGoals > result.awayGoals) {
                    wins[home] = wins[home, { 0 }] + 1
                } else if (result.homeGoals < result.awayGoals) {
                    wins[away] = wins[away, { 0 }] + 1
                } else {
                    draws[home] = draws[home, { 0 }] + 1
                    draws[away] = draws[away, { 0 }] + 1
                }
            }
            // Points (two per win, one per draw), goal difference, goals scored, then name.
            val order = teams.map { it.id }.sorted(by = { a, b ->
                val pointsA = (wins[a] ?: 0) * 2 + (draws[a] ?: 0)
                val pointsB = (wins[b] ?: 0) * 2 + (draws[b] ?: 0)
                if (pointsA != pointsB) {
                    return@sorted pointsA > pointsB
                }
                val diffA = (goalsFor[a] ?: 0) - (goalsAgainst[a] ?: 0)
                val diffB = (goalsFor[b] ?: 0) - (goalsAgainst[b] ?: 0)
                if (diffA != diffB) {
                    return@sorted diffA > diffB
                }
                if ((goalsFor[a] ?: 0) != (goalsFor[b] ?: 0)) {
                    return@sorted (goalsFor[a] ?: 0) > (goalsFor[b] ?: 0)
                }
                (names[a] ?: "") < (names[b] ?: "")
            })
            // Positions follow the sorted order from 1 upward. Example: teams on 5, 3 and 3 points
            // where the second has a better goal difference get 1, 2 and 3. Teams without any
            // match sort by zeros and then by name.
            var positions = Dictionary<UUID, Int>()
            var position = 0
            for (id in order) {
                position += 1
                positions[id] = position
            }
            return positions
        }

    // League results of the day are those whose league index appears in the game's starting
    // indices. Cup results have a negative index and fall out here.
    private val resultRows: Array<MatchResult>
        get() {
            val shownLeagues: Set<Int> = Set(repo.game.startingIndices)
            return repo.playedDayResults().filter { shownLeagues.contains(it.leagueIndex) }
        }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Each rememberSaveable keeps its State object across recompositions and saved-state
        // restores. The returned holder replaces the field, so the getters and setters afterwards
        // act on the remembered instance and not on the fresh one from the constructor. The
        // initial lambda only runs the first time, seeding from the constructor's values.
        val rememberedphase by rememberSaveable(stateSaver = context.stateSaver as Saver<State<SoloMatchPhase>, Any>) { mutableStateOf(_phase) }
        _phase = rememberedphase
        val rememberedplayedDay by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_playedDay) }
        _playedDay = rememberedplayedDay
        val rememberedplayedKind by rememberSaveable(stateSaver = context.stateSaver as Saver<State<PlayedKind>, Any>) { mutableStateOf(_playedKind) }
        _playedKind = rememberedplayedKind
        val rememberedownResult by rememberSaveable(stateSaver = context.stateSaver as Saver<State<MatchResult?>, Any>) { mutableStateOf(_ownResult) }
        _ownResult = rememberedownResult
        val rememberedshowHighlights by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showHighlights) }
        _showHighlights = rememberedshowHighlights
        val rememberedsimulated by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_simulated) }
        _simulated = rememberedsimulated
        val rememberedphaseOpacity by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Double>, Any>) { mutableStateOf(_phaseOpacity) }
        _phaseOpacity = rememberedphaseOpacity
        val rememberedforfeitSnapshot by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_forfeitSnapshot) }
        _forfeitSnapshot = rememberedforfeitSnapshot
        val rememberedforfeitTeamsSnapshot by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Set<UUID>>, Any>) { mutableStateOf(_forfeitTeamsSnapshot) }
        _forfeitTeamsSnapshot = rememberedforfeitTeamsSnapshot
        val rememberedshownResultIDs by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Set<UUID>>, Any>) { mutableStateOf(_shownResultIDs) }
        _shownResultIDs = rememberedshownResultIDs
        val rememberedcupStep by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_cupStep) }
        _cupStep = rememberedcupStep
        val rememberedcupFinal by rememberSaveable(stateSaver = context.stateSaver as Saver<State<CupFinalKind>, Any>) { mutableStateOf(_cupFinal) }
        _cupFinal = rememberedcupFinal
        val rememberedcupOutcomeSoundPlayed by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_cupOutcomeSoundPlayed) }
        _cupOutcomeSoundPlayed = rememberedcupOutcomeSoundPlayed
        // Recomputed on every evaluation so a change of screen class switches the layout. It
        // must be set before super.Evaluate, which renders the body that reads it.
        isTablet = UIDevice.current.userInterfaceIdiom == UIUserInterfaceIdiom.pad

        return super.Evaluate(context, options)
    }

    // One root view; the current phase picks the step shown inside.
    @Composable
    private fun contentPhase(context: ComposeContext): ComposeResult {
        // Each branch composes exactly one step and always returns ok. A phase change through a
        // setter recomposes the body and switches to another step.
        when (phase) {
        SoloMatchPhase.preMatch -> when {
            // After a finished simulation the view can stay in preMatch, for example when created
            // with initialSimulated. The card then only routes the stored result, because
            // startMatchDay skips the simulation once simulated is true.
            simulated -> { preMatchStep.Compose(context) }
            SeasonEngine.isSeasonOver(repo.game) -> { seasonEndStep.Compose(context) }
            // A cup day without an own fixture is played behind the wait screen, as soon as it
            // appears, and shows only the day's results.
            !repo.ownPlaysNextEntry() -> { ZStack { kickerWaitContent() }.task { runSilentUefaDay() }.Compose(context) }
            else -> { preMatchStep.Compose(context) }
        }
        // The wait screen holds while the background task runs. Nothing in this step advances the
        // phase, so something else must call routeAfterSimulation or set the phase.
        SoloMatchPhase.simulating -> ZStack { kickerWaitContent() }.Compose(context)
        SoloMatchPhase.scenes -> scenesStep().Compose(context)
        SoloMatchPhase.result -> resultStep().Compose(context)
        SoloMatchPhase.allResults -> allResultsStep().Compose(context)
        SoloMatchPhase.cupOutcome -> cupOutcomeStep().Compose(context)
        SoloMatchPhase.cupPrize -> cupPrizeStep().Compose(context)
        SoloMatchPhase.table -> tableStep().Compose(context)
        SoloMatchPhase.seasonEnd -> seasonEndStep.Compose(context)
        // Reached after finishMatchDay has already called onDone. The screen only offers a tap
        // that calls onDone again, for when the hub has not taken over.
        SoloMatchPhase.done -> { ZStack { seasonEndContent() }.onTapGesture { _: CGPoint -> contentDone() }.Compose(context) }
        }
        return ComposeResult.ok
    }

    // Forces landscape while waiting, and enlarges the label on a tablet.
    private fun kickerWaitContent(): View = ComposeBuilder { c: ComposeContext ->
        LandscapeLock().Compose(c)
        KickerWaitView("Spieltag wird gewertet…", if (isTablet) 28.0 else 18.0).Compose(c)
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

    // The only action of the done screen's tap.
    private fun contentDone() {
        onDone()
    }

    // MARK: was ich im Endspiel mache?
    private fun cupFinalImageName(r: MatchResult): String {
        // Finale: Ergebnis = wer hat den Titel gewonnen → Gewinn- bzw. Verlust-Bild des Finals.
        return CupPresentation.finalImageName(cupFinal == CupFinalKind.uefa, ownWonFinal(r))
    }

    // Ergebnis-Bild der Pokalrunde — leer, wenn die Edition keine Ereignisbilder zeigt.
    private fun cupOutcomeImageName(advance: Boolean, isUEFA: Boolean): String {
        // Editions that do not show event images yield an empty name. cupOutcomeStep treats the
        // empty name as the signal to use the text layout instead of a picture.
        val ed = (repo.game.edition)
        if (!ed.showsEventImages) return ""
        return CupPresentation.outcomeImageName(isUEFA, when {
            advance -> CupPresentation.CupOutcome.advance
            else -> CupPresentation.CupOutcome.eliminated
        }, !isTablet) ?: ""
    }

    // Three cases: a hidden outcome skips straight on through advanceAfterTable (phase cupOutcome
    // leads to afterCupOutcome), a named image gets the picture screen with sound, and otherwise a
    // text message with a Weiter button is shown without sound.
    private fun cupOutcomeStep(): View = ComposeBuilder { c: ComposeContext ->
        val o = computeCupOutcome()
        when {
            // The skip happens on appear, so the black frame shows for one composition before the
            // phase moves on.
            !o.show -> { Color.kickerBlack.ignoresSafeArea().onAppear { advanceAfterTable() }.Compose(c) }
            !o.imageName.isEmpty -> { ZStack { cupOutcomeImageView(o) }.onAppear { cupOutcomeSound(o) }.onDisappear { cupOutcomeStopSounds() }.Compose(c) }
            else -> { VStack(spacing = 0.0) { cupOutcomeView(o) }.Compose(c) }
        }
        ComposeResult.ok
    }

    private fun cupOutcomeImageView(o: SoloCupOutcome): View = ComposeBuilder { c: ComposeContext ->
        Color.kickerBlack.ignoresSafeArea().Compose(c)
        // The picture fills and is clipped to the screen, and the button stack sits over it,
        // pushed to the bottom by the Spacer.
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
        cupOutcomeStepBody(o, c)
        ComposeResult.ok
    }

    // Plays at most once per day because of the flag. An advance on an international cup day, and
    // the replay outcome, play nothing. A national advance plays its jingle, and elimination plays
    // the loser sound in either cup.
    private fun cupOutcomeSound(o: SoloCupOutcome) {
        if (cupOutcomeSoundPlayed) return
        setCupOutcomeSoundPlayed(true)
        val uefa = playedKind == PlayedKind.uefa
        when {
            o.kind == SoloCupOutcomeKind.advance && !uefa -> { MatchSound.shared.dfbWeiter() }
            o.kind == SoloCupOutcomeKind.eliminated -> { MatchSound.shared.loser() }
        }
    }

    // Stops any running outcome sound before moving on, so the jingle does not carry over into the
    // prize or hub screen.
    private fun cupOutcomeFinish() {
        MatchSound.shared.stopOutcomeSounds()
        afterCupOutcome()
    }

    @Composable
    private fun cupOutcomeStepBody(outcome: SoloCupOutcome, context: ComposeContext): ComposeResult {
        // The title bar appears only on phones; on a tablet the message starts directly after the
        // spacer.
        if (!isTablet) {
            KickerPinkTitleBar(cupTitle.uppercased()).Compose(context)
        }
        Spacer().Compose(context)
        Text(outcome.message).font(RetroFont.bold(if (isTablet) 34.0 else 22.0)).foregroundColor(outcome.color).multilineTextAlignment(TextAlignment.center).padding(Edge.Set.horizontal, 32.0).Compose(context)
        Spacer().Compose(context)
        KickerBigButton("Weiter") { afterCupOutcome() }.frame(maxWidth = 260.0).padding(Edge.Set.vertical, 16.0).Compose(context)
        return ComposeResult.ok
    }

    // Shown only in the cupPrize phase. If there is no pending prize round or no amount text, it
    // skips on appear through advanceAfterTable, which from cupPrize leaves the matchday.
    private fun cupPrizeStep(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable l@{
                val prizeRound = pendingCupPrizeRound()
                if (prizeRound != null) {
                    // amountText may return nil for a round; that case falls through to the skip
                    // below.
                    val amount = PrizeHeadlineView.amountText(true, prizeRound, false, repo.game.currency)
                    if (amount != null) {
                        return@l PrizeHeadlineView(repo.game.scenarioConfig.nationalCupName, prizeRound, amount, isTablet, { advanceAfterTable() }).Compose(composectx)
                    }
                    // No prize text to show: move straight on
                    return@l Color.kickerBlack.ignoresSafeArea().onAppear { advanceAfterTable() }.Compose(composectx)
                }
                // No pending prize round at all: leave the same way as when there is no amount.
                return@l Color.kickerBlack.ignoresSafeArea().onAppear { advanceAfterTable() }.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    // Setting done before calling onDone leaves a visible screen behind in case the caller keeps
    // this view on screen.
    private fun finishMatchDay() {
        setPhase(SoloMatchPhase.done)
        onDone()
    }

    // Heading for the result and cup screens, taken from the day's kind. Both cup kinds use their
    // scenario cup names, and league days get a generic label.
    private val cupTitle: String
        get() = when (this.playedKind) {
            PlayedKind.league -> "Spiel"
            PlayedKind.dfb -> this.repo.game.scenarioConfig.nationalCupName
            PlayedKind.uefa -> this.repo.game.scenarioConfig.internationalCupName
            PlayedKind.playoff -> "Meisterschafts-Playoff"
            PlayedKind.relegation -> "Relegation"
        }

    // League days show the played day number as the heading; every other kind reuses cupTitle.
    private val matchResultTitle: String
        get() = when (this.playedKind) {
            PlayedKind.league -> "${this.playedDay}. Spieltag"
            else -> this.cupTitle
        }

    private val forfeitSnapshot: Boolean
        get() = this._forfeitSnapshot.wrappedValue

    private val phase: SoloMatchPhase
        get() = this._phase.wrappedValue

    private val phaseOpacity: Double
        get() = this._phaseOpacity.wrappedValue

    private val cupFinal: CupFinalKind
        get() = this._cupFinal.wrappedValue

    // Builds the final's banner from the cup name and the winner's name, both in upper case. On
    // the international final the winner is the first team, international list first, whose cup
    // status equals 9. Only when none is found is the winner taken from the score.
    private fun finalWinnerText(r: MatchResult): String {
        val isUEFA = this.cupFinal == CupFinalKind.uefa
        val names: ScenarioConfig = this.repo.game.scenarioConfig
        val cupName: String = if (isUEFA) names.internationalCupName else names.nationalCupName
        val winnerName: String
        if (isUEFA) {
            val cup = (this.repo.game.internationalTeams.first(where = { it.uefaCupCurrentStatus == 9 }) ?: this.repo.game.teams.first(where = { it.uefaCupCurrentStatus == 9 })).sref()
            winnerName = cup?.name ?: run {
                val homeGoals = r.homeGoals
                val awayGoals = r.awayGoals
                val teams = teamNames(r)
                // A level score names the home side, since the comparison is greater-or-equal.
                if (homeGoals >= awayGoals) teams.home else teams.away
            }
        } else {
            val homeGoals = r.homeGoals
            val awayGoals = r.awayGoals
            val teams = teamNames(r)
            winnerName = if (homeGoals >= awayGoals) teams.home else teams.away
        }
        return "${cupName.uppercased()}-SIEGER  ·  ${winnerName.uppercased()}"
    }

    // One-based tier of the user's league. With no current league index it is tier 1, that is
    // league index 0.
    private val ownTier: Int
        get() = (this.repo.game.currentLeagueIndex ?: 0) + 1

    private val cupOutcomeSoundPlayed: Boolean
        get() = this._cupOutcomeSoundPlayed.wrappedValue

    private val cupStep: Int
        get() = this._cupStep.wrappedValue

    private val playedDay: Int
        get() = this._playedDay.wrappedValue

    private val playedKind: PlayedKind
        get() = this._playedKind.wrappedValue

    internal val simulated: Boolean
        get() = _simulated.wrappedValue

    private val showHighlights: Boolean
        get() = _showHighlights.wrappedValue

    private val shownResultIDs: Set<UUID>
        get() = _shownResultIDs.wrappedValue.sref({ setShownResultIDs(it) })

    // Copies a goal event field by field into the form the result views take.
    private fun goalDTO(g: GoalEvent): GoalDTO {
        return GoalDTO(scorerName = g.scorerName, minute = g.minute, isHome = g.isHome, scoreAtTime = g.scoreAtTime)
    }

    // Flattens every starting league into one list. The tier is league index plus one, and the
    // position is the team's place in getLeagueTeams order plus one, so that order must already be
    // the table order for positions to mean rank.
    private val seasonClubs: Array<SeasonClubDTO>
        get() {
            var clubs = arrayOf<SeasonClubDTO>()
            val ownID = repo.currentUserTeamId()
            for (leagueIdx in repo.game.startingIndices.sref()) {
                for (pair in repo.game.getLeagueTeams(leagueIdx).enumerated()) {
                    val (idx, t) = pair
                    // Points use the scenario's points per win, unlike prevLeaguePositions, which
                    // always counts two.
                    clubs.append(SeasonClubDTO(id = t.id.uuidString, name = t.name, leagueTier = leagueIdx + 1, position = idx + 1, points = t.points(repo.game.scenarioConfig.pointsPerWin), played = t.played, won = t.won, drawn = t.drawn, lost = t.lost, goalsFor = t.goalsFor, goalsAgainst = t.goalsAgainst, isOwn = t.id == ownID, trikot1 = t.trikotColor1.rawValue, trikot2 = t.trikotColor2.rawValue))
                }
            }
            return clubs
        }

    // Home stadium size is seating plus standing places, or 0 when the home team cannot be
    // resolved. The replay receives it as stadium capacity.
    private fun homeStadiumCapacity(r: MatchResult): Int {
        val team = repo.resolveTeam(r.homeTeamID) ?: return 0
        return team.stadiumSeating + team.stadiumStanding
    }

    // Answers whether the user's team won the final shown. On the international final it reads the
    // own team's cup status, and on the national final it compares the score from the own side.
    private fun ownWonFinal(r: MatchResult): Boolean {
        if (cupFinal == CupFinalKind.uefa) {
            // The UEFA final outcome is read from the own team's cup status.
            val ownID = repo.currentUserTeamId() ?: return false
            val own = repo.game.findTeam(ownID)
            return own != null && own.uefaCupCurrentStatus == 9
        }
        // The own side is home only when the home id matches the user team; otherwise the away
        // goals are read as own. A level score counts as won because of the greater-or-equal
        // comparison.
        val ownIsHome = r.homeTeamID == repo.currentUserTeamId()
        return (if (ownIsHome) r.homeGoals else r.awayGoals) >= (if (ownIsHome) r.awayGoals else r.homeGoals)
    }

    // Composed both in preMatch, once the season is already over, and in the seasonEnd phase.
    // Completing it ends the day.
    private val seasonEndStep: View
        get() {
            return SoloSeasonEndView(repo = repo, onComplete = { -> finishMatchDay() })
        }

    // Only the two cup kinds count as cup days; playoff and relegation days take the league-less
    // path through advanceAfterTable.
    private val wasCupDay: Boolean
        get() = playedKind == PlayedKind.dfb || playedKind == PlayedKind.uefa

    // The round whose prize is due after a national cup day, or null. Null comes on any other
    // kind, without an own result, outside the modern economy, without a cup, once the cup is
    // finished, or past round 5.
    private fun pendingCupPrizeRound(): Int? {
        if (playedKind != PlayedKind.dfb) {
            return null
        }
        if (ownResult == null) {
            return null
        }
        if (!repo.game.isModernEconomy) {
            return null
        }
        val cup = repo.game.cup.sref() ?: return null
        if (cup.round > cup.totalRounds) {
            return null
        }
        // The cup has already moved on, so the completed round is one less than the current one,
        // and at least 1. Example: round 3 gives 2, round 1 gives 1, and round 7 gives 6, which is
        // then rejected.
        val completed = max(1, cup.round - 1)
        if (completed > 5) {
            return null
        }
        return completed
    }

    // Entry for a day without an own fixture. It marks the day as simulated and records its kind
    // and final state. It does not reset the cup step, sound flag or forfeit snapshots the way
    // startMatchDay does.
    internal fun playSilentUEFADay() {
        setSimulated(true)
        setPlayedKind(repo.currentStageKind())
        setCupFinal(repo.currentCupFinal())
        // The wait screen stays while the day is played: the pre-match step would show the next
        // entry's pairing, and its buttons would route a day not yet played.
        setPhase(SoloMatchPhase.simulating)
        Task { -> playSilentUefaDayInBackground(repo) }
    }

    // Gathers what the replay needs: names, goal and card events, an injury if there is one, shirt
    // colours and a seed derived from the result's id. ownMatch is true only when the user's team
    // is the home side.
    private fun replayMapping(r: MatchResult): ReplayMappingResult {
        val teams = teamNames(r)
        val ownMatch = r.homeTeamID == repo.currentUserTeamId()
        val homeTeam = repo.resolveTeam(r.homeTeamID)
        val awayTeam = repo.resolveTeam(r.awayTeamID)
        // Colour defaults for an unresolved team: home 0 and 0, away 2 and 0.
        val homeC1 = homeTeam?.trikotColor1?.rawValue ?: 0
        val homeC2 = homeTeam?.trikotColor2?.rawValue ?: 0
        val awayC1 = awayTeam?.trikotColor1?.rawValue ?: 2
        val awayC2 = awayTeam?.trikotColor2?.rawValue ?: 0
        // The away pair actually drawn comes from resolveAwayTrikot, given the home first colour
        // and the away team's pair. The home colours are passed through unchanged.
        val (awayUsedC1, awayUsedC2) = resolveAwayTrikot(homeC1, awayC1, awayC2)
        val yellow = r.yellowCards.map(transform = { c -> c.asReplay })
        val red = r.redCards.map(transform = { c -> c.asReplay })
        val mappedInjury = r.injury.sref()
        var replayInjury: ReplayInjury? = null
        if (mappedInjury != null) {
            replayInjury = mappedInjury.asReplay(homeName = teams.home, awayName = teams.away)
        }
        return ReplayMappingResult(home = teams.home, away = teams.away, ownMatch = ownMatch, goalScorers = r.goalScorers.map(transform = { g -> g.asReplay }), yellow = yellow, red = red, injury = replayInjury, homeColor1 = homeC1, homeColor2 = homeC2, awayColor1 = awayUsedC1, awayColor2 = awayUsedC2, seed = ReplayIdentity.seed(r.id))
    }

    // Keeps only side and scored flag of each shot, in the same order.
    private fun replayPenaltyShots(shots: Array<PenaltyShot>): Array<ReplayPenaltyShot> {
        val replayShots = arrayOf<ReplayPenaltyShot>()
        for (shot in shots.sref()) {
            replayShots.append(ReplayPenaltyShot(shot.isHome, shot.scored))
        }
        return replayShots.sref()
    }

    // Continue goes through advanceAfterTable, which from the table phase leaves the matchday.
    private fun tableStep(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            SoloLeagueTableView(clubs = ownLeagueClubs, isTablet = isTablet, onContinue = { -> advanceAfterTable() }).Compose(composectx)
        }
    }

    // Picks the result screen for the current own result. It uses the cup step on cup days:
    // shootout at step 0 with recorded shots, cup result card up to step 1, final screen after
    // that. League and other days get the retro result card. Without a result it skips on appear.
    private fun resultStep(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable {
                val own = ownResult
                if (own != null) {
                    // Only penalties with at least one recorded shot get the shootout. Penalties
                    // without shots go straight to the cup result card even at step 0.
                    if (wasCupDay && cupStep == 0 && own.penalties && !own.penaltyShots.isEmpty) {
                        // A cup match decided on penalties shows the shootout first.
                        val onShootoutFinished: () -> Unit = {
                            setCupStep(1)
                        }
                        ReplayPenaltyShootoutView(teamNames(own).home, teamNames(own).away, repo.teamById(own.homeTeamID)?.trikotColor1?.rawValue ?: 0, repo.teamById(own.homeTeamID)?.trikotColor2?.rawValue ?: 0, repo.teamById(own.awayTeamID)?.trikotColor1?.rawValue ?: 0, repo.teamById(own.awayTeamID)?.trikotColor2?.rawValue ?: 0, replayPenaltyShots(own.penaltyShots), AndroidReplaySounds(), !isTablet, onShootoutFinished).overlay(LandscapeLock()).Compose(composectx)
                    } else {
                        // Step 0 without a shootout also lands here, so a cup match normally shows
                        // this card first.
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
                                    // Step 2 is only set for finals; it selects the win or loss
                                    // screen below on the next composition.
                                    setCupStep(2)
                                } else {
                                    advanceToNextManagerOrResults()
                                }
                            }
                            SoloCupResultView(title, homeName, awayName, homeGoals, awayGoals, extraTime, penalties, penaltyShots, goals, attendance, onContinue).overlay(PortraitCover()).Compose(composectx)
                        } else {
                            // Only reached with a cup step of 2 or more, which onContinue above
                            // sets only for finals.
                            if (wasCupDay) {
                                val ownWon = ownWonFinal(own)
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
                                // -1 stands for a team that cannot be found, and is passed on as
                                // no colour.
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
                    // No own result: the day's results follow after the manager check.
                    Color.kickerBlack.ignoresSafeArea().onAppear {
                        advanceToNextManagerOrResults()
                    }.Compose(composectx)
                }
            }
            ComposeResult.ok
        }
    }

    // Chooses the first screen after simulation for the current own result. A forfeit involving
    // the user skips the replay even when highlights were asked for. With highlights the replay
    // comes first, and otherwise the result card. Without an own result it moves to the next
    // manager or the day's results.
    internal fun routeAfterSimulation(highlights: Boolean) {
        val played = playedDay
        val kind = playedKind
        print("[SoloMatch] played=$played kind=$kind hl=$highlights ownResult=${ownResult != null} " + "cupResults=${repo.game.results.filter { r -> r.matchDay == playedDay && r.leagueIndex == -1 }.count}")
        // The getter hands out a copy bound to setShownResultIDs, so the insert is stored. Marking
        // the result here is what lets advanceToNextManagerOrResults skip it later and come to an
        // end.
        ownResult?.let { shownResultIDs.insert(it.id) }
        // The forfeit flag is the snapshot from the day's start, not the game's current list.
        if (forfeitSnapshot && ownResult != null) {
            setPhase(SoloMatchPhase.result)
        } else if (ownResult != null && highlights) {
            setPhase(SoloMatchPhase.scenes)
        } else if (ownResult != null) {
            setPhase(SoloMatchPhase.result)
        } else {
            // No own result: another manager's match or the full result list follows.
            advanceToNextManagerOrResults()
        }
    }

    // The replay of the own match, scaled up by 1.5 on a tablet. When it finishes, the phase moves
    // to the result card; without an own result it skips like the result step.
    private fun scenesStep(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable {
                val own = ownResult
                if (own != null) {
                    val mapping = replayMapping(own)
                    val onFinished: () -> Unit = {
                        setPhase(SoloMatchPhase.result)
                    }
                    // The last argument selects the tribute scene style when the edition's
                    // preference asks for it.
                    MatchReplayView(mapping.home, mapping.away, mapping.ownMatch, mapping.goalScorers, mapping.yellow, mapping.red, mapping.injury, mapping.homeColor1, mapping.homeColor2, mapping.awayColor1, mapping.awayColor2, own.attendance, false, mapping.seed, null, null, if (isTablet) 1.5 else 1.0, 0, 0, null, null, null, null, null, homeStadiumCapacity(own), AndroidReplaySounds(), onFinished, null, SceneStylePreferences.style(repo.game.edition) == SceneStyle.tribute).overlay(PortraitCover()).Compose(composectx)
                } else {
                    Color.kickerBlack.ignoresSafeArea().onAppear {
                        advanceToNextManagerOrResults()
                    }.Compose(composectx)
                }
            }
            ComposeResult.ok
        }
    }

    // Each setter writes into the remembered State holder, which triggers recomposition. The
    // set-valued and result setters store an sref copy so that later changes to the caller's value
    // do not reach the stored one.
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

    // First call of a day: it records the day's kind, final state and forfeit snapshots, resets
    // the cup step, sound flag and shown ids, shows the wait screen, and simulates in the
    // background. Any later call only routes the stored result with the new highlight choice.
    internal fun startMatchDay(highlights: Boolean) {
        setShowHighlights(highlights)
        if (!simulated) {
            setSimulated(true)
            setPlayedKind(repo.currentStageKind())
            setCupFinal(repo.currentCupFinal())
            setCupStep(0)
            setCupOutcomeSoundPlayed(false)
            // True when the user's team is in the forfeiting list at the start. A user without a
            // team counts as not forfeiting.
            setForfeitSnapshot(repo.currentUserTeamId()?.let { tid -> repo.game.forfeitingTeamIDs.contains(tid) } ?: false)
            setForfeitTeamsSnapshot(repo.game.forfeitingTeamIDs)
            setShownResultIDs(setOf<UUID>())
            setPhase(SoloMatchPhase.simulating)
            // The kind is read after being set, so the background task gets this day's kind rather
            // than a stale one.
            val kind = playedKind
            Task { -> startMatchDayInBackground(repo, kind, highlights) }
        } else {
            // Already simulated: routing again must not play the day a second time.
            routeAfterSimulation(highlights)
        }
    }


    /// One line of the day's results, for the results step.
    internal class TeamNames(val home: String, val away: String)

    /// What the replay of the own match needs of its result.
    private class ReplayMappingResult(val home: String, val away: String, val ownMatch: Boolean, val goalScorers: Array<ReplayGoal>, val yellow: Array<ReplayCard>, val red: Array<ReplayCard>, val injury: ReplayInjury?, val homeColor1: Int, val homeColor2: Int, val awayColor1: Int, val awayColor2: Int, val seed: Long)

    // Each card becomes a transfer row with its replay minute. A missing team name becomes an
    // empty string.
    private fun cardDTOs(cards: Array<CardEvent>): Array<CardDTO> {
        return cards.map { c -> CardDTO(playerName = c.playerName, teamName = c.teamName ?: "", minute = c.replayMinute, isSecondYellow = c.isSecondYellow) }
    }

    /**
     * Moves on from the step shown to the next one of the day: the day's results, on a cup day the
     * cup outcome and prize, after a league day the table, then the season's end or back to the hub.
     */
    internal fun advanceAfterTable() {
        // The step decides the next one. From allResults a cup day goes to cupOutcome, a league
        // day to the table, and any other kind leaves. The cup outcome goes through
        // afterCupOutcome, and prize, table, season end and done all leave. Any other phase, such
        // as result or scenes, goes to allResults.
        when (phase) {
            SoloMatchPhase.allResults -> if (wasCupDay) setPhase(SoloMatchPhase.cupOutcome) else if (playedKind == PlayedKind.league) setPhase(SoloMatchPhase.table) else leaveMatchDay()
            SoloMatchPhase.cupOutcome -> afterCupOutcome()
            SoloMatchPhase.cupPrize -> leaveMatchDay()
            SoloMatchPhase.table, SoloMatchPhase.seasonEnd, SoloMatchPhase.done -> leaveMatchDay()
            else -> setPhase(SoloMatchPhase.allResults)
        }
    }

    /// After the cup outcome: the prize money of the round (modern economy), else the day ends.
    private fun afterCupOutcome() {
        // The phase check keeps a second call from the prize screen from showing the prize again;
        // it leaves instead.
        if (pendingCupPrizeRound() != null && phase != SoloMatchPhase.cupPrize) {
            setPhase(SoloMatchPhase.cupPrize)
        } else {
            leaveMatchDay()
        }
    }

    /// The season's last entry leads to the season end; any other day back to the hub.
    private fun leaveMatchDay() {
        // Checking the phase first stops a loop: when the season-end step itself completes,
        // finishMatchDay runs instead of setting seasonEnd again.
        if (phase != SoloMatchPhase.seasonEnd && SeasonEngine.isSeasonOver(repo.game)) {
            setPhase(SoloMatchPhase.seasonEnd)
        } else {
            finishMatchDay()
        }
    }

    /**
     * In a hot-seat game every human manager sees his own match of the day in turn; once each
     * such result is shown, the day's other results follow.
     */
    private fun advanceToNextManagerOrResults() {
        // Team ids of all managers in the game, used to find every result that involves a human
        // manager.
        val managerTeams = Set(repo.game.managers.map { it.teamID })
        // Example: two managers with results A and B on the day, A already shown. B is picked,
        // becomes the own result, and routeAfterSimulation marks it, so the next call finds
        // nothing and opens the result list.
        val next = repo.playedDayResults().first(where = { r -> !shownResultIDs.contains(r.id) && (managerTeams.contains(r.homeTeamID) || managerTeams.contains(r.awayTeamID)) })
        if (next != null) {
            setOwnResult(next)
            setCupStep(0)
            routeAfterSimulation(showHighlights)
            return
        }
        setPhase(SoloMatchPhase.allResults)
    }

    /**
     * The own club's cup tie after a cup day: through to the next round, out, or (a DFB draw) a
     * replay. Nothing is shown for a final, a first leg or a day without an own cup match.
     */
    private fun computeCupOutcome(): SoloCupOutcome {
        // The hidden value has show false, which cupOutcomeStep turns into an immediate skip. Its
        // kind and colour are never used in that case.
        val hidden = SoloCupOutcome("", Color.kickerBlack, false, "", SoloCupOutcomeKind.replay)
        val own = ownResult ?: return hidden
        if (!wasCupDay || cupFinal != CupFinalKind.none) return hidden
        val isUEFA = playedKind == PlayedKind.uefa
        // The own side is home when any manager's team is at home, and otherwise away. With two
        // managers in the same match, home is taken.
        val ownID = if (repo.game.managers.contains(where = { it.teamID == own.homeTeamID })) own.homeTeamID else own.awayTeamID
        val otherID = if (ownID == own.homeTeamID) own.awayTeamID else own.homeTeamID
        val cup = (if (isUEFA) repo.game.internationalCup else repo.game.cup).sref() ?: return hidden
        val cupName = if (isUEFA) repo.game.scenarioConfig.internationalCupName else repo.game.scenarioConfig.nationalCupName
        // Looks for the own team in the cup's current fixtures, that is in the round now drawn.
        val fixture = cup.fixtures.first(where = { it.homeTeamID == ownID || it.awayTeamID == ownID })
        // A fixture against the same opponent means the tie is not decided yet.
        if (fixture != null && (fixture.homeTeamID == otherID || fixture.awayTeamID == otherID)) {
            // The tie goes on: a first leg shows nothing, a DFB draw announces the replay.
            if (isUEFA) return hidden
            return SoloCupOutcome("Unentschieden! Es gibt ein Wiederholungsspiel.", Color.kickerYellow, true, "", SoloCupOutcomeKind.replay)
        }
        // A new fixture with another opponent means the team went through. A finished cup counts
        // as an advance only if the final was won. Example: cup round 6 of 5 with a won final
        // advances, while no fixture in an ongoing cup means elimination.
        if (fixture != null || cup.round > cup.totalRounds && ownWonFinal(own)) {
            return SoloCupOutcome("Weiter! ${cupName}: nächste Runde erreicht.", Color.kickerGreen, true, cupOutcomeImageName(true, isUEFA), SoloCupOutcomeKind.advance)
        }
        return SoloCupOutcome("Ausgeschieden! Das Aus im ${cupName}.", Color.kickerRed, true, cupOutcomeImageName(false, isUEFA), SoloCupOutcomeKind.eliminated)
    }

    /// All results of the played day (the cup rows on a cup day), the own match in yellow.
    private fun allResultsStep(): View {
        // League days list the league results; every other kind lists the cup rows, including
        // playoff and relegation days. Rows are built each time the body is evaluated, before the
        // builder runs.
        val rows = if (playedKind == PlayedKind.league) resultRows.map { r -> SoloCupRow(teamNames(r).home, teamNames(r).away, r.homeGoals, r.awayGoals, "", ownInvolved = r.homeTeamID == repo.currentUserTeamId() || r.awayTeamID == repo.currentUserTeamId()) } else cupRows
        return ComposeBuilder { composectx: ComposeContext ->
            Color.kickerBlack.ignoresSafeArea().Compose(composectx)
            VStack(spacing = 8.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    KickerPinkTitleBar(matchResultTitle.uppercased()).Compose(composectx)
                    ScrollView { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(spacing = 3.0) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    ForEach(rows, id = { it.id }) { row ->
                                        Text("${row.home}  ${row.homeGoals} : ${row.awayGoals}${row.suffix}  ${row.away}")
                                            .font(RetroFont.body(if (isTablet) 18.0 else 13.0))
                                            .foregroundColor(if (row.ownInvolved) Color.kickerYellow else Color.kickerWhite)
                                    }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    // Continue goes through advanceAfterTable, which picks the table, the cup
                    // outcome or the exit for the day's kind.
                    KickerBigButton("Weiter") { advanceAfterTable() }.frame(maxWidth = 260.0).padding(Edge.Set.bottom, 16.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }

    // An unresolved team is shown as a question mark, so rows and banners never get an empty name.
    private fun teamNames(result: MatchResult): TeamNames {
        val home = repo.resolveTeam(result.homeTeamID)?.name ?: "?"
        val away = repo.resolveTeam(result.awayTeamID)?.name ?: "?"
        return TeamNames(home, away)
    }


    // The body just delegates to contentPhase, so every phase change recomposes through this one
    // builder.
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext -> contentPhase(composectx) }
    }

    override fun didmutate() {
        super<MutableStruct>.didmutate()
    }


    // The copy carries every current state value and shares the same repository and onDone
    // closure. It does not carry the tablet flag, which Evaluate sets again.
    override fun scopy(): MutableStruct = SoloMatchDayView(repo, onDone, phase, playedDay, playedKind, ownResult, showHighlights, simulated, phaseOpacity, forfeitSnapshot, forfeitTeamsSnapshot, shownResultIDs, cupStep, cupFinal, cupOutcomeSoundPlayed)

    // View modifier overrides that forward each call to the default View implementation.
}
