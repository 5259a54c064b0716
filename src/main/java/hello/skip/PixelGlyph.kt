// PixelGlyph and PixelIcon (missing): small pixel-art icons of the welcome tiles, finance menu and stadium.
package hello.skip

import skip.lib.CGRect
import skip.ui.Path
import skip.ui.Shape

/** The icons the menus name; each is a 7 x 7 grid of set pixels ('#'). */
enum class PixelIcon(internal val rows: kotlin.collections.List<String>) {
    chart(listOf("......#", "......#", "....#.#", "....#.#", "..#.#.#", "..#.#.#", "#######")),
    coin(listOf("..###..", ".#...#.", "#..#..#", "#.###.#", "#..#..#", ".#...#.", "..###..")),
    coinDown(listOf("..###..", ".#####.", "..###..", "...#...", "#..#..#", ".#.#.#.", "..###..")),
    coinUp(listOf("..###..", ".#.#.#.", "#..#..#", "...#...", "..###..", ".#####.", "..###..")),
    safe(listOf("#######", "#.....#", "#.###.#", "#.#.#.#", "#.###.#", "#.....#", "#######")),
    arrows(listOf("..#....", ".######", "..#....", ".......", "....#..", "######.", "....#..")),
    dice(listOf("#######", "#.....#", "#.#...#", "#..#..#", "#...#.#", "#.....#", "#######"));
}

/** Fills one square per set pixel of the icon, scaled to the frame. */
class PixelGlyph: Shape {
    internal val icon: PixelIcon

    constructor(icon: PixelIcon) {
        this.icon = icon
    }

    override fun path(in_: CGRect): Path {
        val p = Path()
        val cell = minOf(in_.width, in_.height) / 7.0
        for ((y, row) in icon.rows.withIndex()) {
            for ((x, c) in row.withIndex()) {
                if (c == '#') {
                    p.addRect(CGRect(x = in_.minX + x * cell, y = in_.minY + y * cell, width = cell, height = cell))
                }
            }
        }
        return p
    }
}
