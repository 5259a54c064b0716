/*
 * Maps a raw string onto the matching PixelIsoSaveResult case by exact, case-sensitive comparison,
 * returning null for any other text.
 */
package kicker.match.replay.ui

object PixelIsoSaveResultCompanion {
    /**
     * Callers decoding stored values must handle null for unrecognised text.
     */
    fun init(rawValue: String): PixelIsoSaveResult? {
        when (rawValue) {
            "caught" -> return PixelIsoSaveResult.caught
            "missed" -> return PixelIsoSaveResult.missed
            "noDive" -> return PixelIsoSaveResult.noDive
            "reboundRight" -> return PixelIsoSaveResult.reboundRight
            "goal" -> return PixelIsoSaveResult.goal
            "reboundForward" -> return PixelIsoSaveResult.reboundForward
            "parriedHeld" -> return PixelIsoSaveResult.parriedHeld
            "reboundLeft" -> return PixelIsoSaveResult.reboundLeft
            else -> return null
        }
    }
}
