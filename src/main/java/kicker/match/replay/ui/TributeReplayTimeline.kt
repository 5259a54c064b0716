/*
 * Computes, for any clock time, where every figure and the ball stand in a replayed scene and
 * which poses they take, plus the scene's caption, end time and sound cues. All variation comes
 * from the seed: pickIndex turns the seed and a salt into a stable choice, and the seed's parity
 * sets sign, which mirrors layouts left or right. effectiveKind and getOutcome reduce the beat and
 * variant to the scene family and its result. playerState calls primaryState, which hands off to
 * one incident builder, to setPieceState or to the open-play path, and then adds the supporting
 * players. Every frame is rebuilt from the clamped clock alone, so frames may be requested in any
 * order.
 */
package kicker.match.replay.ui

import skip.lib.*
import skip.lib.Array

/**
 * Clock-driven replay timeline for one scene beat: player poses, cast placement, ball flight
 * and sound cues. Positions are pitch-normalized; everything mirrors through [sign].
 */
internal class TributeReplayTimeline: MutableStruct {
    /**
     * The beat's kind, goalAsPenalty and attackingHome drive every choice below; construction
     * fails unless its kind is one of beatKinds.
     */
    internal val beat: ReplaySceneBeat
    /**
     * The only source of variation. It feeds pickIndex, the sign parity, getOutcome for corner and
     * free-kick beats, and the pain cue number in soundCues. Two timelines with equal beat, seed
     * and variant produce identical frames.
     */
    internal val seed: Long
    /** Attack direction from the seed: -1 for even seeds, +1 for odd ones. */
    private val sign: Double
    /**
     * Read only for goal beats, and for save or wide beats with "throwIn"; effectiveKind ignores
     * it for every other kind, though it must still be one of the six accepted names.
     */
    internal val variant: String
    internal val attackingHome: Boolean
    /** A red card is shown as yellow-red. */
    internal val withYellow: Boolean
    /** When set, no supporting attackers or defenders are placed. */
    internal var hideSupportCast: Boolean = false
        set(newValue) {
            // playerState reads this flag. When it is true, both support slot loops run zero
            // times, but setPieceState still inserts the throw-in receiver.
            willmutate()
            field = newValue
            didmutate()
        }

    /** Fails with [NullReturnException] for an unknown beat kind or variant. */
    constructor(beat: ReplaySceneBeat, seed: Long, variant: String = "openPlay", attackingHomeOverride: Boolean? = null, withYellow: Boolean = false) {
        this.withYellow = withYellow
        // Both checks run before any field other than withYellow is assigned, so an invalid beat
        // kind or variant never yields a partly built timeline.
        if (!beatKinds.contains(beat.kind)) {
            throw NullReturnException()
        }
        if (!arrayOf("openPlay", "corner", "freeKick", "longShot", "buildup", "throwIn").contains(variant)) {
            throw NullReturnException()
        }
        this.variant = variant
        // An explicit override wins even when it disagrees with the beat; null falls back to the
        // beat's own flag.
        this.attackingHome = attackingHomeOverride ?: beat.attackingHome
        this.beat = beat
        this.seed = seed
        // Kotlin's % keeps the sign of the dividend, so a negative odd seed gives -1 here, not 0,
        // and ends up at +1 like the positive odd seeds. Seeds 7 and -7 both give sign 1; seed -4
        // gives -1.
        this.sign = if (seed % 2L == 0L) -1.0 else 1.0
    }

    /**
     * Copies every field, including the mutable hideSupportCast, so a copy made through scopy
     * renders exactly like the original.
     */
    internal constructor(copy: TributeReplayTimeline) {
        this.beat = copy.beat
        this.seed = copy.seed
        this.sign = copy.sign
        this.variant = copy.variant
        this.attackingHome = copy.attackingHome
        this.withYellow = copy.withYellow
        this.hideSupportCast = copy.hideSupportCast
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = TributeReplayTimeline(this)

    /** The beat family actually played out: goals take the variant, misses fall back to open play. */
    val effectiveKind: String
        get() {
            // Examples: a goal with goalAsPenalty plays as "penalty" whatever the variant, and a
            // goal with variant "corner" plays as "corner". A save with "throwIn" plays as
            // "throwIn", but a post with "throwIn" plays as "openPlay" because post is left out of
            // the throw-in check.
            if (beat.kind == "goal") {
                if (beat.goalAsPenalty) {
                    return "penalty"
                }
                return variant
            }
            // This test must come before the next one, which would otherwise turn these beats into
            // open play.
            if (arrayOf("save", "wide").contains(beat.kind) && variant == "throwIn") {
                return "throwIn"
            }
            if (arrayOf("save", "post", "wide").contains(beat.kind)) {
                return "openPlay"
            }
            if (beat.kind == "penaltyMiss") {
                return "penalty"
            }
            // The remaining kinds play as themselves: corner, freeKick, the defensive and foul
            // beats, and the incidents. primaryState and setPieceState branch on these exact
            // names.
            return beat.kind
        }

    // --- scorecard ------------------------------------------------------------

    fun caption(): String = when (getOutcome()) {
        "defTackle" -> "BALL EROBERT!"
        "offside" -> "ABSEITS!"
        "defIntercept" -> "ABGEFANGEN!"
        "penaltyFoul" -> "ELFMETER!"
        "injury" -> "VERLETZT!"
        "yellow" -> "GELBE KARTE!"
        "balloon" -> "HEISSLUFTBALLON!"
        "dog" -> "HUND AUF DEM PLATZ!"
        "red" -> if (withYellow) "GELB-ROTE KARTE!" else "ROTE KARTE!"
        "goal" -> "TOR!"
        "post" -> if (isCrossbarHit()) "LATTE!" else "PFOSTEN!"
        "save" -> "GEHALTEN!"
        "wide" -> if (isOverWide()) "DRÜBER!" else if (shotOutcomeIndex() == 0) "KNAPP VORBEI!" else "DANEBEN!"
        "moles" -> "MAULWÜRFE!"
        "storm" -> "GEWITTER!"
        "defBlock" -> "GEBLOCKT!"
        "sprinkler" -> "RASENSPRENGER!"
        "streaker" -> "FLITZER!"
        else -> ""
    }

    /** Whether a post hit or missed penalty strikes the bar instead of the post. */
    fun isCrossbarHit(): Boolean = when {
        // Pick 2 of the five-way salt-79 choice is a "post" in getOutcome's table, so a missed
        // penalty strikes the bar only when its outcome is a post hit. Pick 1, the other "post",
        // hits the post.
        beat.kind == "penaltyMiss" -> pickIndex(5, 79L) == 2
        // One post beat in four, chosen with its own salt 61, strikes the bar.
        beat.kind == "post" -> pickIndex(4, 61L) == 0
        else -> false
    }

    /** Seed-picked miss flavour: 0 is a near miss, 3 goes over the bar. */
    fun shotOutcomeIndex(): Int = when (beat.kind) {
        "penaltyMiss" -> if (pickIndex(5, 79L) == 3) 3 else 0
        else -> pickIndex(4, 73L)
    }

    /**
     * True only for wide outcomes with index 3. For a missed penalty that means pick 3 with salt
     * 79; for other beats it is one in four with salt 73. It selects the higher flight curve, the
     * "DRÜBER!" caption and the extra murmur cue.
     */
    fun isOverWide(): Boolean = getOutcome() == "wide" && shotOutcomeIndex() == 3

    /** Apex height of the shot's arc. */
    fun shotLift(): Double = arrayOf(0.015, TributeReplayGeometry.shotHeight, 0.07)[pickIndex(3, 59L)]

    /**
     * Sideways distance of the aim point from the goal centre, before it is scaled by spread and
     * mirrored by sign; the middle option comes from TributeReplayGeometry.
     */
    fun shotTargetOffset(): Double = arrayOf(0.05, TributeReplayGeometry.targetSideOffset, 0.135)[pickIndex(3, 53L)]

    /** What the play actually results in, derived from the beat. */
    fun getOutcome(): String {
        // Goals need no pick. Missed penalties share salt 79 with isCrossbarHit and
        // shotOutcomeIndex, so the caption, the flight and the sounds all agree on the same pick.
        if (beat.kind == "goal") {
            return "goal"
        }
        if (beat.kind == "penaltyMiss") {
            // Picks 0 to 4 give save, post, post, wide, wide. Example: seed 240 gives 240 / 79 = 3
            // and 3 % 5 = 3, so "wide"; shotOutcomeIndex also sees 3, so the penalty flies over
            // the bar.
            return arrayOf("save", "post", "post", "wide", "wide")[pickIndex(5, 79L)]
        }
        // Every kind other than corner and freeKick is its own outcome, including the fouls and
        // incidents, and caption matches on these names.
        if (beat.kind != "corner" && beat.kind != "freeKick") {
            return beat.kind
        }
        // Corner and free-kick beats never score here: even seeds are saved and odd seeds go wide.
        // sign also comes from parity, so a saved corner always has sign -1 and a wide one sign
        // +1.
        if (seed % 2L == 0L) {
            return "save"
        }
        return "wide"
    }

    /** The beat's clock end. */
    fun sceneEnd(): Double = when (beat.kind) {
        "injury" -> TributeReplayTiming.injurySceneEnd
        "balloon" -> TributeReplayTiming.balloonSceneEnd
        else -> TributeReplayTiming.sceneEnd
    }

    /** Timed sound cues for the beat. */
    fun soundCues(): Array<LabeledValue> {
        // The time of arrival at goal, or of the defender's touch, for every cue list that uses
        // it.
        val contactAt = TributeReplayTiming.outcomeContact
        return when (beat.kind) {
            "storm" -> arrayOf(
                LabeledValue(TributeReplayTiming.stormBolt, "thunder"),
                LabeledValue(TributeReplayTiming.stormBolt + 0.6, "murmur"),
            )
            "balloon" -> arrayOf(
                LabeledValue(1.0, "murmur"),
                LabeledValue(TributeReplayTiming.thiefAtBall + 0.05, "outrage"),
            )
            "moles" -> arrayOf(LabeledValue(TributeReplayTiming.molesTrip + 0.1, "murmur"))
            "streaker", "dog", "sprinkler" -> arrayOf(LabeledValue(TributeReplayTiming.streakerStart + 0.4, "murmur"))
            "yellow", "red", "injury", "penaltyFoul" -> {
                // Always 1 to 5, even for negative seeds. Seed 12 gives 12 % 5 = 2, so "pain3".
                // Seed -7 gives -2, then +5 = 3 and % 5 = 3, so "pain4".
                val growl = Int((seed % 5L + 5L) % 5L) + 1
                arrayOf(
                    LabeledValue(TributeReplayTiming.foulContact, "foul"),
                    LabeledValue(TributeReplayTiming.foulFallStart, "pain$growl"),
                    LabeledValue(TributeReplayTiming.foulWhistle, "whistle"),
                )
            }
            "offside" -> arrayOf(
                LabeledValue(TributeReplayTiming.passContact, "kick"),
                LabeledValue(contactAt, "whistle"),
            )
            "defIntercept" -> arrayOf(
                LabeledValue(TributeReplayTiming.passContact, "kick"),
                LabeledValue(contactAt, "kick"),
            )
            "defTackle" -> arrayOf(LabeledValue(contactAt, "kick"))
            "defBlock" -> arrayOf(
                LabeledValue(TributeReplayTiming.shotContact, "kick"),
                LabeledValue(contactAt, "kick"),
            )
            else -> {
                // Only goal, save, post and wide beats, corners, free kicks and missed penalties
                // reach this branch, so getOutcome is one of goal, save, post or wide; a save
                // falls through to "glove".
                val outcomeCue = when {
                    getOutcome() == "goal" -> "cheer"
                    getOutcome() == "post" -> "post"
                    getOutcome() == "wide" -> "wide"
                    else -> "glove"
                }
                // Build-up adds both the pass and its arrival kick, open play and corners add only
                // the pass, and the other set pieces start straight at the shot.
                val cues = arrayOf<LabeledValue>()
                if (effectiveKind == "buildup") {
                    cues.append(LabeledValue(TributeReplayTiming.passContact, "kick"))
                    cues.append(LabeledValue(TributeReplayTiming.passArrival, "kick"))
                }
                if (effectiveKind == "openPlay" || effectiveKind == "corner") {
                    cues.append(LabeledValue(TributeReplayTiming.passContact, "kick"))
                }
                // The second throw-in variant lays the ball off once more before the shot.
                if (throwInVariant() == 2) cues.append(LabeledValue(1.05, "kick"))
                // Every shot beat ends with the strike, then an outcome cue at outcomeContact.
                cues.append(LabeledValue(TributeReplayTiming.shotContact, "kick"))
                cues.append(LabeledValue(contactAt, outcomeCue))
                // A crowd murmur 0.15 after arrival follows only near misses (index 0) and shots
                // over the bar, not ordinary wide shots.
                if (getOutcome() == "wide" && (shotOutcomeIndex() == 0 || isOverWide())) {
                    cues.append(LabeledValue(contactAt + 0.15, "murmur"))
                }
                cues
            }
        }
    }

    // --- set-piece variety ------------------------------------------------------

    /** Seed-stable pick from [count] choices, varied by [salt]. */
    fun pickIndex(count: Int, salt: Long): Int {
        // Kotlin's division and % truncate toward zero, so a negative seed can leave a negative
        // remainder; adding count and taking % again maps it into 0 to count - 1. Example: seed
        // 250, salt 59, count 3 gives 250 / 59 = 4 and 4 % 3 = 1. Seed -250 gives -4 % 3 = -1,
        // then (3 - 1) % 3 = 2. count and salt must be non-zero, because a Long division by zero
        // throws ArithmeticException.
        val remainder = seed / salt % Long(count)
        return Int((Long(count) + remainder) % Long(count))
    }

    /**
     * Variant 0 is the plain throw-in. Variant 1 moves the shot spot to 0.18·sign. Variant 2 adds
     * a receiver who lays the ball off, which soundCues, playerState and setPieceState all react
     * to. The value is always 0 for other kinds.
     */
    fun throwInVariant(): Int = if (effectiveKind == "throwIn") pickIndex(3, 83L) else 0

    /**
     * Penalties and throw-ins count as set pieces, so they get smoothstep approaches and
     * smoothstep support runs; open play, long shots, build-ups and the defensive beats do not.
     */
    fun isSetPiece(): Boolean = arrayOf("corner", "freeKick", "penalty", "throwIn").contains(effectiveKind)

    /** Set pieces run up smoothly, open play accelerates. */
    fun approachEase(t: Double): Double {
        // smoothstep starts and ends at zero speed. easeInBlend starts at full speed and slows to
        // zero at the end; t = 0.5 gives 0.625.
        if (isSetPiece()) {
            return smoothstep(t)
        }
        return easeInBlend(t)
    }

    /** Target x of a shot that misses wide (or over the bar). */
    fun wideTargetX(spread: Double): Double {
        // A shot over the bar stays between the posts, at 80% of the normal aim offset and
        // mirrored by sign; its height comes from the flight code.
        if (isOverWide()) {
            return shotTargetOffset() * sign * 0.8 * spread + 0.5
        }
        // Index 0 is the near miss. min keeps an index of 3 inside the three-entry table, although
        // a wide outcome with index 3 has already returned above.
        val clearance = arrayOf(0.015, TributeReplayGeometry.wideClearance, 0.13)[min(shotOutcomeIndex(), 2)]
        // Example with spread 1 and sign -1: x = 0.5 - (goalHalfWidth + clearance), which lies
        // just beyond the post on the smaller-x side, by the clearance.
        return (TributeReplayGeometry.goalHalfWidth * spread + clearance) * sign + 0.5
    }

    /** Pushes a player away from the nearest sprinkler as the water spreads. */
    fun scatterFromSpot(source: Point2, progress: Double): Point2 {
        // Zero or negative progress returns the input unchanged, so players stay put before the
        // water starts.
        if (progress <= 0.0) return source
        // Starting from the first spot with an infinite distance guarantees that the loop settles
        // on a real spot; sprinklerSpots must not be empty.
        var nearest = sprinklerSpots[0]
        var nearestD = Double.infinity
        for (s in sprinklerSpots.sref()) {
            val d = hypot(source.x - s.x, source.y - s.y)
            if (d < nearestD) { nearest = s; nearestD = d }
        }
        val dx = source.x - nearest.x
        val dy = source.y - nearest.y
        val d = hypot(dx, dy)
        // A player standing on the sprinkler runs sideways along the attack direction.
        val ux = if (d < 0.0001) sign else dx / d
        val uy = if (d < 0.0001) 0.0 else dy / d
        // The distance grows linearly with the eased progress, up to sprinklerScatter at progress
        // 1.
        val run = TributeReplayTiming.sprinklerScatter * progress
        // x is clamped to 0.02 inside the pitch inset on both sides, and y to goalY + 0.04 through
        // 0.94.
        val minX = TributeReplayGeometry.pitchInset + 0.02
        val x = min(max(ux * run + source.x, minX), 1.0 - minX)
        val y = min(max(uy * run + source.y, TributeReplayGeometry.goalY + 0.04), 0.94)
        return Point2(x, y)
    }

    // --- scenes -------------------------------------------------------------------

    /** Full frame: the beat's primary cast plus supporting players. */
    fun playerState(clock: Double, spread: Double, touchlineInset: Double, contact: FootContactProjection): ReplayPlayerState {
        // The primary cast is built first. This method only appends to its supportAttackers and
        // supportDefenders and may override supportPose.
        val state = primaryState(clock, spread, touchlineInset, contact)
        // The same clamp every builder uses: NaN or infinite clocks read as 0, and other values
        // are held to 0..sceneEnd, so frames past the end freeze.
        val time = if (clock.isFinite()) min(max(clock, 0.0), sceneEnd()) else 0.0
        // The cast counts and the slot positions both depend only on seed and effectiveKind.
        val cast = TributeReplayCast(seed, effectiveKind)
        val slots = TributeReplayCast.slots(effectiveKind)
        val isPenalty = effectiveKind == "penalty"
        val runProgress = progress(time, 0.0, TributeReplayTiming.supportRunEnd)
        // In penalties, support players stay at their start (ease 0). Other kinds use the same
        // easing family as the attacker's approach.
        val supportEase = if (isPenalty) 0.0 else if (isSetPiece()) smoothstep(runProgress) else easeInBlend(runProgress)
        // Chooses which half of the formation is mirrored: corners when sign is negative,
        // throw-ins when it is positive, and open play when the salt-47 pick is 1. Open play moves
        // the passer to 1 - passerX and flips the defender side on that same pick.
        val mirrored = effectiveKind == "corner" && sign < 0.0 || effectiveKind == "throwIn" && sign > 0.0
            || effectiveKind == "openPlay" && pickIndex(2, 47L) != 0
        // Two fewer than the cast's attacker count, and zero when hideSupportCast is set; an
        // attacker count below 2 gives an empty range.
        val attackerSlots = if (hideSupportCast) 0 else cast.attackerCount - 2
        for (index in 0 until attackerSlots) {
            state.supportAttackers.append(slots.first[index].pointAt(supportEase, mirrored))
        }
        // In throw-in variant 2, setPieceState has already put the receiver at index 0, so with
        // the full support cast one slot is dropped. Example: attackerCount 5 gives 3 slots plus
        // the receiver; 4 > 2, so the last slot goes, leaving 3 figures.
        if (throwInVariant() == 2 && state.supportAttackers.count > max(0, cast.attackerCount - 2 - 1)) {
            state.supportAttackers.removeLast()
        }
        // One slot is subtracted for the featured defender, plus any defenders already drawn in
        // otherDefenders, such as the free-kick wall or the offside line; the result is floored at
        // 0.
        val defenderSlots = if (hideSupportCast) 0 else max(0, cast.defenderCount - 1 - state.otherDefenders.count)
        for (index in 0 until defenderSlots) {
            state.supportDefenders.append(slots.second[index].pointAt(supportEase, mirrored))
        }
        // The run frame is supportEase·0.17 divided by runPoseDistance, wrapped into runPoseCount.
        // After supportRunEnd, and always in penalties, support players stand.
        val supportPose = if (!isPenalty && time < TributeReplayTiming.supportRunEnd) {
            "run${Int(supportEase * 0.17 / TributeReplayTiming.runPoseDistance) % TributeReplayTiming.runPoseCount}"
        } else {
            "stand"
        }
        state.supportPose = supportPose
        // The incidents move support players after they are placed. The sprinkler scatters them
        // from the nearest sprinkler, and the storm pushes them away from the goal, on the same
        // eased progress the primary cast uses, so all figures move in step.
        if (effectiveKind == "sprinkler") {
            val scatter = easeOutQuad(progress(time, TributeReplayTiming.sprinklerOn + 0.1, TributeReplayTiming.sprinklerOn + 1.2))
            for (index in 0 until state.supportAttackers.count) {
                state.supportAttackers[index] = scatterFromSpot(state.supportAttackers[index], scatter)
            }
            for (index in 0 until state.supportDefenders.count) {
                state.supportDefenders[index] = scatterFromSpot(state.supportDefenders[index], scatter)
            }
            // Run frames tick ten per second only while the scatter is under way; at full scatter
            // they stand, and before it starts the run-up pose above stays.
            if (scatter > 0.0 && scatter < 1.0) {
                state.supportPose = "run${Int(time * 10.0) % TributeReplayTiming.runPoseCount}"
            } else if (scatter >= 1.0) {
                state.supportPose = "stand"
            }
        }
        if (effectiveKind == "storm") {
            val flee = easeOutQuad(progress(time, TributeReplayTiming.stormBolt + 0.15, TributeReplayTiming.stormFleeEnd))
            for (index in 0 until state.supportAttackers.count) {
                state.supportAttackers[index] = nudgeFromGoal(state.supportAttackers[index], flee)
            }
            for (index in 0 until state.supportDefenders.count) {
                state.supportDefenders[index] = nudgeFromGoal(state.supportDefenders[index], flee)
            }
            if (flee > 0.0 && flee < 1.0) {
                state.supportPose = "run${Int(time * 10.0) % TributeReplayTiming.runPoseCount}"
            } else if (flee >= 1.0) {
                state.supportPose = "stand"
            }
        }
        return state.sref()
    }

    /** A balloon lands, a thief climbs out, steals the ball and floats away with it. */
    fun balloonState(clock: Double): ReplayPlayerState {
        val time = if (clock.isFinite()) min(max(clock, 0.0), sceneEnd()) else 0.0
        val goalY = TributeReplayGeometry.goalY
        // The basket lands 0.14 from the centre on the sign side, and every balloon and thief x
        // position is built from it.
        val basketX = 0.14 * sign + 0.5
        var ball = Point2(0.5, 0.52)
        // descent eases from 0 to 1 by balloonLand, and hover = 1 - descent scales the approach
        // offset, the sway and the start height. At landing, with rise still 0, the balloon sits
        // exactly over basketX at height 0.
        val descent = easeOutQuad(progress(time, 0.0, TributeReplayTiming.balloonLand))
        val sway = sin(2.2 * time)
        val hover = 1.0 - descent
        // Lift-off progress is squared, so the balloon departs slowly and then speeds up, drifting
        // a further 0.18·sign and climbing to balloonRiseHeight.
        val liftOff = progress(time, TributeReplayTiming.balloonLiftOff, TributeReplayTiming.balloonGone)
        val rise = liftOff * liftOff
        val balloonPosition = Point2(0.18 * sign * rise + (basketX - 0.22 * sign * hover + sway * 0.012 * hover), 0.5)
        val balloonHeight = TributeReplayTiming.balloonRiseHeight * rise + TributeReplayTiming.balloonStartHeight * hover
        val basketEdgeX = basketX - 0.035 * sign
        val grabX = 0.015 * sign + 0.5
        // The thief first faces the pitch centre and turns round for the return run and the climb.
        var thiefFacing = if (sign > 0.0) "left" else "right"
        val thief: Point2?
        val thiefPose: String
        val thiefHeight: Double
        // The phases rely on thiefJumpOut < thiefLanded < thiefAtBall < thiefBack < thiefAboard;
        // outside that window the thief is null and is not drawn.
        if (time >= TributeReplayTiming.thiefJumpOut && time < TributeReplayTiming.thiefAboard) {
            if (time < TributeReplayTiming.thiefLanded) {
                val jump = progress(time, TributeReplayTiming.thiefJumpOut, TributeReplayTiming.thiefLanded)
                // The hop goes from the basket to its edge, 0.035 nearer the centre. At jump 1, y
                // reaches 0.52, where the run below starts. The height is 0.03 at the start, 0.065
                // halfway (0.015 + 0.05) and 0 on landing.
                thief = Point2((basketEdgeX - basketX) * jump + basketX, 0.020000000000000018 * jump + 0.5)
                val remaining = 1.0 - jump
                thiefPose = "stand"
                thiefHeight = remaining * 0.03 + jump * 0.2 * remaining
            } else if (time < TributeReplayTiming.thiefAtBall) {
                val run = smoothstep(progress(time, TributeReplayTiming.thiefLanded, TributeReplayTiming.thiefAtBall))
                // The thief runs from the basket edge to grabX, 0.015 beside the ball at x 0.5;
                // run frames tick twelve per second.
                thief = Point2((grabX - basketEdgeX) * run + basketEdgeX, 0.0 * run + 0.52)
                thiefPose = "run${Int(time * 12.0) % TributeReplayTiming.runPoseCount}"
                thiefHeight = 0.0
            } else if (time < TributeReplayTiming.thiefBack) {
                val run = smoothstep(progress(time, TributeReplayTiming.thiefAtBall, TributeReplayTiming.thiefBack))
                thief = Point2((basketEdgeX - grabX) * run + grabX, 0.0 * run + 0.52)
                thiefPose = "run${Int(time * 12.0) % TributeReplayTiming.runPoseCount}"
                thiefHeight = 0.0
                thiefFacing = if (sign > 0.0) "right" else "left"
            } else {
                val climb = progress(time, TributeReplayTiming.thiefBack, TributeReplayTiming.thiefAboard)
                // The climb mirrors the hop and ends at the basket, at y 0.5 and height 0.03.
                thief = Point2((basketX - basketEdgeX) * climb + basketEdgeX, -0.020000000000000018 * climb + 0.52)
                thiefHeight = climb * 0.03 + (1.0 - climb) * (climb * 0.2)
                thiefFacing = if (sign > 0.0) "right" else "left"
                thiefPose = "stand"
            }
        } else {
            thiefHeight = 0.0
            thiefPose = "stand"
            thief = null
        }
        var ballHeight = 0.0
        var ballStolen = false
        // From thiefAtBall on, the ball either rides 0.012 in front of the thief, on the side he
        // faces, and 0.018 above his height, or, once he is aboard and thief is null, it is marked
        // stolen.
        if (time >= TributeReplayTiming.thiefAtBall) {
            if (thief != null) {
                ball = Point2(thief.x + (if (thiefFacing != "right") -0.012 else 0.012), thief.y + 0.002)
                ballHeight = 0.018 + thiefHeight
            } else {
                // The thief is back aboard: the ball has left the pitch with the balloon.
                ballStolen = true
            }
        }
        // Attacker and defender chase from 0.15 after the grab until 0.4 after lift-off. The
        // attacker ends 0.08 short of the basket and the defender 0.05 beyond it, and both run
        // only while the chase is under way.
        val chase = smoothstep(progress(time, TributeReplayTiming.thiefAtBall + 0.15, TributeReplayTiming.balloonLiftOff + 0.4))
        val chasing = chase > 0.0 && chase < 1.0
        val defenderChaseX = 0.05 * sign + basketX
        val attacker = Point2((basketX - 0.08 * sign - 0.46) * chase + 0.46, 0.0 * chase + 0.56)
        val passer = Point2(TributeReplayGeometry.passerX, TributeReplayGeometry.passerY)
        val defender = Point2((defenderChaseX - 0.6) * chase + 0.6, -0.010000000000000009 * chase + 0.44)
        val attackerPose = if (chasing) "run${Int(time * 10.0) % TributeReplayTiming.runPoseCount}" else "stand"
        val defenderPose = if (chasing) "run${Int(10.0 * time + 3.0) % TributeReplayTiming.runPoseCount}" else "stand"
        val keeper = Point2(0.5, goalY)
        val resolved = time >= TributeReplayTiming.outcomeContact
        val state = ReplayPlayerState(attacker, passer, defender, attackerPose, "stand", defenderPose, keeper, ball, ballHeight, 0, "ready", resolved)
        state.balloonPosition = balloonPosition
        state.balloonHeight = balloonHeight
        state.thiefPosition = thief
        state.thiefPose = thiefPose
        state.thiefFacing = thiefFacing
        state.thiefHeight = thiefHeight
        state.ballStolen = ballStolen
        return state.sref()
    }

    /** The primary cast of the beat, without supporting players. */
    fun primaryState(clock: Double, spread: Double, touchlineInset: Double, contact: FootContactProjection): ReplayPlayerState {
        // Only the open-play path at the end uses this; every incident branch returns its own
        // state first.
        var ballHeight = 0.0
        // Each incident kind returns early with its own figures; every other kind falls through to
        // setPieceState or, for "openPlay", to the shot code below.
        if (effectiveKind == "streaker") {
            val time = if (clock.isFinite()) min(max(clock, 0.0), sceneEnd()) else 0.0
            // The streaker starts 0.05 outside the pitch inset on the side given by sign (the
            // smaller-x side for sign -1) and runs to the opposite edge.
            val leftX = TributeReplayGeometry.pitchInset - 0.05
            val rightX = 1.0 - TributeReplayGeometry.pitchInset + 0.05
            val startX = if (sign < 0.0) leftX else rightX
            val endX = if (sign < 0.0) rightX else leftX
            val run = progress(time, TributeReplayTiming.streakerStart, TributeReplayTiming.streakerEnd)
            val runDx = endX - startX
            // Three full sideways waves of 0.035 over the whole run, since the sine's argument
            // reaches 6π at run 1.
            val wobble = sin(Double.pi * run * 6.0) * 0.035
            // The path runs diagonally from y 0.8 to y 0.34 while crossing. The run frame uses the
            // straight-line length and ignores the wobble.
            val streaker = Point2(runDx * run + startX, -0.46 * run + 0.8 + wobble)
            val runLength = hypot(runDx, -0.46)
            val streakerPose = if (time > TributeReplayTiming.streakerStart && run < 1.0) {
                "run${Int(run * runLength / TributeReplayTiming.runPoseDistance) % TributeReplayTiming.runPoseCount}"
            } else {
                "stand"
            }
            // The stewards start at stewardsStart and follow at 0.97 of the streaker's path,
            // finishing 0.4 after streakerEnd. The second steward trails by 5% of runDx, and the
            // two are 0.06 apart in y.
            val chase = progress(time, TributeReplayTiming.stewardsStart, TributeReplayTiming.streakerEnd + 0.4)
            val chased = 0.97 * chase
            val stewardX = runDx * chased + startX
            val stewardY = chased * -0.46 + 0.8
            val stewards = arrayOf(Point2(stewardX, stewardY - 0.03), Point2(stewardX - runDx * 0.05, stewardY + 0.03))
            val stewardPose = if (time > TributeReplayTiming.stewardsStart && chase < 1.0) {
                "run${Int(chase * runLength / TributeReplayTiming.runPoseDistance) % TributeReplayTiming.runPoseCount}"
            } else {
                "stand"
            }
            val streakerFacing = if (endX > startX) "right" else "left"
            val resolved = time >= TributeReplayTiming.outcomeContact
            // The regular cast stands at fixed spots while the ball rests at the centre.
            return ReplayPlayerState(
                Point2(0.46, 0.56), Point2(TributeReplayGeometry.passerX, TributeReplayGeometry.passerY), Point2(0.6, 0.44),
                "stand", "stand", "stand", Point2(0.5, TributeReplayGeometry.goalY), Point2(0.5, 0.52), 0.0, 0, "ready", resolved,
                streakerPosition = streaker, streakerPose = streakerPose, streakerFacing = streakerFacing,
                stewards = stewards, stewardPose = stewardPose,
            )
        }
        var keeperPose = "step"
        if (effectiveKind == "dog") {
            val time = if (clock.isFinite()) min(max(clock, 0.0), sceneEnd()) else 0.0
            val leftX = TributeReplayGeometry.pitchInset - 0.05
            val rightX = 1.0 - TributeReplayGeometry.pitchInset + 0.05
            val startX = if (sign < 0.0) leftX else rightX
            var ball = Point2(0.5, 0.52)
            // The dog grabs the ball at x 0.5, carries it to grabX, which lies 0.14 toward the
            // minus-sign side, and then runs on to the edge opposite its start.
            val grabX = 0.5 - sign * 0.14
            val exitX = if (sign < 0.0) rightX else leftX
            val approach = progress(time, TributeReplayTiming.dogStart, TributeReplayTiming.dogAtBall)
            val escape = progress(time, TributeReplayTiming.dogAtBall, TributeReplayTiming.dogExit)
            var heading = 0.5 - startX
            // The approach runs from the start edge at y 0.62 to the ball at (0.5, 0.52).
            var dog = Point2(heading * approach + startX, -0.09999999999999998 * approach + 0.62)
            if (time >= TributeReplayTiming.dogAtBall) {
                // The escape splits into two halves of equal time: from the ball spot to (grabX,
                // 0.38), then on to (exitX, 0.30).
                if (escape < 0.5) {
                    val leg = escape * 2.0
                    dog = Point2((grabX - 0.5) * leg + 0.5, (0.38 - 0.52) * leg + 0.52)
                } else {
                    val leg = (escape - 0.5) * 2.0
                    dog = Point2((exitX - grabX) * leg + grabX, leg * -0.08000000000000002 + 0.38)
                }
                // The ball trails slightly ahead of the dog's mouth.
                if (escape < 0.5) {
                    // carry leads the dog's leg progress by 0.08 and is capped at 1. At escape
                    // 0.25 the dog is at leg 0.5 and the ball at 0.58; the cap holds the ball at
                    // the leg end for the last 0.04 of each half.
                    val carry = min(1.0, 2.0 * escape + 0.08)
                    ball = Point2((grabX - 0.5) * carry + 0.5, (0.38 - 0.52) * carry + 0.52)
                } else {
                    val carry = min(1.0, (escape - 0.5) * 2.0 + 0.08)
                    ball = Point2((exitX - grabX) * carry + grabX, -0.08000000000000002 * carry + 0.38)
                }
            }
            // After the grab, facing follows the x direction of the current leg; before it, it
            // follows the approach.
            if (!(time < TributeReplayTiming.dogAtBall)) {
                heading = if (escape < 0.5) grabX - 0.5 else exitX - grabX
            }
            val running = time > TributeReplayTiming.dogStart && escape < 1.0
            val goalY = TributeReplayGeometry.goalY
            val chase = progress(time, TributeReplayTiming.dogAtBall, TributeReplayTiming.dogExit + 0.6)
            // The keeper lunges toward a point 35% of the way back from the dog toward the goal
            // centre, eased over dogAtBall to dogExit + 0.6, and steps only while the lunge is
            // under way.
            val lungeX = (0.5 - dog.x) * 0.35 + dog.x
            val lungeY = (goalY - dog.y) * 0.35 + dog.y
            val keeperEase = smoothstep(chase)
            val keeper = Point2((lungeX - 0.5) * keeperEase + 0.5, (lungeY - goalY) * keeperEase + goalY)
            val dogKeeperPose = if (chase > 0.0 && chase < 1.0) "step" else "ready"
            val resolved = time >= TributeReplayTiming.outcomeContact
            // While running, the dog sprite switches between frames 0 and 1 every 0.125 s.
            val dogFrame = if (running) Int(8.0 * time) % 2 else 0
            val dogFacing = if (heading >= 0.0) "right" else "left"
            return ReplayPlayerState(
                Point2(0.42, 0.6), Point2(TributeReplayGeometry.passerX, TributeReplayGeometry.passerY), Point2(0.62, 0.46),
                "stand", "stand", "stand", keeper, ball, 0.0, 0, dogKeeperPose, resolved,
                dogPosition = dog, dogFrame = dogFrame, dogFacing = dogFacing,
            )
        }
        if (effectiveKind == "sprinkler") {
            val time = if (clock.isFinite()) min(max(clock, 0.0), sceneEnd()) else 0.0
            // The sprinkler spots are fixed and are not mirrored by sign.
            val spots = sprinklerSpots.sref()
            val drops = arrayOf<Point2>()
            val dropHeights = arrayOf<Double>()
            if (time >= TributeReplayTiming.sprinklerOn) {
                val running = time - TributeReplayTiming.sprinklerOn
                // The jets reach full length 0.6 s after the sprinklers start.
                val reach = min(1.0, running / 0.6)
                for (index in 0 until spots.count) {
                    val spot = spots[index]
                    // Three rotating jets per sprinkler.
                    for (jet in 0 until 3) {
                        // Three jets 2.094 rad apart, which together span a full turn, rotate at
                        // 2.6 rad per second; each sprinkler is offset by a further 1.1 rad from
                        // the previous one.
                        val angle = Double(jet) * 2.094 + (Double(index) * 1.1 + running * 2.6)
                        val dropCount = TributeReplayTiming.sprinklerDrops
                        // Drops sit at fractions 1/n to 1 of the jet length, with n =
                        // sprinklerDrops, and y distances are scaled by 0.7. The height (1 -
                        // f)·f·0.14·reach peaks at 0.035·reach mid-jet. drops and dropHeights stay
                        // index-aligned.
                        for (drop in 1..dropCount) {
                            val fraction = Double(drop) / Double(TributeReplayTiming.sprinklerDrops)
                            val distance = 0.075 * fraction * reach
                            drops.append(Point2(cos(angle) * distance + spot.x, sin(angle) * distance * 0.7 + spot.y))
                            dropHeights.append((1.0 - fraction) * (fraction * 0.14) * reach)
                        }
                    }
                }
            }
            // The same scatter curve as in playerState, so the primary cast and the support
            // players move in step.
            val scatter = easeOutQuad(progress(time, TributeReplayTiming.sprinklerOn + 0.1, TributeReplayTiming.sprinklerOn + 1.2))
            val scattering = scatter > 0.0 && scatter < 1.0
            val goalY = TributeReplayGeometry.goalY
            val attacker = scatterFromSpot(Point2(0.46, 0.56), scatter)
            val passer = scatterFromSpot(Point2(TributeReplayGeometry.passerX, TributeReplayGeometry.passerY), scatter)
            val defender = scatterFromSpot(Point2(0.6, 0.44), scatter)
            val attackerPose = if (scattering) "run${Int(time * 10.0) % TributeReplayTiming.runPoseCount}" else "stand"
            val passerPose = if (scattering) "run${Int(time * 10.0 + 4.0) % TributeReplayTiming.runPoseCount}" else "stand"
            val defenderPose = if (scattering) "run${Int(10.0 * time + 2.0) % TributeReplayTiming.runPoseCount}" else "stand"
            val resolved = time >= TributeReplayTiming.outcomeContact
            return ReplayPlayerState(
                attacker, passer, defender, attackerPose, passerPose, defenderPose,
                Point2(0.5, goalY), Point2(0.5, 0.52), 0.0, 0, "ready", resolved,
                sprinklerSpots = spots, sprinklerDrops = drops, sprinklerDropHeights = dropHeights,
            )
        }
        if (effectiveKind == "storm") {
            val time = if (clock.isFinite()) min(max(clock, 0.0), sceneEnd()) else 0.0
            val goalY = TributeReplayGeometry.goalY
            val bolt = TributeReplayTiming.stormBolt
            val secondBolt = TributeReplayTiming.stormSecondBolt
            // The first bolt starts the flash at 1, and it fades linearly over stormFlashDecay.
            // The second bolt adds a weaker 0.6 flash fading over 0.25 s, and the larger of the
            // two wins.
            var flash = if (time >= bolt) max(0.0, 1.0 - (time - bolt) / TributeReplayTiming.stormFlashDecay) else 0.0
            if (time >= secondBolt) {
                flash = max(flash, max(0.0, 1.0 - (time - secondBolt) / 0.25) * 0.6)
            }
            // The bolt itself shows for 0.25 s after the first strike and for 0.12 s after the
            // second.
            val boltVisible = time >= bolt && time < bolt + 0.25 || time >= secondBolt && time < secondBolt + 0.12
            val fire = if (time >= bolt) smoothstep(progress(time, bolt, TributeReplayTiming.stormFireFull)) else 0.0
            val flee = easeOutQuad(progress(time, TributeReplayTiming.stormBolt + 0.15, TributeReplayTiming.stormFleeEnd))
            val fleeing = flee > 0.0 && flee < 1.0
            // The keeper flees 0.2 toward the sign side and 0.17 out of the goal.
            val fleeX = sign * 0.2 + 0.5
            val fleeY = goalY + 0.17
            val keeper = Point2((fleeX - 0.5) * flee + 0.5, (fleeY - goalY) * flee + goalY)
            val attacker = nudgeFromGoal(Point2(0.46, 0.56), flee)
            val passer = nudgeFromGoal(Point2(TributeReplayGeometry.passerX, TributeReplayGeometry.passerY), flee)
            val defender = nudgeFromGoal(Point2(0.6, 0.44), flee)
            val attackerPose = if (fleeing) "run${Int(time * 10.0) % TributeReplayTiming.runPoseCount}" else "stand"
            val passerPose = if (fleeing) "run${Int(time * 10.0 + 4.0) % TributeReplayTiming.runPoseCount}" else "stand"
            val defenderPose = if (fleeing) "run${Int(10.0 * time + 2.0) % TributeReplayTiming.runPoseCount}" else "stand"
            val stormKeeperPose = if (fleeing) "step" else "ready"
            val resolved = time >= TributeReplayTiming.outcomeContact
            val state = ReplayPlayerState(attacker, passer, defender, attackerPose, passerPose, defenderPose, keeper, Point2(0.5, 0.52), 0.0, 0, stormKeeperPose, resolved)
            // Darkness eases in from the start of the scene, rain ramps up over 0.6 s from
            // stormRainStart, and stormClock passes the clamped time on.
            state.stormDarkness = smoothstep(progress(time, 0.0, TributeReplayTiming.stormDarkFull))
            state.stormRain = progress(time, TributeReplayTiming.stormRainStart, TributeReplayTiming.stormRainStart + 0.6)
            state.stormFlash = flash
            state.stormBoltVisible = boltVisible
            state.stormFire = fire
            state.stormClock = time
            return state.sref()
        }
        if (effectiveKind == "balloon") {
            return balloonState(clock)
        }
        if (effectiveKind == "moles") {
            val time = if (clock.isFinite()) min(max(clock, 0.0), sceneEnd()) else 0.0
            val goalY = TributeReplayGeometry.goalY
            val holes = arrayOf<Point2>()
            val rise = arrayOf<Double>()
            val bob = arrayOf<Double>()
            val clods = arrayOf<Point2>()
            val clodSizes = arrayOf<Double>()
            for (index in 0 until moleHoleSpots.count) {
                val spot = moleHoleSpots[index]
                // For sign -1 the holes are mirrored across x 0.5; y stays the same.
                val x = if (sign < 0.0) 1.0 - spot.x else spot.x
                val hole = Point2(x, spot.y)
                // moleEmergeTimes is read in parallel, so it needs at least as many entries as
                // moleHoleSpots.
                val emerge = moleEmergeTimes[index]
                holes.append(hole)
                // Each mole rises over 0.25 s from its emerge time.
                rise.append(smoothstep(progress(time, emerge, emerge + 0.25)))
                val sinceUp = time - (emerge + 0.35)
                // Bobbing starts 0.35 s after emerging. It is a sine with a per-hole frequency of
                // 2 + 0.3·index, amplified by 1.6 and clamped to 0..1, so it holds at the top for
                // part of each upper half and sits at 0 through each lower half.
                bob.append(if (sinceUp < 0.0) 0.0 else min(max(sin((Double(index) * 0.3 + 2.0) * sinceUp) * 1.6, 0.0), 1.0))
                // Dirt bursts out of the hole while the mole digs up.
                val burst = progress(time, emerge, emerge + 0.6)
                if (burst > 0.0 && burst < 1.0) {
                    // Five clods at angle steps of 1.2566 rad, which add up to one turn, fly out
                    // to 0.04 in x and 0.025 in y. Their size peaks at 0.05 halfway through the
                    // burst.
                    for (clod in 0 until 5) {
                        val angle = Double(index) + Double(clod) * 1.2566
                        clods.append(Point2(cos(angle) * 0.04 * burst + hole.x, sin(angle) * 0.025 * burst + hole.y))
                        clodSizes.append((1.0 - burst) * (burst * 0.2))
                    }
                }
            }
            // The attacker trips over the last hole, which in the table is (0.58, 0.5), mirrored
            // by sign, emerging at 1.7.
            val tripHole = holes[holes.count - 1]
            val holeX = tripHole.x
            val holeY = tripHole.y
            // He walks in from 0.24 larger y and 0.06 toward the minus-sign side, reaching the
            // hole at molesTrip.
            val startX = holeX - sign * 0.06
            val startY = 0.24 + holeY
            val dx = holeX - startX
            val dy = holeY - startY
            val walk = progress(time, 0.0, TributeReplayTiming.molesTrip)
            var attacker = Point2(dx * walk + startX, dy * walk + startY)
            val fall = smoothstep(progress(time, TributeReplayTiming.molesTrip, TributeReplayTiming.molesFallEnd))
            if (time >= TributeReplayTiming.molesTrip) {
                // After the trip he slides a further 12% of the walk vector past the hole as he
                // falls.
                attacker = Point2(dx * 0.12 * fall + holeX, 0.12 * dy * fall + holeY)
            }
            var ball = contact.ballAt(attacker)
            if (time >= TributeReplayTiming.molesTrip) {
                // The ball rolls from its rest at the hole to half the walk vector beyond it,
                // easing out over 0.9 s.
                val roll = easeOutQuad(progress(time, TributeReplayTiming.molesTrip, TributeReplayTiming.molesTrip + 0.9))
                val rest = contact.ballAt(tripHole)
                ball = Point2((dx * 0.5 + holeX - rest.x) * roll + rest.x, (dy * 0.5 + holeY - rest.y) * roll + rest.y)
            }
            val runPose = "run${Int(hypot(dx, dy) * walk / TributeReplayTiming.runPoseDistance) % TributeReplayTiming.runPoseCount}"
            val attackerPose = if (time >= TributeReplayTiming.molesTrip) "fall" else runPose
            val passer = Point2(TributeReplayGeometry.passerX, TributeReplayGeometry.passerY)
            val resolved = time >= TributeReplayTiming.outcomeContact
            val state = ReplayPlayerState(attacker, passer, Point2(0.6, 0.3), attackerPose, "stand", "stand", Point2(0.5, goalY), ball, 0.0, 0, "ready", resolved)
            // The rotation reaches -80·sign when the fall completes.
            state.attackerRotation = -sign * 80.0 * fall
            state.moleHoles = holes
            state.moleRise = rise
            state.moleBob = bob
            state.dirtClods = clods
            state.dirtSizes = clodSizes
            return state.sref()
        }
        // Every remaining kind except openPlay goes to setPieceState, including penalties and the
        // defensive and foul beats.
        if (effectiveKind != "openPlay") {
            return setPieceState(clock, spread, touchlineInset, contact)
        }
        val time = if (clock.isFinite()) min(max(clock, 0.0), sceneEnd()) else 0.0
        val run = progress(time, 0.0, TributeReplayTiming.shotContact)
        // One of seven lanes (salt 41): the run starts halfway out along the lane and ends on it,
        // at one of five shot depths (salt 43). Example: lane index 6 gives startX 0.585 and shotX
        // 0.67.
        val lane = arrayOf(-0.17, -0.11, -0.05, 0.0, 0.05, 0.11, 0.17)[pickIndex(7, 41L)]
        val startX = lane * 0.5 + 0.5
        val startY = TributeReplayGeometry.attackerStartY
        val shotX = lane + 0.5
        val shotY = arrayOf(0.39, 0.43, 0.48, 0.52, 0.57)[pickIndex(5, 43L)]
        val runEase = easeInBlend(run)
        val runDx = shotX - startX
        val attackerX = runDx * runEase + startX
        val runDy = shotY - startY
        val attackerY = runEase * runDy + startY
        val attacker = Point2(attackerX, attackerY)
        // Pick 1 of salt 47 puts the passer on the opposite side. playerState mirrors the support
        // formation on the same pick, and the defender below uses it as well.
        val passerX = if (pickIndex(2, 47L) == 0) TributeReplayGeometry.passerX else 1.0 - TributeReplayGeometry.passerX
        val passerY = TributeReplayGeometry.passerY
        val passProgress = progress(time, 0.0, TributeReplayTiming.passContact)
        // The passer comes in from passerApproach beyond passerY and eases out to a stop at
        // passContact.
        val passerStartY = TributeReplayGeometry.passerApproach + passerY
        val passerEase = easeOutQuad(passProgress)
        val passer = Point2(passerX, (passerY - passerStartY) * passerEase + passerStartY)
        // This is evaluated at the fixed time passArrival, not at the clock. The receive point is
        // therefore where the attacker's run will be when the pass arrives, so the pass ends at
        // his foot.
        val arrivalEase = easeInBlend(progress(TributeReplayTiming.passArrival, 0.0, TributeReplayTiming.shotContact))
        val receiveX = runDx * arrivalEase + startX
        val receiveY = runDy * arrivalEase + startY
        val crossbar = isCrossbarHit()
        // A plain post hit aims exactly at the post, goalHalfWidth·spread from the centre; every
        // other shot aims at shotTargetOffset·spread. Both are mirrored by sign.
        val aimX = (if (beat.kind == "post" && !crossbar) TributeReplayGeometry.goalHalfWidth * sign * spread else shotTargetOffset() * sign * spread) + 0.5
        val barHeight = contact.barHeight(spread)
        val targetX = if (beat.kind == "wide") wideTargetX(spread) else aimX
        var keeperTarget = Point2(targetX, TributeReplayGeometry.goalY)
        // A saved ball ends at KeeperGrip.held of the keeper target. The after-contact branch
        // below has no case for saves, so a saved ball stays there.
        var ball = if (beat.kind == "save") ReplayBallContact.held(keeperTarget) else keeperTarget
        val passerBall = contact.ballAt(passer)
        // The branches run from the latest phase back: after contact, in flight, at the attacker's
        // foot, during the pass, and at the passer.
        if (time >= TributeReplayTiming.outcomeContact) {
            val after = progress(time, TributeReplayTiming.outcomeContact, TributeReplayTiming.reboundEnd)
            if (beat.kind == "post" && crossbar) {
                // Off the crossbar the ball moves 0.04·sign sideways toward reboundY. It drops
                // from bar height over the first 35% of the rebound, then makes one bounce that
                // peaks at reboundHeight halfway through the rest.
                ball = Point2((sign * 0.04 + targetX - ball.x) * after + ball.x, (TributeReplayGeometry.reboundY - ball.y) * after + ball.y)
                val drop = progress(after, 0.0, 0.35)
                val bounce = progress(after, 0.35, 1.0)
                ballHeight = if (after < 0.35) (1.0 - drop * drop) * barHeight
                    else (1.0 - bounce) * (TributeReplayGeometry.reboundHeight * 4.0 * bounce)
            } else if (beat.kind == "post") {
                // Off the post the ball bounces reboundSideOffset sideways toward reboundY, in one
                // arc with a peak of reboundHeight.
                val reboundX = TributeReplayGeometry.reboundSideOffset * sign + targetX
                ball = Point2((reboundX - ball.x) * after + ball.x, (TributeReplayGeometry.reboundY - ball.y) * after + ball.y)
                ballHeight = TributeReplayGeometry.reboundHeight * 4.0 * after * (1.0 - after)
            } else if (beat.kind == "goal" || beat.kind == "wide") {
                // Goals and wide shots carry on to goalDepth·spread behind the line; a shot over
                // the bar sinks from 1.4 to 0.7 bar heights on the way.
                val netY = TributeReplayGeometry.goalY - TributeReplayGeometry.goalDepth * spread
                ball = Point2((targetX - ball.x) * after + ball.x, (netY - ball.y) * after + ball.y)
                if (isOverWide()) {
                    ballHeight = (1.0 - after * 0.5) * (barHeight * 1.4)
                }
            }
        } else if (time >= TributeReplayTiming.shotContact) {
            // The flight starts at the shot spot plus footOffset, which is the attacker's foot,
            // and ends at the target.
            val flight = progress(time, TributeReplayTiming.shotContact, TributeReplayTiming.outcomeContact)
            val offset = contact.footOffset
            val fromX = shotX + offset.x
            val fromY = shotY + offset.y
            ball = Point2((ball.x - fromX) * flight + fromX, (ball.y - fromY) * flight + fromY)
            // The base arc 4·lift·f·(1 - f) peaks at shotLift halfway and is back to 0 on arrival.
            // The crossbar case adds barHeight·f², so the ball meets the bar at f = 1, and the
            // over-the-bar case adds 1.4·barHeight·f².
            ballHeight = (1.0 - flight) * (shotLift() * 4.0 * flight)
            if (beat.kind == "post" && crossbar) {
                ballHeight = barHeight * flight * flight + ballHeight
            }
            if (isOverWide()) {
                ballHeight = barHeight * 1.4 * flight * flight + ballHeight
            }
        } else if (time >= TributeReplayTiming.passArrival) {
            // Between the pass arriving and the shot, the ball sits at the attacker's foot.
            ball = contact.ballAt(attacker)
        } else if (time >= TributeReplayTiming.passContact) {
            val from = contact.ballAt(passer)
            val offset = contact.footOffset
            ball = lerpPoint(from, Point2(receiveX + offset.x, receiveY + offset.y),
                progress(time, TributeReplayTiming.passContact, TributeReplayTiming.passArrival))
        } else {
            ball = passerBall
        }
        // The dive eases from keeperTakeoff to outcomeContact. For anything but a save, the keeper
        // dives to keeperMissOffset·sign·spread rather than to the ball.
        val dive = smoothstep(progress(time, TributeReplayTiming.keeperTakeoff, TributeReplayTiming.outcomeContact))
        if (beat.kind != "save") {
            keeperTarget = Point2(TributeReplayGeometry.keeperMissOffset * sign * spread + 0.5, TributeReplayGeometry.goalY)
        }
        val goalY = TributeReplayGeometry.goalY
        val keeper = Point2((keeperTarget.x - 0.5) * dive + 0.5, (keeperTarget.y - goalY) * dive + goalY)
        val runDistance = hypot(attackerX - startX, attackerY - startY)
        // Run frames count the distance covered, so the step rate follows the easing; once the run
        // is complete the frame is 0.
        val runFrame = if (run >= 1.0) 0 else Int(runDistance / TributeReplayTiming.runPoseDistance) % TributeReplayTiming.runPoseCount
        // Keeper poses: "ready" before keeperStep, then the initial "step", "takeoff", "dive" from
        // keeperFlight, "land" from outcomeContact, "recover" from keeperLanding, and "ready"
        // again from keeperRecovery. This relies on those times rising in that order.
        if (!(time >= TributeReplayTiming.keeperRecovery)) {
            if (time >= TributeReplayTiming.keeperLanding) {
                keeperPose = "recover"
            } else if (time >= TributeReplayTiming.outcomeContact) {
                keeperPose = "land"
            } else if (time >= TributeReplayTiming.keeperFlight) {
                keeperPose = "dive"
            } else if (time >= TributeReplayTiming.keeperTakeoff) {
                keeperPose = "takeoff"
            } else if (!(time >= TributeReplayTiming.keeperStep)) {
                keeperPose = "ready"
            }
        } else {
            keeperPose = "ready"
        }
        var attackerPose = "run$runFrame"
        if (time >= TributeReplayTiming.shotRecovery) {
            attackerPose = "stand"
        } else if (time >= TributeReplayTiming.shotFollowThrough) {
            attackerPose = "follow"
        } else if (time >= TributeReplayTiming.shotContact) {
            attackerPose = "contact"
        } else if (time >= TributeReplayTiming.shotWindup) {
            attackerPose = "windup"
        }
        // The defender's side uses the same salt-47 pick as the passer. His end point keeps the
        // geometry's offset from a shot at shotY, shifted with the chosen shot spot and mirrored
        // about shotX for side -1.
        val side = if (pickIndex(2, 47L) == 0) 1.0 else -1.0
        val defenderEndX = (TributeReplayGeometry.defenderEndX - 0.5) * side + shotX
        val defenderEndY = shotY - TributeReplayGeometry.shotY + TributeReplayGeometry.defenderEndY
        val defenderStartX = (TributeReplayGeometry.defenderStartX - TributeReplayGeometry.defenderEndX) * side + defenderEndX
        val defenderStartY = TributeReplayGeometry.defenderStartY
        val defenderEase = easeInBlend(run)
        val defenderX = (defenderEndX - defenderStartX) * defenderEase + defenderStartX
        val defenderY = (defenderEndY - defenderStartY) * defenderEase + defenderStartY
        val defender = Point2(defenderX, defenderY)
        val defenderDistance = hypot(defenderX - defenderStartX, defenderY - defenderStartY)
        val defenderPose = if (run >= 1.0) "stand"
            else "run${Int(defenderDistance / TributeReplayTiming.runPoseDistance) % TributeReplayTiming.runPoseCount}"
        val passerRun = easeOutQuad(passProgress) * TributeReplayGeometry.passerApproach
        val passerRunPose = if (time < TributeReplayTiming.passContact) {
            "run${Int(passerRun / TributeReplayTiming.runPoseDistance) % TributeReplayTiming.runPoseCount}"
        } else {
            "stand"
        }
        // The passer shows the contact pose while the pass is travelling, and the run pose only
        // before it.
        val passerPose = if (time >= TributeReplayTiming.passContact && time < TributeReplayTiming.passArrival) "contact" else passerRunPose
        val resolved = time >= TributeReplayTiming.outcomeContact
        return ReplayPlayerState(attacker, passer, defender, attackerPose, passerPose, defenderPose, keeper, ball, ballHeight, runFrame, keeperPose, resolved)
    }

    /** Set pieces, long shots, build-ups and the defensive/foul beats. */
    fun setPieceState(clock: Double, spread: Double, touchlineInset: Double, contact: FootContactProjection): ReplayPlayerState {
        val time = if (clock.isFinite()) min(max(clock, 0.0), sceneEnd()) else 0.0
        val shotContact = TributeReplayTiming.shotContact
        val outcomeContact = TributeReplayTiming.outcomeContact
        // approach covers 0 to shotContact through approachEase, flight covers shotContact to
        // outcomeContact, and rebound covers outcomeContact to reboundEnd. Each is clamped to
        // 0..1, so later code can use them at any clock.
        val approach = approachEase(progress(time, 0.0, shotContact))
        val flight = progress(time, shotContact, outcomeContact)
        val rebound = progress(time, outcomeContact, TributeReplayTiming.reboundEnd)
        val goalY = TributeReplayGeometry.goalY
        // These defaults serve the kinds with no case below, such as buildup and the defensive
        // beats.
        var runStart = Point2(0.5, 0.72)
        // The ball rests on the shot spot until it is played.
        var ball = Point2(0.5, 0.48)
        var passer = Point2(0.28, 0.64)
        var defender = Point2(0.68, 0.36)
        var otherDefenders = arrayOf<Point2>()
        val kind = effectiveKind
        when (kind) {
            "longShot" -> {
                // Long shots choose one of three lanes (salt 67) and two depths (salt 71); the run
                // starts 0.08 further out, at 60% of the lane offset.
                val laneX = arrayOf(-0.12, 0.0, 0.12)[pickIndex(3, 67L)]
                val laneY = arrayOf(0.62, 0.66)[pickIndex(2, 71L)]
                ball = Point2(laneX + 0.5, laneY)
                runStart = Point2(laneX * 0.6 + 0.5, laneY + 0.08)
            }
            "freeKick" -> {
                // The free-kick spot and the run-up offsets each use their own salt, so they vary
                // independently of each other.
                val offsetX = arrayOf(-0.13, 0.0, 0.13)[pickIndex(3, 5L)]
                val spotY = arrayOf(0.55, 0.59, 0.64)[pickIndex(3, 23L)]
                val runOffsetX = arrayOf(-0.07, -0.04, -0.015)[pickIndex(3, 29L)]
                val runOffsetY = arrayOf(0.05, 0.08)[pickIndex(2, 31L)]
                val spotX = offsetX + 0.5
                runStart = Point2(runOffsetX + spotX, spotY + runOffsetY)
                ball = Point2(spotX, spotY)
                // The wall gets wallCount + 1 players, centred by wallCenter, standing at y =
                // spotY - wallDistance and spaced by contact.wallSpacing.
                val wall = TributeReplayCast.wallLine(
                    TributeReplayCast(seed, effectiveKind).wallCount + 1,
                    TributeReplayCast.wallCenter(spotX, spotY),
                    spotY - TributeReplayCast.wallDistance,
                    contact.wallSpacing,
                )
                // The middle man of the wall is the featured defender.
                defender = wall[wall.count / 2]
                // Every wall member except the middle one goes to otherDefenders, which
                // playerState subtracts from its defender slots. Example: 4 players make index 2
                // the defender and indices 0, 1 and 3 the others.
                otherDefenders = arrayOf()
                for (index in 0 until wall.count) {
                    if (index != wall.count / 2) {
                        otherDefenders.append(wall[index])
                    }
                }
            }
            "corner" -> {
                // For a corner, the passer stands at the touchline inset on the sign side, at
                // goalY, and crosses to the ball spot (0.5, 0.31).
                val flagX = if (sign < 0.0) touchlineInset else 1.0 - touchlineInset
                passer = Point2(flagX, goalY)
                runStart = Point2(0.5 - sign * 0.06, 0.4)
                ball = Point2(0.5, 0.31)
                defender = Point2(0.61, 0.3)
            }
            "throwIn" -> {
                // The throw-in is taken from the sign-side touchline at y 0.5.
                val lineX = if (sign < 0.0) touchlineInset else 1.0 - touchlineInset
                passer = Point2(lineX, 0.5)
                runStart = Point2(sign * 0.25 + 0.5, 0.57)
                ball = Point2(0.11 * sign + 0.5, 0.43)
                val markOffset = sign * 0.04
                defender = Point2(0.5 - markOffset, 0.34)
                // Variant 1 moves the shot spot to 0.18·sign. Variant 2 starts the attacker 0.06
                // toward the minus-sign side and puts the spot at +0.04·sign, the mirror of the
                // defender's mark at -0.04·sign.
                if (throwInVariant() == 1) {
                    ball = Point2(sign * 0.18 + 0.5, 0.48)
                } else if (throwInVariant() == 2) {
                    runStart = Point2(0.5 - sign * 0.06, 0.62)
                    ball = Point2(markOffset + 0.5, 0.45)
                }
            }
            "penalty" -> {
                // The penalty spot lies 55% of penaltyHeight beyond goalY; the run-up offsets are
                // picked with salts 7 and 11.
                val spotY = TributeReplayGeometry.penaltyHeight * 0.55 + goalY
                ball = Point2(0.5, spotY)
                val runX = arrayOf(-0.05, 0.0, 0.05)[pickIndex(3, 7L)]
                val runY = arrayOf(0.07, 0.1)[pickIndex(2, 11L)]
                runStart = Point2(runX + 0.5, spotY + runY)
                passer = Point2(0.28, 0.64)
                defender = Point2(0.72, 0.64)
            }
        }
        // Where the kicker stands to strike: dead balls are placed, so step back by the foot offset.
        val strikeSpot: Point2
        // The corner taker's spot is shifted by the same foot offset. For the other kinds the ball
        // already sits at a foot, so the strike spot is the ball spot itself.
        if (kind == "freeKick" || kind == "corner" || kind == "penalty") {
            val offset = contact.footOffset
            strikeSpot = Point2(ball.x - offset.x, ball.y - offset.y)
            if (kind == "corner") {
                val cornerOffset = contact.footOffset
                passer = Point2(passer.x - cornerOffset.x, passer.y - cornerOffset.y)
            }
        } else {
            strikeSpot = ball
        }
        var attacker = lerpPoint(runStart, strikeSpot, approach)
        val throwerX = sign * 0.2 + 0.5
        val receiverX = sign * 0.25 + 0.5
        // In variant 2 the receiver moves from (receiverX, 0.57) to the thrower spot (throwerX,
        // 0.51) by passArrival; he is only drawn once setPieceState inserts him at the end.
        val receiverEase = smoothstep(progress(time, 0.0, TributeReplayTiming.passArrival))
        val receiver = Point2((throwerX - receiverX) * receiverEase + receiverX, (0.51 - 0.57) * receiverEase + 0.57)
        val runStartY = runStart.y
        val runStartX = runStart.x
        // In plain throw-ins and variant 1, the attacker collects the throw himself at (throwerX,
        // 0.51) by passArrival, then runs to strikeSpot, with easeInBlend on the second leg.
        if (kind == "throwIn" && throwInVariant() != 2) {
            if (time < TributeReplayTiming.passArrival) {
                val ease = smoothstep(progress(time, 0.0, TributeReplayTiming.passArrival))
                attacker = Point2((throwerX - runStartX) * ease + runStartX, (0.51 - runStartY) * ease + runStartY)
            } else {
                val ease = easeInBlend(progress(time, TributeReplayTiming.passArrival, shotContact))
                attacker = Point2((strikeSpot.x - throwerX) * ease + throwerX, (strikeSpot.y - 0.51) * ease + 0.51)
            }
        }
        var keeper = Point2(0.5, goalY)
        // On the throw-in's second leg the run distance includes the first leg, so the frame count
        // keeps climbing instead of restarting.
        val attackerRun = if (kind == "throwIn" && time >= TributeReplayTiming.passArrival) {
            val toThrower = hypot(throwerX - runStartX, 0.51 - runStartY)
            hypot(attacker.x - throwerX, attacker.y - 0.51) + toThrower
        } else {
            hypot(attacker.x - runStartX, attacker.y - runStartY)
        }
        var passerPose = "stand"
        // The run frame follows the distance run; he stands once the approach is complete.
        var attackerPose = if (approach < 1.0) "run${Int(attackerRun / TributeReplayTiming.runPoseDistance) % 6}" else "stand"
        // The defensive and foul beats replace the shot entirely, and all other kinds take the
        // shooting branch. Every branch below assigns each of the val fields above exactly once,
        // as Kotlin's definite assignment requires.
        val isDefensive = arrayOf("offside", "defIntercept", "defBlock", "defTackle", "yellow", "red", "injury", "penaltyFoul").contains(kind)
        var medics = arrayOf<Point2>()
        var keeperPose = "ready"
        var defenderRotation = 0.0
        var attackerRotation = 0.0
        var ballHeight = 0.0
        val shownAttacker: Point2
        val stretcher: Point2?
        val medicPose: String
        val medicsCarrying: Boolean
        val medicFacing: String
        val defenderPose: String
        val medicsKneeling: Boolean
        if (isDefensive) {
            when (kind) {
                "defBlock" -> {
                    // In a block, the defender steps 0.14 toward x 0.5 between 0.8 s and
                    // outcomeContact. The shot flies to (0.5, 0.36), exactly his end point, then
                    // deflects 0.12 sideways and 0.14 in y.
                    val step = smoothstep(progress(time, 0.8, outcomeContact))
                    defender = Point2(-0.14 * step + 0.64, 0.0 * step + 0.36)
                    val blocked = if (time < shotContact) {
                        contact.ballAt(attacker)
                    } else {
                        val from = contact.ballAt(strikeSpot)
                        Point2((0.5 - from.x) * flight + from.x, (0.36 - from.y) * flight + from.y)
                    }
                    ball = if (time >= outcomeContact) Point2(0.12 * rebound + 0.5, 0.14 * rebound + 0.36) else blocked
                    attackerRotation = 0.0
                    defenderRotation = 0.0
                }
                "defIntercept" -> {
                    // In an interception, the defender runs from (0.6, 0.43) to (0.42, 0.56) by
                    // outcomeContact. The pass from the passer's foot ends at that point plus
                    // footOffset, so ball and defender arrive together.
                    val ease = easeInBlend(progress(time, 0.0, outcomeContact))
                    defender = Point2(-0.18 * ease + 0.6, 0.13000000000000006 * ease + 0.43)
                    val from = contact.ballAt(passer)
                    val offset = contact.footOffset
                    val toX = 0.42 + offset.x
                    val toY = 0.56 + offset.y
                    val pass = progress(time, TributeReplayTiming.passContact, outcomeContact)
                    ball = Point2((toX - from.x) * pass + from.x, (toY - from.y) * pass + from.y)
                    attackerRotation = 0.0
                    defenderRotation = 0.0
                }
                "offside" -> {
                    // In an offside, the attacker runs from y 0.34 to y 0.28 while three defenders
                    // hold a line at y 0.42. The pass ends at his final spot plus footOffset.
                    val ease = easeInBlend(progress(time, 0.0, outcomeContact))
                    attacker = Point2(0.0 * ease + 0.55, -0.06 * ease + 0.34)
                    defender = Point2(0.5, 0.42)
                    otherDefenders = arrayOf(Point2(0.35, 0.42), Point2(0.65, 0.42))
                    val from = contact.ballAt(passer)
                    val offset = contact.footOffset
                    val toX = 0.55 + offset.x
                    val toY = 0.28 + offset.y
                    val pass = progress(time, TributeReplayTiming.passContact, outcomeContact)
                    ball = Point2((toX - from.x) * pass + from.x, (toY - from.y) * pass + from.y)
                    attackerRotation = 0.0
                    defenderRotation = 0.0
                }
                else -> {
                    val salt: Long
                    val spots: Array<Point2>
                    // Penalty-area fouls use their own spot table with salt 89; other fouls and
                    // tackles pick from foulSpots with salt 79. pickIndex keeps each index below
                    // the table's size.
                    if (beat.kind == "penaltyFoul") {
                        salt = 89L
                        spots = penaltyFoulSpots
                    } else {
                        salt = 79L
                        spots = foulSpots
                    }
                    defender = spots[pickIndex(spots.count, salt)]
                    // A tackle meets the attacker at outcomeContact; fouls meet him at
                    // foulContact.
                    val contactAt = if (kind == "defTackle") outcomeContact else TributeReplayTiming.foulContact
                    val spotX = defender.x
                    val spotY = defender.y
                    // The attacker runs in from 0.14 larger y, shifted by one of three x offsets
                    // (salt 73), and reaches the spot at contact.
                    val startX = arrayOf(-0.07, 0.0, 0.07)[pickIndex(3, 73L)] + spotX
                    val startY = spotY + 0.14
                    val ease = easeInBlend(progress(time, 0.0, contactAt))
                    attacker = Point2((spotX - startX) * ease + startX, (spotY - startY) * ease + startY)
                    // The defender lunges from one of three seed-picked starts (salt 83) to the
                    // spot, arriving at contact.
                    val lungeFrom = when (pickIndex(3, 83L)) {
                        1 -> Point2(sign * 0.14 + spotX, spotY - 0.03)
                        2 -> Point2(sign * 0.1 + spotX, spotY + 0.07)
                        else -> Point2(spotX + 0.03, spotY - 0.12)
                    }
                    val lunge = lerpPoint(lungeFrom, defender, easeInBlend(progress(time, 0.0, contactAt)))
                    ball = contact.ballAt(attacker)
                    if (time >= contactAt) {
                        // After contact the ball rolls loose from the defender's foot to a point
                        // 0.12·sign sideways and 0.04 smaller in y than the spot, reaching it at
                        // reboundEnd.
                        val loose = progress(time, contactAt, TributeReplayTiming.reboundEnd)
                        val rest = contact.ballAt(defender)
                        ball = Point2((sign * 0.12 + spotX - rest.x) * loose + rest.x, (spotY - 0.04 - rest.y) * loose + rest.y)
                        // A tackle leaves the defender tilted at 65·sign. In a foul this is reset
                        // to 0, and the attacker falls 0.045 toward the minus-sign side and 0.035
                        // in y, rotating to -80·sign.
                        defenderRotation = 65.0 * sign
                        if (kind != "defTackle") {
                            val fall = smoothstep(progress(time, TributeReplayTiming.foulFallStart, TributeReplayTiming.foulFallEnd))
                            attacker = Point2(spotX - sign * 0.045 * fall, fall * 0.035 + spotY)
                            attackerRotation = -sign * 80.0 * fall
                            defenderRotation = 0.0
                        } else {
                            defender = lunge
                            attackerRotation = 0.0
                        }
                    } else {
                        defender = lunge
                        attackerRotation = 0.0
                        defenderRotation = 0.0
                    }
                }
            }
            val attackerY = attacker.y
            // Defenders show the run2 frame until outcomeContact. In fouls they slide from
            // foulSlideStart, and the attacker stands from contact until foulFallStart, then
            // falls.
            var foulDefenderPose = if (time < outcomeContact) "run2" else "stand"
            if (time >= outcomeContact) {
                attackerPose = "stand"
            }
            if (foulKinds.contains(beat.kind)) {
                if (time >= TributeReplayTiming.foulSlideStart) {
                    foulDefenderPose = "slide"
                }
                if (time >= TributeReplayTiming.foulContact) {
                    attackerPose = if (time < TributeReplayTiming.foulFallStart) "stand" else "fall"
                    foulDefenderPose = "slide"
                }
            }
            defenderPose = foulDefenderPose
            // The medics come from the touchline nearer the attacker, 0.03 outside the pitch
            // inset.
            if (kind == "injury" && time >= TributeReplayTiming.medicsEnter) {
                val touchlineX = if (attacker.x < 0.5) TributeReplayGeometry.pitchInset - 0.03
                    else 1.0 - TributeReplayGeometry.pitchInset + 0.03
                val arrive = progress(time, TributeReplayTiming.medicsEnter, TributeReplayTiming.medicsArrive)
                val carry = progress(time, TributeReplayTiming.medicsLift, TributeReplayTiming.medicsCarryEnd)
                val attackerX = attacker.x
                // Medics walk in from the touchline, then carry the player off.
                val carried = if (time < TributeReplayTiming.medicsLift) {
                    val ease = smoothstep(arrive)
                    Point2((attackerX - touchlineX) * ease + touchlineX, attackerY)
                } else {
                    val ease = smoothstep(carry)
                    Point2((touchlineX - attackerX) * ease + attackerX, attackerY)
                }
                medics = arrayOf(Point2(carried.x - 0.045, carried.y - 0.01), Point2(carried.x + 0.045, carried.y - 0.01))
                // Walking covers both the trip in and the carry out; between medicsArrive and
                // medicsLift the medics kneel.
                val walking = time < TributeReplayTiming.medicsArrive
                    || (time >= TributeReplayTiming.medicsLift && time < TributeReplayTiming.medicsCarryEnd)
                val walkEase = if (time < TributeReplayTiming.medicsLift) smoothstep(arrive) else smoothstep(carry)
                val walked = abs(attacker.x - touchlineX) * walkEase
                medicPose = if (walking) {
                    "run${Int(walked / TributeReplayTiming.runPoseDistance) % TributeReplayTiming.runPoseCount}"
                } else {
                    "stand"
                }
                medicsKneeling = time >= TributeReplayTiming.medicsArrive && time < TributeReplayTiming.medicsLift
                // Carrying is flagged from halfway between arrival and lift, before the stretcher
                // starts moving at medicsLift.
                medicsCarrying = time >= (TributeReplayTiming.medicsLift + TributeReplayTiming.medicsArrive) / 2.0
                // On the way in the medics face from the touchline toward the player, and for the
                // carry they turn round.
                var facing = if (attacker.x > touchlineX) "right" else "left"
                if (!(time < TributeReplayTiming.medicsLift)) {
                    facing = if (facing == "right") "left" else "right"
                }
                medicFacing = facing
                stretcher = carried
                // Once the medics arrive, the player is drawn at the stretcher and travels with
                // it.
                shownAttacker = if (time >= TributeReplayTiming.medicsArrive) carried else attacker
            } else {
                shownAttacker = attacker
                medicFacing = "right"
                medicPose = "stand"
                stretcher = null
                medicsKneeling = false
                medicsCarrying = false
            }
        } else {
            val barHeight = contact.barHeight(spread)
            val isPost = getOutcome() == "post"
            // Wide shots use wideTargetX and plain post hits aim at the post. Penalties aim at the
            // fixed targetSideOffset and other kinds at the seed-picked shotTargetOffset, all
            // scaled by spread and mirrored by sign.
            val targetX = if (getOutcome() == "wide") {
                wideTargetX(spread)
            } else if (isPost && !isCrossbarHit()) {
                TributeReplayGeometry.goalHalfWidth * sign * spread + 0.5
            } else {
                (if (kind == "penalty") TributeReplayGeometry.targetSideOffset else shotTargetOffset()) * sign * spread + 0.5
            }
            var keeperTarget = Point2(targetX, goalY)
            val target = if (getOutcome() == "save") ReplayBallContact.held(keeperTarget) else keeperTarget
            if (time < shotContact) {
                when (kind) {
                    "buildup" -> {
                        // In a build-up, the attacker dribbles until passContact and passes to the
                        // passer by 0.65 s. The passer holds the ball until passArrival, and the
                        // return pass reaches the attacker's position at 1.2 s, where he takes it
                        // on.
                        if (time < TributeReplayTiming.passContact) {
                            ball = contact.ballAt(attacker)
                        } else if (time < 0.65) {
                            ball = lerpPoint(
                                contact.ballAt(lerpPoint(runStart, strikeSpot, approachEase(progress(TributeReplayTiming.passContact, 0.0, shotContact)))),
                                contact.ballAt(passer),
                                progress(time, TributeReplayTiming.passContact, 0.65),
                            )
                        } else if (time < TributeReplayTiming.passArrival) {
                            ball = contact.ballAt(passer)
                        } else if (time < 1.2) {
                            val returnSpot = lerpPoint(runStart, strikeSpot, approachEase(progress(1.2, 0.0, shotContact)))
                            ball = lerpPoint(contact.ballAt(passer), contact.ballAt(returnSpot),
                                progress(time, TributeReplayTiming.passArrival, 1.2))
                        } else {
                            ball = contact.ballAt(attacker)
                        }
                        ballHeight = 0.0
                    }
                    "throwIn" -> {
                        // The ball is held throwHandX beside the thrower at throwHeight until
                        // passContact. It then flies to the foot at the thrower spot, falling from
                        // hand height with a small extra arc.
                        ball = Point2(passer.x + contact.throwHandX, passer.y)
                        if (time < TributeReplayTiming.passContact) {
                            ballHeight = contact.throwHeight
                        } else if (time < TributeReplayTiming.passArrival) {
                            val pass = progress(time, TributeReplayTiming.passContact, TributeReplayTiming.passArrival)
                            val offset = contact.footOffset
                            ball = lerpPoint(ball, Point2(throwerX + offset.x, 0.51 + offset.y), pass)
                            val handHeight = contact.throwHeight
                            val remaining = 1.0 - pass
                            ballHeight = pass * 0.2 * remaining + handHeight * remaining
                        } else {
                            // In variant 2 the receiver holds the ball until 1.05 s, the lay-off
                            // cue time in soundCues, then plays it to where the attacker will be
                            // at shotWindup.
                            if (throwInVariant() == 2 && time < 1.05) {
                                ball = contact.ballAt(receiver)
                            } else if (throwInVariant() == 2 && time < TributeReplayTiming.shotWindup) {
                                val windupSpot = lerpPoint(runStart, strikeSpot, approachEase(progress(TributeReplayTiming.shotWindup, 0.0, shotContact)))
                                ball = lerpPoint(contact.ballAt(receiver), contact.ballAt(windupSpot),
                                    progress(time, 1.05, TributeReplayTiming.shotWindup))
                            } else {
                                ball = contact.ballAt(attacker)
                            }
                            ballHeight = 0.0
                        }
                    }
                    "corner" -> {
                        ball = lerpPoint(contact.ballAt(passer), ball, progress(time, TributeReplayTiming.passContact, shotContact))
                        val cross = progress(time, TributeReplayTiming.passContact, shotContact)
                        // The cross peaks at 0.08 (0.32 · 0.5 · 0.5), halfway between passContact
                        // and shotContact.
                        ballHeight = (1.0 - cross) * (0.32 * cross)
                    }
                    else -> {
                        if (kind == "longShot") {
                            ball = contact.ballAt(attacker)
                        }
                        ballHeight = 0.0
                    }
                }
            } else {
                // Kinds with a moving ball strike from the foot at strikeSpot; placed balls leave
                // from the ball spot.
                val from = if (kind == "longShot" || kind == "throwIn" || kind == "buildup") contact.ballAt(strikeSpot) else ball
                ball = lerpPoint(from, target, flight)
                val lift = if (kind == "freeKick") {
                    arrayOf(0.1, 0.13, 0.085)[pickIndex(3, 37L)]
                } else if (kind == "penalty" && pickIndex(2, 17L) == 1) {
                    0.09
                } else if (kind == "longShot") {
                    shotLift() + 0.01
                } else {
                    0.04
                }
                // The arc peaks at lift halfway through the flight. Free kicks pick one of three
                // lifts (salt 37), half of all penalties take 0.09 (salt 17), long shots take
                // shotLift + 0.01 and the rest 0.04.
                ballHeight = (1.0 - flight) * (lift * 4.0 * flight)
                if (isPost && isCrossbarHit()) {
                    ballHeight = barHeight * flight * flight + ballHeight
                }
                if (isOverWide()) {
                    ballHeight = 1.4 * barHeight * flight * flight + ballHeight
                }
                if (time >= outcomeContact && isPost) {
                    // The rebound uses the open-play shapes: 0.04 sideways off the bar with a drop
                    // and one bounce, or reboundSideOffset sideways off the post in a single arc.
                    val reboundX = sign * (if (!isCrossbarHit()) TributeReplayGeometry.reboundSideOffset else 0.04) + targetX
                    val reboundY = TributeReplayGeometry.reboundY
                    ball = Point2((reboundX - target.x) * rebound + target.x, (reboundY - target.y) * rebound + target.y)
                    val drop = progress(rebound, 0.0, 0.35)
                    val bounce = progress(rebound, 0.35, 1.0)
                    if (isCrossbarHit()) {
                        if (rebound < 0.35) {
                            ballHeight = (1.0 - drop * drop) * barHeight
                        } else {
                            ballHeight = (1.0 - bounce) * (TributeReplayGeometry.reboundHeight * 4.0 * bounce)
                        }
                    } else {
                        ballHeight = (1.0 - rebound) * (TributeReplayGeometry.reboundHeight * 4.0 * rebound)
                    }
                } else if (time >= outcomeContact && getOutcome() != "save") {
                    // A saved ball stays at the held grip; goals and wide shots carry on to the
                    // net depth.
                    val netY = goalY - TributeReplayGeometry.goalDepth * spread
                    ball = Point2((targetX - target.x) * rebound + target.x, (netY - target.y) * rebound + target.y)
                    if (isOverWide()) {
                        ballHeight = (1.0 - rebound * 0.5) * (barHeight * 1.4)
                    }
                }
            }
            // For non-saves the keeper commits to missX, 0.06·spread toward the minus-sign side.
            // Penalties may instead stay central or go 0.035·spread toward the sign side (salt
            // 19).
            var missX = 0.5 - sign * 0.06 * spread
            if (kind == "penalty") {
                missX = arrayOf(missX, 0.5, sign * 0.035 * spread + 0.5)[pickIndex(3, 19L)]
            }
            if (getOutcome() != "save") {
                keeperTarget = Point2(missX, goalY)
            }
            val dive = smoothstep(progress(time, TributeReplayTiming.keeperTakeoff, outcomeContact))
            keeper = Point2((keeperTarget.x - 0.5) * dive + 0.5, (keeperTarget.y - goalY) * dive + goalY)
            // The pose sequence matches open play, but here the pose keeps its initial "ready"
            // before keeperStep and after keeperRecovery.
            if (!(time >= TributeReplayTiming.keeperRecovery)) {
                if (time >= TributeReplayTiming.keeperLanding) {
                    keeperPose = "recover"
                } else if (time >= outcomeContact) {
                    keeperPose = "land"
                } else if (time >= TributeReplayTiming.keeperFlight) {
                    keeperPose = "dive"
                } else if (time >= TributeReplayTiming.keeperTakeoff) {
                    keeperPose = "takeoff"
                } else if (time >= TributeReplayTiming.keeperStep) {
                    keeperPose = "step"
                }
            }
            if (time >= TributeReplayTiming.shotRecovery) {
                attackerPose = "stand"
            } else if (time >= TributeReplayTiming.shotFollowThrough) {
                attackerPose = "follow"
            } else if (time >= shotContact) {
                attackerPose = "contact"
            } else if (time >= TributeReplayTiming.shotWindup) {
                attackerPose = "windup"
            }
            shownAttacker = attacker
            medicFacing = "right"
            attackerRotation = 0.0
            defenderRotation = 0.0
            defenderPose = "stand"
            medicPose = "stand"
            stretcher = null
            medicsKneeling = false
            medicsCarrying = false
        }
        // The passer shows the contact pose during a corner's cross and during the build-up return
        // pass (passArrival to 1.2 s); a throw-in taker shows "throw" until release.
        if (kind == "corner" && time >= TributeReplayTiming.passContact && time < TributeReplayTiming.passArrival
            || kind == "buildup" && time >= TributeReplayTiming.passArrival && time < 1.2) {
            passerPose = "contact"
        } else if (kind == "throwIn" && time < TributeReplayTiming.passContact) {
            passerPose = "throw"
        }
        val resolved = time >= outcomeContact
        // For sign +1 the throw-in taker stands on the larger-x touchline and faces left, into the
        // pitch; every other passer faces right.
        val passerFacing = if (kind == "throwIn" && !(sign < 0.0)) "left" else "right"
        val state = ReplayPlayerState(
            shownAttacker, passer, defender, attackerPose, passerPose, defenderPose, keeper, ball, ballHeight, 0, keeperPose, resolved,
            otherDefenders = otherDefenders, attackerRotation = attackerRotation, defenderRotation = defenderRotation,
            passerFacing = passerFacing, medics = medics, medicPose = medicPose, stretcherPosition = stretcher,
            medicsKneeling = medicsKneeling, medicsCarrying = medicsCarrying, medicFacing = medicFacing,
        )
        // The variant-2 receiver goes first in supportAttackers, and playerState counts him when
        // it adds support slots.
        if (kind == "throwIn" && throwInVariant() == 2) {
            state.supportAttackers.insert(receiver, at = 0)
        }
        return state.sref()
    }

    companion object {
        /**
         * The constructor accepts only these kinds, and every branch in this class is keyed to
         * them.
         */
        internal val beatKinds = arrayOf("goal", "save", "post", "wide", "corner", "freeKick",
            "penaltyMiss", "penaltyFoul", "offside", "defIntercept", "defBlock", "defTackle", "yellow", "red", "injury",
            "streaker", "dog", "sprinkler", "storm", "balloon", "moles")
        internal val incidentKinds = arrayOf("streaker", "dog", "sprinkler", "storm", "balloon", "moles")
        internal val foulKinds = arrayOf("yellow", "red", "injury", "penaltyFoul")
        internal val penaltyFoulKinds = arrayOf("penaltyFoul")
        /**
         * Both foul tables have seven spots; pickIndex chooses among them using each table's own
         * count, so the index always stays in range.
         */
        internal val foulSpots = arrayOf(Point2(0.5, 0.58), Point2(0.35, 0.6), Point2(0.65, 0.6),
            Point2(0.43, 0.69), Point2(0.58, 0.67), Point2(0.27, 0.55), Point2(0.73, 0.55))
        internal val penaltyFoulSpots = arrayOf(Point2(0.5, 0.41), Point2(0.4, 0.43), Point2(0.6, 0.43),
            Point2(0.43, 0.38), Point2(0.57, 0.38), Point2(0.34, 0.45), Point2(0.66, 0.45))
        /**
         * Six sprinklers, used unmirrored both for drawing the water and in scatterFromSpot.
         */
        internal val sprinklerSpots = arrayOf(Point2(0.25, 0.32), Point2(0.75, 0.32), Point2(0.5, 0.5),
            Point2(0.25, 0.68), Point2(0.75, 0.68), Point2(0.5, 0.8))
        /**
         * Index-aligned with moleEmergeTimes; the last entry is the hole the attacker trips over.
         */
        internal val moleHoleSpots = arrayOf(Point2(0.34, 0.66), Point2(0.62, 0.4), Point2(0.72, 0.64),
            Point2(0.4, 0.38), Point2(0.58, 0.5))
        /** Clock time at which the mole of each hole starts digging up. */
        internal val moleEmergeTimes = arrayOf(0.4, 0.85, 1.3, 2.6, 1.7)

        /** Pushes a player away from the goal centre as the storm breaks. */
        fun nudgeFromGoal(source: Point2, progress: Double): Point2 {
            // Works like scatterFromSpot but pushes away from the goal centre (0.5, goalY), by up
            // to 0.16 at full progress, with the same clamps.
            if (progress <= 0.0) return source
            val dx = source.x - 0.5
            val dy = source.y - TributeReplayGeometry.goalY
            val d = hypot(dx, dy)
            // A player on the goal centre is pushed straight out of the goal.
            val ux = if (d < 0.0001) 0.0 else dx / d
            val uy = if (d < 0.0001) 1.0 else dy / d
            val spread = 0.16 * progress
            val minX = TributeReplayGeometry.pitchInset + 0.02
            val x = min(max(ux * spread + source.x, minX), 1.0 - minX)
            val y = min(max(uy * spread + source.y, TributeReplayGeometry.goalY + 0.04), 0.94)
            return Point2(x, y)
        }

        /**
         * t + t² - t³ gives f(0) = 0, f(0.5) = 0.625 and f(1) = 1, with slope 1 at the start and 0
         * at the end.
         */
        fun easeInBlend(t: Double): Double {
            val squared = t * t
            return t + squared - squared * t
        }

        /**
         * f(0.5) = 0.75, and the curve reaches 1 at t = 1 with zero slope.
         */
        fun easeOutQuad(t: Double): Double = t * (2.0 - t)

        /** Position of [clock] within [from]..[to], clamped to 0..1. */
        fun progress(clock: Double, from: Double, to: Double): Double =
            min(max((clock - from) / (to - from), 0.0), 1.0)

        /**
         * 3t² - 2t³ gives f(0.25) = 0.15625 and f(0.5) = 0.5, with zero slope at both ends; inputs
         * are expected in 0..1, as progress returns them.
         */
        fun smoothstep(t: Double): Double = t * t * (3.0 - 2.0 * t)

        /**
         * alpha is not clamped, so values outside 0..1 extrapolate beyond the two points.
         */
        fun lerpPoint(from: Point2, to: Point2, alpha: Double): Point2 = Point2(from.x + (to.x - from.x) * alpha, from.y + (to.y - from.y) * alpha)

        // From the companion's JVM form (TributeReplayTimelineCompanion.kt): the kinds the scenes
        // play and the surprise incidents, under the names their callers use.
        internal val supportedKinds: Array<String>
            get() {
                return beatKinds
            }

        internal val surpriseKinds: Array<String>
            get() {
                return incidentKinds
            }

        internal fun isSurprise(kind: String): Boolean {
            // Exact, case-sensitive match against surpriseKinds by linear scan; an empty kind is a
            // surprise only if that list contains one.
            return surpriseKinds.contains(kind)
        }

        /** Tries up to 400 seeds of the same parity from `near` for a timeline whose crossbar outcome matches; falls back to `near`. */
        internal fun previewSeed(near: Long, crossbar: Boolean, beat: ReplaySceneBeat): Long {
            var seed = near
            var attempt = 0
            while (attempt < 400) {
                // A timeline that throws NullReturnException for this seed counts as a miss, and the
                // search moves on.
                val timeline = try {
                    TributeReplayTimeline(beat, seed)
                } catch (error: NullReturnException) {
                    null
                }
                if (timeline != null && timeline.isCrossbarHit() == crossbar) {
                    return seed
                }
                // Stepping by 2 keeps the seed's parity. Example: near = 7 tries 7, 9, … up to 805
                // (400 attempts).
                seed += 2L
                attempt += 1
            }
            // If no tried seed matches, `near` is returned even though its crossbar outcome may
            // differ.
            return near
        }
    }
}

/** The scene engine under the name the shootout, preview and overlay views give it. */
internal typealias ReplayScenePlanner = TributeReplayTimeline

/** The scene engine under the name the replay fixtures give it. */
internal typealias TributeState = TributeReplayTimeline
