/*
 * Derives the cast of a replay scene from a seed and a scene kind. range supplies per-kind bounds,
 * and pick turns a seed-derived number from 0 to 999 into a count within those bounds. slots
 * returns preset taker and receiver segments. wallCenter and wallLine place the free-kick wall.
 * Any kind other than penalty, corner or freeKick falls to the else branch of both range and
 * slots.
 */
package kicker.match.replay.ui

import skip.lib.*
import skip.lib.Array

internal class TributeReplayCast {
    /** How many attackers and defenders a scene of [kind] shows, and how many extra men stand in a free-kick wall. */
    internal val attackerCount: Int
    internal val defenderCount: Int
    internal val wallCount: Int

    /** The counts come from the seed alone, so equal seeds give equal casts. */
    constructor(seed: Long, kind: String) {
        val zone = range(for_ = kind)
        // Each count divides the seed by a different number (7, 11 or 13), then takes the absolute
        // value modulo 1000, so the three counts draw on separate numbers from 0 to 999. For
        // example, seed 700 gives 100 for this first count.
        attackerCount = pick(zone.attackerLow, zone.attackerHigh, Int(abs(seed / 7L) % 1000L))
        defenderCount = pick(zone.defenderLow, zone.defenderHigh, Int(abs(seed / 11L) % 1000L))
        wallCount = pick(zone.wallLow, zone.wallHigh, Int(abs(seed / 13L) % 1000L))
    }

    companion object {
        internal val wallDistance: Double = InitialReplayPositioning.wallDistance

        // Values between the bounds appear twice, so they are picked twice as often as the bounds.
        internal fun pick(low: Int, high: Int, value: Int): Int {
            // Equal or inverted bounds return low. This is how the 0..0 ranges yield no defenders
            // for freeKick and no wall for every other kind.
            if (high <= low) return low
            val options = mutableListOf(low)
            if (high - low > 1) for (i in low + 1..<high) {
                options.add(i); options.add(i)
            }
            options.add(high)
            // With low 2 and high 4, options is [2, 3, 3, 4]; value 5 gives index 5 % 4 = 1, which
            // picks 3. The constructor only passes values from 0 to 999, so the index stays
            // non-negative.
            return options[value % options.size]
        }

        /**
         * Only freeKick allows a wall (1 to 3 men), and it fixes its defender bounds at 0..0.
         * Every other kind has wall bounds of 0..0.
         */
        internal fun range(for_: String): ZoneRange = when (for_) {
            "penalty" -> ZoneRange(2, 3, 2, 3, wallLow = 0, wallHigh = 0)
            "corner" -> ZoneRange(3, 5, 4, 6, wallLow = 0, wallHigh = 0)
            "freeKick" -> ZoneRange(2, 4, defenderLow = 0, defenderHigh = 0, wallLow = 1, wallHigh = 3)
            else -> ZoneRange(2, 4, 2, 5, wallLow = 0, wallHigh = 0)
        }

        internal fun slots(for_: String): ArrayPair<PitchSegment> {
            return when (for_) {
                "penalty" -> ArrayPair(
                    taker = arrayOf(PitchSegment(0.42, 0.69, 0.42, 0.69)),
                    receiver = arrayOf(PitchSegment(0.58, 0.69, 0.58, 0.69), PitchSegment(0.15, 0.66, 0.15, 0.66)),
                )
                "corner" -> ArrayPair(
                    taker = arrayOf(PitchSegment(0.38, 0.46, 0.40, 0.30), PitchSegment(0.68, 0.44, 0.67, 0.36), PitchSegment(0.42, 0.60, 0.42, 0.55)),
                    receiver = arrayOf(
                        PitchSegment(0.30, 0.26, 0.31, 0.24),
                        PitchSegment(0.47, 0.35, 0.47, 0.32),
                        PitchSegment(0.72, 0.29, 0.71, 0.27),
                        PitchSegment(0.33, 0.41, 0.35, 0.37),
                        PitchSegment(0.57, 0.62, 0.56, 0.56),
                    ),
                )
                "freeKick" -> ArrayPair(
                    taker = arrayOf(PitchSegment(0.33, 0.36, 0.35, 0.31), PitchSegment(0.70, 0.36, 0.68, 0.31)),
                    receiver = arrayOf(PitchSegment(0.41, 0.27, 0.42, 0.25), PitchSegment(0.62, 0.27, 0.61, 0.25)),
                )

                else -> ArrayPair(
                    taker = arrayOf(PitchSegment(0.82, 0.62, 0.76, 0.42), PitchSegment(0.36, 0.82, 0.40, 0.66)),
                    receiver = arrayOf(PitchSegment(0.36, 0.32, 0.40, 0.37), PitchSegment(0.20, 0.36, 0.24, 0.43), PitchSegment(0.84, 0.30, 0.81, 0.34), PitchSegment(0.72, 0.72, 0.66, 0.60)),
                )
            }
        }

        // x of the line from the ball to the goal centre, wallDistance away from the ball.
        internal fun wallCenter(ballX: Double, ballY: Double = 0.55): Double {
            // Scales the ball's horizontal offset from the centre line x 0.5 by wallDistance over
            // the ball's height above goalY. For example, ballX 0.3 moves toward 0.5 by 0.2 times
            // that ratio.
            val clearance = wallDistance / (ballY - TributeReplayGeometry.goalY)
            return (0.5 - ballX) * clearance + ballX
        }

        internal fun wallLine(count: Int, centerX: Double = 0.5, y: Double = 0.4, spacing: Double = FootContactProjection.DEFAULT.wallSpacing): Array<GridPoint> {
            val points = arrayOf<GridPoint>()
            // Points are centred on centerX. Count 3 gives offsets of −1, 0 and +1 spacing, count
            // 4 gives ±0.5 and ±1.5 spacing, and count 0 returns an empty array.
            for (i in 0..<count) points.append(GridPoint(centerX + (Double(i) - Double(count - 1) / 2.0) * spacing, y))
            return points.sref()
        }
    }
}
