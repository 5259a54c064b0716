/*
 * A Skip view that holds one beat's replay data and builds pixel overlays around a goal: rain,
 * fire on the crossbar and posts, lightning, sprites and a ball checker. Positions are normalized
 * 0 to 1 and map to screen space through scaleAxis and flippedAxis. Both scale about the centre
 * before stretching to the extent. flippedAxis also mirrors the vertical axis whenever isFirstHalf
 * is false, so every y-dependent builder follows the same half logic. The two mutable fields
 * notify the MutableStruct machinery on each write, and scopy rebuilds an instance from every
 * stored field. body renders only the title.
 */
package kicker.match.replay.ui

import hello.skip.scaledCount
import skip.lib.*
import skip.ui.*

@Suppress("MUST_BE_INITIALIZED")
internal class TributeGoalFrame: View, MutableStruct {
    private val beat: BeatState
    private val contentScale: Double
    private val isPhone: Boolean
    private val showsHud: Boolean
    // When non-null this wins in isFirstHalf; null falls back to comparing beat.isHome with
    // beat.match.firstHalf.
    private var firstHalfOverride: Boolean?
        set(newValue) {
            // Each assignment is bracketed by willmutate and didmutate, as MutableStruct needs for
            // its mutation tracking.
            willmutate()
            field = newValue
            didmutate()
        }
    private var playbackTime: Double
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    private val title: String
    private val homeScore: Int
    private val homeShots: Int
    private val awayScore: Int
    private val awayShots: Int
    private val homeStyle: TeamStyle
    private val awayStyle: TeamStyle
    private val neutralStyle: TeamStyle

    constructor(beat: BeatState, contentScale: Double, isPhone: Boolean, showsHud: Boolean, firstHalfOverride: Boolean?, playbackTime: Double, title: String, homeScore: Int, homeShots: Int, awayScore: Int, awayShots: Int, homeStyle: TeamStyle, awayStyle: TeamStyle, neutralStyle: TeamStyle) {
        this.beat = beat
        this.contentScale = contentScale
        this.isPhone = isPhone
        this.showsHud = showsHud
        this.firstHalfOverride = firstHalfOverride
        this.playbackTime = playbackTime
        this.title = title
        this.homeScore = homeScore
        this.homeShots = homeShots
        this.awayScore = awayScore
        this.awayShots = awayShots
        this.homeStyle = homeStyle
        this.awayStyle = awayStyle
        this.neutralStyle = neutralStyle
    }

    // Scales a normalized value about 0.5 and then stretches it to extent. For value 0.75, scale
    // 0.8 and extent 400: (0.25*0.8+0.5)*400 = 280. With scale 1 this is plain value*extent.
    fun scaleAxis(value: Double, extent: Double, scale: Double): Double {
        return ((value - 0.5) * scale + 0.5) * extent
    }

    // Places one Rectangle sized by the sprite's size, or its alt size when useAlternate, times
    // pixel. It is rotated by rotation degrees and centred on the mapped point. y goes through
    // flippedAxis, so it mirrors with the half, and bounce lifts the sprite by subtracting from y.
    internal fun buildZone(point: NormalizedPoint, sprite: SpriteFrame, colorIndex: Int, accentIndex: Int, useAlternate: Boolean, pixel: Double, width: Double, height: Double, scale: Double, rotation: Double = 0.0, frameIndex: Int = 0, bounce: Double = 0.0): ZStack {
        val spriteWidth = if (useAlternate) sprite.altWidth else sprite.width
        val spriteHeight = if (useAlternate) sprite.altHeight else sprite.height
        val x = scaleAxis(point.x, width, scale)
        val y = flippedAxis(point.y, height, scale)
        return ZStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                Rectangle()
                    .frame(width = spriteWidth * pixel, height = spriteHeight * pixel)
                    .rotationEffect(Angle(degrees = rotation))
                    .position(x = x, y = y - bounce)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    private fun isFirstHalf(): Boolean {
        // Without an override this is true for isHome/firstHalf pairs (true, true) and (false,
        // false), and false when they differ.
        return firstHalfOverride ?: (beat.isHome == beat.match.firstHalf)
    }

    // Orders the four counts from the beat team's side: when beat.isHome the home score and shots
    // fill a and b and the away numbers c and d; otherwise the away team's numbers come first.
    private fun computeQuad(): androidx.media3.exoplayer.upstream.g {
        val isHome = beat.isHome
        val quad = androidx.media3.exoplayer.upstream.g()
        quad.a = if (isHome) homeScore else awayScore
        quad.b = if (isHome) homeShots else awayShots
        quad.c = if (isHome) awayScore else homeScore
        quad.d = if (isHome) awayShots else homeShots
        return quad
    }

    // Same mapping as scaleAxis, but value becomes 1 - value outside the first half. Value 0.2,
    // scale 1 and extent 600 give 120 in the first half and 480 otherwise.
    private fun flippedAxis(value: Double, extent: Double, scale: Double): Double {
        val screenAxis = if (isFirstHalf()) value else 1.0 - value
        return ((screenAxis - 0.5) * scale + 0.5) * extent
    }

    // Builds three PixelLayer overlays in the view's own coordinates and stacks them top-leading
    // at width by height. Hit testing is turned off so the overlays take no touches.
    private fun buildGoalView(frame: PlayerReplayState, width: Double, height: Double, scale: Double, pixel: Double): View {
        val elapsed = frame.elapsed
        val goalScale = if (isPhone) TributeReplayGeometry.Companion.phoneGoalScale else 1.0
        // Mirrors goalY exactly as flippedAxis would, so the next line can use the unmirrored
        // formula.
        val goalY = if (isFirstHalf()) TributeReplayGeometry.Companion.goalY else 1.0 - TributeReplayGeometry.Companion.goalY
        val goalLineY = ((goalY - 0.5) * scale + 0.5) * height
        // Full goal width comes from the half width, stretched by width, scale and, on phones,
        // phoneGoalScale; it is centred on width / 2.
        val goalWidth = TributeReplayGeometry.Companion.goalHalfWidth * 2.0 * width * scale * goalScale
        val centerX = width / 2.0
        val halfGoal = goalWidth / 2.0
        val left = centerX - halfGoal
        val right = halfGoal + centerX
        TributeReplayGeometry.Companion.goalDepth
        isFirstHalf()
        val span = right - left
        // The crossbar sits above the goal line by goalHeightRatio times the goal's span, so goal
        // height follows its width.
        val crossbarY = goalLineY - GoalNetGeometry.Companion.goalHeightRatio * span

        var rain = PixelLayer()
        val dropCount = scaledCount(Double(ReplayTimingConstants.Companion.stormRainDrops), frame.rainIntensity)
        for (i in 0 until dropCount) {
            // Stable per-drop pseudo-random offsets from a sine hash.
            val seedX = sin(Double(i) * 12.9898) * 43758.5453
            // Only the fractional part of the hash is used, so dropX stays within 0 to width.
            val dropX = (seedX - floor(seedX)) * width
            val seedY = sin(Double(i) * 78.233) * 24634.6345
            val phase = 1.4 * elapsed + (seedY - floor(seedY))
            // phase advances 1.4 per unit of elapsed from a per-drop offset, and its fractional
            // part sweeps each drop from -10 to height + 10 before wrapping. With height 600 and
            // fraction 0.5: 610*0.5-10 = 295.
            val dropY = (height + 20.0) * (phase - floor(phase)) - 10.0
            // Drops are at least 1 wide and 5 pixels tall, and all use colour index 0.
            rain.append(CGRect(dropX, dropY, max(1.0, 0.7 * pixel), pixel * 5.0), 0)
        }

        var fire = PixelLayer()
        if (frame.fireIntensity > 0.0) {
            val tick = scaledCount(elapsed, 12.0)
            val columnWidth = pixel * 2.0
            // Truncated column count; the 0..columns loop draws columns + 1 columns, starting one
            // pixel left of the left post.
            val columns = Int(span / columnWidth)
            val intensity = frame.fireIntensity
            for (column in 0..columns) {
                val seed = sin(Double(tick) * 78.233 + Double(column) * 12.9898) * 43758.5453
                // The hash fraction is below 1, so level falls in 0 through 7.
                val level = min(7, Int((seed - floor(seed)) * 8.0))
                // max(1, columns) avoids dividing by zero when the span is narrower than one
                // column. progress runs from 0 to 1, so bulge goes from 1.0 at the posts to 1.6 at
                // the centre.
                val progress = Double(column) / Double(max(1, columns))
                // Flames are tallest in the middle of the crossbar.
                val bulge = sin(Double.pi * progress) * 0.6 + 1.0
                val columnX = Double(column) * columnWidth + left - pixel
                // Three nested flame heights. For level 7 they are 19, 10 and 4 pixels, integer
                // 7/2 giving 3, each times bulge and intensity. All are drawn upward from baseY
                // with colour indices 0, 1 and 2.
                val outer = Double(level * 2 + 5) * pixel * bulge * intensity
                val middle = Double(level + 3) * pixel * bulge * intensity
                val inner = Double(level / 2 + 1) * pixel * bulge * intensity
                // The base sits one pixel below the crossbar line, so flames overlap the bar.
                val baseY = crossbarY + pixel
                fire.append(CGRect(columnX, baseY - outer, columnWidth, outer), 0)
                fire.append(CGRect(columnX, baseY - middle, columnWidth, middle), 1)
                fire.append(CGRect(columnX, baseY - inner, columnWidth, inner), 2)
                // Only levels 3 and 7 throw a spark. It rises through a repeating cycle of up to
                // 10 pixels above the outer flame, and level 7 uses the brightest index 2.
                if (level == 3 || level == 7) {
                    val sparkPhase = Double(column) * 0.37 + 0.9 * elapsed
                    val rise = (sparkPhase - floor(sparkPhase)) * 10.0 * pixel
                    fire.append(CGRect(pixel * 0.5 + columnX, crossbarY - outer - rise - pixel, pixel, pixel), if (level == 7) 2 else 1)
                }
            }
            // One flame every 3 pixels down each post; the inclusive 0..postRows range adds one
            // more at the bottom.
            val postRows = Int(GoalNetGeometry.Companion.goalHeightRatio * span / (pixel * 3.0))
            for (post in 0 until 2) {
                val postX = if (post == 0) left else right
                for (row in 0..postRows) {
                    // rand is 0 to 4 and depends only on post, tick and row. For rand 4, size is
                    // (4%3+2) = 3 pixels, and parity 0 shifts the flame one pixel left with colour
                    // 0.
                    val rand = (post * 13 + (tick * 7 + row * 29)) % 5
                    val flameY = Double(row) * 3.0 * pixel + crossbarY
                    val size = Double(rand % 3 + 2) * pixel * intensity
                    val parity = rand % 2
                    val xOffset = (if (parity == 0) -1.0 else 1.0) * pixel
                    fire.append(CGRect(postX - size / 2.0 + xOffset, flameY - size, size, size), if (parity == 0) 0 else 1)
                }
            }
        }

        var lightning = PixelLayer()
        if (frame.showsLightning) {
            // Adding 97 and taking the remainder again keeps seed in 0 to 96 even for a negative
            // beat.seed: -5 gives 92.
            val seed = Int((beat.seed % 97L + 97L) % 97L)
            // The bolt starts at the top edge, offset -20 to +20 pixels from centre by seed % 5.
            val points = arrayOf(CGPoint(Double(seed % 5 - 2) * 10.0 * pixel + centerX, 0.0))
            for (step in 1 until 8) {
                // Each of steps 1 to 7 jitters x by -12 to +12 pixels and spaces y evenly down to
                // the crossbar. The bolt then ends at the crossbar centre.
                val pointX = centerX + Double((seed * 17 + step * 53) % 7 - 3) * 4.0 * pixel
                val pointY = Double(step) * crossbarY / 8.0
                points.append(CGPoint(pointX, pointY))
            }
            points.append(CGPoint(centerX, crossbarY))
            // Band 0 lays a 4-pixel-thick trace and band 1 a 2-pixel core over it, using colour
            // indices 0 and 1.
            for (band in 0 until 2) {
                val thickness = if (band == 0) pixel * 4.0 else pixel * 2.0
                for (segment in 0 until points.count - 1) {
                    val start = points[segment].sref()
                    val end = points[segment + 1].sref()
                    // Squares are stamped every 1.5 pixels along each segment, and max(1, ...)
                    // keeps zero-length segments from dividing by zero. A 30-unit segment with
                    // pixel 2 gives 10 steps and 11 squares.
                    val steps = max(1, Int(hypot(end.x - start.x, end.y - start.y) / (1.5 * pixel)))
                    for (i in 0..steps) {
                        val t = Double(i) / Double(steps)
                        val half = thickness / 2.0
                        val boltX = (end.x - start.x) * t + start.x
                        // Subtracting half from both coordinates centres each square on the line.
                        val boltY = (end.y - start.y) * t + start.y - half
                        lightning.append(CGRect(boltX - half, boltY, thickness, thickness), band)
                    }
                }
            }
        }

        return ZStack(alignment = Alignment.topLeading) { ->
            ComposeBuilder { composectx: ComposeContext ->
                rain.Compose(composectx)
                fire.Compose(composectx)
                // Rain and fire are always composed and are simply empty when nothing was
                // appended; lightning is composed only when showsLightning is set.
                if (frame.showsLightning) {
                    lightning.Compose(composectx)
                }
                ComposeResult.ok
            }
        }.frame(width = width, height = height).allowsHitTesting(false)
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            Text(verbatim = title).Compose(composectx)
            ComposeResult.ok
        }
    }

    override var smutatingcount = 0

    override var supdate: ((Any) -> Unit)? = null

    // The argument order must match the constructor, or fields get swapped in the copy.
    override fun scopy(): MutableStruct {
        return TributeGoalFrame(beat, contentScale, isPhone, showsHud, firstHalfOverride, playbackTime, title, homeScore, homeShots, awayScore, awayShots, homeStyle, awayStyle, neutralStyle)
    }

    private fun collidesWithGoal(player: PlayerReplayState, w: Double, h: Double, scale: Double, line: Double): Boolean {
        if (player.ballHeight > 0) {
            return false
        }
        val playerPoint = player.playerPosition
        val ballPoint = player.ballPosition
        val playerX = scaleAxis(playerPoint.x, w, scale)
        val ballX = scaleAxis(ballPoint.x, w, scale)
        return abs(playerX - ballX) < 12 * line && flippedAxis(ballPoint.y, h, scale) < flippedAxis(playerPoint.y, h, scale) && flippedAxis(playerPoint.y, h, scale) - flippedAxis(ballPoint.y, h, scale) < 12 * line
    }

    private fun buildHatch(frame: PlayerReplayState, width: Double, height: Double, scale: Double, pixel: Double): ZStack {
        val x = scaleAxis(frame.ballPosition.x, width, scale)
        val y = flippedAxis(frame.ballPosition.y, height, scale)
        // For non-negative x + y the checker variant flips between 0 and 1 every 3 pixels of
        // movement.
        val parity = Int(floor((x + y) / (3.0 * pixel))) % 2
        return ZStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                TributeBallCheckerShape(cellSize = pixel, variant = parity, matchDark = true)
                    .fill(Color.black)
                    .frame(width = pixel * 9.0, height = pixel * 9.0)
                    .position(x = x, y = y - frame.ballHeight * height * scale)
                    .Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    internal fun ownStyle(): TeamStyle {
        if (beat.isHome) {
            return homeStyle
        }
        return awayStyle
    }
}
