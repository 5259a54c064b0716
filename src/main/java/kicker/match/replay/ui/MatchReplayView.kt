/*
 * Replay-view helpers for the phone HUD band height and scene-beat clock labels.
 *
 * The match replay screen: plays a match's goals and cards (or the server's scene beats) as short
 * scenes on a pitch, drawn top-down (classic) or as an isometric pixel scene (tribute style),
 * then offers "Weiter", which calls onContinueTapped. ReplayTimelineSuspend walks the events,
 * ReplayAnimationLoop eases the figures, ball and camera frame by frame, and the scene scripts
 * (GoalAnimationCoroutine, cardFlash, goalFlashCoroutine) move them through the members below.
 */
package kicker.match.replay.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import skip.foundation.Date
import skip.lib.Array
import skip.lib.CGPoint
import skip.lib.CGRect
import skip.lib.Task
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.sref
import skip.ui.Button
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Font
import skip.ui.Shape
import skip.ui.HStack
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack
import androidx.compose.ui.graphics.Color as ComposeColor

class MatchReplayView: View {
  internal val homeTeamName: String
  internal val awayTeamName: String
  internal val ownIsHome: Boolean
  internal val goals: Array<ReplayGoal>
  internal val yellows: Array<ReplayCard>
  internal val reds: Array<ReplayCard>
  internal val injury: ReplayInjury?
  internal val homeT1: Int
  internal val homeT2: Int
  internal val awayT1: Int
  internal val awayT2: Int
  internal val attendance: Int
  internal val halftimeResumed: Boolean
  internal val seedValue: Long
  internal val scenes: Array<ReplaySceneBeat>?
  internal var replayStartDate: Date?
  internal val speedMultiplier: Double
  /// Minute from which the replay goes on (the second half once the halftime break was shown).
  internal val resumeFrom: Int?
  /// Fixes the kind of every goal scene ("corner", "freeKick", "longShot", "openPlay").
  internal val shotType: String?
  /// Fixes whether a corner that isn't a goal is saved (true) or goes wide (false).
  internal val scriptedShot: Boolean?
  /// Shows only one side's scenes: 1 home, 2 away.
  internal val focusedTeam: Int?
  internal val onPitchTap: (() -> Unit)?
  internal val stadiumCapacity: Int
  internal val soundPlayer: ReplaySoundListener
  internal val onContinueTapped: () -> Unit
  internal val onExit: (() -> Unit)?
  internal val tributeStyle: Boolean

  constructor(home: String, away: String, ownIsHome: Boolean, goals: Array<ReplayGoal>, yellows: Array<ReplayCard> = arrayOf(), reds: Array<ReplayCard> = arrayOf(), injury: ReplayInjury? = null, homeT1: Int, homeT2: Int, awayT1: Int, awayT2: Int, attendance: Int = 0, halftimeResumed: Boolean = false, seed: Long = 0L, scenes: Array<ReplaySceneBeat>? = null, startDate: Date? = null, speedMultiplier: Double = 1.0, homeScore: Int = 0, awayScore: Int = 0, resumeFrom: Int? = null, shotType: String? = null, scriptedShot: Boolean? = null, focusedTeam: Int? = null, onPitchTap: (() -> Unit)? = null, stadiumCapacity: Int = 0, soundPlayer: ReplaySoundListener, onContinueTapped: () -> Unit, onExit: (() -> Unit)? = null, tributeStyle: Boolean = false) {
    this.homeTeamName = home
    this.awayTeamName = away
    this.ownIsHome = ownIsHome
    this.goals = goals.sref()
    this.yellows = yellows.sref()
    this.reds = reds.sref()
    this.injury = injury
    this.homeT1 = homeT1
    this.homeT2 = homeT2
    this.awayT1 = awayT1
    this.awayT2 = awayT2
    this.attendance = attendance
    this.halftimeResumed = halftimeResumed
    this.seedValue = seed
    this.scenes = scenes?.sref()
    this.replayStartDate = startDate
    this.speedMultiplier = speedMultiplier
    this.resumeFrom = resumeFrom ?: if (halftimeResumed) 46 else null
    this.shotType = shotType
    this.scriptedShot = scriptedShot
    this.focusedTeam = focusedTeam
    this.onPitchTap = onPitchTap
    this.stadiumCapacity = stadiumCapacity
    this.soundPlayer = soundPlayer
    this.onContinueTapped = onContinueTapped
    this.onExit = onExit
    this.tributeStyle = tributeStyle
    // Resumed after the halftime break: the first half's goals, whose scenes are left out, stand on the board.
    val firstHalf = goals.filter { this.resumeFrom != null && it.minute <= 45 }
    _homeScore = State(homeScore + firstHalf.filter { it.isHome }.count)
    _awayScore = State(awayScore + firstHalf.filter { !it.isHome }.count)
    initialHomeScore = homeScore
    initialAwayScore = awayScore
  }

  // ---- score, banner and card flash (drawn by the HUD) ----
  private val _homeScore: State<Int>
  private val _awayScore: State<Int>
  internal var homeScore: Int
    get() = _homeScore.wrappedValue
    set(newValue) { _homeScore.wrappedValue = newValue }
  internal var awayScore: Int
    get() = _awayScore.wrappedValue
    set(newValue) { _awayScore.wrappedValue = newValue }
  internal val bannerText: State<String> = State("")
  internal val bannerColor: State<Color> = State(Color.yellow)
  internal val bannerSize: State<Double> = State(40.0)
  /// The goal headline is the banner under the name the goal scenes use.
  internal var headline: String
    get() = bannerText.wrappedValue
    set(newValue) { bannerText.wrappedValue = newValue }
  internal var headlineColor: Color
    get() = bannerColor.wrappedValue
    set(newValue) { bannerColor.wrappedValue = newValue }
  internal var headlineSize: Double
    get() = bannerSize.wrappedValue
    set(newValue) { bannerSize.wrappedValue = newValue }
  private val _scorerLine: State<String> = State("")
  internal var scorerLine: String
    get() = _scorerLine.wrappedValue
    set(newValue) { _scorerLine.wrappedValue = newValue }
  private val _showCardFlash: State<Boolean> = State(false)
  internal var showCardFlash: Boolean
    get() = _showCardFlash.wrappedValue
    set(newValue) { _showCardFlash.wrappedValue = newValue }
  private val cardTitle: State<String> = State("")
  private val cardDetail: State<String> = State("")
  internal var cardIsRed = false
  internal var cardColor: Color = Color.yellow
  internal var cardFlashSize = 50.0
  internal val activePhase: State<Int?> = State(null)
  internal val replayFinished: State<Boolean> = State(false)
  internal val isReplayFinished: Boolean
    get() = replayFinished.wrappedValue
  /// 1 or 2 while the goal flash blinks, 0 otherwise.
  internal var flashPhase = 0
  internal var shakeAmount = 0.0
  internal val reduceMotion = false
  internal val isCameraLocked = false
  /// Cover over the pitch: 1 black, 0 clear.
  internal var overlayOpacity = 1.0
  internal val initialState = 1.0
  internal val overlayState = 0.0

  // ---- timeline ----
  internal val random = SeededRandom()
  internal var isPaused = false
  internal var pendingCallback: (() -> Unit)? = null
  private var timelineJob: Job? = null
  /// The injury of the match as the event its scene plays.
  private var injuryEvent: ShotEvent? = null
  internal val timeScale: Double
    get() = 1.0 / speedMultiplier
  internal val audio: ReplaySoundListener
    get() = soundPlayer
  internal val crowdAudio: ReplaySoundListener
    get() = soundPlayer
  /// The team attacking the current scene runs toward the bottom goal (field y 1) when true.
  private var attackingDown = true
  private var attackingHome = true

  // ---- figures, ball and camera (field coordinates 0...1, y along the pitch) ----
  internal var isAnimating = false
  internal var lastFrameDate: Date? = null
  internal val defaultFrameInterval = 1.0 / 30.0
  internal val pulseInterval = 0.25
  internal var teamAPositions: Array<CGPoint> = arrayOf(CGPoint(0.35, 0.5), CGPoint(0.5, 0.45), CGPoint(0.65, 0.5))
  internal var teamAMoveStart: Array<CGPoint> = arrayOf(CGPoint(), CGPoint(), CGPoint())
  internal var teamAMoveEnd: Array<CGPoint> = arrayOf(CGPoint(), CGPoint(), CGPoint())
  internal var teamAMoveElapsed: Array<Double> = arrayOf(0.0, 0.0, 0.0)
  internal var teamAMoveDuration: Array<Double> = arrayOf(0.0, 0.0, 0.0)
  internal var teamAMoving: Array<Boolean> = arrayOf(false, false, false)
  internal var teamAPulseElapsed: Array<Double> = arrayOf(0.0, 0.0, 0.0)
  internal var teamAPulseVisible: Array<Boolean> = arrayOf(false, false, false)
  internal var teamAAngles: Array<Double> = arrayOf(0.0, 0.0, 0.0)
  internal var teamATargetAngles: Array<Double> = arrayOf(0.0, 0.0, 0.0)
  /// Three defenders and, at index 3, the keeper.
  internal var teamBPositions: Array<CGPoint> = arrayOf(CGPoint(0.4, 0.8), CGPoint(0.6, 0.8), CGPoint(0.5, 0.7), CGPoint(0.5, 0.96))
  internal var teamBMoveStart: Array<CGPoint> = arrayOf(CGPoint(), CGPoint(), CGPoint(), CGPoint())
  internal var teamBMoveEnd: Array<CGPoint> = arrayOf(CGPoint(), CGPoint(), CGPoint(), CGPoint())
  internal var teamBMoveElapsed: Array<Double> = arrayOf(0.0, 0.0, 0.0, 0.0)
  internal var teamBMoveDuration: Array<Double> = arrayOf(0.0, 0.0, 0.0, 0.0)
  internal var teamBMoving: Array<Boolean> = arrayOf(false, false, false, false)
  internal var teamBPulseElapsed: Array<Double> = arrayOf(0.0, 0.0, 0.0, 0.0)
  internal var teamBPulseVisible: Array<Boolean> = arrayOf(false, false, false, false)
  internal var teamBAngles: Array<Double> = arrayOf(0.0, 0.0, 0.0, 0.0)
  internal var teamBTargetAngles: Array<Double> = arrayOf(0.0, 0.0, 0.0, 0.0)
  internal var ballPosition = CGPoint(0.5, 0.5)
  internal var ballMoveStart = CGPoint(0.5, 0.5)
  internal var ballMoveEnd = CGPoint(0.5, 0.5)
  internal var ballMoveElapsed = 0.0
  internal var ballMoveDuration = 0.0
  internal var ballAngle = 0.0
  internal var ballTargetAngle = 0.0
  private var ballOrigin = CGPoint(0.5, 0.5)
  private var ballMoving = false
  private var ballCaught = false
  internal var followedPlayerIndex = -1
  internal var cameraCenter = CGPoint(0.5, 0.5)
  internal var cameraZoom = 1.0
  internal var cameraMoveStart = CGPoint(0.5, 0.5)
  internal var cameraMoveEnd = CGPoint(0.5, 0.5)
  internal var cameraMoveElapsed = 0.0
  internal var cameraMoveDuration = 0.0
  internal var isCameraPulsing = false
  internal var cameraSettlePending = false
  internal var cameraAnchor = CGPoint(0.5, 0.5)
  /// Bumped every frame so the pitch redraws.
  private val frame = mutableStateOf(0L)

  /// The camera keeps a followed player in the middle, within the pitch.
  internal fun cameraCenterFollowing(point: CGPoint): CGPoint = CGPoint(x = 0.5, y = clamp(point.y, 0.3, 0.7))

  internal fun cameraCenterResting(anchor: CGPoint): CGPoint = CGPoint(x = 0.5, y = clamp(anchor.y, 0.3, 0.7))

  internal fun panCamera(to: CGPoint, duration: Double) {
    cameraMoveStart = cameraCenter
    cameraMoveEnd = cameraCenterResting(to)
    cameraMoveElapsed = 0.0
    cameraMoveDuration = duration * timeScale
  }

  /// A point of the current scene, where y 1 is the goal line being attacked.
  internal fun pitchPoint(x: Double, y: Double): CGPoint = if (attackingDown) CGPoint(x, y) else CGPoint(1.0 - x, 1.0 - y)

  internal fun fieldPoint(x: Double, y: Double): CGPoint = pitchPoint(x, y)

  internal fun placePlayer(index: Int, point: CGPoint) {
    teamAPositions[index] = point
    teamAMoveElapsed[index] = 0.0
    teamAMoveDuration[index] = 0.0
  }

  private fun placeDefender(index: Int, point: CGPoint) {
    teamBPositions[index] = point
    teamBMoveElapsed[index] = 0.0
    teamBMoveDuration[index] = 0.0
  }

  internal fun placeBall(point: CGPoint) {
    ballPosition = point
    ballMoveElapsed = 0.0
    ballMoveDuration = 0.0
    ballCaught = false
  }

  internal fun setBallOrigin(point: CGPoint) {
    ballOrigin = point
  }

  internal fun setBallMoving(moving: Boolean) {
    ballMoving = moving
  }

  internal fun setBallCaught(caught: Boolean) {
    ballCaught = caught
  }

  internal fun keeperHasBall(): Boolean = ballCaught

  internal fun keeperPosition(): CGPoint = teamBPositions[3]

  internal fun attackerPositions(): Array<CGPoint> = teamAPositions

  internal fun setKeeperRotation(degrees: Double) {
    teamBTargetAngles[3] = degrees
  }

  internal fun moveBallTo(duration: Double, target: CGPoint) {
    ballMoving = true
    ballMoveStart = ballPosition
    ballMoveEnd = target
    ballMoveElapsed = 0.0
    ballMoveDuration = max(0.01, duration * timeScale)
    ballTargetAngle = ballAngle + 720.0
  }

  internal fun shootBall(duration: Double, target: CGPoint) = moveBallTo(duration, target)

  // The names OffsideAnimation's scene uses for the moves and the banner. Its moving figure is the
  // runner who receives the pass (OffsideBannerSequence, the same scene, moves it with moveFigure),
  // so it is one of the attackers here.
  internal fun moveBall(duration: Double, target: CGPoint) = moveBallTo(duration, target)
  internal fun moveDefender(index: Int, to: CGPoint, duration: Double) = moveAttacker(this, index, to, duration)
  internal fun showMessage(text: String) = showBanner(text)
  internal val _messageColor: State<Color>
    get() = bannerColor
  internal val _messageSize: State<Double>
    get() = bannerSize

  internal fun crossBall(duration: Double, target: CGPoint) = moveBallTo(duration, target)

  /// Where a cross meets an attacker's head: just in front of him, toward the goal.
  internal fun headerTarget(attacker: CGPoint): CGPoint = CGPoint(attacker.x, attacker.y + (if (attackingDown) 0.02 else -0.02))

  internal fun saveTarget(keeper: CGPoint): CGPoint = keeper

  internal fun showBanner(text: String) {
    bannerText.wrappedValue = text
  }

  internal fun setCardTitle(text: String) {
    cardTitle.wrappedValue = text
  }

  internal fun setCardDetail(text: String) {
    cardDetail.wrappedValue = text
  }

  internal suspend fun pause(seconds: Double) = delayedReplayStep(seconds, this)

  internal fun resetOverlay(opacity: Double) {
    overlayOpacity = opacity
  }

  /// Fades the cover to the given opacity over half a second.
  internal fun startOverlay(opacity: Double) {
    val from = overlayOpacity
    Task(true) {
      for (step in 1..10) {
        overlayOpacity = from + (opacity - from) * step / 10.0
        Task.sleep(50_000_000L)
      }
    }
  }

  // ---- events ----
  /// The goals and cards of the match in minute order, or the server's scene beats when given.
  /// A halftime resume starts with the second half.
  internal fun matchEvents(): Array<MatchEvent> {
    val events: Array<MatchEvent> = arrayOf()
    val beats = scenes
    if (beats != null) {
      for (beat in beats) {
        val ownTeamName = if (beat.attackingHome) homeTeamName else awayTeamName
        events.append(when (beat.kind) {
          "goal" -> MatchEvent(beat.minute, ReplayGoal(beat.scorerName ?: "", beat.minute, isHome = beat.attackingHome, scoreAtTime = beat.scoreAtTime ?: ""), beat.goalAsPenalty, null, null, beat.attackingHome, beat.firstHalf)
          "yellow", "red" -> MatchEvent(beat.minute, null, false, ShotEvent(beat.cardPlayerName ?: "", beat.cardTeamName ?: ownTeamName, beat.kind == "red", beat.cardTeamName != awayTeamName, beat.minute, false), null, beat.attackingHome, beat.firstHalf)
          else -> MatchEvent(beat.minute, null, false, null, MatchPeriod.values().firstOrNull { it.name == beat.kind } ?: MatchPeriod.wide, beat.attackingHome, beat.firstHalf)
        })
      }
    } else {
      for (goal in goals) {
        events.append(MatchEvent(goal.minute, goal, false, null, null, goal.isHome, goal.minute <= 45))
      }
      for (card in yellows + reds) {
        val isHome = card.teamName == homeTeamName
        events.append(MatchEvent(card.minute, null, false, ShotEvent(card.playerName, card.teamName, reds.contains { it === card }, isHome, card.minute, card.isSecondYellow == true), null, isHome, card.minute <= 45))
      }
      injury?.let { hurt ->
        // The injured player goes down after a foul by the other side.
        val event = ShotEvent(hurt.playerName, hurt.teamName, false, !hurt.isHome, hurt.minute, false)
        injuryEvent = event
        events.append(MatchEvent(hurt.minute, null, false, event, null, !hurt.isHome, hurt.minute <= 45))
      }
      events.sort { a, b -> a.minute < b.minute }
    }
    val from = resumeFrom ?: return events
    return events.filter { !it.isFirstHalf || it.minute >= from && it.minute > 45 }
  }

  internal fun isReplayable(event: MatchEvent): Boolean {
    val team = focusedTeam ?: return true
    return (team == 1) == event.isHomeTeam
  }

  /// The halftime break: a banner, then onExit when the caller takes over there.
  internal suspend fun showHalftime() {
    bannerColor.wrappedValue = Color.yellow
    showBanner("HALBZEIT")
    soundPlayer.whistle()
    pause(1.5)
    onExit?.invoke()
  }

  /// Shows the minute for a moment, sets the scene up behind it, then clears it.
  internal suspend fun showMinuteBanner(label: String, instant: Boolean, prepare: () -> Unit) {
    bannerColor.wrappedValue = Color.white
    bannerSize.wrappedValue = 34.0
    showBanner(label)
    prepare()
    if (!instant) {
      pause(1.1)
    }
    showBanner("")
  }

  /// Lines the teams up for a scene of the given side: three attackers coming up the pitch,
  /// three defenders in front of their goal, and the keeper on his line.
  private fun lineUp(home: Boolean, mirrored: Boolean) {
    attackingHome = home
    attackingDown = home != mirrored
    isAnimating = true
    ballCaught = false
    activePhase.wrappedValue = null
    placePlayer(0, pitchPoint(0.5, 0.52))
    placePlayer(1, pitchPoint(0.3, 0.6))
    placePlayer(2, pitchPoint(0.7, 0.6))
    placeDefender(0, pitchPoint(0.38, 0.8))
    placeDefender(1, pitchPoint(0.62, 0.8))
    placeDefender(2, pitchPoint(0.5, 0.72))
    placeDefender(3, pitchPoint(0.5, 0.96))
    for (i in 0 until 4) {
      teamBTargetAngles[i] = 0.0
      teamBAngles[i] = 0.0
    }
    placeBall(pitchPoint(0.5, 0.54))
    cameraAnchor = ballPosition
    cameraCenter = cameraCenterResting(ballPosition)
  }

  internal fun prepareCornerGoal(goal: ReplayGoal, mirrored: Boolean) = lineUp(goal.isHome, mirrored)
  internal fun prepareFreeKickGoal(goal: ReplayGoal, mirrored: Boolean) = lineUp(goal.isHome, mirrored)
  internal fun prepareOpenPlayGoal(goal: ReplayGoal, mirrored: Boolean) = lineUp(goal.isHome, mirrored)
  internal fun prepareFinishGoal(goal: ReplayGoal, mirrored: Boolean) = lineUp(goal.isHome, mirrored)
  internal fun preparePlayerEvent(player: ShotEvent, mirrored: Boolean) = lineUp(!player.isHome, mirrored)
  internal fun prepareChanceEvent(event: MatchEvent, mirrored: Boolean) = lineUp(event.isHomeTeam, mirrored)
  internal fun prepareCornerEvent(event: MatchEvent, mirrored: Boolean) = lineUp(event.isHomeTeam, mirrored)
  internal fun prepareFreeKickEvent(event: MatchEvent, mirrored: Boolean) = lineUp(event.isHomeTeam, mirrored)
  internal fun prepareFinishEvent(event: MatchEvent, mirrored: Boolean) = lineUp(event.isHomeTeam, mirrored)
  internal fun prepareSaveEvent(event: MatchEvent, mirrored: Boolean) = lineUp(event.isHomeTeam, mirrored)
  internal fun prepareGenericEvent(event: MatchEvent, mirrored: Boolean) = lineUp(event.isHomeTeam, mirrored)

  // ---- scenes ----
  internal suspend fun playCornerScene(goal: ReplayGoal?) = GoalAnimationCoroutine(this, goal).run()

  internal suspend fun playFreeKickScene(goal: ReplayGoal?) {
    placePlayer(0, pitchPoint(0.45, 0.66))
    placeBall(pitchPoint(0.48, 0.68))
    moveDefender(this, 0, pitchPoint(0.44, 0.76), 0.5)
    moveDefender(this, 1, pitchPoint(0.5, 0.76), 0.5)
    moveDefender(this, 2, pitchPoint(0.56, 0.76), 0.5)
    headline("FREISTOSS!", Color.yellow)
    pause(0.8)
    shot(goal, if (goal == null) "wide" else "goal", 0.55)
  }

  internal suspend fun playOpenPlayScene(goal: ReplayGoal?, longShot: Boolean) {
    buildUp()
    if (longShot) {
      headline("FERNSCHUSS!", Color.yellow)
    }
    shot(goal, "goal", if (longShot) 0.6 else 0.4)
  }

  internal suspend fun playFinishScene(goal: ReplayGoal?, penalty: Boolean) {
    if (goal != null && penalty) {
      placePlayer(0, pitchPoint(0.5, 0.86))
      placeBall(pitchPoint(0.5, 0.88))
      headline("ELFMETER!", Color.yellow)
      pause(0.8)
      shot(goal, "goal", 0.3)
      return
    }
    buildUp()
    shot(goal, if (goal == null) "miss" else "goal", 0.35)
  }

  internal suspend fun playChanceScene() {
    buildUp()
    shot(null, "post", 0.4)
  }

  internal suspend fun playSaveScene() {
    buildUp()
    shot(null, "save", 0.4)
  }

  /// A foul by a player of the defending side, then the card for it.
  internal suspend fun playPlayerScene(player: ShotEvent) {
    moveAttacker(this, 0, pitchPoint(0.5, 0.7), 0.8)
    moveDefender(this, 2, pitchPoint(0.5, 0.72), 0.8)
    moveBallTo(0.8, pitchPoint(0.5, 0.72))
    pause(0.8)
    soundPlayer.foul()
    teamATargetAngles[0] = 90.0
    headline(if (player.isRed) "BRUTALES FOUL!" else "FOUL!", Color.yellow)
    pause(0.9)
    showBanner("")
    soundPlayer.whistle()
    if (player === injuryEvent) {
      soundPlayer.replayContact("pain1")
      headline("VERLETZT!", Color.red)
      scorerLine = player.playerName + " (" + player.teamName + ")"
      pause(1.7)
      showBanner("")
      scorerLine = ""
    } else {
      cardFlash(this, player)()
    }
    teamATargetAngles[0] = 0.0
  }

  internal suspend fun playEventScene(kind: MatchPeriod, isHomeTeam: Boolean) {
    buildUp()
    when (kind) {
      MatchPeriod.wide -> shot(null, "wide", 0.4)
      MatchPeriod.offside -> OffsideAnimation(this)()
      MatchPeriod.penaltyMiss -> playFinishScene(null, false)
      else -> {
        // The defence wins the ball before the shot.
        moveDefender(this, 2, ballPosition, 0.35)
        pause(0.35)
        soundPlayer.replayContact("contact")
        moveBallTo(0.5, pitchPoint(0.5, 0.5))
        headline(when (kind) {
          MatchPeriod.defBlock -> "GEBLOCKT!"
          MatchPeriod.defIntercept -> "ABGEFANGEN!"
          else -> "BALL EROBERT!"
        }, Color.cyan)
        pause(1.0)
        showBanner("")
      }
    }
  }

  /// Two passes among the attackers toward the box.
  private suspend fun buildUp() {
    moveAttacker(this, 1, pitchPoint(0.32, 0.74), 1.2)
    moveAttacker(this, 2, pitchPoint(0.68, 0.76), 1.2)
    moveAttacker(this, 0, pitchPoint(0.5, 0.66), 1.0)
    moveBallTo(1.0, pitchPoint(0.5, 0.68))
    moveDefender(this, 2, pitchPoint(0.5, 0.76), 1.0)
    pause(1.0)
    soundPlayer.kick()
    moveBallTo(0.5, pitchPoint(0.34, 0.75))
    pause(0.5)
    soundPlayer.kick()
    moveBallTo(0.5, pitchPoint(0.5, 0.8))
    moveAttacker(this, 0, pitchPoint(0.5, 0.79), 0.5)
    pause(0.5)
  }

  /// The shot that ends a scene: "goal", "save", "post", "wide" or "miss".
  private suspend fun shot(goal: ReplayGoal?, outcome: String, duration: Double) {
    soundPlayer.kick()
    val side = if (random.nextInt(0, 1) == 0) -1.0 else 1.0
    if (goal != null) {
      shootBall(duration, goalOffset(this, side * 0.6, -0.03))
      moveKeeper(this, pitchPoint(0.5 - side * 0.06, 0.97), duration)
      pause(duration + 0.1)
      playGoal(this, goal, false)
      return
    }
    when (outcome) {
      "save" -> {
        moveKeeper(this, pitchPoint(0.5 + side * 0.05, 0.97), duration)
        shootBall(duration, pitchPoint(0.5 + side * 0.05, 0.97))
        setKeeperRotation(side * 35.0)
        pause(duration)
        ballCaught = true
        headline("GEHALTEN!", Color.cyan)
      }
      "post" -> {
        shootBall(duration, goalOffset(this, side, 0.0))
        pause(duration)
        soundPlayer.latte()
        moveBallTo(0.5, pitchPoint(0.5 + side * 0.3, 0.85))
        headline("PFOSTEN!", Color.yellow)
      }
      else -> {
        shootBall(duration, goalOffset(this, side * 1.6, -0.04))
        pause(duration)
        soundPlayer.daneben()
        headline("DANEBEN!", Color.yellow)
      }
    }
    pause(1.2)
    showBanner("")
    setKeeperRotation(0.0)
  }

  private fun headline(text: String, color: Color) {
    bannerColor.wrappedValue = color
    bannerSize.wrappedValue = 48.0
    showBanner(text)
  }

  /// The whistle, the final score, and "Weiter".
  internal fun finishTimeline() {
    isAnimating = false
    soundPlayer.whistle()
    bannerColor.wrappedValue = Color.yellow
    showBanner("ABPFIFF")
    scorerLine = ""
  }

  /// "Überspringen": stops the scenes; once the scene under way has stopped, the final score.
  internal fun skipToEnd() {
    isPaused = true
    timelineJob?.cancel() ?: showEnd()
  }

  private fun showEnd() {
    isAnimating = false
    homeScore = finalHomeScore
    awayScore = finalAwayScore
    showCardFlash = false
    scorerLine = ""
    showBanner("ABPFIFF")
    replayFinished.wrappedValue = true
    soundPlayer.stopReplay()
  }

  private val finalHomeScore: Int
    get() = goals.filter { it.isHome }.count + initialHomeScore
  private val finalAwayScore: Int
    get() = goals.filter { !it.isHome }.count + initialAwayScore
  private val initialHomeScore: Int
  private val initialAwayScore: Int

  /// Plays the replay: the frame loop and a redraw ticker beside the timeline, on the main thread.
  private suspend fun runReplay() = withContext(Dispatchers.Main) {
    soundPlayer.startReplayAmbience()
    isAnimating = true
    launch { ReplayAnimationLoop(this@MatchReplayView).invoke() }
    launch {
      while (!replayFinished.wrappedValue) {
        frame.value = frame.value + 1
        Task.sleep(33_000_000L)
      }
    }
    val timeline = launch { ReplayTimelineSuspend(this@MatchReplayView).run() }
    timelineJob = timeline
    timeline.join()
    isAnimating = false
    if (isPaused) {
      showEnd()
    }
  }

  @Composable
  override fun Compose(context: ComposeContext): ComposeResult {
    // The playing replay outlives recompositions of its caller; another match or the halftime
    // resume starts a new one.
    val live = remember(homeTeamName, awayTeamName, seedValue, halftimeResumed, tributeStyle) { this }
    LaunchedEffect(live) { live.runReplay() }
    // Leaving the screen stops the frame loop, the crowd and the clips.
    DisposableEffect(live) { onDispose { live.isAnimating = false; live.soundPlayer.stopReplay() } }
    return live.composeScreen(context)
  }

  /// The pitch below, the banners and buttons over it (TableRow's two layers).
  @Composable
  private fun composeScreen(context: ComposeContext): ComposeResult {
    return ZStack { ->
      ComposeBuilder { composectx: ComposeContext ->
        TableRow(this, 1.0, 1).Compose(composectx)
        TableRow(this, 1.0, 0).Compose(composectx)
        ComposeResult.ok
      }
    }.Compose(context)
  }

  /// The score line and the scene (the scale is TableRow's; the scene fills the space it is given).
  internal fun pitchContent(scale: Double): View {
    return ComposeBuilder { composectx: ComposeContext ->
            HStack { ->
              ComposeBuilder { composectx: ComposeContext ->
                Text(homeTeamName).foregroundColor(TeamColors.colorForCode(homeT1)).Compose(composectx)
                Spacer().Compose(composectx)
                Text("${homeScore} : ${awayScore}").font(Font.system(22.0, weight = Font.Weight.bold, design = Font.Design.monospaced)).foregroundColor(Color.white).Compose(composectx)
                Spacer().Compose(composectx)
                Text(awayTeamName).foregroundColor(TeamColors.colorForCode(awayT1)).Compose(composectx)
                ComposeResult.ok
              }
            }
            .font(Font.system(15.0, weight = Font.Weight.bold, design = Font.Design.monospaced))
            .padding(8.0)
            .frame(height = phoneHudBand)
            .Compose(composectx)
            ComposeBuilder { composectx: ComposeContext ->
              Canvas(composectx.modifier.fillMaxSize()) {
                frame.value
                if (tributeStyle) drawIsoScene() else drawClassicScene()
                if (overlayOpacity > 0.0) drawRect(ComposeColor.Black.copy(alpha = clamp(overlayOpacity, 0.0, 1.0).toFloat()))
              }
              ComposeResult.ok
            }
            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
            .Compose(composectx)
            ComposeResult.ok
    }
  }

  /// The banner, scorer, card and the Weiter / Überspringen button over the scene.
  internal fun overlayContent(): View {
    return ComposeBuilder { composectx: ComposeContext ->
            Spacer().Compose(composectx)
            if (bannerText.wrappedValue.isNotEmpty()) {
              Text(bannerText.wrappedValue).font(Font.system(bannerSize.wrappedValue * 0.6, weight = Font.Weight.heavy, design = Font.Design.monospaced)).foregroundColor(bannerColor.wrappedValue).Compose(composectx)
            }
            if (scorerLine.isNotEmpty()) {
              Text(scorerLine).font(Font.system(16.0, weight = Font.Weight.bold, design = Font.Design.monospaced)).foregroundColor(Color.white).Compose(composectx)
            }
            if (showCardFlash) {
              Text(cardTitle.wrappedValue).font(Font.system(cardFlashSize * 0.6, weight = Font.Weight.heavy, design = Font.Design.monospaced)).foregroundColor(cardColor).Compose(composectx)
              Text(cardDetail.wrappedValue).font(Font.system(16.0, weight = Font.Weight.bold)).foregroundColor(Color.white).Compose(composectx)
            }
            Spacer().Compose(composectx)
            if (replayFinished.wrappedValue) {
              Button("Weiter", action = { -> soundPlayer.stopReplay(); onContinueTapped() }).foregroundColor(Color.yellow).Compose(composectx)
            } else {
              Button("Überspringen", action = { -> skipToEnd() }).foregroundColor(Color.yellow).Compose(composectx)
            }
            ComposeResult.ok
    }
  }

  // ---- drawing ----
  private fun kit(code: Int): ComposeColor = TeamColors.colorForCode(code).colorImpl()

  private val attackingKit: ComposeColor
    get() = if (attackingHome) kit(homeT1) else kit(awayT1)
  private val defendingKit: ComposeColor
    get() = if (attackingHome) kit(awayT1) else kit(homeT1)
  private val keeperKit = ComposeColor(0xFF3C3C3C)

  /// The pitch seen from above, with the figures as kit-coloured discs and the ball.
  private fun DrawScope.drawClassicScene() {
    val w = size.width
    val h = size.height
    val margin = h * 0.05f
    val pitch = Size(w - 2 * margin, h - 2 * margin)
    fun at(p: CGPoint): Offset = Offset(margin + p.x.toFloat() * pitch.width, margin + p.y.toFloat() * pitch.height)
    withTransform({ scale(cameraZoom.toFloat(), cameraZoom.toFloat(), at(cameraCenter)) }) {
      drawRect(ComposeColor(0xFF2E8B3C))
      // Every other tenth of the pitch is a darker stripe (the first commit's stripe shape).
      val band = (pitch.height / 10f).toDouble()
      val stripes = PitchStripeShape(margin.toDouble(), pitch.height.toDouble(), margin - band, band, 1.0)
      drawPath(stripes.path(CGRect(0.0, 0.0, w.toDouble(), h.toDouble())).composePath(1f), ComposeColor(0xFF287A34))
      val line = Stroke(width = 2f)
      val white = ComposeColor.White
      // Each half's touchlines and goal line, and the corner arcs (the first commit's pitch shapes).
      val bounds = CGRect(0.0, 0.0, w.toDouble(), h.toDouble())
      fun outline(shape: Shape) = drawPath(shape.path(bounds).composePath(1f), white, style = line)
      val (left, right) = Pair(margin.toDouble(), (w - margin).toDouble())
      outline(TouchlineShape(left, right, margin.toDouble(), (h / 2).toDouble()))
      outline(TouchlineShape(left, right, (h - margin).toDouble(), (h / 2).toDouble()))
      for (corner in listOf(CGPoint(left, margin.toDouble()), CGPoint(right, margin.toDouble()), CGPoint(left, (h - margin).toDouble()), CGPoint(right, (h - margin).toDouble()))) {
        outline(CornerArcShape(corner, pitch.width * 0.018, corner.x == left, corner.y == margin.toDouble()))
      }
      drawLine(white, Offset(margin, h / 2), Offset(w - margin, h / 2), 2f)
      drawCircle(white, pitch.width * 0.14f, Offset(w / 2, h / 2), style = line)
      for (top in listOf(true, false)) {
        val boxH = pitch.height * 0.16f
        val y = if (top) margin else h - margin - boxH
        drawRect(white, Offset(margin + pitch.width * 0.2f, y), Size(pitch.width * 0.6f, boxH), style = line)
        // The goal stands on its line, seen from the camera below the pitch: the net reaches
        // back beyond the line (up for the top goal, down for the bottom one).
        val depth = if (top) -margin * 0.8 else margin * 0.8
        drawGoal(ReplayGoalGeometry((margin + pitch.width * 0.4f).toDouble(), (margin + pitch.width * 0.6f).toDouble(), (if (top) margin else h - margin).toDouble(), depth, 1.0))
      }
      val r = pitch.width * 0.035f
      for (i in 0 until 4) {
        drawCircle(ComposeColor.Black.copy(alpha = 0.3f), r, at(teamBPositions[i]) + Offset(2f, 3f))
        drawCircle(if (i == 3) keeperKit else defendingKit, r, at(teamBPositions[i]))
      }
      for (i in 0 until 3) {
        drawCircle(ComposeColor.Black.copy(alpha = 0.3f), r, at(teamAPositions[i]) + Offset(2f, 3f))
        drawCircle(attackingKit, r, at(teamAPositions[i]))
        if (teamAPulseVisible[i]) drawCircle(white, r * 1.4f, at(teamAPositions[i]), style = line)
      }
      drawCircle(ComposeColor.Black.copy(alpha = 0.35f), r * 0.45f, at(ballPosition) + Offset(2f, 2f))
      drawCircle(white, r * 0.45f, at(ballPosition))
      drawCheckerBall(at(ballPosition), r * 0.9f / 9f)
      if (flashPhase == 1) drawRect(ComposeColor.White.copy(alpha = 0.25f))
    }
  }

  /// A goal in the layers of the first commit's goal overlay (GoalNetView): shadow, net veil, net
  /// mesh and frame, with the geometry in canvas pixels.
  private fun DrawScope.drawGoal(goal: ReplayGoalGeometry) {
    val rect = CGRect(0.0, 0.0, size.width.toDouble(), size.height.toDouble())
    drawPath(TributeGoalShadowShape(goal).path(rect).composePath(1f), TributeReplayStyle.goalShadow.colorImpl())
    drawPath(TributeGoalNetShape(goal, false).path(rect).composePath(1f), TributeReplayStyle.goalNetVeil.colorImpl())
    drawPath(TributeGoalNetShape(goal, true).path(rect).composePath(1f), TributeReplayStyle.goalNetMesh.colorImpl(), style = Stroke(width = density))
    val frameWidth = max(2.0, TributeReplayStyle.goalFrameRatio * (goal.rightX - goal.leftX))
    drawPath(GoalFrameShape(goal).path(rect).composePath(1f), TributeReplayStyle.goalFrame.colorImpl(), style = Stroke(width = frameWidth.toFloat()))
  }

  /// The checkered ball of the first commit on its 9 by 9 grid of `cell` squares around `center`;
  /// its two patterns alternate while it rolls.
  private fun DrawScope.drawCheckerBall(center: Offset, cell: Float) {
    val rolling = if (ballMoving && (frame.value / 4) % 2 == 1L) 1 else 0
    val grid = CGRect(0.0, 0.0, 9.0 * cell, 9.0 * cell)
    withTransform({ translate(center.x - 4.5f * cell, center.y - 4.5f * cell) }) {
      for (dark in listOf(false, true)) {
        drawPath(TributeBallCheckerShape(cell.toDouble(), rolling, dark).path(grid).composePath(1f), if (dark) ComposeColor.Black else ComposeColor.White)
      }
    }
  }

  /// The same scene as an isometric pixel picture: the stand and grass background of the pixel
  /// art, the pitch as a diamond, and the figures as the "player" sprite in their kit colour.
  private fun DrawScope.drawIsoScene() {
    val library = PixelIsoLibrary.shared
    val bw = PixelIsoAssets.backgroundWidth
    val bh = PixelIsoAssets.backgroundHeight
    val palette = PixelIsoAssets.backgroundPalette
    val row = library.backgroundRow
    val px = size.width / bw
    val py = size.height / bh
    var index = 0
    while (index < row.count && index < bw * bh) {
      // Runs along one line are drawn as one rectangle.
      val value = row[index]
      var end = index + 1
      while (end < row.count && row[end] == value && end % bw != 0) end += 1
      val color = if (value < palette.count) palette[value] else 0
      drawRect(ComposeColor(0xFF000000 or color.toLong()), Offset((index % bw) * px, (index / bw) * py), Size((end - index) * px + 0.5f, py + 0.5f))
      index = end
    }
    val cx = size.width / 2
    val top = size.height * 0.3f
    val half = size.width * 0.42f
    val depth = size.height * 0.33f
    fun at(p: CGPoint): Offset = Offset(cx + (p.x - p.y).toFloat() * half, top + (p.x + p.y).toFloat() * depth)
    val diamond = androidx.compose.ui.graphics.Path().apply {
      val a = at(CGPoint(0.0, 0.0)); val b = at(CGPoint(1.0, 0.0)); val c = at(CGPoint(1.0, 1.0)); val d = at(CGPoint(0.0, 1.0))
      moveTo(a.x, a.y); lineTo(b.x, b.y); lineTo(c.x, c.y); lineTo(d.x, d.y); close()
    }
    drawPath(diamond, ComposeColor(0xFF2E8B3C))
    drawPath(diamond, ComposeColor.White, style = Stroke(width = 2f))
    drawLine(ComposeColor.White, at(CGPoint(0.0, 0.5)), at(CGPoint(1.0, 0.5)), 2f)
    val sprite = library.expandSprite("player")
    val cell = PixelIsoAssets.cell
    val dot = size.width / 320f
    fun figure(p: CGPoint, color: ComposeColor) {
      val foot = at(p)
      if (sprite == null) {
        drawRect(color, foot - Offset(3 * dot, 12 * dot), Size(6 * dot, 12 * dot))
        return
      }
      for (i in 0 until min(sprite.count, cell * cell)) {
        if (sprite[i] > 1) {
          drawRect(color, Offset(foot.x + (i % cell - cell / 2) * dot, foot.y + (i / cell - PixelIsoAssets.footY) * dot), Size(dot, dot))
        }
      }
    }
    // Figures further back are drawn first.
    val figures = (0 until 4).map { Pair(teamBPositions[it], if (it == 3) keeperKit else defendingKit) } + (0 until 3).map { Pair(teamAPositions[it], attackingKit) }
    for ((p, color) in figures.sortedBy { it.first.x + it.first.y }) figure(p, color)
    val ball = at(ballPosition)
    drawCheckerBall(ball - Offset(0f, 2 * dot), dot * 0.5f)
    if (flashPhase == 1) drawRect(ComposeColor.White.copy(alpha = 0.25f))
  }

  companion object {

    /// Extra canvas height reserved for the broadcast HUD band on phones.
    internal val phoneHudBand: Double
      get() = MatchReplayLayout.phoneHudBand

    /// Match clock label for a scene beat; stoppage time reads as 45+N or 90+N.
    internal fun sceneMinuteLabel(beat: ReplaySceneBeat): String {
      // For example, a first-half beat at minute 47 reads 45+2, and a second-half goal or card at
      // 93 reads 93, while other second-half kinds read 90+3.
      val extra = beat.kind == "goal" || beat.kind == "yellow" || beat.kind == "red"
      if (beat.firstHalf && beat.minute > 45) {
        return "45+${beat.minute - 45}"
      }
      if (!beat.firstHalf && beat.minute > 90 && !extra) {
        return "90+${beat.minute - 90}"
      }
      return "${beat.minute}"
    }

    internal suspend fun pause(seconds: Double, view: MatchReplayView) = view.pause(seconds)

    internal fun moveAttacker(view: MatchReplayView, index: Int, to: CGPoint, duration: Double) {
      view.teamAMoveStart[index] = view.teamAPositions[index]
      view.teamAMoveEnd[index] = to
      view.teamAMoveElapsed[index] = 0.0
      view.teamAMoveDuration[index] = max(0.01, duration * view.timeScale)
    }

    internal fun moveDefender(view: MatchReplayView, index: Int, to: CGPoint, duration: Double) {
      view.teamBMoveStart[index] = view.teamBPositions[index]
      view.teamBMoveEnd[index] = to
      view.teamBMoveElapsed[index] = 0.0
      view.teamBMoveDuration[index] = max(0.01, duration * view.timeScale)
    }

    internal fun moveKeeper(view: MatchReplayView, to: CGPoint, duration: Double) = moveDefender(view, 3, to, duration)

    /// A point at the attacked goal: dx 1 is a post, dy below 0 lies behind the line.
    internal fun goalOffset(view: MatchReplayView, dx: Double, dy: Double): CGPoint = view.pitchPoint(0.5 + dx * 0.1, 1.0 - dy)

    /// The goal: the score, the headline and the scorer, blinking, then the pitch is cleared.
    internal suspend fun playGoal(view: MatchReplayView, goal: ReplayGoal, ownGoal: Boolean) {
      view.soundPlayer.whistle()
      goalFlashCoroutine(view, goal, ownGoal)
    }

    /// Smoothstep of a progress clamped to 0...1.
    internal fun ease(t: Double): Double {
      val c = clamp(t, 0.0, 1.0)
      return c * c * (3.0 - 2.0 * c)
    }

    /// Turns an angle toward its target at 540 degrees a second.
    internal fun approach(angle: Double, target: Double, dt: Double): Double {
      val step = 540.0 * dt
      return if (abs(target - angle) <= step) target else angle + (if (target > angle) step else -step)
    }

    private fun clamp(value: Double, low: Double, high: Double): Double = max(low, min(high, value))
  }

}

/// Layout numbers of the match replay screen.
class MatchReplayLayout {
  companion object {
    /// Height of the score band above the pitch on phones.
    internal val phoneHudBand: Double = 44.0
  }
}
