package hello.skip

import kicker.game.core.MatchResult
import kicker.tribute.ui.CupFinalKind
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.PlayedKind
import skip.foundation.UUID
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.sref
import skip.ui.State
import skip.ui.View

/// Solo-mode match day screen, stepping through the phases of `SoloMatchPhase`.
class SoloMatchDayView : View, MutableStruct {
    internal var onDone: () -> Unit
    /**
     * The constructor always replaces this null-initialised State, so its starting value comes
     * from the `ownResult` argument.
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
    private var _cupFinal: State<CupFinalKind?>
    private var _cupOutcomeSoundPlayed: State<Boolean>

    enum class SoloMatchPhase {
        preMatch, simulating, scenes, result, allResults, cupOutcome, cupPrize, table, seasonEnd, done
    }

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
}
