/*
 * Holds a solo matchday screen's state in Skip State boxes that outlive recomposition and can be
 * saved, and builds the league table shown after the matchday. Evaluate must run before anything
 * reads the fields. It gets each State box back through rememberSaveable, writes it into its
 * lateinit field and reads whether the device is a tablet. tableStep uses that tablet flag and the
 * edition to choose between two table views, and both leave the table through advanceAfterTable.
 */
package hello.skip;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.getValue;
import androidx.compose.runtime.mutableStateOf;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.rememberSaveable;

import kicker.game.core.Edition;
import kicker.game.core.MatchResult;
import kicker.game.core.SaveEngine;
import kicker.tribute.ui.CupFinalKind;
import kicker.tribute.ui.GameRepository;
import kicker.tribute.ui.PlayedKind;

import skip.foundation.UUID;
import skip.lib.MutableStruct;
import skip.lib.Set;
import skip.lib.Tuple2;
import skip.ui.ComposeBuilder;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.EnvironmentValues;
import skip.ui.Renderable;
import skip.ui.State;
import skip.ui.View;

internal class SoloMatchDayView(private val repo: GameRepository) : View, MutableStruct {
    /**
     * Each lateinit State field stays unset until something assigns it; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _phase: State<SoloMatchPhase>

    private lateinit var _playedDay: State<Int>

    private lateinit var _playedKind: State<PlayedKind>

    private lateinit var _ownResult: State<MatchResult?>

    private lateinit var _showHighlights: State<Boolean>

    private lateinit var _simulated: State<Boolean>

    private lateinit var _phaseOpacity: State<Double>

    private lateinit var _forfeitSnapshot: State<Boolean>

    private lateinit var _forfeitTeamsSnapshot: State<Set<UUID>>

    private lateinit var _shownResultIDs: State<Set<UUID>>

    private lateinit var _cupStep: State<Int>

    private lateinit var _cupFinal: State<CupFinalKind>

    private lateinit var _cupOutcomeSoundPlayed: State<Boolean>

    /**
     * This is a plain field, not State, so writing it does not trigger recomposition; it is false
     * until the first Evaluate overwrites it.
     */
    private var isTablet: Boolean = false

    /// League table after the matchday: the classic post-match table on tablets with the
    /// classic look, the regular league table otherwise.
    private fun tableStep(): View {
        // The branch is chosen when the builder composes, not when tableStep is called, so it uses
        // isTablet as set by the latest Evaluate.
        return ComposeBuilder { composectx: ComposeContext ->
            if (isTablet && repo.edition.usesClassicLook) {
                RetroPostMatchTableView(
                    clubs = ownLeagueClubs,
                    previousPositions = prevLeaguePositions,
                    leagueName = repo.ownLeagueName,
                    matchDay = playedDay,
                    pointsPerWin = repo.game().rules().pointsPerWin,
                    onSave = {
                        // Saving is best effort; a failed save is ignored.
                        try {
                            // A new default name is fetched on each save, and the current game is
                            // then written under it.
                            val saveName = SaveEngine.nextDefaultSaveName()
                            SaveEngine.save(repo.game(), saveName)
                        } catch (_: Throwable) {
                        }
                    },
                    onBackToMenu = { advanceAfterTable() }
                ).Compose(composectx)
            } else {
                // isClassicEdition compares the edition to Edition.classic, a separate check from
                // the usesClassicLook flag that chose this branch.
                RetroLeagueTableView(
                    clubs = seasonClubs,
                    ownTier = ownTier,
                    isClassicEdition = repo.edition == Edition.classic,
                    pointsPerWin = repo.game().rules().pointsPerWin,
                    onBackToMenu = { advanceAfterTable() }
                ).Compose(composectx)
            }
            // Both branches end here, so the builder reports success whatever view was shown.
            ComposeResult.ok
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // The initializer reads the current field value, so _phase must already hold a State on
        // the first composition. On later compositions rememberSaveable returns the stored box and
        // the field is pointed back at it. This lets a freshly built view share state with the one
        // that was remembered. The same pattern repeats for every field below.
        val rememberedPhase by rememberSaveable(stateSaver = context.stateSaver as Saver<State<SoloMatchPhase>, Any>) { mutableStateOf(_phase) }
        _phase = rememberedPhase
        val rememberedPlayedDay by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_playedDay) }
        _playedDay = rememberedPlayedDay
        val rememberedPlayedKind by rememberSaveable(stateSaver = context.stateSaver as Saver<State<PlayedKind>, Any>) { mutableStateOf(_playedKind) }
        _playedKind = rememberedPlayedKind
        val rememberedOwnResult by rememberSaveable(stateSaver = context.stateSaver as Saver<State<MatchResult?>, Any>) { mutableStateOf(_ownResult) }
        _ownResult = rememberedOwnResult
        val rememberedShowHighlights by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showHighlights) }
        _showHighlights = rememberedShowHighlights
        val rememberedSimulated by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_simulated) }
        _simulated = rememberedSimulated
        val rememberedPhaseOpacity by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Double>, Any>) { mutableStateOf(_phaseOpacity) }
        _phaseOpacity = rememberedPhaseOpacity
        val rememberedForfeitSnapshot by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_forfeitSnapshot) }
        _forfeitSnapshot = rememberedForfeitSnapshot
        val rememberedForfeitTeamsSnapshot by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Set<UUID>>, Any>) { mutableStateOf(_forfeitTeamsSnapshot) }
        _forfeitTeamsSnapshot = rememberedForfeitTeamsSnapshot
        val rememberedShownResultIDs by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Set<UUID>>, Any>) { mutableStateOf(_shownResultIDs) }
        _shownResultIDs = rememberedShownResultIDs
        val rememberedCupStep by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_cupStep) }
        _cupStep = rememberedCupStep
        val rememberedCupFinal by rememberSaveable(stateSaver = context.stateSaver as Saver<State<CupFinalKind>, Any>) { mutableStateOf(_cupFinal) }
        _cupFinal = rememberedCupFinal
        val rememberedCupOutcomeSoundPlayed by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_cupOutcomeSoundPlayed) }
        _cupOutcomeSoundPlayed = rememberedCupOutcomeSoundPlayed
        // The qualified name calls the top-level isTablet function rather than reading this
        // class's field of the same name.
        isTablet = hello.skip.isTablet(EnvironmentValues.shared)
        // Rendering comes after all fields are restored, so the body sees the remembered state.
        return super.Evaluate(context, options)
    }
}
