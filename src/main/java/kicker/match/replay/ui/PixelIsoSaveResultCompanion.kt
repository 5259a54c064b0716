/*
 * Maps a raw string onto the matching PixelIsoSaveResult case by exact, case-sensitive comparison,
 * returning null for any other text.
 */
package kicker.match.replay.ui

object PixelIsoSaveResultCompanion {
    /**
     * Callers decoding stored values must handle null for unrecognised text.
     */
    fun init(rawValue: String): ShotOutcome? {
        when (rawValue) {
            "caught" -> return ShotOutcome.caught
            "missed" -> return ShotOutcome.missed
            "noDive" -> return ShotOutcome.noDive
            "reboundRight" -> return ShotOutcome.reboundRight
            "goal" -> return ShotOutcome.goal
            "reboundForward" -> return ShotOutcome.reboundForward
            "parriedHeld" -> return ShotOutcome.parriedHeld
            "reboundLeft" -> return ShotOutcome.reboundLeft
            else -> return null
        }
    }
}
