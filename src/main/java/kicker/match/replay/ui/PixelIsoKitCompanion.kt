/*
 * Turns palette indices and raw components into opaque ARGB pixel integers: rgb supplies component
 * triples, argb packs them, and scaled brightens or darkens a triple before packing.
 */
package kicker.match.replay.ui

import skip.lib.*
import skip.lib.Array

object PixelIsoKitCompanion {

    // Palette entry as RGB components; any other index falls back to near-white.
    internal fun rgb(index: Int): Array<Int> {
        when (index) {
            1 -> return arrayOf(217, 26, 31)
            2 -> return arrayOf(31, 64, 204)
            3 -> return arrayOf(13, 153, 51)
            4 -> return arrayOf(250, 217, 26)
            5 -> return arrayOf(31, 31, 33)
            6 -> return arrayOf(242, 128, 26)
            7 -> return arrayOf(115, 26, 128)
            8 -> return arrayOf(242, 199, 153)
            9 -> return arrayOf(255, 219, 0)
            else -> return arrayOf(242, 242, 242)
        }
    }

    // Opaque ARGB pixel from components clamped to 0...255.
    internal fun argb(r: Int, g: Int, b: Int): Int {
        // Clamping first keeps each channel inside its eight bits, so out-of-range input cannot
        // spill into a neighbouring channel.
        val rc = min(255, max(0, r))
        val gc = min(255, max(0, g))
        val bc = min(255, max(0, b))
        val alpha: Int = 0xFF shl 24
        return alpha or (rc shl 16) or (gc shl 8) or bc
    }

    // Each component is multiplied by f before argb clamps it, so component 200 with f 1.5 gives
    // 300, which becomes 255.
    internal fun scaled(c: Array<Int>, f: Double): Int = argb(Int(Double(c.get(0)) * f), Int(Double(c.get(1)) * f), Int(Double(c.get(2)) * f))
}

/// Its callers (PixelIsoImages, the sprite recolouring) name it PixelIsoKit.
internal typealias PixelIsoKit = PixelIsoKitCompanion
