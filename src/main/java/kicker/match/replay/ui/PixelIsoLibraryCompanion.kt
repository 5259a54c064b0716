/*
 * Paints the end stand of the stadium into a pixel buffer and reports which pixels hold
 * spectators. paintEndStand smooths a per-column field-top profile, derives a stand top and roof
 * depth per column, then fills each column top-down with roof, shadow band and tiered crowd rows.
 * A pixel hash picks crowd colours, so the same inputs always give the same picture.
 */
package kicker.match.replay.ui

import skip.foundation.Data
import skip.lib.*
import skip.lib.Array

object PixelIsoLibraryCompanion {
    internal val shared: PixelIsoLibrary
        get() = PixelIsoLibrary.shared

    // Byte values of base64 text; empty when the text does not decode.
    private fun bytes(b64: String): Array<Int> {
        // A failed decode, surfaced as NullReturnException, yields an empty array rather than an
        // error.
        val data = try { Data(base64Encoded = b64) } catch (e: NullReturnException) { null }
        data ?: return arrayOf()
        val result: Array<Int> = arrayOf()
        result.reserveCapacity(data.count)
        for (i in 0 until data.count) {
            result.append(Int(data.platformValue[i].toUByte()))
        }
        return result.sref()
    }

    // Mixes pixel coordinates and salt into a value from 0 to 999; masking with 0x7fffffff keeps
    // intermediates non-negative, so the remainder is never negative.
    internal fun hash(x: Int, y: Int, salt: Int): Int {
        var h = (x * 73856093) xor (y * 19349663) xor (salt * 83492791)
        h = h and 0x7fffffff
        h = (h xor (h shr 13)) * 1274126177
        h = h and 0x7fffffff
        h = h xor (h shr 16)
        return h % 1000
    }

    // Paints the end stand into src and returns which pixels are spectators.
    internal fun paintEndStand(
        src: InOut<Array<Int>>,
        w: Int,
        h: Int,
        fieldTop: Array<Int>,
    ): Array<Boolean> {
        val metal = Array(repeating = false, count = w * h)
        val top = Array(repeating = 0.0, count = w)
        for (x in 0 until w) top[x] = Double(fieldTop.get(x))
        // Columns 42...79 follow a straight line between the field top at 41 and at 80.
        for (x in 42 until 80) {
            val t = Double(x - 41) / Double(39)
            // At x = 42 the weight t is 1/39, so the value sits just off top[41]; t reaches 38/39
            // at x = 79.
            top[x] = (1.0 - t) * top[41] + t * top[80]
        }
        val crowdLight = PixelIsoKitCompanion.argb(243, 234, 211)
        val crowdBlue = PixelIsoKitCompanion.argb(54, 54, 108)
        val crowdDim = PixelIsoKitCompanion.argb(84, 74, 90)
        val shadow = PixelIsoKitCompanion.argb(66, 62, 57)
        val roofEdge = PixelIsoKitCompanion.argb(191, 161, 136)
        val roofLight = PixelIsoKitCompanion.argb(158, 121, 114)
        val roofDark = PixelIsoKitCompanion.argb(121, 91, 86)
        val aisleColor = PixelIsoKitCompanion.argb(97, 86, 78)

        // Up to edge the stand follows the field top; past it the stand top
        // eases toward row 33 over span columns.
        val edge = 106.0
        val span = 60.0
        fun endHeight(x: Double): Double = (edge - x) * 0.12 + 16.0
        fun endRoof(x: Double): Double = (edge - x) * 0.03 + 5.0

        // At x = 106 the near branch gives top[106] - 4 - 16, which equals farTop, so the sloped
        // and far parts meet without a step.
        val farTop = top[Int(edge)] - 4.0 - endHeight(edge)
        // Columns run to 165 and src is indexed as y * w + x, so w must exceed 165, fieldTop needs
        // at least w entries and src w * h.
        for (x in 0 until Int(edge + span)) {
            val fx = Double(x)
            val ground = top[x] - 4.0
            val standTop: Double
            val roofDepth: Double
            if (fx <= edge) {
                standTop = ground - endHeight(fx)
                roofDepth = endRoof(fx)
            } else {
                val t = (fx - edge) / span
                standTop = (1.0 - t) * farTop + t * 33.0
                roofDepth = 5.0 + t * 5.0
            }
            val roofTop = standTop - roofDepth - 2.0
            // A column whose roof would start at or below its ground row is skipped.
            val start = max(0, Int(roofTop.rounded()))
            val end = min(h, Int(ground.rounded()))
            if (end <= start) continue
            // Aisles recur every 18 columns on the sloped part and every 15 columns past edge,
            // counted from edge.
            val isAisle = if (fx <= edge) x % 18 == 9 else (x - Int(edge)) % 15 == 7
            for (y in start until end) {
                val fy = Double(y)
                val color: Int
                if (fy < standTop - 2.0) {
                    // Roof: lit front edge, dark underside, two-tone face.
                    val depth = fy - roofTop
                    color =
                        if (depth < 1.0) roofEdge
                        else if (fy >= standTop - 3.0) aisleColor
                        else if (depth < 0.5 * roofDepth) roofLight
                        else roofDark
                } else if (fy < standTop) {
                    color = shadow
                } else {
                    // Three-pixel rows: two pixels of spectators over one dark riser.
                    val below = fy - standTop
                    val row = Int(below / 3.0)
                    // step counts 0, 1, 2 within each three-row tier; below 4.5 gives row 1 and
                    // step 1, a spectator pixel.
                    val step = Int(below) - row * 3
                    if (isAisle) {
                        color = aisleColor
                    } else if (step != 2) {
                        val roll = hash(x, y, row + 17)
                        // In the first tier the light threshold drops to 30 and the blue one to
                        // 440, shifting front spectators toward dim; elsewhere the split is 7%
                        // light, 49% blue, 26% dim, 18% shadow.
                        val front = if (Int(below) < 3) 120 else 0
                        color =
                            if (roll < 70 - front / 3) crowdLight
                            else if (roll < 560 - front) crowdBlue
                            else if (roll < 820) crowdDim
                            else shadow
                        metal[y * w + x] = true
                    } else {
                        color = shadow
                    }
                }
                src.value[y * w + x] = color
            }
        }
        return metal.sref()
    }
}
