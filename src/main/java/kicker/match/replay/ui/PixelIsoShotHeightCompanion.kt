/*
 * Converts raw text to a PixelIsoShotHeight case by exact match; unrecognised text yields null.
 */
package kicker.match.replay.ui

object PixelIsoShotHeightCompanion {
    fun init(rawValue: String): PixelIsoShotHeight? {
        when (rawValue) {
            "high" -> return PixelIsoShotHeight.high
            "mid" -> return PixelIsoShotHeight.mid
            "low" -> return PixelIsoShotHeight.low
            else -> return null
        }
    }
}
