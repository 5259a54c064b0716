/*
 * Builds deterministic replay scene planners for penalty shootout shots. baseSeed hashes the whole
 * shootout, seed derives each shot's seed from that hash, and timeline builds the planner for each
 * shot.
 */
package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.Long
import skip.lib.NullReturnException
import skip.lib.count
import skip.lib.sref

class PenaltyShootoutIso {

  companion object {

    internal fun baseSeed(shots: Array<ReplayPenaltyShot>, homeName: String, awayName: String): Long {
      var h: Long = Long(shots.count) * 7919L
      h = h + Long(homeName.count) * 104729L
      h = h + Long(awayName.count) * 1299709L
      for (i in 0 until shots.count) {
        val s = shots[i]
        // Each shot adds 1 if scored or 2 if missed, plus 5 if away, then the sum is reduced
        // modulo 1_000_000_007; with no shots, the unreduced count sum is returned.
        h = (h * 3L + (if (s.scored) 1L else 2L) + (if (s.isHome) 0L else 5L)) % 1_000_000_007L
      }
      return h
    }

    internal fun seed(base: Long, index: Int): Long {
      var z = (base + Long(index + 1) * 2654435761L) % 4_294_967_291L
      z = (z * 48271L) % 2_147_483_647L
      z = (z * 48271L) % 2_147_483_647L
      return (z * 1_000_003L) + Long(index)
    }

    internal fun timeline(shot: ReplayPenaltyShot, index: Int, baseSeed: Long): ReplayScenePlanner? {
      val beat = ReplaySceneBeat(
        minute = 120, firstHalf = false, attackingHome = shot.isHome,
        kind = if (shot.scored) "goal" else "penaltyMiss",
        scorerName = null, scoreAtTime = null, goalAsPenalty = true, null, null, false
      )
      // A planner that fails to build gives null rather than an error; on success, trails are
      // switched off.
      val t = (try { ReplayScenePlanner(beat = beat, seed = seed(baseSeed, index)) } catch (e: NullReturnException) { null }) ?: return null
      t.hideSupportCast = true
      return t.sref()
    }
  }

}
