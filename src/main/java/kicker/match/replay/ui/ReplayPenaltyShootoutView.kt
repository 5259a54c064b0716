package kicker.match.replay.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import skip.foundation.Date
import skip.lib.Array
import skip.lib.CGPoint
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Font
import skip.ui.GeometryReader
import skip.ui.HStack
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/// The penalty shootout of a cup match, kick by kick: the shooter runs up, the keeper dives, the
/// ball goes in or is held, and the score counts up; at the end the winner's name and "Tippe für
/// weiter". PenaltyReplayLoop runs the kicks frame by frame; a tap skips to the result, and a tap
/// on the result calls onFinished.
class ReplayPenaltyShootoutView: View {
    internal val homeTeamName: String
    internal val awayTeamName: String
    internal val homeShirt: Color
    internal val homeShorts: Color
    internal val awayShirt: Color
    internal val awayShorts: Color
    internal val shots: Array<ReplayPenaltyShot>
    /// The sounds of the kicks (whistle, kick, cheer, daneben).
    internal val sounds: ReplaySoundListener
    internal val compact: Boolean
    private val onFinished: () -> Unit

    constructor(homeTeamName: String, awayTeamName: String, homeT1: Int, homeT2: Int, awayT1: Int, awayT2: Int, shots: Array<ReplayPenaltyShot>, sounds: ReplaySoundListener, compact: Boolean, onFinished: () -> Unit) {
        this.homeTeamName = homeTeamName
        this.awayTeamName = awayTeamName
        this.homeShirt = TeamColors.colorForCode(homeT1)
        this.homeShorts = TeamColors.colorForCode(homeT2)
        this.awayShirt = TeamColors.colorForCode(awayT1)
        this.awayShorts = TeamColors.colorForCode(awayT2)
        this.shots = shots.sref()
        this.sounds = sounds
        this.compact = compact
        this.onFinished = onFinished
    }

    // ---- state read and written by PenaltyReplayLoop (fractions of the scene) ----
    internal val isRunning: MutableState<Boolean> = mutableStateOf(true)
    internal val lastFrame: MutableState<Date?> = mutableStateOf(null)
    /// True while the opening banner is up.
    internal val isEnabled: MutableState<Boolean> = mutableStateOf(true)
    private var progress = 0.0
    internal val resultText: MutableState<String> = mutableStateOf("")
    internal val resultColor: MutableState<Color> = mutableStateOf(TeamColors.white)
    /// Whether the figures are shown.
    internal val isVisible: MutableState<Boolean> = mutableStateOf(true)
    /// Opacity of the result text.
    internal val highlightAmount: MutableState<Double> = mutableStateOf(0.0)
    internal val shotIndex: MutableState<Int> = mutableStateOf(0)
    /// The shooter's marker blinks (isScored flips) while he runs up.
    internal val isShotShown: MutableState<Boolean> = mutableStateOf(false)
    internal val accuracy: MutableState<Double> = mutableStateOf(0.0)
    internal val isScored: MutableState<Boolean> = mutableStateOf(false)
    internal val phase: MutableState<Int> = mutableStateOf(0)
    /// The shooter.
    internal val markerPosition: MutableState<CGPoint> = mutableStateOf(CGPoint(0.42, 0.86))
    private var shotMarker = CGPoint(0.42, 0.86)
    /// Where the shooter stops, just behind the ball.
    internal val labelAnchor: MutableState<CGPoint> = mutableStateOf(CGPoint(0.47, 0.68))
    // The scene's pitch in metres (PenaltyReplayContent draws it): 25 m of the 68 m wide pitch in
    // front of the goal, whose line lies at topRatio of the height; the goal is drawn twice as wide.
    internal val cols = 68.0
    internal val rows = 25.0
    internal val netCols = 40.32
    internal val netRows = 16.5
    internal val goalWidth = 18.32
    internal val goalHeight = 5.5
    internal val penaltySpotDepth = 11.0
    internal val arcRadius = 9.15
    internal val goalSpan = 14.64
    internal val topRatio = 0.14
    /// The goal line.
    internal val yOffset = topRatio
    private val spotY = penaltySpotDepth / rows + topRatio
    /// Start and end of the ball's flight.
    internal val keeperPosition: MutableState<CGPoint> = mutableStateOf(CGPoint(0.5, spotY))
    internal val keeperTargetPosition: MutableState<CGPoint> = mutableStateOf(CGPoint(0.5, topRatio))
    internal val ballPosition: MutableState<CGPoint> = mutableStateOf(CGPoint(0.5, spotY))
    /// The ball's size factor in flight.
    internal val scale: MutableState<Double> = mutableStateOf(1.0)
    /// The keeper's x: where he dives to, where he started, and where he is.
    internal val ballOffset: MutableState<Double> = mutableStateOf(0.5)
    internal val keeperOffset: MutableState<Double> = mutableStateOf(0.5)
    internal val kickerOffset: MutableState<Double> = mutableStateOf(0.5)
    /// The keeper's dive angle in degrees.
    internal val animationTime: MutableState<Double> = mutableStateOf(0.0)
    internal val homeScore: MutableState<Int> = mutableStateOf(0)
    internal val awayScore: MutableState<Int> = mutableStateOf(0)
    private val decided: MutableState<Boolean> = mutableStateOf(false)
    internal val isDecided: Boolean
        get() = decided.value

    // ---- what the scene (PenaltyReplayContent) reads ----
    internal val currentShotIndex: Int
        @JvmName("shotIndexNow") get() = shotIndex.value
    internal val keeperX: Double
        get() = kickerOffset.value
    internal val keeperAngle: Double
        get() = animationTime.value
    internal val shooterPosition: CGPoint
        get() = markerPosition.value
    internal val shooterKicking: Boolean
        get() = phase.value == 2
    internal val shooterCheering: Boolean
        get() = phase.value == 3 && shotIndex.value < shots.count && shots[shotIndex.value].scored
    internal val ballScale: Double
        get() = scale.value
    internal val verdictText: String
        get() = resultText.value
    /// The opening banner has two lines and is set smaller.
    internal val verdictLarge: Boolean
        get() = !resultText.value.contains("\n")
    internal val verdictColor: Color
        get() = resultColor.value
    internal val verdictOpacity: Double
        get() = highlightAmount.value
    internal val showsContinueHint: Boolean
        get() = isDecided

    internal fun getProgress(): Double = progress

    internal fun setProgress(value: Double) {
        progress = value
    }

    internal fun getCurrentShotIndex(): Int = shotIndex.value

    internal fun getShotMarker(): CGPoint = shotMarker

    internal fun getBallPosition(): CGPoint = ballPosition.value

    internal fun getKeeperPosition(): CGPoint = keeperPosition.value

    internal fun smoothStep(t: Double): Double {
        val x = minOf(1.0, maxOf(0.0, t))
        return (3.0 - x * 2.0) * (x * x)
    }

    /// Sets up the kick at shotIndex: the ball on the spot, the shooter at his run-up, the keeper
    /// in the middle of his line.
    internal fun reset() {
        val fromLeft = shotIndex.value % 2 == 0
        shotMarker = CGPoint(if (fromLeft) 0.4 else 0.6, 0.86)
        markerPosition.value = shotMarker
        labelAnchor.value = CGPoint(if (fromLeft) 0.47 else 0.53, spotY + 0.04)
        ballPosition.value = CGPoint(0.5, spotY)
        keeperPosition.value = ballPosition.value
        scale.value = 1.0
        kickerOffset.value = 0.5
        keeperOffset.value = 0.5
        ballOffset.value = 0.5
        animationTime.value = 0.0
        resultText.value = ""
        highlightAmount.value = 0.0
        isShotShown.value = true
        isScored.value = false
        accuracy.value = 0.0
        phase.value = 0
        progress = 0.0
    }

    /// The end: the winner's name over the final score. A level score names the away side.
    internal fun revealResult() {
        decided.value = true
        isVisible.value = true
        sounds.whistle()
        resultText.value = (if (homeScore.value > awayScore.value) homeTeamName else awayTeamName).uppercased()
        resultColor.value = TeamColors.accent
        highlightAmount.value = 1.0
    }

    /// A tap skips to the result; a tap on the result hands on.
    internal fun tap() {
        if (isDecided) {
            isRunning.value = false
            sounds.stopReplay()
            onFinished()
            return
        }
        isEnabled.value = false
        homeScore.value = shots.filter { it.scored && it.isHome }.count
        awayScore.value = shots.filter { it.scored && !it.isHome }.count
        shotIndex.value = shots.count
        revealResult()
    }

    @Composable
    override fun Compose(context: ComposeContext): ComposeResult {
        val live = remember(homeTeamName, awayTeamName, shots.count) { this }
        LaunchedEffect(live) {
            withContext(Dispatchers.Main) { PenaltyReplayLoop(live).run() }
        }
        DisposableEffect(live) { onDispose { live.sounds.stopReplay() } }
        return live.composeScreen(context)
    }

    @Composable
    private fun composeScreen(context: ComposeContext): ComposeResult {
        return ZStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                GeometryReader { geometry ->
                    ComposeBuilder { composectx: ComposeContext ->
                        ZStack(alignment = Alignment.topLeading) { -> penaltyShootoutScene(this, geometry.size.width, geometry.size.height) }
                            .frame(width = geometry.size.width, height = geometry.size.height)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                VStack(spacing = 4.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        HStack { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                Text(homeTeamName).foregroundColor(homeShirt).Compose(composectx)
                                Spacer().Compose(composectx)
                                Text("${homeScore.value} : ${awayScore.value}").font(Font.system(26.0, weight = Font.Weight.bold, design = Font.Design.monospaced)).foregroundColor(Color.white).Compose(composectx)
                                Spacer().Compose(composectx)
                                Text(awayTeamName).foregroundColor(awayShirt).Compose(composectx)
                                ComposeResult.ok
                            }
                        }
                        .font(Font.system(15.0, weight = Font.Weight.bold, design = Font.Design.monospaced))
                        .padding(8.0)
                        .background(Color.black.opacity(0.6))
                        .Compose(composectx)
                        GeometryReader { geometry ->
                            ComposeBuilder { composectx: ComposeContext ->
                                HStack(spacing = 0.0) { -> penaltyTallyRow(this, geometry.size.width, 12.0) }.Compose(composectx)
                                ComposeResult.ok
                            }
                        }.frame(height = 14.0).Compose(composectx)
                        Spacer().Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(12.0)
                .Compose(composectx)
                ComposeResult.ok
            }
        }
        .onTapGesture { -> tap() }
        .Compose(context)
    }
}
