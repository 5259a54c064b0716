/*
 * Turns a stand's layout into crowd drawing paths. paths looks up a key made of all layout inputs
 * in the shared companion cache; on a miss, build asks rects for every seated figure's rectangles
 * and merges them into one Path per ink index. rects walks the sections from crowdSections, their
 * seat columns and the rows outside aisles, hashes each seat and asks ReplayCrowdOccupancy whether
 * it is filled. Each filled seat yields three to five rects tagged with ink indices: hair inks
 * first, then skin, then shirts.
 */
package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.CGRect
import skip.lib.Dictionary
import skip.lib.Double
import skip.lib.Int
import skip.lib.arrayOf
import skip.lib.dictionaryOf
import skip.lib.sref
import skip.ui.Path

/// Crowd paths, one per ink, cached by the stand's layout inputs. The cache is emptied once it holds more than 12 entries.
private class ReplayCrowdPaths {
    companion object {
        private var cache: Dictionary<String, Array<Path>> = dictionaryOf()
            get() = field.sref({ this.cache = it })
            set(newValue) {
                field = newValue.sref()
            }

        internal fun paths(rect: CGRect, fieldLeft: Double, fieldRight: Double, pixel: Double, occupancy: Double, direction: Double, cheerPose: Int): Array<Path> {
            val key = "${Double(rect.width)}|${Double(rect.height)}|${Double(fieldLeft)}|${Double(fieldRight)}|${Double(pixel)}|${occupancy}|${direction}|${cheerPose}"
            cache[key].sref()?.let { return it.sref() }
            val built = build(rect, fieldLeft, fieldRight, pixel, occupancy, direction, cheerPose)
            // The cache is cleared before the insert, so it holds at most 13 entries and restarts
            // at one after a clear.
            if (cache.count > 12) cache = dictionaryOf()
            cache[key] = built.sref()
            return built.sref()
        }

        private fun build(rect: CGRect, fieldLeft: Double, fieldRight: Double, pixel: Double, occupancy: Double, direction: Double, cheerPose: Int): Array<Path> {
            val crowd = rects(rect, fieldLeft, fieldRight, pixel, occupancy, direction, cheerPose)
            val paths = arrayOf<Path>()
            // Yields inkCount paths, empty ones included, so each index lines up with its ink
            // number.
            for (ink in 0 until ReplayStadiumStyle.inkCount) {
                val path = Path()
                for (i in 0 until crowd.rects.count) {
                    if (crowd.inks[i] == ink) {
                        path.addRect(crowd.rects[i])
                    }
                }
                paths.append(path)
            }
            return paths.sref()
        }

        internal fun rects(rect: CGRect, fieldLeft: Double, fieldRight: Double, pixel: Double, occupancy: Double, direction: Double, cheerPose: Int): ReplayCrowdRects {
            val figureRects = arrayOf<CGRect>()
            val figureInks = arrayOf<Int>()
            val figureWidth = Double(ReplayStadiumStyle.figureWidth)
            val figureHeight = ReplayStadiumStyle.figureHeight
            val hairCount = ReplayStadiumStyle.hair.count
            val skinCount = ReplayStadiumStyle.skin.count
            val shirtCount = ReplayStadiumStyle.shirts.count
            val blockRows = ReplayStadiumStyle.rowsPerBlock + ReplayStadiumStyle.aisleRows
            val sections = crowdSections(fieldLeft, fieldRight, rect.width, pixel)
            for (sectionIndex in 0 until sections.count) {
                val section = sections[sectionIndex].sref()
                val mirrored = section.minX <= 0.0
                val pixelSize = Double(pixel)
                val columns = seatColumns(section, pixelSize)
                val columnCount = columns.count
                if (columnCount > 0) {
                    val rowHeight = Double(figureHeight) * pixelSize
                    // The +1 covers a partial bottom row: height 100 with rowHeight 12 gives
                    // Int(8.33) + 1 = 9 rows.
                    val rowCount = Int(Double(rect.height) / rowHeight) + 1
                    for (row in 0 until rowCount) {
                        if (row % (ReplayStadiumStyle.rowsPerBlock + ReplayStadiumStyle.aisleRows) < ReplayStadiumStyle.rowsPerBlock) {
                            val rowY = Double(row) * rowHeight
                            // Integer division picks the row's block, so every row of a block
                            // shares one depth. With blockRows 5 and rowHeight 12, row 7 gives 5 ×
                            // 1.5 × 12 = 90.
                            val blockCenterY = Double(blockRows) * (Double(row / blockRows) + 0.5) * rowHeight
                            for (column in 0 until columnCount) {
                                // Deterministic per-seat hash from row, column and section.
                                val mixed = 73856093 * row xor 19349663 * column xor 83492791 * sectionIndex
                                // The products on the line above are xored after multiplying,
                                // since infix xor binds looser than *. These multiplications wrap
                                // on Int overflow.
                                val spread = (mixed xor (mixed shr 13)) * 1274126177
                                // Masking the sign bit keeps seatHash non-negative, so the %
                                // results below are valid array indices.
                                val seatHash = (spread xor (spread shr 16)) and 0x7fffffff
                                if (ReplayCrowdOccupancy.occupied(blockCenterY, Double(rect.height), direction, seatHash, occupancy)) {
                                    val startX = columns.startX
                                    val figureX = Double(column) * columns.step + startX
                                    // Odd columns drop three pixels, which staggers neighbouring
                                    // figures.
                                    val figureY = rowY + (if (column % 2 == 1) pixelSize * 3.0 else 0.0)
                                    // Hair, skin and shirt read the hash at different divisions,
                                    // so the same seat keeps the same colours on every rebuild.
                                    val hair = seatHash % hairCount
                                    val skin = seatHash / 7 % skinCount
                                    val shirt = seatHash / 31 % shirtCount
                                    val figure = ReplayCrowdFigure(figureX, figureY, pixelSize, figureWidth, mirrored)
                                    val cheering = cheerPose > 0 && ReplayCrowdCheer.cheers(seatHash)
                                    // In cheer pose 2, every rect of a cheering figure, arms
                                    // included, shifts by one unit in its first coordinate.
                                    val lift = if (cheering && cheerPose == 2) 1.0 else 0.0
                                    figureRects.append(figure.rect(lift + 3.0, 0.0, 4.0, 5.0))
                                    figureInks.append(hairCount + skinCount + shirt)
                                    figureRects.append(figure.rect(lift + 0.0, 1.0, 2.0, 3.0))
                                    figureInks.append(hair)
                                    val skinInk = hairCount + skin
                                    figureRects.append(figure.rect(lift + 2.0, 1.0, 1.0, 3.0))
                                    figureInks.append(skinInk)
                                    if (cheering) {
                                        val raise = if (cheerPose == 2) 1.0 else 0.0
                                        val armX = lift + 1.0
                                        // raise moves the two arm rects one unit further apart in
                                        // pose 2, giving offsets -1 and 5 instead of 0 and 4.
                                        figureRects.append(figure.rect(armX, 0.0 - raise, 2.0, 1.0))
                                        figureInks.append(skinInk)
                                        figureRects.append(figure.rect(armX, raise + 4.0, 2.0, 1.0))
                                        figureInks.append(skinInk)
                                    } else if (cheerPose == 0 && seatHash % 9 == 0) {
                                        figureRects.append(figure.rect(1.0, 0.0, 2.0, 1.0))
                                        figureInks.append(skinInk)
                                        figureRects.append(figure.rect(1.0, 4.0, 2.0, 1.0))
                                        figureInks.append(skinInk)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val crowd = ReplayCrowdRects()
            // Regrouping by ascending ink keeps same-ink rects in the order they were emitted;
            // inks outside 0 until inkCount are not copied.
            for (ink in 0 until ReplayStadiumStyle.inkCount) {
                for (i in 0 until figureRects.count) {
                    if (figureInks[i] == ink) {
                        crowd.add(figureRects[i], ink)
                    }
                }
            }
            return crowd.sref()
        }
    }
}
