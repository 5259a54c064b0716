/*
 * Builds the background bitmap and the cache keys for backgrounds and sprites. backgroundPixels
 * maps the shared palette-index row through the asset palette and finds each column's first grass
 * row. PixelIsoLibraryCompanion.paintEndStand then edits the image and returns a window mask, and the stand
 * pixels are recoloured. An optional sky-and-brighten pass follows, and a final edge-aware 2×
 * upscale can also mirror the result. The botYAt limits found early bound every later pass, and
 * the result is 2w × 2h ARGB values in row-major order.
 */
package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.InOut
import skip.lib.sref

class PixelIsoImages {
    companion object {

        /** Cache key for a background draw. */
        internal fun backgroundKey(draw: ReplayStateStruct): String {
            return "bg|${draw.title}|${draw.homeGoals}|${draw.awayGoals}|${draw.minute}|${draw.isFinished}|${draw.isHome}"
        }

        /** The background as ARGB pixels: the stand faces painted in the two
         *  team colours, optionally relit, then upscaled 2×. */
        internal fun backgroundPixels(draw: ReplayStateStruct): Array<Int> {
            // Of the draw, only these fields affect the pixels: the goal counts pick the two
            // colours via PixelIsoKit.rgb, minute seeds the speckle hash, isFinished mirrors the
            // output and isHome switches on the lit pass.
            val shared = PixelIsoLibrary.shared
            val homeGoals: Int = draw.homeGoals
            val awayGoals: Int = draw.awayGoals
            val minute: Int = draw.minute
            val mirror: Int = if (draw.isFinished) 1 else 0
            val isHome: Boolean = draw.isHome
            val assets = PixelIsoAssets
            val w: Int = assets.backgroundWidth
            val h: Int = assets.backgroundHeight
            val p: Array<Int> = assets.backgroundPalette.sref()

            var raw: Array<Int> = Array(repeating = 0, count = w * h)

            val rgbPal: MutableList<Int> = mutableListOf<Int>()
            // Each palette entry is unpacked into its three low bytes and repacked through
            // PixelIsoKit.argb, so rgbPal keeps the palette's order and backgroundRow indexes can
            // be used on it directly.
            for (idx: Int in p) {
                val enc: Int = idx.toInt()
                val r: Int = (enc shr 16) and 255
                val g: Int = (enc shr 8) and 255
                val b: Int = enc and 255
                rgbPal.add(PixelIsoKit.argb(r, g, b))
            }

            var i: Int = 0
            val rowCnt: Int = shared.backgroundRow.count
            val dstCnt: Int = h * w
            // Copying stops at the shorter of backgroundRow and w*h, so a short row leaves the
            // remaining pixels at 0 and extra entries are ignored; every index must be below the
            // palette size.
            val lim: Int = minOf(rowCnt, dstCnt)
            while (i < lim) {
                val srcIdx: Int = shared.backgroundRow[i]
                raw[i] = rgbPal[srcIdx]

                i++
            }

            // First grass row of each column (h where there is none).
            val botYAt: Array<Int> = Array(repeating = h, count = w)
            // Grass means green exceeds red by more than 25 and blue by more than 10; (40, 120,
            // 60) passes since 120 > 65 and 120 > 70. A column with no grass gets h.
            var sx: Int = 0
            while (sx < w) {
                var y: Int = 0
                while (y < h) {
                    val px: Int = raw[y * w + sx]
                    val r: Int = (px shr 16) and 255
                    val g: Int = (px shr 8) and 255
                    val b: Int = px and 255
                    if (g > r + 25 && g > b + 10) {
                        break
                    }

                    y++
                }
                botYAt[sx] = y
                sx++
            }
            // raw is passed by reference, so paintEndStand may change it; the flags it returns are
            // indexed as y * w + x.
            val windows: Array<Boolean> = PixelIsoLibraryCompanion.paintEndStand(
                InOut<Array<Int>>({ raw }, { raw = it }),
                w,
                h,
                botYAt,
            )

            val homeBgr: Array<Int> = PixelIsoKit.rgb(homeGoals)
            val awayBgr: Array<Int> = PixelIsoKit.rgb(awayGoals)
            val work: Array<Int> = raw.sref()

            // Paint the stand faces in the team colours, speckled by a hash.
            var sc: Int = 0
            while (sc < w) {
                val backY: Int = 62
                val edgeY: Int = 38
                // The cut row is 62 for columns 26…48 and 136…158 and 38 elsewhere. Rows below the
                // cut, down to max(cut, botYAt - 4), are always candidates, but rows above it only
                // where windows is set. Example: an ordinary column with botYAt 80 scans rows
                // 38…75 fully and rows 0…37 only at windows.
                val isEdgeCol: Boolean = (sc in 26..48) || (sc in 136..158)
                val cutY: Int = if (isEdgeCol) backY else edgeY
                val dimTarget: Int = maxOf(cutY, botYAt[sc] - 4)
                var ry: Int = 0
                while (ry < dimTarget) {
                    if (ry < cutY && !windows[ry * w + sc]) {
                        ry++
                        continue
                    }

                    val off: Int = ry * w + sc
                    val px: Int = raw[off]
                    val r: Int = (px shr 16) and 255
                    val g: Int = (px shr 8) and 255
                    val b: Int = px and 255
                    val isFrame: Boolean = r > 230 && g > 220 && b > 190
                    val isBack: Boolean = r == 54 && g == 54 && b == 108
                    val isSurround: Boolean = r == 84 && g == 74 && b == 90
                    if (!isFrame && !isBack && !isSurround) {
                        ry++
                        continue
                    }

                    // Halving the coordinates gives each 2×2 block one hash value. Frame pixels
                    // take the home colour below 380, the away colour below 500 and a fixed colour
                    // below 560; back pixels use 450/600/680 at 0.6 brightness; surround pixels
                    // change only below 300. Above the last threshold a pixel keeps its colour.
                    val hh: Int = PixelIsoLibraryCompanion.hash(sc / 2, ry / 2, minute)
                    if (isFrame) {
                        if (hh < 380) {
                            work[off] = PixelIsoKit.scaled(homeBgr, 1.0)
                        } else {
                            when {
                                hh < 500 -> {
                                    work[off] = PixelIsoKit.scaled(awayBgr, 1.0)
                                }

                                hh < 560 -> {
                                    work[off] = PixelIsoKit.argb(250, 217, 51)
                                }
                            }
                        }
                    } else if (isBack) {
                        if (hh < 450) {
                            work[off] = PixelIsoKit.scaled(homeBgr, 0.6)
                        } else {
                            when {
                                hh < 600 -> {
                                    work[off] = PixelIsoKit.scaled(awayBgr, 0.6)
                                }

                                hh < 680 -> {
                                    work[off] = PixelIsoKit.argb(172, 172, 172)
                                }
                            }
                        }
                    } else if (hh < 300) {
                        work[off] = PixelIsoKit.scaled(homeBgr, 0.45)
                    }

                    ry++
                }
                sc++
            }

            // Lit variant: a sky gradient above the stand surface of each
            // column, everything below it brightened.
            if (isHome) {
                // newY[x] is the first row whose four-row window has at least three counting rows.
                // A row counts unless it has one of the first two tested colours, or, above row
                // 27, the back or surround colour; rows past h never count. With no hit the scan
                // ends at botYAt[x] - 3, or at 0 if that is not positive.
                val newY: IntArray = IntArray(w)
                var x: Int = 0
                while (x < w) {
                    var y: Int = 0
                    while (y < botYAt[x] - 3) {
                        var paintRows: Int = 0
                        var dy: Int = 0
                        while (dy < 4) {
                            val yy: Int = y + dy
                            when {yy < h -> {
                                val op: Int = raw[yy * w + x]
                                val r: Int = (op shr 16) and 255
                                val g: Int = (op shr 8) and 255
                                val b: Int = op and 255
                                if (!((r == 18 && g == 23 && b == 48) || (r == 30 && g == 30 && b == 60)) &&
                                    (
                                        yy >= 27 ||
                                            !(
                                                (
                                                    (r == 54 && g == 54 && b == 108) ||
                                                        (r == 84 && g == 74 && b == 90)
                                                    )
                                            )
                                        )
                                ) {
                                    paintRows++
                                }
                            }}
                            dy++
                        }
                        if (paintRows >= 3) {
                            break
                        }

                        y++
                    }
                    newY[x] = y
                    x++
                }
                x = 0
                while (x < w) {
                    // This takes the median of newY over x-4…x+4, with indexes clamped so edge
                    // columns repeat. Taking the larger of it and the column's own value only
                    // moves a surface down, so a lone column with a much smaller newY drops to its
                    // neighbours' level.
                    val near: ArrayList<Int> = arrayListOf<Int>()
                    var dx: Int = -4
                    while (dx <= 4) {
                        val cx: Int = minOf(w - 1, maxOf(0, x + dx))
                        near.add(newY[cx])
                        dx++
                    }
                    near.sort()
                    val medianY: Int = near[4]
                    val surfaceY: Int = maxOf(newY[x], medianY)
                    var sy: Int = 0
                    while (sy < h) {
                        val spx: Int = sy * w + x
                        val op: Int = work[spx]
                        val r: Int = (op shr 16) and 255
                        val g: Int = (op shr 8) and 255
                        val b: Int = op and 255
                        if (sy < surfaceY) {
                            // With t = sy / 45 capped at 1, row 0 gives (105, 160, 225), row 9
                            // gives t = 0.2 and (120, 170, 229), and rows from 45 on give (180,
                            // 212, 245).
                            val t: Double = minOf(1.0, sy / 45.0)
                            val nr: Int = (105.0 + 75.0 * t).toInt()
                            val ng: Int = (160.0 + 52.0 * t).toInt()
                            val nb: Int = (225.0 + 20.0 * t).toInt()
                            work[spx] = PixelIsoKit.argb(nr, ng, nb)
                        } else {
                            // Grass gets gain 1.18, everything else 1.4 plus 8 on blue, on top of
                            // 14. So (100, 50, 50) becomes (154, 84, 92). Channels above 255 reach
                            // argb unclamped.
                            val lit: Boolean = g > r + 25 && g > b + 10
                            val gain: Double = if (lit) 1.18 else 1.4
                            val lift: Int = if (lit) 0 else 8
                            val nr: Int = (14.0 + r.toDouble() * gain).toInt()
                            val ng: Int = (14.0 + g.toDouble() * gain).toInt()
                            val nb: Int = (14.0 + b.toDouble() * gain + lift).toInt()
                            work[spx] = PixelIsoKit.argb(nr, ng, nb)
                        }

                        sy++
                    }
                    x++
                }
            }

            // 2× upscale: each output pixel takes a neighbour's colour where
            // two adjacent neighbours agree, which smooths diagonal edges.

            val w2: Int = w * 2
            // This is an EPX-style upscale. Around centre, above is read from the row above, below
            // from the row below, right from the right and left from the left, each clamped at the
            // border. The top-left quarter, for example, becomes above when left equals above, left
            // differs from below and above differs from right. Every quarter without such a match
            // keeps centre.
            val out: Array<Int> = Array(repeating = 0, count = h * 2 * w2)
            var y: Int = 0
            while (y < h) {
                var x: Int = 0
                while (x < w) {
                    val centre: Int = work[y * w + x]
                    val above: Int = work[(maxOf(0, y - 1) * w) + x]
                    val right: Int = work[minOf(w - 1, x + 1) + y * w]
                    val left: Int = work[y * w + maxOf(0, x - 1)]
                    val below: Int = work[(minOf(h - 1, y + 1) * w) + x]
                    var oxl: Int = x * 2
                    // mirror is 0 or 1. At 1 the block starts at w2 - 2 - 2x and the pair's
                    // two columns swap through xor 1. With w = 4 and x = 0, cn lands at column 0
                    // and cnr at 1 unmirrored, but at 7 and 6 mirrored.
                    if (mirror != 0) {
                        oxl = w2 - 2 - x * 2 // mirrored horizontally
                    }

                    val cn: Int = if ((left == above && left != below) && above != right) above else centre
                    val cnr: Int = if ((above == right && above != left) && right != below) right else centre
                    val cs: Int = if ((below == left && below != right) && left != above) left else centre
                    val csr: Int = if ((right == below && right != above) && below != left) below else centre
                    out[y * 2 * w2 + oxl + mirror] = cn
                    out[y * 2 * w2 + oxl + (mirror xor 1)] = cnr
                    out[(y * 2 + 1) * w2 + oxl + mirror] = cs
                    out[(y * 2 + 1) * w2 + oxl + (mirror xor 1)] = csr

                    x++
                }
                y++
            }

            return out.sref()
        }

        /** Cache key covering everything that changes a sprite's pixels. */
        internal fun spriteKey(item: SpriteItem): String {
            // Name "p" with no bounds and flipped gives "p||F". With bounds 1,2,3,4,5 and not
            // flipped it gives "p|1-2-3-4-5".
            val bk: String = item.name
            val bb = item.bounds
            var bbval: String = ""
            if (bb != null) {
                bbval = "${bb.a}-${bb.b}-${bb.c}-${bb.d}-${bb.e}"
            }

            val bs: String = if (item.flipped) "|F" else ""
            return "$bk|$bbval$bs"
        }
    }
}

/// A sprite to draw, written from spriteKey's reads: its name, optional bounds and a mirror flag.
internal class SpriteItem(val name: String, val bounds: Bounds?, val flipped: Boolean) {
    internal class Bounds(val a: Int, val b: Int, val c: Int, val d: Int, val e: Int)
}
