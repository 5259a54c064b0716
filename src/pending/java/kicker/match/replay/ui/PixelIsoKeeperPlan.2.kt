/*
 * Works out, for one shot in the replay, where the goalkeeper stands, which animation and sprite
 * frame it shows, and where the ball is at replay time p. The constructor fixes the zone, the
 * lineup, the side, the outcome and the timing marks diveStart, prepareTime and diveTime, and the
 * companion object adds the post-contact phase lengths. pose steps through idle, step, dive,
 * contact, land, recover and settled phases by comparing p with these marks. Once the keeper has
 * made contact, pose gets the ball's path from flightFor. Both are pure reads of the plan, so they
 * can be called for any p in any order.
 */
package kicker.match.replay.ui

import kotlin.random.Random

import skip.lib.*

// Per-shot plan shared by the keeper pose and the ball flight.
class PixelIsoKeeperPlan(
    scene: TextStyleConfig,
    val zone: BallZone,
    val lineup: LineupSelectionState,
    val side: Double,
    val outcome: ShotOutcome,
    origin: Vector2,
    val reach: Double,
    secondaryOrigin: Vector2,
    val centerReach: Double,
    offset: Vector2,
    val diveStart: Double,
    val prepareTime: Double,
    val diveTime: Double) {

    val scene: TextStyleConfig = scene.sref()
    val origin: Vector2 = origin.sref()
    val secondaryOrigin: Vector2 = secondaryOrigin.sref()
    val offset: Vector2 = offset.sref()

    // Ball flight after contact for the parry and miss outcomes; null before the dive or for other outcomes.
    fun flightFor(p: Double): BallFlight? {
        // dt is time since contact; every flight starts at origin at dt = 0.
        val dt = p - diveTime
        if (dt < 0.0) return null
        val base = baseDirection.sref()
        val across = sideOffset.sref()
        val toD: Vector2
        var speed = 34.0
        // Outcome ordinals 2 and 3 send the ball back against or along baseDirection with half the
        // sideways vector added; ordinals 1 and 4 go mostly sideways at a lower speed.
        when (outcome.ordinal) {
            1 -> {
                toD = across + base * (sideSign * 0.3)
                speed = 16.0
            }
            2 -> toD = base * -0.85 + across * 0.5
            3 -> toD = base * 0.85 + across * 0.5
            4 -> {
                toD = across + base * (sideSign * (if (isDiving) 0.2 else 0.0))
                speed = 30.0
            }
            else -> return null
        }
        // The vector is normalised to unit length, and the 0.001 floor keeps a zero vector from
        // dividing by zero.
        val dir = toD * (1.0 / max(0.001, toD.length()))
        // Slight per-seed curl of the flight direction.
        val curl = (roll(scene.seed, 23) - 0.5) * 0.3
        val curled = Vector2(dir.x - dir.y * curl, dir.x * curl + dir.y)
        // Decelerates to a stop after 1.3 s.
        val decel = speed / 1.3
        // Constant deceleration: at speed 34, decel is about 26.15, and from dt = 1.3 on the ball
        // rests at 34 × 1.3 / 2 = 22.1 units out; at speed 16 it rests at 10.4.
        val travel = min(dt, speed / decel)
        val distance = speed * travel - decel * 0.5 * travel * travel
        val lift = if (zone == BallZone.center) centerReach else reach
        // Height falls linearly from lift to zero over 0.18 s, so at dt = 0.09 the ball is at half
        // of reach, or half of centerReach for a center zone.
        val height = max(0.0, (1.0 - min(1.0, dt / 0.18)) * lift)
        return BallFlight(origin + curled * distance, height)
    }

    val sideSign: Double get() = if (side >= 0.0) 1.0 else -1.0

    val isDiving: Boolean get() = zone != BallZone.center && outcome != ShotOutcome.noDive

    fun sprite(file: String): Vector2 {
        // The fixed direction is mirrored by sideSign, and its y is lowered by 0.3 before the
        // shared sprite index is asked for the cell's peak point.
        val dir = Vector2(sideSign * 0.905175983436853, sideSign * -0.42422360248447205)
        val index = PixelIsoSpriteIndex.shared
        val y = dir.y - 0.3
        return index.peakPoint(dir.x, file, y)
    }

    fun pose(ballAt: Vector2, p: Double): ReplayEntry {
        val anim: GoalkeeperAnimation
        if (outcome == ShotOutcome.noDive || p < diveStart) {
            anim = GoalkeeperAnimation.idle
        } else {
            val right = sideSign > 0.0
            if (!isDiving) {
                // Center saves play their catch or parry animation until 0.3 s after diveTime,
                // then settle according to the outcome.
                if (p < diveTime + 0.3) {
                    anim = if (outcome == ShotOutcome.caught) GoalkeeperAnimation.catchCenter else GoalkeeperAnimation.parryCenter
                } else if (outcome == ShotOutcome.caught) {
                    anim = GoalkeeperAnimation.holdBall
                } else if (outcome == ShotOutcome.missed || outcome == ShotOutcome.goal) {
                    anim = GoalkeeperAnimation.disappointed
                } else {
                    anim = GoalkeeperAnimation.idle
                }
            } else if (p < prepareTime) {
                anim = if (right) GoalkeeperAnimation.prepareRight else GoalkeeperAnimation.prepareLeft
            } else if (p < diveTime) {
                // The lineup ordinal picks a low, mid or high dive; any other ordinal throws.
                anim = when (lineup.ordinal) {
                    0 -> if (right) GoalkeeperAnimation.diveRightLow else GoalkeeperAnimation.diveLeftLow
                    1 -> if (right) GoalkeeperAnimation.diveRightMid else GoalkeeperAnimation.diveLeftMid
                    2 -> if (right) GoalkeeperAnimation.diveRightHigh else GoalkeeperAnimation.diveLeftHigh
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                val t = p - diveTime
                // The first 0.08 s after diveTime is the contact window, shown with parry, miss or
                // low-dive poses.
                if (t < 0.08) {
                    anim = when (outcome.ordinal) {
                        2, 3, 4 -> if (right) GoalkeeperAnimation.parryRight else GoalkeeperAnimation.parryLeft
                        5, 6 -> GoalkeeperAnimation.miss
                        else -> if (right) GoalkeeperAnimation.diveRightLow else GoalkeeperAnimation.diveLeftLow
                    }
                } else if (t < landTime + holdTime) {
                    anim = if (right) GoalkeeperAnimation.landRight else GoalkeeperAnimation.landLeft
                } else if (t < recoverTime * 0.5 + (landTime + holdTime)) {
                    anim = GoalkeeperAnimation.recover
                } else if (t < settled) {
                    anim = GoalkeeperAnimation.standUp
                } else if (outcome == ShotOutcome.caught || outcome == ShotOutcome.parriedHeld) {
                    anim = GoalkeeperAnimation.holdBall
                } else if (outcome == ShotOutcome.missed || outcome == ShotOutcome.goal) {
                    anim = GoalkeeperAnimation.disappointed
                } else {
                    anim = GoalkeeperAnimation.idle
                }
            }
        }
        val start = scene.keeperStart.sref()
        var name = if (sideSign > 0.0) "keeperDiveL" else "keeperDiveR"
        val t = p - diveTime
        // Before the dive, or for a no-dive outcome, this returns early with the keeper at its
        // start spot and the ball left unset.
        if (anim == GoalkeeperAnimation.idle && (p < diveStart || outcome == ShotOutcome.noDive)) {
            var idleFacing = 0
            if (outcome == ShotOutcome.noDive && p > diveStart) {
                // No dive: face toward the ball
                val toL = PixelIsoProjection.projection.world(ballAt - start)
                if (toL.length() > 0.1) idleFacing = ReplayFrameBuilder.direction(toL)
            }
            return ReplayEntry(anim, "keeperReady", 0, idleFacing, start, 0.0, null, false)
        }
        val charged = isDiving
        if (!charged) {
            // Center save: move from the start spot to the offset spot and take the ball there.
            val approach = (p - diveStart) / max(diveTime + 0.3 - diveStart, 0.05)
            val pos = start + (offset - start) * ease(1.6 * approach)
            val ballF: BallFlight? = if (t >= 0.0) {
                if (outcome == ShotOutcome.caught) BallFlight(pos + Vector2(0.0, 1.0), 11.0) else flightFor(p)
            } else null
            when (anim.ordinal) {
                9, 10 -> {
                    // A catch plays frames 0 to 5 and a parry stops at frame 3, both advancing six
                    // frames over the approach.
                    val frame = if (outcome == ShotOutcome.caught) min(5, Int(max(0.0, approach) * 6.0))
                    else min(3, Int(max(0.0, approach) * 6.0))
                    return ReplayEntry(anim, "keeperCatch", frame, 0, pos, 0.0, ballF,
                        outcome == ShotOutcome.caught && t >= 0.0)
                }
                17 -> return ReplayEntry(anim, "keeperCatch", 5, 0, offset, 0.0, ballF, true)
                19 -> return ReplayEntry(anim, "disappointed", Int(t * 4.0) % 2, 0, offset, 0.0, null, false)
                else -> {
                    val target = (ballF?.position ?: ballAt).sref()
                    val toBall = PixelIsoProjection.projection.world(target - offset)
                    val facing = if (toBall.length() > 0.1) ReplayFrameBuilder.direction(toBall) else 0
                    return ReplayEntry(anim, "keeperReady", 0, facing, offset, 0.0, ballF, false)
                }
            }
        }
        // Frame 5 of the dive sprite is the contact frame; anchor shifts the keeper so that
        // frame's peak point lands on origin.
        val contactMark = sprite("$name:0:5")
        val anchor = origin - contactMark
        if (p < prepareTime) {
            // Steps from start to position: a few frames cycled along the path.
            val k = (p - diveStart) / max(prepareTime - diveStart, 0.05)
            val pos = start + (offset - start) * ease(k)
            // Only frames 0 and 1 are used, switching halfway through the step.
            val frame = min(1, Int(max(0.0, k) * 2.0))
            return ReplayEntry(anim, "keeperStep", frame, 0, pos, 0.0, null, false)
        }
        var jump = reach
        if (p < diveTime) {
            // Dive frames up to contact, moving from the offset spot to the dive sprite's anchor.
            val rise = (p - prepareTime) / max(diveTime - prepareTime, 0.05)
            val frame = min(5, Int(max(0.0, rise) * 6.0))
            val tip = origin - sprite(name + ":0:" + String(frame))
            val eased = ease(rise)
            val pos = offset + (tip - offset) * eased
            // The bob peaks at 3 units when eased is 0.5 and is zero for a low lineup.
            val bob = if (lineup == LineupSelectionState.low) 0.0 else 12.0 * eased * (1.0 - eased)
            return ReplayEntry(anim, name, frame, 0, pos, jump * eased + bob, null, false)
        }
        val frame: Int
        if (t >= 0.08) {
            // After the contact window the jump height falls from reach to zero by landTime; at t
            // = 0.15 it is half of reach.
            jump = max(0.0, (1.0 - (t - 0.08) / max(landTime - 0.08, 0.05)) * jump)
            if (t < landTime + holdTime) {
                frame = if (t < landTime) 0 else 1
                name = "keeperLand"
            } else {
                // recoverTime / 3 gives 0.2 s per recovery frame, capped at frame 2.
                frame = min(2, Int((t - landTime - holdTime) / (recoverTime / 3.0)))
                name = "keeperRecover"
            }
        } else {
            frame = 5
        }
        val cell = name + ":0:" + String(frame)
        // During the contact window the keeper stays on the contact anchor; afterwards each land
        // or recover cell is aligned on origin in the same way.
        val at = (if (!(t < 0.08)) origin - sprite(cell) else anchor).sref()
        val defendTip = origin + Vector2(1.5, 1.2)
        var ball: BallFlight? = null
        var contact = false
        when (outcome.ordinal) {
            0, 1 -> {
                // For outcome ordinals 0 and 1 the ball is held at defendTip and kept at least 0.5
                // high.
                var held = BallFlight(defendTip, max(0.5, jump + 1.0))
                val flight = if (outcome == ShotOutcome.parriedHeld) flightFor(p) else null
                if (flight != null) {
                    // u stays 0 until t = 0.45, so a parried-and-held ball follows its flight
                    // first and then blends into the hands over 0.4 s.
                    val u = ease((t - 0.45) / 0.4)
                    held = BallFlight(flight.position + (defendTip - flight.position) * u,
                        u * 0.5 + (1.0 - u) * flight.height)
                    if (t > 0.45) contact = true
                } else {
                    contact = true
                }
                if (!(t < landTime + holdTime)) {
                    // Ball is released out in front of the keeper during the recovery.
                    val w = ease((t - landTime - holdTime) / recoverTime)
                    val land = at + Vector2(0.0, 1.0)
                    held = BallFlight(held.position + (land - held.position) * w,
                        held.height + (11.0 - held.height) * w)
                }
                ball = held
            }
            2, 3, 4 -> ball = flightFor(p)
            else -> {
                contact = false
                ball = null
            }
        }
        // Ordinal 17 is drawn with the last catch frame and contact set; ordinal 19 alternates two
        // frames at 4 per second.
        if (anim.ordinal == 17) {
            return ReplayEntry(anim, "keeperCatch", 5, 0, at, 0.0, ball, true)
        }
        if (anim.ordinal == 19) {
            return ReplayEntry(anim, "disappointed", Int(t * 4.0) % 2, 0, at, 0.0, ball, false)
        }
        return ReplayEntry(anim, name, frame, 0, at, jump, ball, contact)
    }

    companion object {
        val baseDirection = Vector2(0.905489530277306, -0.4244482173174872)
        val sideOffset = Vector2(0.95, 0.3)
        val pitchSize = Vector2(47.0, 96.0)
        val diveRadius = 15.0
        val lowDelay = 6.0
        val goalWidth = 35.34
        val landTime = 0.22
        val holdTime = 0.95
        val recoverTime = 0.6

        // Smoothstep over the clamped input.
        fun ease(x: Double): Double {
            val c = min(1.0, max(0.0, x))
            return c * c * (3.0 - 2.0 * c)
        }

        internal val settled: Double
            get() = landTime + holdTime + recoverTime

        // Deterministic value in [0, 1) for a seed and a salt.
        internal fun roll(seed: Long, salt: Int): Double {
            return Random(seed xor salt.toLong()).nextDouble()
        }
    }
}
