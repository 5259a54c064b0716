/*
 * Decodes the embedded run-length pixel assets into integer arrays and answers direction queries
 * over a sprite's pixels. The initializer turns the sprite blob into integers, parses the text
 * index into offset and length spans, and expands the background runs into one row. expandSprite
 * decodes one span on demand. maxScore and maxScorePoint scan that grid, and maxScore memoizes its
 * results in metricCache.
 */
package kicker.match.replay.ui

import skip.lib.*
import skip.lib.Array
import skip.foundation.*

/// Indexed access to the pixel-art sprites and the background baked into PixelIsoAssets.
/// Sprites and background are stored as value/count run pairs.
class PixelIsoLibrary {
    // Each getter returns a value-semantics reference whose write-back closure stores in-place
    // changes, such as the subscript assignments to spriteIndex and metricCache, back into the
    // field.
    private var spriteData: Array<Int> = arrayOf()
        get() = field.sref({ this.spriteData = it })
        set(newValue) {
            field = newValue.sref()
        }
    private var spriteIndex: Dictionary<String, Array<Int>> = dictionaryOf()
        get() = field.sref({ this.spriteIndex = it })
        set(newValue) {
            field = newValue.sref()
        }
    internal var backgroundRow: Array<Int> = arrayOf()
        get() = field.sref({ this.backgroundRow = it })
        set(newValue) {
            field = newValue.sref()
        }
    private var metricCache: Dictionary<String, Double> = dictionaryOf()
        get() = field.sref({ this.metricCache = it })
        set(newValue) {
            field = newValue.sref()
        }

    init {
        spriteData = PixelIsoLibrary.bytes(PixelIsoAssets.spriteBlob)

        // Entries look like "key=offset+length", separated by ";".
        for (entry in PixelIsoAssets.spriteIndex.components(separatedBy = ";")) {
            val parts = entry.components(separatedBy = "=")
            // Entries that fail a count check or a number parse are skipped; a repeated key keeps
            // its last span.
            if (parts.count != 2) {
                continue
            }
            val span = parts[1].components(separatedBy = "+")
            if (span.count != 2) {
                continue
            }
            val offset = Int(span[0]) ?: continue
            val length = Int(span[1]) ?: continue
            spriteIndex[parts[0]] = arrayOf(offset, length)
        }

        val bg = PixelIsoLibrary.bytes(PixelIsoAssets.backgroundRLE)
        var row: Array<Int> = arrayOf()
        var i = 0
        // Runs are read as value,count pairs, so an odd trailing value is dropped; 5,3,7,2 expands
        // to 5,5,5,7,7.
        while (i + 1 < bg.count) {
            val value = bg[i]
            val length = bg[i + 1]
            repeat(length) {
                row.append(value)
            }
            i += 2
        }
        backgroundRow = row
    }

    fun hasSprite(key: String): Boolean {
        return spriteIndex[key] != null
    }

    /// Largest u*x + v*y score over the sprite's pixels with a value above 1,
    /// cached per key and direction.
    fun maxScore(u: Double, key: String, v: Double): Double {
        // Components are scaled by 100 and truncated, so u 0.707 and v 0.5 give "key|70|50", and
        // directions that agree to two decimals share one entry.
        val cacheKey = key + "|" + String(Int(u * 100.0)) + "|" + String(Int(100.0 * v))
        val cached = metricCache[cacheKey]
        if (cached != null) {
            return cached
        }
        val grid = expandSprite(key) ?: return 0.0

        val cell = PixelIsoAssets.cell
        // The span length counts raw integers, so the decoded grid can come out shorter or longer
        // than cell × cell; clamping keeps extra values out of the scan.
        val total = min(grid.count, cell * cell)
        // Starting at zero means the result is never negative: a sprite with no value above 1, or
        // whose pixels all score below zero, yields 0.0.
        var maximum = 0.0
        for (index in 0 until total) {
            if (grid[index] > 1) {
                // Coordinates are in half-pixel units, centered on the cell horizontally and
                // measured from footY vertically; for a cell of 16, index 37 is column 5, so px is
                // (5 - 8) / 2 = -1.5.
                val px = Double(index % cell - cell / 2) / 2.0
                val py = Double(index / cell - PixelIsoAssets.footY) / 2.0
                val score = u * px + v * py
                if (score > maximum) {
                    maximum = score
                }
            }
        }
        metricCache[cacheKey] = maximum
        return maximum
    }

    /// Decodes the sprite's value/count runs into a flat grid of cell × cell values.
    fun expandSprite(key: String): Array<Int>? {
        val span = spriteIndex[key].sref() ?: return null
        var grid: Array<Int> = arrayOf()
        grid.reserveCapacity(PixelIsoAssets.cell * PixelIsoAssets.cell)
        var cursor = span[0]
        val end = span[0] + span[1]
        while (cursor + 1 < end) {
            val value = spriteData[cursor]
            val length = spriteData[cursor + 1]
            repeat(length) {
                grid.append(value)
            }
            cursor += 2
        }
        return grid.sref()
    }

    /// Offset of the pixel with a value above 1 that has the largest u*x + v*y score;
    /// zero when the sprite is missing or has no such pixel.
    fun maxScorePoint(u: Double, key: String, v: Double): PixelOffset {
        val grid = expandSprite(key) ?: return PixelOffset(0.0, 0.0)
        val cell = PixelIsoAssets.cell
        var best = PixelOffset(0.0, 0.0)
        val total = min(grid.count, cell * cell)
        // Unlike maxScore, this seed lets a negative best win, and only a strictly larger score
        // replaces it, so ties keep the earliest index.
        var maximum = -1e9
        for (index in 0 until total) {
            if (grid[index] > 1) {
                val px = Double(index % cell - cell / 2) / 2.0
                val py = Double(index / cell - PixelIsoAssets.footY) / 2.0
                val score = py * v + px * u
                if (score > maximum) {
                    best = PixelOffset(px, py)
                    maximum = score
                }
            }
        }
        return best.sref()
    }

    companion object {
        val shared = PixelIsoLibrary()

        /// Byte values of the characters of an embedded asset string.
        fun bytes(string: String): Array<Int> {
            var result: Array<Int> = arrayOf()
            for (character in string) {
                // Each character becomes its UTF-16 code, so values above 255 pass through
                // unchanged.
                result.append(character.code)
            }
            return result
        }
    }
}
