/*
 * Maps integer kit indices to colors: trikotColor gives the fill swatch, trikotTextColor a lighter
 * readable tone for dark swatches, and resolveAwayTrikot delegates the away-kit choice.
 */
package hello.skip

import kicker.game.core.MatchKitResolver
import skip.lib.Tuple2
import skip.ui.Color

// Farbtabelle am einen Ort: Custom-Swatches + Fallback + Text-Kontrast.

fun resolveAwayTrikot(homeT1: Int, awayT1: Int, awayT2: Int): Tuple2<Int, Int> {
    return MatchKitResolver.away(homeT1, awayT1, awayT2)
}

fun trikotColor(index: Int?): Color {
    // Null, 0, negatives and anything above 7 all fall back to white.
    return when (index ?: 0) {
        1 -> Color.red
        2 -> Color(0.1, 0.2, 0.9)
        3 -> Color(0.0, 0.7, 0.1)
        4 -> Color.yellow
        5 -> Color(0.15, 0.15, 0.15) // Schwarz
        6 -> Color.orange
        7 -> Color(0.5, 0.0, 0.5) // Lila
        else -> Color.white
    }
}

fun trikotTextColor(index: Int?): Color {
    val i = index ?: 0
    // Only 2, 5 and 7 get their own text tone; e.g. 3 returns the same green as trikotColor(3).
    return when (i) {
        2 -> Color(0.4, 0.55, 1.0) // helles Blau, lesbar auf dunklem Grund
        5 -> Color(0.72, 0.72, 0.72) // Anzeigetext für Schwarz
        7 -> Color(0.82, 0.45, 0.9) // helles Lila
        else -> trikotColor(index)
    }
}
