/*
 * Plans a goalkeeper's reaction to one shot record. The shot's end point is clamped to the goal
 * mouth and measured along the goal line relative to shot.toStyle. That offset picks the zone, the
 * outcome and the step, jump and contact points. Timing comes from the shot's two times, its
 * distance and its speed. Save outcomes draw on roll seeded by shot.durationMillis, so the same
 * shot always yields the same plan.
 */
package kicker.match.replay.ui

import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.sin
import skip.lib.sref

/** The keeper's planned reaction to one shot. */
public data class PixelIsoKeeperPlan(
    /** The shot being reacted to. */
    val shot: TextStyleConfig,
    /** The side the ball arrives on. */
    val zone: BallZone,
    /** How high the ball arrives. */
    val height: DiveHeight,
    /** The ball's offset from the keeper along the goal line. */
    val shotAlong: Double,
    /** How the shot resolves. */
    val outcome: ShotOutcome,
    /** Where the keeper ends up. */
    val jumpTarget: Vector2,
    /** The ball's height, clamped to 0…19. */
    val ballHeight: Double,
    /** Where the keeper meets the ball, if he does. */
    val contactPoint: Vector2?,
    /** The height at which he meets the ball. */
    val contactHeight: Double,
    /** Where he steps before the dive. */
    val stepTarget: Vector2,
    /** When he reacts. */
    val jumpDelay: Double,
    /** When the dive itself starts. */
    val diveStart: Double,
    /** When the ball arrives. */
    val arrival: Double,
) {
    public companion object {
        /**
         * These are read once from KeeperDivePlan when the companion initialises, while settled is
         * recomputed on every read.
         */
        internal val goalWidth: Double = KeeperDivePlan.goalWidth
        internal val groundTime: Double = KeeperDivePlan.groundDuration
        internal val intoField: Vector2 = KeeperDivePlan.intoFieldVector
        internal val landing: Double = KeeperDivePlan.landingDuration
        internal val lineDir: Vector2 = KeeperDivePlan.lineDirection
        internal val nearPost: Vector2 = KeeperDivePlan.nearPostPoint
        internal val reach: Double = KeeperDivePlan.reachDistance
        internal val standReach: Double = KeeperDivePlan.standReachDistance
        internal val standUpTime: Double = KeeperDivePlan.standUpDuration

        /** Landing, time on the ground and standing up, in total. */
        internal val settled: Double
            get() = landing + groundTime + standUpTime

        /** Smoothstep of [f], clamped to 0…1. */
        private fun ease(f: Double): Double {
            val x: Double = minOf(1.0, maxOf(0.0, f))
            return (3.0 - 2.0 * x) * (x * x)
        }

        /** Position of [s] along the goal line, measured from the near post. */
        internal fun along(s: Vector2): Double {
            // This is the dot product of the offset from nearPost with lineDir, and it is negative
            // for points before the near post.
            val s1: Vector2 = s - PixelIsoKeeperPlan.nearPost
            return s1.x * PixelIsoKeeperPlan.lineDir.x + s1.y * PixelIsoKeeperPlan.lineDir.y
        }

        /** Clamps [s] to the goal mouth: at most 8 off the line and 2 beyond
         *  either post along it. */
        internal fun clampToMouth(s: Vector2): Vector2 {
            // The point is split into its foot on the line and its offset from that foot. An
            // offset longer than 8 is scaled to length 8 in the same direction, and the foot is
            // clamped to −2…goalWidth + 2. For example, along −5 becomes −2, and an offset of 16
            // is halved.
            val along: Double = PixelIsoKeeperPlan.along(s = s)
            val outward: Vector2 = s - (PixelIsoKeeperPlan.nearPost + PixelIsoKeeperPlan.lineDir * along)
            val distance: Double = outward.length()
            val gently: Vector2 =
                (if (distance > 8.0) outward * (8.0 / distance) else outward).sref()
            val leash: Double = minOf(PixelIsoKeeperPlan.goalWidth + 2.0, maxOf(-2.0, along))
            return PixelIsoKeeperPlan.nearPost + PixelIsoKeeperPlan.lineDir * leash + gently
        }

        /** The plan for [shot]. */
        internal fun make(shot: TextStyleConfig): PixelIsoKeeperPlan {
            val d: Double = shot.spacing
            val y: Double = shot.opacity
            val kind: String = shot.fontName
            val t: Double = shot.lineWidth
            val s: Vector2 = shot.toStyle
            val k: Vector2 = shot.activeStyle

            // p tests whether k lies more than 5 outside either post, and z is k clamped to the
            // mouth. alongB is the along-line part of z - s.
            val p: Double = PixelIsoKeeperPlan.along(s = k)
            // the ball passes wide of the mouth
            val o: Boolean = p < -5.0 || p > PixelIsoKeeperPlan.goalWidth + 5.0
            val z: Vector2 = PixelIsoKeeperPlan.clampToMouth(s = k)
            val A: Vector2 = z - s
            val alongB: Double = (A.x * PixelIsoKeeperPlan.lineDir.x) + (A.y * PixelIsoKeeperPlan.lineDir.y)
            // A "goal" shot counts as central within 3 of s, other kinds within standReach; beyond
            // that, the sign of alongB chooses right or left.
            val g: Double = if (kind == "goal") 3.0 else PixelIsoKeeperPlan.standReach
            val w: BallZone = if (abs(alongB) < g) {
                BallZone.center
            } else {
                if (alongB > 0.0) BallZone.right else BallZone.left
            }
            val u: DiveHeight = when {
                y < 6.0 -> DiveHeight.low
                y < 14.0 -> DiveHeight.mid
                else -> DiveHeight.high
            }
            // Flight time is floored at 0.15 so that speedFactor stays finite. With scale 0, dist
            // 40 and t - d = 0.5, the speed is 80 and base is 0.16 + 20 × 0.0015 = 0.19. A high
            // ball adds 0.03 for 0.22, which the 0.06…0.22 clamp keeps.
            val tf: Double = maxOf(0.15, t - d)
            val dist: Double = (shot.activeStyle - shot.fromStyle).length()
            val speedFactor: Double = dist / tf

            val base: Double = 0.16 - shot.scale * 0.08 + maxOf(0.0, 60.0 - dist) * 0.0015 - maxOf(0.0, speedFactor - 120.0) * 0.00012
            val dml: Double = if (u == DiveHeight.high) base + 0.03 else base
            val reaction: Double = minOf(0.22, maxOf(0.06, dml))
            // The jump must start at least 0.2 before arrival t and the dive at least 0.12 before
            // it; an extra step delays the dive by 0.09.
            val jumpDelay: Double = minOf(t - 0.2, d + reaction)
            // a ball far to one side takes an extra step before the dive
            val heavyShot: Boolean = abs(alongB) > 11.0 && w != BallZone.center
            val diveStart: Double = minOf(t - 0.12, jumpDelay + (if (heavyShot) 0.09 else 0.0))

            val handSeed: Long = shot.durationMillis
            val hRoll: Double = PixelIsoKeeperPlan.roll(seed = handSeed, salt = 11)

            // For saves, a central ball is caught below roll 0.75 (below 0.45 when speedFactor >
            // 220) and otherwise rebounds forward. A side ball is held below 0.35, rebounds to its
            // own side below 0.75 and forward above that. A "goal" shot beyond reach + 3 stays a
            // goal; otherwise it is missed. Other kinds are noDive when wide and missed otherwise.
            val h: ShotOutcome = when (kind) {
                "goal" -> if (abs(alongB) > PixelIsoKeeperPlan.reach + 3.0) ShotOutcome.goal else ShotOutcome.missed
                "save", "penaltyMiss" -> if (w == BallZone.center) {
                    if ((if (speedFactor > 220.0) 0.45 else 0.75) > hRoll) ShotOutcome.caught else ShotOutcome.reboundForward
                } else if (hRoll < 0.35) {
                    ShotOutcome.parriedHeld
                } else if (hRoll < 0.75) {
                    if (alongB > 0.0) ShotOutcome.reboundRight else ShotOutcome.reboundLeft
                } else {
                    ShotOutcome.reboundForward
                }
                else -> if (o) ShotOutcome.noDive else ShotOutcome.missed
            }

            val cs: Double = if (alongB >= 0.0) 1.0 else -1.0
            val angleDist: Double = minOf(19.0, maxOf(0.0, y))
            val fe: Double = if (heavyShot) 2.5 else 0.0
            var tw: Vector2 = s + (PixelIsoKeeperPlan.lineDir * (cs * fe))
            var sp: Vector2? = null
            var quarterBalance: Vector2 = z.sref()
            val angleSgn: Double

            val isDown: Boolean = w == BallZone.center
            // For a central ball, the keeper steps 85% of alongB along the line and jumps one unit
            // in +y. Contact happens there only for caught, at height 11, or reboundForward, at
            // ball height clamped to 5…16, so height 3 gives 5.
            if (isDown) {
                tw = s + PixelIsoKeeperPlan.lineDir * (0.85 * alongB)

                val straight: Vector2 = Vector2(0.0, 1.0)
                quarterBalance = tw + straight
                if (h == ShotOutcome.caught || h == ShotOutcome.reboundForward) {
                    sp = quarterBalance.sref()
                    angleSgn = when (h) {
                        ShotOutcome.caught -> 11.0
                        else -> minOf(16.0, maxOf(5.0, angleDist))
                    }
                } else {
                    angleSgn = angleDist
                }
            } else if (h == ShotOutcome.missed || h == ShotOutcome.goal) {
                // On a side miss or goal, the keeper travels |alongB| less 9 (goal) or 3.5
                // (missed), floored at 0 and capped at reach. He also takes z's offset from s +
                // lineDir × alongB and gets no contact point. With alongB 15 on a goal, the travel
                // is 6 if reach allows.
                val ow: Double = minOf(abs(alongB) - (if (h == ShotOutcome.goal) 9.0 else 3.5), PixelIsoKeeperPlan.reach)
                val dirSgn: Vector2 = PixelIsoKeeperPlan.lineDir * (maxOf(0.0, ow) * cs)
                val missOffset: Vector2 = s + dirSgn + (z - (s + PixelIsoKeeperPlan.lineDir * alongB))
                quarterBalance = missOffset
                angleSgn = angleDist
                sp = null
            } else {
                // Other side outcomes dive to z and meet the ball there, but noDive leaves
                // contactPoint null.
                if (h != ShotOutcome.noDive) sp = z.sref()
                angleSgn = angleDist
            }

            return PixelIsoKeeperPlan(
                shot = shot,
                zone = w,
                height = u,
                shotAlong = alongB,
                outcome = h,
                jumpTarget = quarterBalance,
                ballHeight = angleDist,
                contactPoint = sp,
                contactHeight = angleSgn,
                stepTarget = tw,
                jumpDelay = jumpDelay,
                diveStart = diveStart,
                arrival = shot.lineWidth,
            )
        }

        /** Deterministic pseudo-random value in 0…1 for [seed] and [salt]. */
        internal fun roll(seed: Long, salt: Int): Double {
            // seed is reduced mod 100003, and a negative seed stays negative under Kotlin's %. The
            // fractional part of sin(frac) × 43758.5453 lies in 0 ≤ r < 1, and each salt shifts
            // the input for the same seed.
            val frac: Double = ((seed % 100_003L).toDouble() * 12.9898) + salt * 78.233
            val product: Double = sin(x = frac) * 43_758.5453
            return product - floor(x = product)
        }
    }
}
