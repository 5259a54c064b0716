package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.sref

/**
 * Value-style state for one replayed player. The val fields are fixed once built, and every var
 * setter wraps its write in willmutate and didmutate so MutableStruct observers see each change.
 */
@Suppress("MUST_BE_INITIALIZED")
class PlayerReplayState : MutableStruct {
    /**
     * These are set once in the constructor. Changing one means building a new instance, and no
     * mutation hooks fire for them.
     */
    val ball: GridPoint
    val keeper: GridPoint
    val shooter: GridPoint
    val playerName: String
    val teamName: String
    val position: String
    val role: GridPoint
    val target: GridPoint
    val speed: Double
    val frameIndex: Int
    val style: String
    val mirrored: Boolean
    /**
     * The getter hands sref a callback that assigns the array back through this setter. A change
     * made through the returned array therefore still runs the mutation hooks.
     */
    var startPoints: Array<GridPoint>
        get() = field.sref({ this.startPoints = it })
        set(newValue) {
            // Shadowing keeps the raw argument out of the field, so only the sref result is
            // stored.
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            // The hooks bracket the write: willmutate runs before the field changes and didmutate
            // runs after.
            willmutate()
            field = newValue
            didmutate()
        }
    var endPoints: Array<GridPoint>
        get() = field.sref({ this.endPoints = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * String, number, Boolean and optional properties have no custom getter and skip sref. Only
     * the array properties send reads through sref.
     */
    var x: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var controlPoints: Array<GridPoint>
        get() = field.sref({ this.controlPoints = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var time: Double
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var duration: Double
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var animation: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var anchorPoints: Array<GridPoint>
        get() = field.sref({ this.anchorPoints = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var mood: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Optional points default to null, and equals compares them like any other value.
     */
    var pointer: GridPoint?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var leftFooted: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var sprinting: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var gesture: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var ballProp: GridPoint?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var label: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var caption: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var sidePoints: Array<GridPoint>
        get() = field.sref({ this.sidePoints = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var emotion: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var camera: GridPoint?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var index: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var clip: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var cornerPoints: Array<GridPoint>
        get() = field.sref({ this.cornerPoints = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var pointsR: Array<GridPoint>
        get() = field.sref({ this.pointsR = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * trailPoints, kneePoints, anklePoints and footPoints hold plain Doubles, unlike the other
     * point arrays, which hold GridPoints.
     */
    var trailPoints: Array<Double>
        get() = field.sref({ this.trailPoints = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var velocityX: Double
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var velocityY: Double
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var heading: Double
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var airborne: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var offsetX: Double
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var offsetY: Double
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var marker: GridPoint?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var scale: Double
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var highlight: GridPoint?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var tint: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var blend: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var opacity: Double
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var visible: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var hipPoints: Array<GridPoint>
        get() = field.sref({ this.hipPoints = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var kneePoints: Array<Double>
        get() = field.sref({ this.kneePoints = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var anklePoints: Array<Double>
        get() = field.sref({ this.anklePoints = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var headPoints: Array<GridPoint>
        get() = field.sref({ this.headPoints = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var footPoints: Array<Double>
        get() = field.sref({ this.footPoints = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Only the first twelve arguments are required. When the rest are left out, arrays are empty,
     * optionals are null and numbers are 0 or 0.0, which includes scale and opacity. Booleans are
     * false, and the strings alternate between "stand" and "right".
     */
    constructor(ball: GridPoint, keeper: GridPoint, shooter: GridPoint, playerName: String, teamName: String, position: String, role: GridPoint, target: GridPoint, speed: Double, frameIndex: Int, style: String, mirrored: Boolean, startPoints: Array<GridPoint> = arrayOf(), endPoints: Array<GridPoint> = arrayOf(), x: String = "stand", controlPoints: Array<GridPoint> = arrayOf(), time: Double = 0.0, duration: Double = 0.0, animation: String = "right", anchorPoints: Array<GridPoint> = arrayOf(), mood: String = "stand", pointer: GridPoint? = null, leftFooted: Boolean = false, sprinting: Boolean = false, gesture: String = "right", ballProp: GridPoint? = null, label: String = "stand", caption: String = "right", sidePoints: Array<GridPoint> = arrayOf(), emotion: String = "stand", camera: GridPoint? = null, index: Int = 0, clip: String = "right", cornerPoints: Array<GridPoint> = arrayOf(), pointsR: Array<GridPoint> = arrayOf(), trailPoints: Array<Double> = arrayOf(), velocityX: Double = 0.0, velocityY: Double = 0.0, heading: Double = 0.0, airborne: Boolean = false, offsetX: Double = 0.0, offsetY: Double = 0.0, marker: GridPoint? = null, scale: Double = 0.0, highlight: GridPoint? = null, tint: String = "stand", blend: String = "right", opacity: Double = 0.0, visible: Boolean = false, hipPoints: Array<GridPoint> = arrayOf(), kneePoints: Array<Double> = arrayOf(), anklePoints: Array<Double> = arrayOf(), headPoints: Array<GridPoint> = arrayOf(), footPoints: Array<Double> = arrayOf()) {
        this.ball = ball
        this.keeper = keeper
        this.shooter = shooter
        this.playerName = playerName
        this.teamName = teamName
        this.position = position
        this.role = role
        this.target = target
        this.speed = speed
        this.frameIndex = frameIndex
        this.style = style
        this.mirrored = mirrored
        // These assignments go through the setters, so arrays pass through sref and willmutate and
        // didmutate also run during construction.
        this.startPoints = startPoints
        this.endPoints = endPoints
        this.x = x
        this.controlPoints = controlPoints
        this.time = time
        this.duration = duration
        this.animation = animation
        this.anchorPoints = anchorPoints
        this.mood = mood
        this.pointer = pointer
        this.leftFooted = leftFooted
        this.sprinting = sprinting
        this.gesture = gesture
        this.ballProp = ballProp
        this.label = label
        this.caption = caption
        this.sidePoints = sidePoints
        this.emotion = emotion
        this.camera = camera
        this.index = index
        this.clip = clip
        this.cornerPoints = cornerPoints
        this.pointsR = pointsR
        this.trailPoints = trailPoints
        this.velocityX = velocityX
        this.velocityY = velocityY
        this.heading = heading
        this.airborne = airborne
        this.offsetX = offsetX
        this.offsetY = offsetY
        this.marker = marker
        this.scale = scale
        this.highlight = highlight
        this.tint = tint
        this.blend = blend
        this.opacity = opacity
        this.visible = visible
        this.hipPoints = hipPoints
        this.kneePoints = kneePoints
        this.anklePoints = anklePoints
        this.headPoints = headPoints
        this.footPoints = footPoints
    }

    /**
     * Equality covers every stored property but leaves out the mutation counter and the update
     * callback. Two states with different observers can still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PlayerReplayState) return false
        // Doubles compare with ==, so 0.0 equals -0.0 and a NaN in any Double field makes a state
        // unequal to itself. A new property has to be added here, in scopy and in the constructor,
        // or it drops out of comparison and copying without any error.
        return ball == other.ball && keeper == other.keeper && shooter == other.shooter && playerName == other.playerName && teamName == other.teamName && position == other.position && role == other.role && target == other.target && speed == other.speed && frameIndex == other.frameIndex && style == other.style && mirrored == other.mirrored && startPoints == other.startPoints && endPoints == other.endPoints && x == other.x && controlPoints == other.controlPoints && time == other.time && duration == other.duration && animation == other.animation && anchorPoints == other.anchorPoints && mood == other.mood && pointer == other.pointer && leftFooted == other.leftFooted && sprinting == other.sprinting && gesture == other.gesture && ballProp == other.ballProp && label == other.label && caption == other.caption && sidePoints == other.sidePoints && emotion == other.emotion && camera == other.camera && index == other.index && clip == other.clip && cornerPoints == other.cornerPoints && pointsR == other.pointsR && trailPoints == other.trailPoints && velocityX == other.velocityX && velocityY == other.velocityY && heading == other.heading && airborne == other.airborne && offsetX == other.offsetX && offsetY == other.offsetY && marker == other.marker && scale == other.scale && highlight == other.highlight && tint == other.tint && blend == other.blend && opacity == other.opacity && visible == other.visible && hipPoints == other.hipPoints && kneePoints == other.kneePoints && anklePoints == other.anklePoints && headPoints == other.headPoints && footPoints == other.footPoints
    }

    /**
     * The copy carries over property values only. It starts with a zero mutation count and no
     * update callback.
     */
    override fun scopy(): MutableStruct = PlayerReplayState(ball = ball, keeper = keeper, shooter = shooter, playerName = playerName, teamName = teamName, position = position, role = role, target = target, speed = speed, frameIndex = frameIndex, style = style, mirrored = mirrored, startPoints = startPoints, endPoints = endPoints, x = x, controlPoints = controlPoints, time = time, duration = duration, animation = animation, anchorPoints = anchorPoints, mood = mood, pointer = pointer, leftFooted = leftFooted, sprinting = sprinting, gesture = gesture, ballProp = ballProp, label = label, caption = caption, sidePoints = sidePoints, emotion = emotion, camera = camera, index = index, clip = clip, cornerPoints = cornerPoints, pointsR = pointsR, trailPoints = trailPoints, velocityX = velocityX, velocityY = velocityY, heading = heading, airborne = airborne, offsetX = offsetX, offsetY = offsetY, marker = marker, scale = scale, highlight = highlight, tint = tint, blend = blend, opacity = opacity, visible = visible, hipPoints = hipPoints, kneePoints = kneePoints, anklePoints = anklePoints, headPoints = headPoints, footPoints = footPoints)

    /**
     * Backing storage for the MutableStruct counter and callback. Neither one takes part in equals
     * or scopy.
     */
    private var mutatingCount: Int = 0
    override var smutatingcount: Int
        get() = mutatingCount
        set(newValue) { mutatingCount = newValue }
    private var updateCallback: ((Any) -> Unit)? = null
    override var supdate: ((Any) -> Unit)?
        get() = updateCallback
        set(newValue) { updateCallback = newValue }
}
