package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.CupOutcome
import kicker.game.core.CupPresentationHolder
import kicker.game.core.GoalEvent
import kicker.game.core.Match
import kicker.game.core.MatchResult
import kicker.game.core.PenaltyShot
import kicker.game.core.ReplayIdentityHolder
import kicker.game.core.ScenarioConfig
import kicker.game.core.SceneStyle
import kicker.game.core.SceneStylePreferences
import kicker.game.core.ScheduleOrderEntry
import kicker.game.core.SeasonConstants
import kicker.game.core.SponsorContract
import kicker.match.replay.ui.MatchReplayView
import kicker.match.replay.ui.ReplayInjury
import kicker.match.replay.ui.ReplayPenaltyShootoutView
import kicker.match.replay.ui.ReplayPenaltyShot
import kicker.online.core.GoalDTO
import kicker.online.core.SeasonClubDTO
import kicker.tribute.ui.ColorScheme2
import kicker.tribute.ui.CupFinalKind
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.PlayedKind
import kicker.tribute.ui.PrizeHeadlineView
import kicker.tribute.ui.TributeResultGroup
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
import skip.ui.linvokeComposable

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

    internal enum class SoloMatchPhase {
        preMatch, simulating, scenes, result, allResults, cupOutcome, cupPrize, table, seasonEnd, done
    }

    private var isTablet: Boolean = false

    /**
     * MutableStruct requires this counter, and a new view starts it at zero.
     */
    override var smutatingcount = 0
    /**
     * This field starts null, so no update callback is attached until an owner assigns one. The
     * callback takes a non-null Any.
     */
    override var supdate: ((Any) -> Unit)? = null

    /**
     * A null own result makes both the result and scenes steps skip straight to
     * advanceToNextManagerOrResults.
     */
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
    private var _cupStep: State<Int> = State(initialCupStep)
    private var _cupFinal: State<CupFinalKind> = State(initialCupFinal)
    private var _cupOutcomeSoundPlayed: State<Boolean> = State(initialCupOutcomeSoundPlayed)

    init {
        // The property is first created empty and then set here to the passed-in result.
        _ownResult = State(initialOwnResult)
    }

    // Copies handed out by the getter write changes back through the setter.
    private var ownResult: MatchResult?
        get() = _ownResult.wrappedValue.sref({ this.ownResult = it })
        set(newValue) {
            _ownResult.wrappedValue = newValue
        }

    // Like ownResult, copies from the getter write back through the setter.
    private var forfeitTeamsSnapshot: Set<UUID>
        get() = _forfeitTeamsSnapshot.wrappedValue.sref({ this.forfeitTeamsSnapshot = it })
        set(newValue) {
            _forfeitTeamsSnapshot.wrappedValue = newValue
        }

    private val cupRows: Array<SoloCupRow>
        get() = repo.cupResults(playedDay).map { result ->
            val names = teamNames(result)
            // A row is marked if the own team plays on either side.
            val involvesOwnTeam = result.homeTeamID == repo.ownTeamID || result.awayTeamID == repo.ownTeamID
            // Penalties are checked first, so a shootout that followed extra time shows only "
            // i.E.".
            val suffix = if (result.penalties) " i.E." else if (result.extraTime) " n.V." else ""
            SoloCupRow(names.home, names.away, result.homeGoals, result.awayGoals, suffix, involvesOwnTeam)
        }

    // Only clubs in the own tier, with position 1 first.
    private val ownLeagueClubs: Array<SeasonClubDTO>
        get() = repo.seasonClubs
            .filter { it.leagueTier == ownTier }
            .sorted(by = { a, b -> a.position < b.position })

    // Both buttons start the match day, and the flag says whether to watch it (true) or skip it
    // (false).
    private val preMatchStep: View
        get() = SoloPreMatchCard(repo = repo, onWatch = { startMatchDay(true) }, onSkip = { startMatchDay(false) })

    // Standings as they stood before the played day, recomputed from results on every read. Teams
    // with no results so far count as zero everywhere.
    private val prevLeaguePositions: Dictionary<UUID, Int>
        get() {
            val teams = repo.leagueTeams(ownTier)
            val teamIDs = Set(teams.map { it.id })
            var wins = Dictionary<UUID, Int>()
            var draws = Dictionary<UUID, Int>()
            var goalsFor = Dictionary<UUID, Int>()
            var goalsAgainst = Dictionary<UUID, Int>()
            var names = Dictionary<UUID, String>()
            for (team in teams) {
                names[team.id] = team.name
            }
            for (result in repo.leagueResultsBefore(playedDay)) {
                val home = result.homeTeamID
                val away = result.awayTeamID
                // Results involving a club outside this tier are ignored entirely, so they give
                // goals to neither side.
                if (!teamIDs.contains(home) || !teamIDs.contains(away)) continue
                goalsFor[home] = goalsFor[home, { 0 }] + result.homeGoals
                goalsAgainst[home] = goalsAgainst[home, { 0 }] + result.awayGoals
                goalsFor[away] = goalsFor[away, { 0 }] + result.awayGoals
                goalsAgainst[away] = goalsAgainst[away, { 0 }] + result.homeGoals
                // An equal score counts as a draw for both sides.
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
            // Positions are 1-based in sorted order, so [A, B, C] gives A=1, B=2, C=3.
            var positions = Dictionary<UUID, Int>()
            var position = 0
            for (id in order) {
                position += 1
                positions[id] = position
            }
            return positions
        }

    private val resultRows: Array<MatchResult>
        get() {
            // Results from leagues not in this set are dropped, so the list can be empty even on a
            // played day.
            val shownLeagues: Set<Int> = repo.shownLeagueIndices
            return repo.matchDayResults(playedDay).filter { shownLeagues.contains(it.leagueIndex) }
        }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Each state box is restored through rememberSaveable and written back over the box made
        // in the constructor, so values survive recomposition and saved-state restore. All of them
        // must be swapped in before super.Evaluate renders anything that reads them.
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

        // Runs only after every state box above has been replaced by its remembered one.
        return super.Evaluate(context, options)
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

    @Composable
    private fun cupOutcomeStepBody(outcome: SoloCupOutcome, context: ComposeContext): ComposeResult {
        // On tablets the pink title bar is left out; the outcome text is also larger there, 34
        // points instead of 22.
        if (!isTablet) {
            KickerPinkTitleBar(getCupTitle().uppercased()).Compose(context)
        }
        Spacer().Compose(context)
        Text(outcome.message).font(RetroFont.bold(if (isTablet) 34.0 else 22.0)).foregroundColor(outcome.color).multilineTextAlignment(TextAlignment.center).padding(Edge.Set.horizontal, 32.0).Compose(context)
        Spacer().Compose(context)
        KickerBigButton("Weiter") { afterCupOutcome() }.frame(maxWidth = 260.0).padding(Edge.Set.vertical, 16.0).Compose(context)
        return ComposeResult.ok
    }

    private fun cupPrizeStep(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            linvokeComposable l@{
                val prizeRound = pendingCupPrizeRound()
                if (prizeRound != null) {
                    val amount = PrizeHeadlineView.amountText(true, prizeRound, false, repo.game().currency())
                    if (amount != null) {
                        return@l PrizeHeadlineView(repo.game().scenarioConfig().nationalCupName, prizeRound, amount, isTablet, { advanceAfterTable() }).Compose(composectx)
                    }
                    // No prize text to show: move straight on
                    return@l Color.kickerBlack.ignoresSafeArea().onAppear { advanceAfterTable() }.Compose(composectx)
                }
                // With no pending prize round, an empty black screen moves on as soon as it
                // appears.
                return@l Color.kickerBlack.ignoresSafeArea().onAppear { advanceAfterTable() }.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    /**
     * The phase is set to done before onDone runs, so the callback already sees the finished
     * phase.
     */
    private fun finishMatchDay() {
        setPhase(SoloMatchPhase.done)
        onDone()
    }

    private fun getSeasonClubsOfOwnLeague(): Array<SeasonClubDTO> = getOwnLeagueClubs()

    private fun getOwnLeagueClubs(): Array<SeasonClubDTO> {
        // Only clubs in the own tier, sorted by name so the order is the same every time.
        return getSeasonClubs().filter { it.tier == getOwnTier() }.sorted(by = { lhs, rhs -> lhs.name < rhs.name })
    }

    private fun getCupRows(): Array<SoloCupRow> {
        val playedDay: Int = this.getPlayedDay()
        val playedKind: PlayedKind = this.getPlayedKind()
        // League rows match on matchday alone; every other kind also needs the competition code,
        // because several competitions can share a matchday number.
        val matches: Array<MatchResult> = when (playedKind) {
            PlayedKind.league -> this.repo.game().matchResults().filter { it.matchday == playedDay }
            else -> {
                val bucketValue = playedKind.code()
                this.repo.game().matchResults().filter { it.matchday == playedDay && it.competition == bucketValue }
            }
        }
        return matches.map { SoloCupRow(it, teamNames(it)) }
    }

    private fun getCupTitle(): String {
        return when (this.getPlayedKind()) {
            PlayedKind.league -> "Spiel"
            PlayedKind.nationalCup -> this.repo.game().scenarioConfig().nationalCupName
            PlayedKind.internationalCup -> this.repo.game().scenarioConfig().internationalCupName
            PlayedKind.playoff -> "Meisterschafts-Playoff"
            PlayedKind.relegation -> "Relegation"
        }
    }

    private fun getMatchResultTitle(): String {
        return when (this.getPlayedKind()) {
            // League results are titled by matchday, for example "5. Spieltag"; other kinds reuse
            // the cup title.
            PlayedKind.league -> "${this.getPlayedDay()}. Spieltag"
            else -> this.getCupTitle()
        }
    }

    private fun getOwnResult(): MatchResult? {
        return this._ownResult.wrappedValue.sref({ setOwnResult(it) })
    }

    private fun getForfeitSnapshot(): Boolean {
        return this._forfeitSnapshot.wrappedValue
    }

    private fun getForfeitTeamsSnapshot(): Set<UUID> {
        return this._forfeitTeamsSnapshot.wrappedValue.sref({ setForfeitTeamsSnapshot(it) })
    }

    /**
     * Null when there is no current manager or no pairing for that manager today.
     */
    private fun getOwnPairingThisDay(): Pairing? {
        val managerID = this.repo.currentManagerID() ?: return null
        val pairing = this.repo.pairingToday(managerID) ?: return null
        return this.makePairing(pairing.home, pairing.away)
    }

    private fun getPhase(): SoloMatchPhase {
        return this._phase.wrappedValue
    }

    private fun getPhaseOpacity(): Double {
        return this._phaseOpacity.wrappedValue
    }

    private fun getCupFinal(): CupFinalKind {
        return this._cupFinal.wrappedValue
    }

    /**
     * Names the winner of the cup final for the banner; the national final is always decided from
     * this result's score.
     */
    private fun finalWinnerText(r: MatchResult): String {
        val isUEFA = this.getCupFinal() == CupFinalKind.uefa
        val names: ScenarioConfig = this.repo.game().scenarioConfig()
        val cupName: String = if (isUEFA) names.internationalCupName else names.nationalCupName
        val winnerName: String
        // The international winner is the first team with uefaCupCurrentStatus 9, searched in
        // internationalTeams and then in teams; only if neither has one is the score used.
        if (isUEFA) {
            val cup = (this.repo.game().internationalTeams().first(where = { it.uefaCupCurrentStatus == 9 }) ?: this.repo.game().teams().first(where = { it.uefaCupCurrentStatus == 9 })).sref()
            winnerName = cup?.name ?: run {
                val homeGoals = r.homeGoals
                val awayGoals = r.awayGoals
                val teams = teamNames(r)
                // A draw counts as a home win here, as it does below.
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

    /**
     * currentLeagueIndex is zero-based and tiers start at 1, so index 0 gives tier 1 and index 2
     * gives tier 3; with no index the own tier is 1.
     */
    private fun getOwnTier(): Int {
        return (this.repo.currentLeagueIndex() ?: 0) + 1
    }

    private fun getCupOutcomeSoundPlayed(): Boolean {
        return this._cupOutcomeSoundPlayed.wrappedValue
    }

    private fun getCupStep(): Int {
        return this._cupStep.wrappedValue
    }

    private fun getPreMatchStep(): View {
        var pairing: Pairing? = this.getOwnPairingThisDay()
        // After simulation the pairing is rebuilt from the own result's team IDs and replaces
        // today's pairing.
        if (this.getSimulated()) {
            val match: MatchResult? = this.getOwnResult()?.sref()
            if (match != null) {
                pairing = this.makePairing(match.homeTeamID, match.awayTeamID)
            }
        }
        // Without a pairing the own team plays at home against "Spielfrei", and "?" is used when
        // there is no current team either.
        val homeName: String = pairing?.home ?: this.repo.currentTeam?.name ?: "?"
        val awayName: String = pairing?.away ?: "Spielfrei"
        // Without a pairing, default trikot indexes are used: 0 for home, 2 for the away shirt and
        // 0 for both shorts.
        val homeTrikot = trikotColor(if (pairing != null) pairing.homeT1 else 0)
        val awayTrikot = trikotColor(if (pairing != null) pairing.awayT1 else 2)
        val homeShort = trikotColor(if (pairing != null) pairing.homeT2 else 0)
        val awayShort = trikotColor(if (pairing != null) pairing.awayT2 else 0)
        val homeSponsor = this.jerseySponsor(if (pairing != null) pairing.homeID else null)
        val awaySponsor = this.jerseySponsor(pairing?.awayID)
        val advanceAfterTable = { this.advanceAfterTable() }
        val afterCupOutcome = { this.afterCupOutcome() }
        // The manager's name is only shown when more than one manager plays
        val playerIntroName: String = if (this.repo.game().managers().count <= 1) "" else (this.repo.currentManager?.name ?: "")
        return RetroHighlightsQuestionView(homeName, awayName, homeTrikot, awayTrikot, homeShort, awayShort, homeSponsor, awaySponsor, advanceAfterTable, afterCupOutcome, playerIntroName)
    }

    private fun getPlayedDay(): Int {
        return this._playedDay.wrappedValue
    }

    private fun getPlayedKind(): PlayedKind {
        return this._playedKind.wrappedValue
    }

    internal var simulated: Boolean
        get() = _simulated.wrappedValue
        set(newValue) {
            _simulated.wrappedValue = newValue
        }

    private val showHighlights: Boolean
        get() = _showHighlights.wrappedValue

    private var shownResultIDs: Set<UUID>
        get() = _shownResultIDs.wrappedValue.sref({ this.shownResultIDs = it })
        set(newValue) {
            _shownResultIDs.wrappedValue = newValue.sref()
        }

    private fun goalDTO(g: GoalEvent): GoalDTO {
        return GoalDTO(scorerName = g.scorerName, minute = g.minute, isHome = g.isHome, scoreAtTime = g.scoreAtTime)
    }

    private val seasonClubs: Array<SeasonClubDTO>
        get() {
            var clubs = arrayOf<SeasonClubDTO>()
            val ownID = repo.currentUserTeamId()
            for (leagueIdx in repo.game().activeLeagueIndices().sref()) {
                for (pair in repo.standingsOf(leagueIdx).enumerated()) {
                    val (idx, t) = pair
                    // League index and position are stored 1-based in the DTO.
                    clubs.append(SeasonClubDTO(clubID = t.id.uuidString, name = t.name, leagueIndex = leagueIdx + 1, position = idx + 1, points = repo.pointsOf(t), played = t.played, won = t.won, drawn = t.drawn, lost = t.lost, goalsFor = t.goalsFor, goalsAgainst = t.goalsAgainst, isOwnClub = t.id == ownID, color1Hex = t.trikotColor1.rawValue, color2Hex = t.trikotColor2.rawValue, isRelegated = repo.game().relegatedTeamIDs().contains(where = { it == t.id })))
                }
            }
            return clubs
        }

    private fun homeStadiumCapacity(r: MatchResult): Int {
        // An unresolved home team reports a capacity of 0.
        val team = repo.resolveTeam(r.homeTeamID) ?: return 0
        return team.stadiumSeating + team.stadiumStanding
    }

    private fun jerseySponsor(teamID: UUID?): String {
        // No team, or no jersey sponsor contract, yields an empty name.
        if (teamID == null) {
            return ""
        }
        val main = repo.sponsorsOf(teamID).first(where = { c -> c.type == SponsorContract.SponsorSlot.jersey })
        return main?.sponsorName ?: ""
    }

    private fun makePairing(homeID: UUID, awayID: UUID): Pairing {
        val home = repo.resolveTeam(homeID)
        val away = repo.resolveTeam(awayID)
        // When a team cannot be resolved, fixed fallback colours are used. The away kit may be
        // replaced by resolveAwayTrikot depending on the home primary colour.
        val homeC1 = home?.trikotColor1?.rawValue ?: 0
        val homeC2 = home?.trikotColor2?.rawValue ?: 0
        val awayC1 = away?.trikotColor1?.rawValue ?: 2
        val awayC2 = away?.trikotColor2?.rawValue ?: 0
        val (awayUsedC1, awayUsedC2) = resolveAwayTrikot(homeColor1 = homeC1, awayColor1 = awayC1, awayColor2 = awayC2)
        return Pairing(home = home?.name ?: "?", away = away?.name ?: "?", homeID = homeID, awayID = awayID, homeColor1 = homeC1, homeColor2 = homeC2, awayColor1 = awayUsedC1, awayColor2 = awayUsedC2)
    }

    private fun ownWonFinal(r: MatchResult): Boolean {
        if (cupFinal == CupFinalKind.uefa) {
            // The UEFA final outcome is read from the own team's cup status.
            val ownID = repo.currentUserTeamId() ?: return false
            val own = repo.game().teamWithID(ownID)
            return own != null && own.uefaCupCurrentStatus == 9
        }
        // Outside the UEFA final, a draw also counts as an own win. If the own team is not the
        // home team, the away score is used.
        val ownIsHome = r.homeTeamID == repo.currentUserTeamId()
        return (if (ownIsHome) r.homeGoals else r.awayGoals) >= (if (ownIsHome) r.awayGoals else r.homeGoals)
    }

    private val seasonEndStep: View
        get() {
            return SoloSeasonEndView(repo = repo, onComplete = { -> })
        }

    private val tributeResultGroups: Array<TributeResultGroup>
        get() {
            val table = repo.leagueTable(playedDay)
            val ownID = repo.currentUserTeamId()
            val leagueNames = repo.game().settings().leagueNames.sref()
            var groups = arrayOf<TributeResultGroup>()
            for (idx in repo.game().activeLeagueIndices().sref()) {
                val inLeague = table.filter { r -> r.leagueIndex == idx }
                if (inLeague.isEmpty) {
                    continue
                }
                var results = arrayOf<ColorScheme2>()
                for (rEnum in inLeague.enumerated()) {
                    val (matchIdx, r) = rEnum
                    val teams = teamNames(r = r)
                    val isOwnMatch = r.homeTeamID == ownID || r.awayTeamID == ownID
                    val homeT = repo.teamById(r.homeTeamID)
                    val awayT = repo.teamById(r.awayTeamID)
                    val homeHuman = homeT?.isHumanManaged ?: false
                    val awayHuman = awayT?.isHumanManaged ?: false
                    // The row ID is unique only while a league has fewer than 1000 matches on the
                    // day. For example, league 2, match 7 gives 2007.
                    val rowID = idx * 1000 + matchIdx
                    // Colours are -1 for teams that are not human-managed, and also when a human
                    // team cannot be found.
                    results.append(ColorScheme2(id = rowID, home = teams.home, away = teams.away, homeGoals = r.homeGoals, awayGoals = r.awayGoals, isOwnMatch = isOwnMatch, homeIsHuman = homeHuman, homeColor = if (homeHuman) homeT?.trikotColor1?.rawValue ?: -1 else -1, awayIsHuman = awayHuman, awayColor = if (awayHuman) awayT?.trikotColor1?.rawValue ?: -1 else -1))
                }
                // A league without a configured name gets an empty string rather than an
                // out-of-range read.
                val name = if (idx < leagueNames.count) leagueNames[idx] else ""
                groups.append(TributeResultGroup(leagueIdx = idx, results = results, leagueName = name))
            }
            return groups
        }

    private val wasCupDay: Boolean
        get() = playedKind != PlayedKind.dfb

    private fun pendingCupPrizeRound(): Int? {
        if (playedKind != PlayedKind.dfb) {
            return null
        }
        if (ownResult == null) {
            return null
        }
        if (!repo.game().settings().modernEconomy) {
            return null
        }
        val cup = repo.game().cupCompetition().sref() ?: return null
        // Once the round counter passes totalRounds, no prize is pending.
        if (cup.round > cup.totalRounds) {
            return null
        }
        // This is the last completed round, never below 1. Round 3 gives 2, round 1 gives 1, and
        // anything past 5 completed rounds gives no prize round.
        val completed = max(1, cup.round - 1)
        if (completed > 5) {
            return null
        }
        return completed
    }

    internal fun playSilentUEFADay() {
        // State is set before the Task starts, so the view sees the simulated day and its kind
        // before the simulation finishes.
        simulated = true
        playedKind = repo.currentPlayedKind()
        cupFinal = repo.currentCupFinal()
        // The task uses this local copy of repo rather than reading the property.
        val repo = this.repo
        Task {
            // The order of checks matters. A UEFA final is simulated only when the played kind is
            // neither uefa nor uefa2, and any other case runs simulateStaleUEFARound.
            if (playedKind == PlayedKind.uefa) {
                repo.simulateUEFAOnly()
            } else if (playedKind == PlayedKind.uefa2) {
                repo.simulateUEFA2Only()
            } else if (cupFinal == CupFinalKind.uefa) {
                repo.simulateUEFAFinal()
            } else {
                repo.simulateStaleUEFARound()
            }
        }
    }

    private fun replayMapping(r: MatchResult): ReplayMappingResult {
        val teams = teamNames(r = r)
        // ownMatch is true only when the own team plays at home, unlike isOwnMatch in the result
        // rows, which also covers away games.
        val ownMatch = r.homeTeamID == repo.currentUserTeamId()
        val home2 = repo.resolveTeam(r.homeTeamID)
        val away2 = repo.resolveTeam(r.awayTeamID)
        // These colours are derived exactly as in makePairing, so a replay shows the same kits as
        // the pairing.
        val homeC1 = home2?.trikotColor1?.rawValue ?: 0
        val homeC2 = home2?.trikotColor2?.rawValue ?: 0
        val awayC1 = away2?.trikotColor1?.rawValue ?: 2
        val awayC2 = away2?.trikotColor2?.rawValue ?: 0
        val (awayUsedC1, awayUsedC2) = resolveAwayTrikot(homeColor1 = homeC1, awayColor1 = awayC1, awayColor2 = awayC2)
        val yellow = r.yellowCards.map(transform = { c -> c.asReplay })
        val red = r.redCards.map(transform = { c -> c.asReplay })
        val mappedInjury = r.injury.sref()
        var replayInjury: ReplayInjury? = null
        if (mappedInjury != null) {
            replayInjury = mappedInjury.asReplay(home = teams.home, away = teams.away)
        }
        // The seed is derived from the result's id, not from team names or scores.
        return ReplayMappingResult(home = teams.home, away = teams.away, ownMatch = ownMatch, goalScorers = r.goalScorers.map(transform = { g -> g.asReplay }), yellow = yellow, red = red, injury = replayInjury, homeColor1 = homeC1, homeColor2 = homeC2, awayColor1 = awayUsedC1, awayColor2 = awayUsedC2, seed = ReplayIdentityHolder.seed(r.id))
    }

    /**
     * Drives one solo match day as a phase machine over SoloMatchPhase; the cup sub-flow is tracked
     * separately in cupStep (0 shootout, 1 cup result, 2 final outcome).
     */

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

    /**
     * Solo matchday screen. Its step state lives in State fields that Evaluate restores before each
     * render.
     */

    private fun teamNames(result: MatchResult): Tuple2<String, String> {
        // A team ID that does not resolve shows "?" instead of failing, so the result still
        // renders.
        val home = repo.resolveTeam(result.homeTeamID)?.name ?: "?"
        val away = repo.resolveTeam(result.awayTeamID)?.name ?: "?"
        return Tuple2(home, away)
    }

    /**
     * The view holds a GameRepository and a completion callback. Because onDone is a var, an owner can
     * swap the callback after construction, while repo stays fixed for the life of the instance.
     * Implementing MutableStruct is what requires the two state fields below.
     */

    /**
     * The builder's closure composes nothing and only reports ComposeResult.ok, so this view draws
     * no content of its own. Any modifier applied through the forwards below acts on that empty
     * body.
     */
    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            ComposeResult.ok
        }
    }

    /**
     * This is the one forward that goes to MutableStruct instead of View. Mutation bookkeeping
     * therefore runs through the struct protocol's own default.
     */
    override fun didmutate() {
        super<MutableStruct>.didmutate()
    }

    /**
     * A view that also carries value semantics through MutableStruct. Copies are made with scopy, and
     * changes to mutable state are reported through the willmutate and didmutate hooks rather than
     * being shared between holders.
     */

    /**
     * Produces an independent copy holding the current value of every field listed here, including
     * onDone. The arguments are positional, so their order must follow the constructor's parameter
     * order exactly. Two adjacent fields of the same type placed in the wrong order would compile
     * and silently swap their values. Any stored field left out of this list is not carried into
     * the copy and takes whatever the constructor gives it instead. The new instance starts with
     * its own mutation count and listener, as set by its declarations above, rather than
     * inheriting this one's.
     */
    override fun scopy(): MutableStruct = SoloMatchDayView(repo, onDone, phase, playedDay, playedKind, ownResult, showHighlights, simulated, phaseOpacity, forfeitSnapshot, forfeitTeamsSnapshot, shownResultIDs, cupStep, cupFinal, cupOutcomeSoundPlayed)

    /// Solo-mode match day screen, stepping through the phases of `SoloMatchPhase`.

    // `privatep` only keeps this constructor's signature distinct.
    private constructor(
        repo: GameRepository,
        onDone: () -> Unit,
        phase: SoloMatchPhase,
        playedDay: Int,
        playedKind: PlayedKind,
        ownResult: MatchResult?,
        showHighlights: Boolean,
        simulated: Boolean,
        phaseOpacity: Double,
        forfeitSnapshot: Boolean,
        forfeitTeamsSnapshot: Set<UUID>,
        shownResultIDs: Set<UUID>,
        cupStep: Int,
        cupFinal: CupFinalKind?,
        cupOutcomeSoundPlayed: Boolean,
        privatep: Nothing?
    ) {
        this.repo = repo
        this.onDone = onDone
        // Each argument only sets the starting value of its own State holder, so later values are
        // read from these holders rather than from the constructor parameters.
        this._phase = State(phase)
        this._playedDay = State(playedDay)
        this._playedKind = State(playedKind)
        this._ownResult = State(ownResult.sref())
        this._showHighlights = State(showHighlights)
        this._simulated = State(simulated)
        this._phaseOpacity = State(phaseOpacity)
        this._forfeitSnapshot = State(forfeitSnapshot)
        this._forfeitTeamsSnapshot = State(forfeitTeamsSnapshot.sref())
        this._shownResultIDs = State(shownResultIDs.sref())
        this._cupStep = State(cupStep)
        this._cupFinal = State(cupFinal)
        this._cupOutcomeSoundPlayed = State(cupOutcomeSoundPlayed)
    }

    // View modifier overrides that forward each call to the default View implementation.
}
