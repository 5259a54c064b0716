/*
 * Draws a penalty shootout replay: a header with each team's score and name, one row of dots per
 * team for its kicks, and an uppercase winner label shown over them. Almost every mutable value
 * sits in a State holder behind a plain property. Evaluate swaps each holder for a
 * rememberSaveable one before the body is built, so body and the private helpers read state that
 * survives recomposition. Per-shot work goes through resetShotState, which puts position and
 * animation values back to their starting figures, and loadCurrentShot, which builds a timeline
 * for the shot at currentShotIndex and resets the scene clock with it. showFinalScore sets the
 * winner overlay once, and later calls do nothing.
 */
package kicker.match.replay.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.foundation.Date
import skip.lib.Array
import skip.lib.Task
import skip.lib.CGPoint
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.max
import skip.lib.min
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Font
import skip.ui.GeometryReader
import skip.ui.HStack
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

/**
 * A View whose constructor fixes the teams, colours and shot list, while everything that changes
 * during playback is kept in the State-backed properties below.
 */
class PenaltyShootoutReplayView : View {
    /**
     * Fixed layout figures. lineSpacing is the divisor that turns topOffset and nudgeDistance into
     * fractional y positions in resetShotState, and bottomPadding is added to each of those
     * results.
     */
    val circleSize = 68.0
    val lineSpacing = 25.0
    val bigFontSize = 40.32
    val topOffset = 16.5
    val labelFontSize = 18.32
    val smallSpacing = 5.5
    val nudgeDistance = 11.0
    val ribbonHeight = 9.15
    val trailLength = 14.64
    val bottomPadding = 0.14

    /**
     * The four colour indices are both resolved to Colors through TeamColors.colorForCode and kept
     * raw in teamColorIndices, in the order home, away, highlight, shadow.
     */
    constructor(homeTeamName: String, awayTeamName: String, homeColorIndex: Int, awayColorIndex: Int, highlightColorIndex: Int, shadowColorIndex: Int, shots: Array<ReplayPenaltyShot>, shootout: MatchSoundEffects, compact: Boolean, interactive: Boolean, onFinished: () -> Unit) {
        // Interactivity needs both the caller's flag and the enabled flag in
        // IsometricPreferenceKeys.preferences, so either one being false turns it off.
        isInteractive = interactive && IsometricPreferenceKeys.preferences.enabled
        teamColorIndices = arrayOf(homeColorIndex, awayColorIndex, highlightColorIndex, shadowColorIndex)
        this.homeTeamName = homeTeamName
        this.awayTeamName = awayTeamName
        homeColor = TeamColors.colorForCode(homeColorIndex)
        awayColor = TeamColors.colorForCode(awayColorIndex)
        highlightColor = TeamColors.colorForCode(highlightColorIndex)
        shadowColor = TeamColors.colorForCode(shadowColorIndex)
        // The shots array goes through sref when stored, and every later read, filter and index
        // uses this stored shotsList.
        shotsList = shots.sref()
        soundEffects = shootout.sref()
        isCompact = compact
        this.onFinished = onFinished
    }

    /**
     * Index into shotsList of the shot being played. It sets which dots are drawn at full opacity,
     * and it picks the shot for resetShotState and loadCurrentShot. When it equals
     * shotsList.count, both of those return without changing anything.
     */
    var currentShotIndex: Int
        get() = _currentShotIndex.wrappedValue
        set(newValue) { _currentShotIndex.wrappedValue = newValue }
    /**
     * Each backing State built here is only the first value. Evaluate replaces it with the
     * remembered holder, so writes made before the first Evaluate end up as the starting value
     * that gets saved.
     */
    var _currentShotIndex: State<Int> = State(0)
    var shotPhase: Int
        get() = _shotPhase.wrappedValue
        set(newValue) { _shotPhase.wrappedValue = newValue }
    var _shotPhase: State<Int> = State(0)
    var progress: Double
        get() = _progress.wrappedValue
        set(newValue) { _progress.wrappedValue = newValue }
    var _progress: State<Double> = State(0.0)
    var isVisible: Boolean
        get() = _isVisible.wrappedValue
        set(newValue) { _isVisible.wrappedValue = newValue }
    var _isVisible: State<Boolean> = State(true)
    var isRevealed: Boolean
        get() = _isRevealed.wrappedValue
        set(newValue) { _isRevealed.wrappedValue = newValue }
    var _isRevealed: State<Boolean> = State(false)
    var isFinished: Boolean
        get() = _isFinished.wrappedValue
        set(newValue) { _isFinished.wrappedValue = newValue }
    var _isFinished: State<Boolean> = State(false)
    /**
     * The time of the last frame ReplayLoop played (its lastDate), or null before the first.
     */
    var selectedShot: Date?
        get() = _selectedShot.wrappedValue
        set(newValue) { _selectedShot.wrappedValue = newValue }
    var _selectedShot: State<Date?> = State(null)
    /**
     * The two scores are shown directly in the header columns and are compared in showFinalScore
     * to pick the winner's name. ReplayLoop counts them up kick by kick.
     */
    var homeScore: Int
        get() = _homeScore.wrappedValue
        set(newValue) { _homeScore.wrappedValue = newValue }
    var _homeScore: State<Int> = State(0)
    var awayScore: Int
        get() = _awayScore.wrappedValue
        set(newValue) { _awayScore.wrappedValue = newValue }
    var _awayScore: State<Int> = State(0)
    /**
     * Point-valued state has a different getter: the value goes through sref with a closure that
     * writes back through this same setter, and the setter also applies sref before storing.
     */
    var ballStartPoint: CGPoint
        get() = _ballStartPoint.wrappedValue.sref({ this.ballStartPoint = it })
        set(newValue) { _ballStartPoint.wrappedValue = newValue.sref() }
    /**
     * The starting point matches the one resetShotState computes: 11.0 / 25.0 + 0.14 gives 0.58,
     * while the initial y here is 0.62.
     */
    var _ballStartPoint: State<CGPoint> = State(CGPoint(0.5, 0.62))
    var keeperStartPoint: CGPoint
        get() = _keeperStartPoint.wrappedValue.sref({ this.keeperStartPoint = it })
        set(newValue) { _keeperStartPoint.wrappedValue = newValue.sref() }
    var _keeperStartPoint: State<CGPoint> = State(CGPoint(0.5, 0.62))
    var keeperTargetPoint: CGPoint
        get() = _keeperTargetPoint.wrappedValue.sref({ this.keeperTargetPoint = it })
        set(newValue) { _keeperTargetPoint.wrappedValue = newValue.sref() }
    var _keeperTargetPoint: State<CGPoint> = State(CGPoint(0.5, 0.62))
    /**
     * scale, ballSize, ballOffsetX, keeperScale and fadeAlpha start at the same figures that
     * resetShotState writes back, so a freshly built view and a reset shot begin alike.
     */
    var scale: Double
        get() = _scale.wrappedValue
        set(newValue) { _scale.wrappedValue = newValue }
    var _scale: State<Double> = State(1.0)
    var ballSize: Double
        get() = _ballSize.wrappedValue
        set(newValue) { _ballSize.wrappedValue = newValue }
    var _ballSize: State<Double> = State(0.5)
    var ballOffsetX: Double
        get() = _ballOffsetX.wrappedValue
        set(newValue) { _ballOffsetX.wrappedValue = newValue }
    var _ballOffsetX: State<Double> = State(0.5)
    var keeperScale: Double
        get() = _keeperScale.wrappedValue
        set(newValue) { _keeperScale.wrappedValue = newValue }
    var _keeperScale: State<Double> = State(0.5)
    var fadeAlpha: Double
        get() = _fadeAlpha.wrappedValue
        set(newValue) { _fadeAlpha.wrappedValue = newValue }
    var _fadeAlpha: State<Double> = State(0.0)
    var ballTrailPoint: CGPoint
        get() = _ballTrailPoint.wrappedValue.sref({ this.ballTrailPoint = it })
        set(newValue) { _ballTrailPoint.wrappedValue = newValue.sref() }
    /**
     * The trail, ribbon and label points all start at the same point. resetShotState moves them
     * apart, then copies the ribbon point into the trail point.
     */
    var _ballTrailPoint: State<CGPoint> = State(CGPoint(0.5, 0.82))
    var ribbonPoint: CGPoint
        get() = _ribbonPoint.wrappedValue.sref({ this.ribbonPoint = it })
        set(newValue) { _ribbonPoint.wrappedValue = newValue.sref() }
    var _ribbonPoint: State<CGPoint> = State(CGPoint(0.5, 0.82))
    var labelPoint: CGPoint
        get() = _labelPoint.wrappedValue.sref({ this.labelPoint = it })
        set(newValue) { _labelPoint.wrappedValue = newValue.sref() }
    var _labelPoint: State<CGPoint> = State(CGPoint(0.5, 0.82))
    var isShotVisible: Boolean
        get() = _isShotVisible.wrappedValue
        set(newValue) { _isShotVisible.wrappedValue = newValue }
    var _isShotVisible: State<Boolean> = State(false)
    var isGoal: Boolean
        get() = _isGoal.wrappedValue
        set(newValue) { _isGoal.wrappedValue = newValue }
    var _isGoal: State<Boolean> = State(false)
    var doneProgress: Double
        get() = _doneProgress.wrappedValue
        set(newValue) { _doneProgress.wrappedValue = newValue }
    var _doneProgress: State<Double> = State(0.0)
    /**
     * Text of the overlay shown over the shot rows. It stays empty until showFinalScore fills it
     * with the winner's name.
     */
    var teamNameLabel: String
        get() = _teamNameLabel.wrappedValue
        set(newValue) { _teamNameLabel.wrappedValue = newValue }
    var _teamNameLabel: State<String> = State("")
    var accentColor: Color
        get() = _accentColor.wrappedValue
        set(newValue) { _accentColor.wrappedValue = newValue }
    /**
     * Starts at TeamColors.accent, and showFinalScore sets the same value again, so within
     * this file the overlay colour never changes.
     */
    var _accentColor: State<Color> = State(TeamColors.accent)
    var overlayOpacity: Double
        get() = _overlayOpacity.wrappedValue
        set(newValue) { _overlayOpacity.wrappedValue = newValue }
    /**
     * Acts as a gate as well as an opacity: body draws the overlay text only while this value is
     * above 0.0. showFinalScore sets it to 1.0 and resetShotState clears it to 0.0.
     */
    var _overlayOpacity: State<Double> = State(0.0)
    var showShotFrame: Boolean
        get() = _showShotFrame.wrappedValue
        set(newValue) { _showShotFrame.wrappedValue = newValue }
    var _showShotFrame: State<Boolean> = State(true)
    var showTimeline: Boolean
        get() = _showTimeline.wrappedValue
        set(newValue) { _showTimeline.wrappedValue = newValue }
    var _showTimeline: State<Boolean> = State(true)
    /**
     * Null until loadCurrentShot stores the timeline built for the current shot. After that, its
     * sceneEnd drives the scene clock reset.
     */
    internal var currentTimeline: ReplayScenePlanner?
        get() = _currentTimeline.wrappedValue.sref({ this.currentTimeline = it })
        set(newValue) { _currentTimeline.wrappedValue = newValue.sref() }
    internal var _currentTimeline: State<ReplayScenePlanner?> = State(null)
    /**
     * A single SceneClock is created with the view and restored through Evaluate. loadCurrentShot
     * resets it for each shot rather than creating a new one.
     */
    internal var sceneController: SceneClock
        get() = _sceneController.wrappedValue.sref({ this.sceneController = it })
        set(newValue) { _sceneController.wrappedValue = newValue.sref() }
    internal var _sceneController: State<SceneClock> = State(SceneClock())
    internal var replayOverlay: ReplayOverlayState
        get() = _replayOverlay.wrappedValue
        set(newValue) { _replayOverlay.wrappedValue = newValue }
    internal var _replayOverlay: State<ReplayOverlayState> = State(ReplayOverlayState())
    var isSceneLoading: Boolean
        get() = _isSceneLoading.wrappedValue
        set(newValue) { _isSceneLoading.wrappedValue = newValue }
    var _isSceneLoading: State<Boolean> = State(false)
    var isSceneFinished: Boolean
        get() = _isSceneFinished.wrappedValue
        set(newValue) { _isSceneFinished.wrappedValue = newValue }
    var _isSceneFinished: State<Boolean> = State(false)

    /**
     * Called with no arguments by a tap on the final score.
     */
    private val onFinished: () -> Unit
    internal val shotsList: Array<ReplayPenaltyShot>
    /**
     * Holds the MatchSoundEffects passed in as shootout, after sref.
     */
    internal val soundEffects: MatchSoundEffects
    private val isCompact: Boolean
    val isInteractive: Boolean
    val teamColorIndices: Array<Int>
    val homeTeamName: String
    val awayTeamName: String
    val homeColor: Color
    val awayColor: Color
    val highlightColor: Color
    val shadowColor: Color

    // Restores every state holder across recompositions before evaluating the body.
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // The initializer lambda runs only when nothing is remembered yet, and it wraps the
        // constructor's State(0). On every later pass the remembered holder comes back and
        // replaces the field, so the property getters read the preserved value.
        val rememberedCurrentShotIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_currentShotIndex) }
        _currentShotIndex = rememberedCurrentShotIndex
        val rememberedShotPhase by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_shotPhase) }
        _shotPhase = rememberedShotPhase
        val rememberedProgress by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Double>, Any>) { mutableStateOf(_progress) }
        _progress = rememberedProgress
        val rememberedIsVisible by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isVisible) }
        _isVisible = rememberedIsVisible
        val rememberedIsRevealed by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isRevealed) }
        _isRevealed = rememberedIsRevealed
        val rememberedIsFinished by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isFinished) }
        _isFinished = rememberedIsFinished
        val rememberedSelectedShot by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Date?>, Any>) { mutableStateOf(_selectedShot) }
        _selectedShot = rememberedSelectedShot
        val rememberedHomeScore by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_homeScore) }
        _homeScore = rememberedHomeScore
        val rememberedAwayScore by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_awayScore) }
        _awayScore = rememberedAwayScore
        val rememberedBallStartPoint by rememberSaveable(stateSaver = context.stateSaver as Saver<State<CGPoint>, Any>) { mutableStateOf(_ballStartPoint) }
        _ballStartPoint = rememberedBallStartPoint
        val rememberedKeeperStartPoint by rememberSaveable(stateSaver = context.stateSaver as Saver<State<CGPoint>, Any>) { mutableStateOf(_keeperStartPoint) }
        _keeperStartPoint = rememberedKeeperStartPoint
        val rememberedKeeperTargetPoint by rememberSaveable(stateSaver = context.stateSaver as Saver<State<CGPoint>, Any>) { mutableStateOf(_keeperTargetPoint) }
        _keeperTargetPoint = rememberedKeeperTargetPoint
        val rememberedScale by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Double>, Any>) { mutableStateOf(_scale) }
        _scale = rememberedScale
        val rememberedBallSize by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Double>, Any>) { mutableStateOf(_ballSize) }
        _ballSize = rememberedBallSize
        val rememberedBallOffsetX by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Double>, Any>) { mutableStateOf(_ballOffsetX) }
        _ballOffsetX = rememberedBallOffsetX
        val rememberedKeeperScale by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Double>, Any>) { mutableStateOf(_keeperScale) }
        _keeperScale = rememberedKeeperScale
        val rememberedFadeAlpha by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Double>, Any>) { mutableStateOf(_fadeAlpha) }
        _fadeAlpha = rememberedFadeAlpha
        val rememberedBallTrailPoint by rememberSaveable(stateSaver = context.stateSaver as Saver<State<CGPoint>, Any>) { mutableStateOf(_ballTrailPoint) }
        _ballTrailPoint = rememberedBallTrailPoint
        val rememberedRibbonPoint by rememberSaveable(stateSaver = context.stateSaver as Saver<State<CGPoint>, Any>) { mutableStateOf(_ribbonPoint) }
        _ribbonPoint = rememberedRibbonPoint
        val rememberedLabelPoint by rememberSaveable(stateSaver = context.stateSaver as Saver<State<CGPoint>, Any>) { mutableStateOf(_labelPoint) }
        _labelPoint = rememberedLabelPoint
        val rememberedIsShotVisible by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isShotVisible) }
        _isShotVisible = rememberedIsShotVisible
        val rememberedIsGoal by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isGoal) }
        _isGoal = rememberedIsGoal
        val rememberedDoneProgress by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Double>, Any>) { mutableStateOf(_doneProgress) }
        _doneProgress = rememberedDoneProgress
        val rememberedTeamNameLabel by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_teamNameLabel) }
        _teamNameLabel = rememberedTeamNameLabel
        val rememberedAccentColor by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Color>, Any>) { mutableStateOf(_accentColor) }
        _accentColor = rememberedAccentColor
        val rememberedOverlayOpacity by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Double>, Any>) { mutableStateOf(_overlayOpacity) }
        _overlayOpacity = rememberedOverlayOpacity
        val rememberedShowShotFrame by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showShotFrame) }
        _showShotFrame = rememberedShowShotFrame
        val rememberedShowTimeline by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_showTimeline) }
        _showTimeline = rememberedShowTimeline
        val rememberedCurrentTimeline by rememberSaveable(stateSaver = context.stateSaver as Saver<State<ReplayScenePlanner?>, Any>) { mutableStateOf(_currentTimeline) }
        _currentTimeline = rememberedCurrentTimeline
        val rememberedSceneController by rememberSaveable(stateSaver = context.stateSaver as Saver<State<SceneClock>, Any>) { mutableStateOf(_sceneController) }
        _sceneController = rememberedSceneController
        val rememberedReplayOverlay by rememberSaveable(stateSaver = context.stateSaver as Saver<State<ReplayOverlayState>, Any>) { mutableStateOf(_replayOverlay) }
        _replayOverlay = rememberedReplayOverlay
        val rememberedIsSceneLoading by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isSceneLoading) }
        _isSceneLoading = rememberedIsSceneLoading
        val rememberedIsSceneFinished by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isSceneFinished) }
        _isSceneFinished = rememberedIsSceneFinished
        // The holders must all be swapped in before this call, so that anything reading the
        // properties while it runs sees the remembered values and not the fresh ones from
        // construction.
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        // GeometryReader supplies the available width, and both score columns size themselves from
        // it. The stack order is header, then home dots, then away dots, then the optional overlay
        // last.
        return ComposeBuilder { composectx: ComposeContext ->
            GeometryReader { geometry ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(spacing = smallSpacing) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            HStack { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    scoreColumn(homeTeamName, homeScore, bigFontSize, labelFontSize, geometry.size.width).Compose(composectx)
                                    // The home column is composed first, so it sits before the
                                    // away column in the HStack. Each column takes 0.36 of the
                                    // width, so a width of 400 gives two 144-point columns and
                                    // leaves 112 points free.
                                    scoreColumn(awayTeamName, awayScore, bigFontSize, labelFontSize, geometry.size.width).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            // true picks the home shots and false the away shots. Each call
                            // filters the full list again on every body pass.
                            buildShotList(true).Compose(composectx)
                            buildShotList(false).Compose(composectx)
                            // The overlay is left out of composition altogether at opacity 0.0,
                            // rather than being drawn invisible.
                            if (overlayOpacity > 0.0) {
                                Text(verbatim = teamNameLabel)
                                    .font(Font.system(size = bigFontSize, weight = Font.Weight.heavy))
                                    .foregroundStyle(accentColor)
                                    .opacity(overlayOpacity)
                                    .Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }
            .onTapGesture { -> tapped() }
            .onAppear { ->
                // The flag makes a later appearance start no second ReplayLoop.
                if (!isRevealed) {
                    isRevealed = true
                    resetShotState()
                    Task(isMainActor = true) { replayLoop(this@PenaltyShootoutReplayView) }
                }
            }
            .onDisappear { ->
                isVisible = false
                if (isInteractive) soundEffects.stopReplay()
            }
            .Compose(composectx)
        }
    }

    /**
     * A tap on the final score hides the replay and calls onFinished; a tap before it jumps to the
     * end: the scores rebuilt from the shots, the index past the last shot, the final score shown.
     */
    private fun tapped() {
        if (isFinished) {
            isVisible = false
            if (isInteractive) soundEffects.stopReplay()
            onFinished()
        } else {
            showTimeline = false
            showShotFrame = true
            homeScore = shotsList.filter { it.scored && it.isHome }.count
            awayScore = shotsList.filter { it.scored && !it.isHome }.count
            currentShotIndex = shotsList.count
            if (isInteractive) {
                sceneController.finish()
                soundEffects.stopReplay()
            }
            showFinalScore()
        }
    }

    /**
     * Builds one header column with the score number in a bold font of scoreFontSize and, below
     * it, the team name in semibold at nameFontSize.
     */
    private fun scoreColumn(teamName: String, score: Int, scoreFontSize: Double, nameFontSize: Double, width: Double): View {
        // Compact mode removes the gap between score and name; otherwise the gap is 4 points.
        return VStack(spacing = if (isCompact) 0.0 else 4.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(verbatim = score.toString())
                    .font(Font.system(size = scoreFontSize, weight = Font.Weight.bold))
                    .Compose(composectx)
                Text(verbatim = teamName)
                    .font(Font.system(size = nameFontSize, weight = Font.Weight.semibold))
                    .Compose(composectx)
                ComposeResult.ok
            }
        }.frame(width = 0.36 * width)
    }

    /**
     * Builds one team's row of dots, one per shot whose isHome equals home, and keeps the order
     * those shots have in shotsList.
     */
    private fun buildShotList(home: Boolean): HStack {
        // The pairs keep each shot's index in the full list, not its position within the team,
        // because the opacity test below compares against currentShotIndex, which also counts the
        // other team's shots.
        var enumeratedShots: Array<Tuple2<Int, ReplayPenaltyShot>> = arrayOf()
        for ((index, shot) in shotsList.enumerated()) {
            if (shot.isHome != home) {
                continue
            }
            enumeratedShots.append(Tuple2(index, shot))
        }
        // Dot diameter is 16 in compact mode and 24 otherwise, with 5 points between dots.
        val itemSize = if (isCompact) 16.0 else 24.0
        return HStack(spacing = 5.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                for ((index, shot) in enumeratedShots) {
                    // Every shot in this row already matches home, so a home row always fills with
                    // homeColor and an away row with awayColor.
                    Circle()
                        .fill(if (shot.isHome) homeColor else awayColor)
                        .opacity(if (index < currentShotIndex) 1.0 else 0.35)
                        .frame(width = itemSize, height = itemSize)
                        .Compose(composectx)
                }
                ComposeResult.ok
            }
        }
    }

    /**
     * Shows the winner's name as the overlay. The isFinished guard makes repeat calls do nothing,
     * so the label is set only once even if later state changes.
     */
    internal fun showFinalScore() {
        if (isFinished) return
        isFinished = true
        // Only a strictly higher home score picks the home name, so a level score such as 4–4
        // shows the away team's name. uppercased is applied to whichever name is chosen.
        teamNameLabel = (if (homeScore > awayScore) homeTeamName else awayTeamName).uppercased()
        accentColor = TeamColors.accent
        overlayOpacity = 1.0
    }

    /**
     * Puts every per-shot position and animation value back to its starting figure for the shot at
     * currentShotIndex. It leaves the shot index, the scores and isFinished untouched.
     */
    internal fun resetShotState() {
        // With an empty shot list, or once the index has passed the last shot, nothing is reset.
        if (currentShotIndex >= shotsList.count) return
        // Side is taken from the shot's own isHome flag, the same flag the dot rows use.
        val isHome = shotsList[currentShotIndex].isHome
        // Ribbon x is 0.38 on the home side and 0.62 on the away side. The y is 16.5 / 25.0 + 0.14
        // + 0.1, which is 0.9.
        ribbonPoint = CGPoint((if (isHome) 0.38 else 0.62), ((topOffset / lineSpacing) + bottomPadding) + 0.1)
        // Label y works out as 11.0 / 25.0 + 0.14 + 0.055, which is 0.635.
        labelPoint = CGPoint(0.5, ((nudgeDistance / lineSpacing) + bottomPadding) + 0.055)
        // The trail starts on the ribbon point, so it must be assigned after ribbonPoint.
        ballTrailPoint = ribbonPoint.sref()
        isShotVisible = true
        // Ball start y is 11.0 / 25.0 + 0.14, which is 0.58. Both keeper points are then copied
        // from it, so the keeper starts and aims at the ball's position until something moves
        // them.
        ballStartPoint = CGPoint(0.5, (nudgeDistance / lineSpacing) + bottomPadding)
        keeperStartPoint = ballStartPoint.sref()
        keeperTargetPoint = ballStartPoint.sref()
        scale = 1.0
        ballSize = 0.5
        ballOffsetX = 0.5
        keeperScale = 0.5
        fadeAlpha = 0.0
        // Clearing this hides the overlay text in body, because body draws it only while the value
        // is above zero.
        overlayOpacity = 0.0
        shotPhase = 0
        progress = 0.0
    }

    /**
     * Builds the replay timeline for the shot at currentShotIndex and resets the scene clock to
     * match. It returns early, and leaves the old timeline in place, when the index is past the
     * end of the list.
     */
    internal fun loadCurrentShot() {
        if (currentShotIndex >= shotsList.count) return
        val shot = shotsList[currentShotIndex]
        // The seed comes from the whole shot list plus both team names, so it is the same for
        // every shot in one shootout. Only the variant index below differs from shot to shot.
        val seed = PenaltyShootoutIso.baseSeed(shotsList, homeTeamName, awayTeamName)
        val variantIndex = currentShotIndex
        // The shot index doubles as the variant index, so each kick in the same shootout gets its
        // own variant from the same base seed.
        val timeline = PenaltyShootoutIso.timeline(shot, variantIndex, seed)
        currentTimeline = timeline.sref()
        // The clock is reset with the new timeline's sceneEnd, or with TributeReplayTiming.sceneEnd
        // when currentTimeline is null. false is passed as the second argument.
        sceneController.reset(currentTimeline?.sceneEnd() ?: TributeReplayTiming.sceneEnd, false)
        isSceneLoading = false
    }

    companion object {
        // Smoothstep easing over the clamped range 0...1.
        fun smoothstep(t: Double): Double {
            // Inputs below 0 become 0 and inputs above 1 become 1, so the result always lies
            // between 0 and 1.
            val x = min(1.0, max(0.0, t))
            // This is 3x² − 2x³. For example, t = 0.5 gives (3 − 1) × 0.25 = 0.5, t = 0.25 gives
            // 2.5 × 0.0625 = 0.15625, and t = 1.5 is clamped to 1, giving (3 − 2) × 1 = 1.
            return (3.0 - x * 2.0) * (x * x)
        }
    }
}
