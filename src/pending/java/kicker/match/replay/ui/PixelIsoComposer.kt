/*
 * Math helpers for the isometric replay: kind support, eight-way direction, wrapping and
 * fractional parts.
 */
package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.Int
import skip.lib.atan2
import skip.lib.floor
import skip.lib.pi
import skip.lib.rounded

class PixelIsoComposer {

  companion object {

    internal fun supports(timeline: ReplayScenePlanner): Boolean {
      return ReplayScenePlanner.supportedKinds.contains(timeline.beat.kind)
    }

    /// Maps a vector to one of eight 45-degree sectors, 0 through 7.
    internal fun direction(v: Vector2): Int {
      // atan2 takes x first, so sector 0 points along +y; (1, 1) gives 1, and (-1, 0) gives -2,
      // which wraps to 6.
      val degrees = atan2(v.x, v.y) / (Double.pi / 4.0)
      return (Int(degrees.rounded()) % 8 + 8) % 8
    }

    internal fun cycle(x: Double, period: Double): Double {
      // Wraps x into the range from 0 up to period, also for negative x; for example, cycle(-1, 4)
      // is 3.
      return x - floor(x / period) * period
    }

    internal fun fract(x: Double): Double {
      return x - floor(x)
    }

    internal val keeperShotKinds: Array<String>
      get() = ReplayFrameBuilder.shotOutcomeKinds
  }

}
