/*
 * Wraps three different pieces of replay content behind one composable object, picked by which
 * public constructor built it. Each public constructor forwards to the private one with a fixed
 * kind tag (0, 1 or 2) and stores its view and extra argument under general types. invoke branches
 * on that tag, and each render method casts view and extra back to the types its constructor took.
 * The four Double fields are shared by all kinds, but each constructor takes them in a different
 * order and each render method gives them its own meaning. So a call site must match both the
 * constructor's argument order and what the chosen render method does with each value.
 */
package kicker.match.replay.ui

import hello.skip.RecapCardColumnContent
import kicker.game.core.SeasonRecapCard
import kicker.tribute.ui.ComposeSlot
import kicker.tribute.ui.TributeSeasonRecapView
import skip.lib.*
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ForEach
import skip.ui.Rectangle
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Stores the kind tag together with a view and an extra value typed as View and Any. Only the tag
 * records which concrete types they hold, so the casts in the render methods depend on the tag and
 * the values being set together.
 */
class ReplayContentComposable private constructor(
    private val kind: Int,
    private val view: View,
    private val minX: Double,
    private val maxX: Double,
    private val boardWidth: Double,
    private val boardHeight: Double,
    private val extra: Any
) {
    /**
     * Kind 0, the goal section. It takes a ReplayPlayerSprite and a ReplayGoalGeometry, with the
     * four numbers leading.
     */
    constructor(
        minX: Double,
        maxX: Double,
        boardWidth: Double,
        boardHeight: Double,
        view: ReplayPlayerSprite,
        extra: ReplayGoalGeometry
    ) : this(0, view, minX, maxX, boardWidth, boardHeight, extra)

    /**
     * Kind 1, the player scene. It takes a ReplayEventView and a ReplaySceneState, with the
     * numbers split around the scene state.
     */
    constructor(
        view: ReplayEventView,
        minX: Double,
        maxX: Double,
        extra: ReplaySceneState,
        boardWidth: Double,
        boardHeight: Double
    ) : this(1, view, minX, maxX, boardWidth, boardHeight, extra)

    /**
     * Kind 2, the season recap card. It takes a TributeSeasonRecapView and a SeasonRecapCard,
     * followed by the four numbers.
     */
    constructor(
        view: TributeSeasonRecapView,
        extra: SeasonRecapCard,
        minX: Double,
        maxX: Double,
        boardWidth: Double,
        boardHeight: Double
    ) : this(2, view, minX, maxX, boardWidth, boardHeight, extra)

    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        // Tags 0 and 1 are matched explicitly, and every other value falls through to the recap
        // card. The public constructors only ever assign 0, 1 or 2.
        return when (kind) {
            0 -> renderGoalSection(context)
            1 -> renderPlayerScene(context)
            else -> renderRecapCard(context)
        }
    }

    @Composable
    private fun renderGoalSection(context: ComposeContext): ComposeResult {
        // These casts hold only because kind 0 is set by the constructor that takes exactly these
        // two types.
        val pitch = view as ReplayPlayerSprite
        val goal = extra as ReplayGoalGeometry
        // The difference between the two bounds is passed as ReplayMutableView's second argument.
        val frontDepth = maxX - minX
        // A fractional height becomes pixels through boardHeight and the pitch scale. For example,
        // 0.1 × 600 × 0.9 gives 54.
        val sixYardPixelHeight = TributeReplayGeometry.sixYardHeight * boardHeight * pitch.pitchScale
        // Gives +1 when flipped and −1 otherwise. The net sprite below computes the same sign
        // again inline.
        val side: Double = if (pitch.isFlipped) 1.0 else -1.0
        ReplayMutableView(
            minX,
            frontDepth,
            boardWidth,
            sixYardPixelHeight,
            side,
            pitch.cellSize,
            pitch.crowdOffset,
            pitch.crowdPose
        ).Compose(context)
        // Fractions of maxX or boardHeight are scaled by pitchScale. Positions are scaled about
        // the board centre as ((f − 0.5) × scale + 0.5) × size. For example, f = 0.1, scale 0.8
        // and size 500 give (−0.32 + 0.5) × 500 = 90 instead of 50, pulling the point toward the
        // middle. The last argument is boardHeight when flipped and 0 otherwise.
        TributeGoalNetSprite(
            maxX,
            (1.0 - (TributeReplayGeometry.pitchInset * 2.0)) * maxX * pitch.pitchScale,
            (1.0 - (TributeReplayGeometry.goalY * 2.0)) * boardHeight * pitch.pitchScale,
            ((TributeReplayGeometry.goalY - 0.5) * pitch.pitchScale + 0.5) * boardHeight,
            maxX / 2.0,
            TributeReplayGeometry.penaltyWidth * maxX * pitch.pitchScale,
            TributeReplayGeometry.penaltyHeight * boardHeight * pitch.pitchScale,
            TributeReplayGeometry.sixYardWidth * maxX * pitch.pitchScale,
            TributeReplayGeometry.sixYardHeight * boardHeight * pitch.pitchScale,
            TributeReplayGeometry.penaltyArcRadius * maxX * pitch.pitchScale,
            if (pitch.isFlipped) 1.0 else -1.0,
            boardWidth,
            ((TributeReplayGeometry.pitchInset - 0.5) * pitch.pitchScale + 0.5) * maxX,
            pitch.isFlipped,
            if (pitch.isFlipped) boardHeight else 0.0,
        ).Compose(context)
        // The goal overlay is excluded from hit testing and from accessibility, so it adds only
        // visuals.
        ReplayGoalView(goal).allowsHitTesting(false).accessibilityHidden(true).Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun renderPlayerScene(context: ComposeContext): ComposeResult {
        val frame = view as ReplayEventView
        val state = extra as ReplaySceneState
        // Orientation is read once here, but isFlipped() is called again further down to choose
        // the sprite facing strings.
        val flipped = frame.isFlipped()
        val scene = frame.scene
        val isPhone = frame.isPhone
        // On phones the goal is scaled by a constant factor. Otherwise the factor is 1.
        val goalScale = if (isPhone) TributeReplayGeometry.phoneGoalScale else 1.0
        val beat = scene.beat
        // The first argument is true only for "goal" or "streaker" beats, so only those beats pass
        // true into the crowd pose.
        val crowdPose = TributeCrowdMotion.pose(
            beat.kind == "goal" || beat.kind == "streaker",
            frame.crowdTime,
            frame.crowdSeed
        )
        ReplayPlayerSprite(
            flipped,
            minX,
            goalScale,
            maxX,
            frame.crowdOffset,
            crowdPose
        ).Compose(context)
        // Board visibility and hold progress are read once here and used later for the event board
        // and the ball.
        val balloonShadow = state.balloonPosition
        val showsEventBoard = state.showsEventBoard
        val ballHoldProgress = state.ballHoldProgress
        // The shadow is composed before any other sprite, and the balloon itself is composed much
        // later. With the balloon at half its start height, closeness is 0.5 and the width is (0.5
        // × 6 + 6) = 9 shadow units. It reaches 12 on the ground, and min keeps the width at 6
        // once the height is at or above the start height.
        if (balloonShadow != null) {
            val balloonHeight = state.balloonHeight
            val shadowScale = TributeReplayStyle.balloonScale * maxX
            // Shadow grows as the balloon comes down.
            val closeness = 1.0 - min(1.0, balloonHeight / TributeBalloonTiming.balloonStartHeight)
            Rectangle().fill(TributeReplayStyle.groundShadow)
                .frame(width = (closeness * 6.0 + 6.0) * shadowScale, height = shadowScale * 2.0)
                .position(
                    frame.pixelX(balloonShadow.x, boardWidth, minX),
                    frame.pixelY(balloonShadow.y, boardHeight, minX)
                )
                .Compose(context)
        }
        // All mole and dirt drawing sits inside this check, so dirt positions are not drawn when
        // there are no moles.
        if (!state.molePositions().isEmpty) {
            val moleCellSize = TributeReplayStyle.moleScale * maxX
            val surfacePath = ReplayPath()
            val hillRows = TributeMoleHillSpriteData.cells.sref()
            val moleRows = TributeMoleSpriteData.cells.sref()
            for (mole in 0 until state.molePositions().count) {
                // The fraction lists may be shorter than the position list. A missing entry counts
                // as 0, and a fraction of 0 or less skips that mole completely, body included.
                val extendedFraction = if (mole < state.moleHillFractions().count) {
                    state.moleHillFractions()[mole]
                } else {
                    0.0
                }
                if (extendedFraction <= 0.0) {
                    continue
                }
                val cx = frame.pixelX(state.molePositions()[mole].x, boardWidth, minX)
                val groundY = frame.pixelY(state.molePositions()[mole].y, boardHeight, minX)
                // At least one hill row always shows once a mole passes the check. For example, 8
                // sprite rows at a fraction of 0.3 give ceil(2.4) = 3 rows, and a fraction of 0.01
                // still gives 1.
                val hillHeight = max(1, Int(ceil(Double(hillRows.count) * extendedFraction)))
                // The hill grows upward from the ground point by whole cells.
                val hillTop = groundY - Double(hillHeight) * moleCellSize
                val bodyRowsVisible = if (mole < state.moleBodyFractions().count) {
                    state.moleBodyFractions()[mole]
                } else {
                    0.0
                }
                // Adding 0.5 before Int truncation rounds to the nearest row count. For example,
                // 10 rows at 0.44 give Int(4.9) = 4.
                val bodyRows = Int(Double(moleRows.count) * bodyRowsVisible + 0.5)
                if (bodyRows > 0) {
                    // The sprite is centred on the mole using the width of its first row.
                    val bodyLeft = cx - Double(moleRows[0].count) * moleCellSize / 2.0
                    // The body's bottom edge lands one cell below hillTop, so its last visible row
                    // overlaps the hill's top row. The sprite's upper rows are shown first, so it
                    // rises out of the hill as bodyRows grows.
                    val bodyTop = hillTop + moleCellSize - Double(bodyRows) * moleCellSize
                    for (row in 0 until bodyRows) {
                        for (col in 0 until moleRows[row].count) {
                            if (moleRows[row][col] > 0) {
                                surfacePath.add(
                                    CGRect(
                                        Double(col) * moleCellSize + bodyLeft,
                                        Double(row) * moleCellSize + bodyTop,
                                        moleCellSize,
                                        moleCellSize
                                    ),
                                    moleRows[row][col] + 1
                                )
                            }
                        }
                    }
                }
                val hillLeft = cx - Double(hillRows[0].count) * moleCellSize / 2.0
                // Only the bottom hillHeight rows of the hill sprite are drawn, starting at
                // hillTop. With 8 rows and hillHeight 3, rows 5 to 7 are drawn.
                val firstHillRow = hillRows.count - hillHeight
                for (row in firstHillRow until hillRows.count) {
                    for (col in 0 until hillRows[row].count) {
                        if (hillRows[row][col] > 0) {
                            surfacePath.add(
                                CGRect(
                                    Double(col) * moleCellSize + hillLeft,
                                    Double(row - firstHillRow) * moleCellSize + hillTop,
                                    moleCellSize,
                                    moleCellSize
                                ),
                                hillRows[row][col] - 1
                            )
                        }
                    }
                }
            }
            // Each dirt clod is a square of side 2 × maxX centred on its point. It is raised by
            // height × boardHeight × minX, and a missing height counts as 0. It uses colour index
            // 0.
            for (dirt in 0 until state.dirtPositions().count) {
                val dirtLift = if (dirt < state.dirtHeights().count) {
                    state.dirtHeights()[dirt] * boardHeight * minX
                } else {
                    0.0
                }
                val dirtSize = maxX * 2.0
                surfacePath.add(
                    CGRect(
                        frame.pixelX(state.dirtPositions()[dirt].x, boardWidth, minX) - maxX,
                        frame.pixelY(state.dirtPositions()[dirt].y, boardHeight, minX) - dirtLift - maxX,
                        dirtSize,
                        dirtSize
                    ),
                    0
                )
            }
            // Hill colours first, mole colours after them (hence the -1/+1 index shifts above).
            val palette = TributeMoleHillSpriteData.palette.sref()
            // The combined palette is built fresh on each composition, hill entries first.
            palette.append(contentsOf = TributeMoleSpriteData.palette)
            ReplayPathView(surfacePath, palette).frame(
                width = boardWidth,
                height = boardHeight
            ).Compose(context)
        }
        // Each effect layer has its own IndexIdentifier seed (12, 13, 14 and 15 for the runner
        // trail), and ReplayEffectLayer gets a layer argument (1, 2, 3 and 0). The remembered
        // builders are rebuilt only when frame, state or one of the four numbers changes.
        ForEach(
            0 until state.backEffects().count,
            remember { IndexIdentifier(12) },
            remember(frame, state, maxX, boardWidth, boardHeight, minX) {
                ReplayEffectLayer(frame, state, maxX, boardWidth, boardHeight, minX, 1)
            }
        ).Compose(context)
        ForEach(
            0 until state.midEffects().count,
            remember { IndexIdentifier(13) },
            remember(frame, state, maxX, boardWidth, boardHeight, minX) {
                ReplayEffectLayer(frame, state, maxX, boardWidth, boardHeight, minX, 2)
            }
        ).Compose(context)
        // The teammate uses sprite set 2 and the outfield kit colours.
        frame.playerView(
            state.teammatePosition,
            frame.playerSprites().frameFor(2, state.teammateFacing, state.teammatePose),
            frame.kit().outfieldPrimary,
            frame.kit().outfieldSecondary,
            false,
            maxX,
            boardWidth,
            boardHeight,
            minX,
            layer = 1
        ).Compose(context)
        // The keeper faces "front" when flipped, which is the opposite of the shooter and patient,
        // who face "back" when flipped. Only the keeper and the shooter also pass a rotation
        // angle.
        frame.playerView(
            state.keeperPosition,
            (if (scene.keeperUsesAltSprites) frame.keeperAltSprites else frame.keeperSprites)
                .frameFor(4, if (frame.isFlipped()) "front" else "back", state.keeperPose),
            frame.kit().keeperPrimary,
            frame.kit().keeperSecondary,
            false,
            maxX,
            boardWidth,
            boardHeight,
            minX,
            state.keeperAngle,
            3
        ).Compose(context)
        ForEach(
            0 until state.frontEffects().count,
            remember { IndexIdentifier(14) },
            remember(frame, state, maxX, boardWidth, boardHeight, minX) {
                ReplayEffectLayer(frame, state, maxX, boardWidth, boardHeight, minX, 3)
            }
        ).Compose(context)
        // The first of three places where the ball can be composed: this one, when ballDrawnBehind
        // reports true.
        if (!state.ballHidden &&
            frame.ballDrawnBehind(state, boardWidth, boardHeight, minX, maxX)
        ) {
            frame.ballView(state, boardWidth, boardHeight, minX, maxX).Compose(context)
        }
        // Sprinkler heads are squares of side 4 × maxX with index 1, which is sprinklerHead in the
        // palette below. Spray drops are squares of side 3 × maxX with index 0, which is the water
        // colour. Each drop is raised by its height entry, or by 0 when that entry is missing.
        if (!state.sprinklerPositions().isEmpty) {
            val sprayPath = ReplayPath()
            for (head in state.sprinklerPositions().sref()) {
                val headOffset = maxX * 2.0
                val headSize = maxX * 4.0
                sprayPath.add(
                    CGRect(
                        frame.pixelX(head.x, boardWidth, minX) - headOffset,
                        frame.pixelY(head.y, boardHeight, minX) - headOffset,
                        headSize,
                        headSize
                    ),
                    1
                )
            }
            for (spray in 0 until state.sprayPositions().count) {
                val sprayCell = state.sprayPositions()[spray]
                val sprayLift = if (spray < state.sprayHeights().count) {
                    state.sprayHeights()[spray] * boardHeight * minX
                } else {
                    0.0
                }
                val sprayOffset = maxX * 1.5
                val sprayBand = maxX * 3.0
                sprayPath.add(
                    CGRect(
                        frame.pixelX(sprayCell.x, boardWidth, minX) - sprayOffset,
                        frame.pixelY(sprayCell.y, boardHeight, minX) - sprayLift - sprayOffset,
                        sprayBand,
                        sprayBand
                    ),
                    0
                )
            }
            ReplayWaterSpray(
                sprayPath,
                arrayOf(
                    TributeReplayStyle.sprinklerWater,
                    TributeReplayStyle.sprinklerHead
                )
            ).frame(
                width = boardWidth,
                height = boardHeight
            ).Compose(context)
        }
        val dog = state.dogPosition
        if (dog != null) {
            // The modulo wraps a growing frame counter onto the available dog frames.
            val dogFrame = TributeDogSprite.frames[state.dogFrame % TributeDogSprite.frames.count]
            val dogPalette = TributeDogSprite.palette
            val dogScale = TributeReplayStyle.dogScale * maxX
            // Only the exact string "left" mirrors the dog. Any other value faces right.
            val facingLeft = state.dogFacing == "left"
            ReplayDogSprite(dogFrame, dogPalette, dogScale, facingLeft)
                .position(
                    frame.pixelX(dog.x, boardWidth, minX),
                    frame.pixelY(dog.y, boardHeight, minX) - TributeReplayStyle.dogScale * (maxX * 4.0)
                )
                .Compose(context)
        }
        // The runner's trail and the runner appear only while a runner position exists. The runner
        // is drawn with the fixed colours 8 and 0 on layer 13.
        val runner = state.runnerPosition
        if (runner != null) {
            ForEach(
                0 until state.runnerTrail().count,
                remember { IndexIdentifier(15) },
                remember(frame, state, maxX, boardWidth, boardHeight, minX) {
                    ReplayEffectLayer(frame, state, maxX, boardWidth, boardHeight, minX, 0)
                }
            ).Compose(context)
            frame.playerView(
                runner,
                frame.playerSprites().frameFor(0, state.runnerFacing, state.runnerPose),
                8,
                0,
                false,
                maxX,
                boardWidth,
                boardHeight,
                minX,
                layer = 13
            ).Compose(context)
        }
        val stretcher = state.stretcherPosition
        if (stretcher != null) {
            // The fall frame is used here only for its anchor, to place the patient's body.
            val fallFrame = frame.playerSprites().frameFor(1, if (frame.isFlipped()) "back" else "front", "fall")
            val angle = state.shooterAngle
            // The angle is in degrees. At 0° the offsets reduce to the anchor terms ((12 −
            // anchorX) and (16 − anchorY)) times maxX. At 90° both x and y gain halfHeight × maxX,
            // as though the body had rotated about its centre.
            val radians = Double.pi * angle / 180.0
            val halfHeight = Double(TributeReplayStyle.spriteHeight) / 2.0
            val anchorShift = 12.0 - fallFrame.anchorX
            val bodyOffsetX = (sin(radians) * halfHeight + anchorShift) * maxX
            val bodyOffsetY = (16.0 - fallFrame.anchorY + halfHeight - cos(radians) * halfHeight) * maxX
            val bodyX = frame.pixelX(stretcher.x, boardWidth, minX) + bodyOffsetX
            val groundY = frame.pixelY(stretcher.y, boardHeight, minX)
            val stretcherY = TributeReplayStyle.stretcherBodyDrop * maxX + (groundY + bodyOffsetY)
            val stretcherLength = TributeReplayStyle.stretcherLength * maxX
            // The carrying height is lower when grounded and higher when carried. Both are
            // measured up from stretcherY in maxX units.
            val carryY = stretcherY - (
                if (state.stretcherGrounded) TributeReplayStyle.stretcherGroundHeight
                else TributeReplayStyle.stretcherCarryHeight
                ) * maxX
            val halfLength = stretcherLength / 2.0
            // Each medic stands a grip distance beyond the stretcher's half length.
            val medicOffset = TributeReplayStyle.medicGrip * maxX + halfLength
            val medicFrame = frame.playerSprites().frameFor(0, state.medicFacing, state.medicPose)
            val patientFrame = frame.playerSprites().frameFor(1, if (frame.isFlipped()) "back" else "front", "fall")
            ZStack(
                content = StretcherContent(
                    stretcherLength,
                    maxX,
                    bodyX,
                    stretcherY,
                    frame,
                    medicOffset,
                    medicFrame,
                    carryY,
                    state,
                    patientFrame,
                    boardWidth
                )
            ).Compose(context)
        }
        // While on the stretcher, the shooter appears only through the stretcher group, not as a
        // separate player view.
        if (!state.shooterOnStretcher) {
            frame.playerView(
                state.shooterPosition,
                frame.playerSprites().frameFor(1, if (frame.isFlipped()) "back" else "front", state.shooterPose),
                frame.kit().outfieldPrimary,
                frame.kit().outfieldSecondary,
                false,
                maxX,
                boardWidth,
                boardHeight,
                minX,
                state.shooterAngle
            ).Compose(context)
        }
        val refereePosition = state.refereePosition
        val refereeFrame = frame.refereeSprites.frameFor(8, if (frame.isFlipped()) "front" else "back", state.refereePose)
        // These are the colour indices the two kits use, which the referee must avoid.
        val teamColors = arrayOf(frame.homeShirt, frame.homeShorts, frame.awayShirt, frame.awayShorts)
        // The referee takes the first candidate colour no team wears, or 6 if all are taken.
        var refereeColor = 6
        // For example, if the teams wear 6 and 4, the referee gets 7. If 6, 4, 7, 3, 1 and 2 are
        // all worn, the referee stays at 6.
        for (candidate in arrayOf(6, 4, 7, 3, 1, 2)) {
            if (!teamColors.contains(candidate)) {
                refereeColor = candidate
                break
            }
        }
        frame.playerView(
            refereePosition,
            refereeFrame,
            refereeColor,
            5,
            true,
            maxX,
            boardWidth,
            boardHeight,
            minX,
            layer = 7
        ).Compose(context)
        // The second ball position is used when the ball is not drawn behind and no carrier is
        // holding it, meaning there is no carrier or hold progress is 0 or less.
        if (!state.ballHidden &&
            (state.carrierPosition == null || !(ballHoldProgress > 0.0)) &&
            !frame.ballDrawnBehind(state, boardWidth, boardHeight, minX, maxX)
        ) {
            frame.ballView(state, boardWidth, boardHeight, minX, maxX).Compose(context)
        }
        // The balloon reuses the dog sprite view without mirroring. It is raised by its height and
        // then by half its own sprite height, so its lower edge sits at the raised point.
        val balloon = state.balloonPosition
        if (balloon != null) {
            val balloonHeight = state.balloonHeight
            val balloonCell = TributeReplayStyle.balloonScale * maxX
            val balloonRows = Double(TributeBalloonSprite.cells.count)
            ReplayDogSprite(TributeBalloonSprite.cells, TributeBalloonSprite.palette, balloonCell, false)
                .position(
                    frame.pixelX(balloon.x, boardWidth, minX),
                    frame.pixelY(balloon.y, boardHeight, minX) - balloonHeight * boardHeight * minX -
                            balloonRows * balloonCell / 2.0
                )
                .Compose(context)
        }
        // The carrier is drawn with the fixed colours 7 and 5 on layer 14. It is lifted by
        // carrierLift scaled like the other heights.
        val carrier = state.carrierPosition
        if (carrier != null) {
            frame.playerView(
                carrier,
                frame.playerSprites().frameFor(0, state.carrierFacing, state.carrierPose),
                7,
                5,
                false,
                maxX,
                boardWidth,
                boardHeight,
                minX,
                layer = 14,
                lift = state.carrierLift * boardHeight * minX
            ).Compose(context)
            // The third ball position: while the carrier holds it, the ball is composed after the
            // carrier.
            if (!state.ballHidden && ballHoldProgress > 0.0) {
                frame.ballView(state, boardWidth, boardHeight, minX, maxX).Compose(context)
            }
        }
        // The storm is composed only for "storm" beats, after the other sprites.
        if (beat.kind == "storm") {
            frame.stormView(state, boardWidth, boardHeight, minX, maxX).Compose(context)
        }
        // The event board is always built and composed. When hidden, it is made invisible with
        // opacity 0 and removed from accessibility, so its layout stays the same.
        val board = VStack(
            spacing = TributeReplayStyle.gap(isPhone),
            content = EventBoardContent(frame, 0)
        )
            .padding(TributeReplayStyle.eventPadding(isPhone))
            .frame(minWidth = TributeReplayStyle.eventMinWidth(isPhone))
            .background(TributeReplayStyle.boardSurface)
            .overlay(Rectangle().stroke(TributeReplayStyle.boardStroke, TributeReplayStyle.strokeWidth))
            .padding(TributeReplayStyle.outerBand(isPhone))
            .background(TributeReplayStyle.boardOuter)
        val boardX = boardWidth / 2.0
        val kind = beat.kind
        // Card events put the board on the half away from the shooter.
        val boardY: Double
        // Balloon beats put the board low. Yellow, red and injury beats use the shooter's pixel Y:
        // with boardHeight 800 and the shooter at 600, which is past 400, a phone places the board
        // at 0.24 × 800 = 192. All other beats depend only on the flip.
        if (kind == "balloon") {
            boardY = boardHeight * (if (isPhone) 0.84 else 0.82)
        } else if (kind == "yellow" || kind == "red" || kind == "injury") {
            if (frame.pixelY(state.shooterPosition.y, boardHeight, minX) > boardHeight * 0.5) {
                boardY = boardHeight * (if (isPhone) 0.24 else 0.25)
            } else {
                boardY = boardHeight * (if (isPhone) 0.82 else 0.78)
            }
        } else {
            boardY = boardHeight * (if (frame.isFlipped()) 0.78 else 0.25)
        }
        board.position(boardX, boardY)
            .opacity(if (showsEventBoard) 1.0 else 0.0)
            .accessibilityHidden(!showsEventBoard)
            .Compose(context)
        return ComposeResult.ok
    }

    @Composable
    private fun renderRecapCard(context: ComposeContext): ComposeResult {
        // These casts hold only for kind 2, which is set solely by the recap-card constructor.
        val recapView = view as TributeSeasonRecapView
        val card = extra as SeasonRecapCard
        // The slot gets the card's sprite, the two bounds and a fixed 1.
        ComposeBuilder(ComposeSlot(recapView, card.sprite, minX, maxX, 1)).Compose(context)
        // Column spacing is six times the boardWidth field.
        val spacing = 6.0 * boardWidth
        // The column content is rebuilt only when the card, the recap view or either board number
        // changes.
        val content = remember(card, boardWidth, recapView, boardHeight) {
            RecapCardColumnContent(card, boardWidth, recapView, boardHeight)
        }
        // The column's width is set from boardHeight, while boardWidth drives only the spacing and
        // the content.
        VStack(spacing = spacing, content = content)
            .frame(width = boardHeight)
            .Compose(context)
        return ComposeResult.ok
    }

}
