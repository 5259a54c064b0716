/*
 * Converts raw text to a PixelIsoShotSide case by exact match; unrecognised text yields null.
 */
package kicker.match.replay.ui

object PixelIsoShotSideCompanion {
    fun init(rawValue: String): PixelIsoShotSide? {
        when (rawValue) {
            "center" -> return PixelIsoShotSide.center
            "left" -> return PixelIsoShotSide.left
            "right" -> return PixelIsoShotSide.right
            else -> return null
        }
    }
}
