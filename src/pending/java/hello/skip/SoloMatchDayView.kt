package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.MatchResult
import kicker.online.core.SeasonClubDTO
import kicker.tribute.ui.CupFinalKind
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.PlayedKind
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Dictionary
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.setOf
import skip.lib.sref
import skip.ui.ComposeContext
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View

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
}
