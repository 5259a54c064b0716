/*
 * Holds one snapshot of a replay scene: the fixed positions and poses of attacker, passer,
 * defender, keeper and ball, plus changeable extras for support players, medics, a streaker,
 * stewards, a dog, sprinklers, a storm, a balloon, a thief, moles and dirt. The twelve core values
 * are set once in the constructor. Every other property is a var whose setter wraps the write in
 * willmutate() and didmutate(), and the array-typed vars also pass through sref(). equals compares
 * all fifty-four stored values, and scopy rebuilds an instance from them through the same
 * constructor.
 */
package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.sref

/**
 * Suppresses Kotlin's must-be-initialized check, which the vars with custom setters would
 * otherwise fail; the constructor assigns every one of them.
 */
@Suppress("MUST_BE_INITIALIZED")
class PlayerReplayState : MutableStruct {
    /**
     * The first twelve properties are vals, so changing the attacker, passer, defender, keeper,
     * ball, their poses, ballHeight, runFrame or resolved means building a new state; only the
     * properties after resolved can change in place.
     */
    val attacker: GridPoint
    val passer: GridPoint
    val defender: GridPoint
    val attackerPose: String
    val passerPose: String
    val defenderPose: String
    val keeper: GridPoint
    val ball: GridPoint
    val ballHeight: Double
    val runFrame: Int
    val keeperPose: String
    val resolved: Boolean
    /**
     * Array-typed vars follow one pattern: the getter hands sref a closure that assigns back to
     * this same property, and the setter stores newValue.sref() rather than the argument, so both
     * reads and writes go through sref and every store runs the mutation hooks.
     */
    var supportAttackers: Array<GridPoint>
        get() = field.sref({ this.supportAttackers = it })
        set(newValue) {
            // Rebinding newValue under the same name makes every later line in the setter use the
            // sref'd value; the suppression silences the shadowing warning.
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            // willmutate() runs before the field changes and didmutate() after it; these are the
            // MutableStruct hooks, and smutatingcount and supdate at the end of the class are the
            // state MutableStruct asks this class to keep.
            willmutate()
            field = newValue
            didmutate()
        }
    var supportDefenders: Array<GridPoint>
        get() = field.sref({ this.supportDefenders = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Non-array vars such as this one keep the default getter and store newValue directly, but
     * still bracket the write with willmutate() and didmutate().
     */
    var supportPose: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Kept apart from supportDefenders, with no check here that stops the same point appearing in
     * both lists.
     */
    var otherDefenders: Array<GridPoint>
        get() = field.sref({ this.otherDefenders = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * attackerRotation and defenderRotation are plain Doubles with no unit or range enforced in
     * this class.
     */
    var attackerRotation: Double
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var defenderRotation: Double
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var passerFacing: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * The medic fields are independent: medicsKneeling and medicsCarrying can both be true at
     * once, and stretcherPosition can be null while medics is non-empty, since nothing here ties
     * them together.
     */
    var medics: Array<GridPoint>
        get() = field.sref({ this.medics = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var medicPose: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var stretcherPosition: GridPoint?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var medicsKneeling: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var medicsCarrying: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var medicFacing: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * streakerPosition, dogPosition, balloonPosition and thiefPosition are optionals that hold at
     * most one point each, whereas medics, stewards and the other array fields can hold any number
     * of points.
     */
    var streakerPosition: GridPoint?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var streakerPose: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var streakerFacing: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var stewards: Array<GridPoint>
        get() = field.sref({ this.stewards = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var stewardPose: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var dogPosition: GridPoint?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * No bound is checked here, as with runFrame.
     */
    var dogFrame: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var dogFacing: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * sprinklerDrops and sprinklerDropHeights are separate arrays with no length check between
     * them, so pairing a drop with its height by index relies on the code that fills both.
     */
    var sprinklerSpots: Array<GridPoint>
        get() = field.sref({ this.sprinklerSpots = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var sprinklerDrops: Array<GridPoint>
        get() = field.sref({ this.sprinklerDrops = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * sprinklerDropHeights, moleRise, moleBob and dirtSizes hold plain Doubles, unlike the other
     * point arrays, which hold GridPoints.
     */
    var sprinklerDropHeights: Array<Double>
        get() = field.sref({ this.sprinklerDropHeights = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * The six storm fields are set independently, five Doubles and a Boolean; none is clamped, and
     * stormFlash may change without stormBoltVisible following it.
     */
    var stormDarkness: Double
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var stormRain: Double
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var stormFlash: Double
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var stormBoltVisible: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var stormFire: Double
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var stormClock: Double
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * balloonHeight is kept even when balloonPosition is null, and both are compared in equals, so
     * two states that differ only in a leftover height are unequal.
     */
    var balloonPosition: GridPoint?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var balloonHeight: Double
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * thiefHeight and ballStolen are separate from ball and ballHeight, which stay read-only;
     * setting ballStolen changes nothing else in this state.
     */
    var thiefPosition: GridPoint?
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var thiefPose: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var thiefFacing: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var thiefHeight: Double
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var ballStolen: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * moleHoles, moleRise and moleBob are three separate arrays with no length check between them;
     * for example, a state with three holes and two rise values is accepted as it is.
     */
    var moleHoles: Array<GridPoint>
        get() = field.sref({ this.moleHoles = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var moleRise: Array<Double>
        get() = field.sref({ this.moleRise = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var moleBob: Array<Double>
        get() = field.sref({ this.moleBob = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * dirtClods and dirtSizes likewise have no length check, and each goes through its own setter,
     * so changing both counts as two bracketed writes, not one.
     */
    var dirtClods: Array<GridPoint>
        get() = field.sref({ this.dirtClods = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var dirtSizes: Array<Double>
        get() = field.sref({ this.dirtSizes = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Only the first twelve arguments are required. When the rest are left out, arrays are empty,
     * optionals are null and numbers are 0 or 0.0, which includes balloonHeight and thiefHeight. Booleans are
     * false, and the strings alternate between "stand" and "right".
     */
    constructor(attacker: GridPoint, passer: GridPoint, defender: GridPoint, attackerPose: String, passerPose: String, defenderPose: String, keeper: GridPoint, ball: GridPoint, ballHeight: Double, runFrame: Int, keeperPose: String, resolved: Boolean, supportAttackers: Array<GridPoint> = arrayOf(), supportDefenders: Array<GridPoint> = arrayOf(), supportPose: String = "stand", otherDefenders: Array<GridPoint> = arrayOf(), attackerRotation: Double = 0.0, defenderRotation: Double = 0.0, passerFacing: String = "right", medics: Array<GridPoint> = arrayOf(), medicPose: String = "stand", stretcherPosition: GridPoint? = null, medicsKneeling: Boolean = false, medicsCarrying: Boolean = false, medicFacing: String = "right", streakerPosition: GridPoint? = null, streakerPose: String = "stand", streakerFacing: String = "right", stewards: Array<GridPoint> = arrayOf(), stewardPose: String = "stand", dogPosition: GridPoint? = null, dogFrame: Int = 0, dogFacing: String = "right", sprinklerSpots: Array<GridPoint> = arrayOf(), sprinklerDrops: Array<GridPoint> = arrayOf(), sprinklerDropHeights: Array<Double> = arrayOf(), stormDarkness: Double = 0.0, stormRain: Double = 0.0, stormFlash: Double = 0.0, stormBoltVisible: Boolean = false, stormFire: Double = 0.0, stormClock: Double = 0.0, balloonPosition: GridPoint? = null, balloonHeight: Double = 0.0, thiefPosition: GridPoint? = null, thiefPose: String = "stand", thiefFacing: String = "right", thiefHeight: Double = 0.0, ballStolen: Boolean = false, moleHoles: Array<GridPoint> = arrayOf(), moleRise: Array<Double> = arrayOf(), moleBob: Array<Double> = arrayOf(), dirtClods: Array<GridPoint> = arrayOf(), dirtSizes: Array<Double> = arrayOf()) {
        // Arguments are stored in declaration order; the first twelve go straight into their vals.
        this.attacker = attacker
        this.passer = passer
        this.defender = defender
        this.attackerPose = attackerPose
        this.passerPose = passerPose
        this.defenderPose = defenderPose
        this.keeper = keeper
        this.ball = ball
        this.ballHeight = ballHeight
        this.runFrame = runFrame
        this.keeperPose = keeperPose
        this.resolved = resolved
        // From here on each assignment runs the custom setter, so array arguments pass through
        // sref() and every var triggers willmutate() and didmutate() during construction;
        // mutatingCount is already 0 by then, because Kotlin runs property initializers before a
        // secondary constructor's body.
        this.supportAttackers = supportAttackers
        this.supportDefenders = supportDefenders
        this.supportPose = supportPose
        this.otherDefenders = otherDefenders
        this.attackerRotation = attackerRotation
        this.defenderRotation = defenderRotation
        this.passerFacing = passerFacing
        this.medics = medics
        this.medicPose = medicPose
        this.stretcherPosition = stretcherPosition
        this.medicsKneeling = medicsKneeling
        this.medicsCarrying = medicsCarrying
        this.medicFacing = medicFacing
        this.streakerPosition = streakerPosition
        this.streakerPose = streakerPose
        this.streakerFacing = streakerFacing
        this.stewards = stewards
        this.stewardPose = stewardPose
        this.dogPosition = dogPosition
        this.dogFrame = dogFrame
        this.dogFacing = dogFacing
        this.sprinklerSpots = sprinklerSpots
        this.sprinklerDrops = sprinklerDrops
        this.sprinklerDropHeights = sprinklerDropHeights
        this.stormDarkness = stormDarkness
        this.stormRain = stormRain
        this.stormFlash = stormFlash
        this.stormBoltVisible = stormBoltVisible
        this.stormFire = stormFire
        this.stormClock = stormClock
        this.balloonPosition = balloonPosition
        this.balloonHeight = balloonHeight
        this.thiefPosition = thiefPosition
        this.thiefPose = thiefPose
        this.thiefFacing = thiefFacing
        this.thiefHeight = thiefHeight
        this.ballStolen = ballStolen
        this.moleHoles = moleHoles
        this.moleRise = moleRise
        this.moleBob = moleBob
        this.dirtClods = dirtClods
        this.dirtSizes = dirtSizes
    }

    /**
     * Compares all fifty-four stored values and returns false for null or any other type;
     * mutatingCount and updateCallback are left out, so observer state never affects equality.
     * Doubles use Kotlin's IEEE comparison here, so a state whose stormFlash is NaN is not equal
     * even to itself, while 0.0 and -0.0 compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PlayerReplayState) return false
        return attacker == other.attacker && passer == other.passer && defender == other.defender && attackerPose == other.attackerPose && passerPose == other.passerPose && defenderPose == other.defenderPose && keeper == other.keeper && ball == other.ball && ballHeight == other.ballHeight && runFrame == other.runFrame && keeperPose == other.keeperPose && resolved == other.resolved && supportAttackers == other.supportAttackers && supportDefenders == other.supportDefenders && supportPose == other.supportPose && otherDefenders == other.otherDefenders && attackerRotation == other.attackerRotation && defenderRotation == other.defenderRotation && passerFacing == other.passerFacing && medics == other.medics && medicPose == other.medicPose && stretcherPosition == other.stretcherPosition && medicsKneeling == other.medicsKneeling && medicsCarrying == other.medicsCarrying && medicFacing == other.medicFacing && streakerPosition == other.streakerPosition && streakerPose == other.streakerPose && streakerFacing == other.streakerFacing && stewards == other.stewards && stewardPose == other.stewardPose && dogPosition == other.dogPosition && dogFrame == other.dogFrame && dogFacing == other.dogFacing && sprinklerSpots == other.sprinklerSpots && sprinklerDrops == other.sprinklerDrops && sprinklerDropHeights == other.sprinklerDropHeights && stormDarkness == other.stormDarkness && stormRain == other.stormRain && stormFlash == other.stormFlash && stormBoltVisible == other.stormBoltVisible && stormFire == other.stormFire && stormClock == other.stormClock && balloonPosition == other.balloonPosition && balloonHeight == other.balloonHeight && thiefPosition == other.thiefPosition && thiefPose == other.thiefPose && thiefFacing == other.thiefFacing && thiefHeight == other.thiefHeight && ballStolen == other.ballStolen && moleHoles == other.moleHoles && moleRise == other.moleRise && moleBob == other.moleBob && dirtClods == other.dirtClods && dirtSizes == other.dirtSizes
    }

    /**
     * Builds a new instance through the constructor from this one's current values, so apart from
     * NaN fields the copy equals the original when it is made; array values are read through their
     * sref getters and stored through the copy's setters. The copy starts with mutatingCount 0 and
     * no update callback.
     */
    override fun scopy(): MutableStruct = PlayerReplayState(attacker = attacker, passer = passer, defender = defender, attackerPose = attackerPose, passerPose = passerPose, defenderPose = defenderPose, keeper = keeper, ball = ball, ballHeight = ballHeight, runFrame = runFrame, keeperPose = keeperPose, resolved = resolved, supportAttackers = supportAttackers, supportDefenders = supportDefenders, supportPose = supportPose, otherDefenders = otherDefenders, attackerRotation = attackerRotation, defenderRotation = defenderRotation, passerFacing = passerFacing, medics = medics, medicPose = medicPose, stretcherPosition = stretcherPosition, medicsKneeling = medicsKneeling, medicsCarrying = medicsCarrying, medicFacing = medicFacing, streakerPosition = streakerPosition, streakerPose = streakerPose, streakerFacing = streakerFacing, stewards = stewards, stewardPose = stewardPose, dogPosition = dogPosition, dogFrame = dogFrame, dogFacing = dogFacing, sprinklerSpots = sprinklerSpots, sprinklerDrops = sprinklerDrops, sprinklerDropHeights = sprinklerDropHeights, stormDarkness = stormDarkness, stormRain = stormRain, stormFlash = stormFlash, stormBoltVisible = stormBoltVisible, stormFire = stormFire, stormClock = stormClock, balloonPosition = balloonPosition, balloonHeight = balloonHeight, thiefPosition = thiefPosition, thiefPose = thiefPose, thiefFacing = thiefFacing, thiefHeight = thiefHeight, ballStolen = ballStolen, moleHoles = moleHoles, moleRise = moleRise, moleBob = moleBob, dirtClods = dirtClods, dirtSizes = dirtSizes)

    /**
     * Backing store for smutatingcount; scopy does not copy it and equals does not compare it.
     */
    private var mutatingCount: Int = 0
    override var smutatingcount: Int
        get() = mutatingCount
        set(newValue) { mutatingCount = newValue }
    /**
     * Backing store for supdate; it stays null until something outside this class assigns it, and
     * a copy from scopy starts without one.
     */
    private var updateCallback: ((Any) -> Unit)? = null
    override var supdate: ((Any) -> Unit)?
        get() = updateCallback
        set(newValue) { updateCallback = newValue }
}

/** The name the replay timeline and the ball views give this state. */
internal typealias ReplayPlayerState = PlayerReplayState
