package kicker.match.replay.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import skip.foundation.Date
import skip.lib.Array
import skip.lib.CGPoint
import skip.lib.infinity
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Font
import skip.ui.HStack
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack
import androidx.compose.ui.graphics.Color as ComposeColor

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
    internal val replayData: ReplaySoundListener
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
        this.replayData = sounds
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
    /// The goal line.
    internal val yOffset = 0.22
    /// Start and end of the ball's flight.
    internal val keeperPosition: MutableState<CGPoint> = mutableStateOf(CGPoint(0.5, 0.64))
    internal val keeperTargetPosition: MutableState<CGPoint> = mutableStateOf(CGPoint(0.5, 0.22))
    internal val ballPosition: MutableState<CGPoint> = mutableStateOf(CGPoint(0.5, 0.64))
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
        labelAnchor.value = CGPoint(if (fromLeft) 0.47 else 0.53, 0.68)
        ballPosition.value = CGPoint(0.5, 0.64)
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
        replayData.whistle()
        resultText.value = (if (homeScore.value > awayScore.value) homeTeamName else awayTeamName).uppercased()
        resultColor.value = TeamColors.accent
        highlightAmount.value = 1.0
    }

    /// A tap skips to the result; a tap on the result hands on.
    internal fun tap() {
        if (isDecided) {
            isRunning.value = false
            replayData.stopReplay()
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
        DisposableEffect(live) { onDispose { live.replayData.stopReplay() } }
        return live.composeScreen(context)
    }

    @Composable
    private fun composeScreen(context: ComposeContext): ComposeResult {
        val big = if (compact) 32.0 else 44.0
        return ZStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                ComposeBuilder { composectx: ComposeContext ->
                    Canvas(composectx.modifier.fillMaxSize()) { drawScene() }
                    ComposeResult.ok
                }
                .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                .Compose(composectx)
                VStack(spacing = 8.0) { ->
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
                        Spacer().Compose(composectx)
                        if (resultText.value.isNotEmpty()) {
                            Text(resultText.value)
                                .font(Font.system(if (resultText.value.contains("\n")) big * 0.5 else big * 0.75, weight = Font.Weight.heavy, design = Font.Design.monospaced))
                                .multilineTextAlignment(TextAlignment.center)
                                .foregroundColor(resultColor.value)
                                .opacity(highlightAmount.value)
                                .Compose(composectx)
                        }
                        Spacer().Compose(composectx)
                        if (isDecided) {
                            Text("Tippe für weiter").foregroundColor(Color.white).opacity(0.85).Compose(composectx)
                        }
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

    private fun androidx.compose.ui.graphics.drawscope.DrawScope.drawScene() {
        val w = size.width
        val h = size.height
        fun at(p: CGPoint): Offset = Offset(p.x.toFloat() * w, p.y.toFloat() * h)
        drawRect(ComposeColor(0xFF2E8B3C))
        for (stripe in 0 until 8 step 2) drawRect(ComposeColor(0xFF287A34), Offset(0f, stripe * h / 8f), Size(w, h / 8f))
        val white = ComposeColor.White
        val line = Stroke(width = 3f)
        val goalLine = yOffset.toFloat() * h
        drawLine(white, Offset(0f, goalLine), Offset(w, goalLine), 3f)
        drawRect(white, Offset(w * 0.12f, goalLine), Size(w * 0.76f, h * 0.3f), style = line)
        drawRect(white, Offset(w * 0.3f, goalLine), Size(w * 0.4f, h * 0.12f), style = line)
        drawRect(ComposeColor(0xFFDDDDDD), Offset(w * 0.32f, goalLine - h * 0.085f), Size(w * 0.36f, h * 0.085f), style = line)
        drawCircle(white, 4f, at(CGPoint(0.5, 0.64)))
        if (!isVisible.value) return
        val unit = minOf(w, h) / 320f
        val keeper = Offset(kickerOffset.value.toFloat() * w, (yOffset + ReplayBallContact.shootoutKeeperOffset).toFloat() * h)
        rotate(animationTime.value.toFloat(), keeper) {
            drawRect(ComposeColor(0xFFFF8C00), keeper - Offset(6 * unit, 14 * unit), Size(12 * unit, 28 * unit))
        }
        val index = shotIndex.value
        val homeKick = if (index < shots.count) shots[index].isHome else true
        val shooter = at(markerPosition.value)
        drawCircle((if (homeKick) homeShorts else awayShorts).colorImpl(), 9 * unit, shooter + Offset(0f, 6 * unit))
        drawCircle((if (homeKick) homeShirt else awayShirt).colorImpl(), 9 * unit, shooter)
        if (isShotShown.value && isScored.value) drawCircle(white, 13 * unit, shooter, style = Stroke(width = 2f))
        drawCircle(white, 4.5f * unit * scale.value.toFloat(), at(ballPosition.value))
    }
}
