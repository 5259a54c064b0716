package hello.skip

import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import skip.lib.Array
import skip.lib.Double
import skip.lib.String
import skip.lib.arrayOf
import skip.lib.count
import skip.lib.joined
import skip.lib.max
import skip.lib.sref
import skip.ui.Color

// Sicherer Index-Zugriff: null außerhalb der Grenzen
fun <Element> Array<Element>.get(safeIdx: Int): Element? {
    // Returns null for any out-of-range index, including negative ones.
    return (if (indices.contains(safeIdx)) this[safeIdx] else null).sref()
}

/**
 * Example: skills summing to 200, energy 80, form 40 give 200 + 20 + 10 = 230.
 */
private fun statScore(p: Player): Double = Double(p.skillGoalkeeping + p.skillDefense + p.skillMidfield + p.skillAttack) + Double(p.energy) / 4.0 + Double(p.form) / 4.0

private fun posColor(pos: PlayerPosition): Color = when (pos) {
    PlayerPosition.goalkeeper -> Color.kickerMagenta
    PlayerPosition.defender -> Color.kickerGreen
    PlayerPosition.midfielder -> Color.kickerCyan
    PlayerPosition.forward -> Color.kickerRed
}

// Zahl mit Punkt als Tausendertrennzeichen
private fun thousands(v0: Int): String {
    var v = v0
    val neg = v < 0
    if (v < 0) {
        v = -v
    }
    // Zero needs its own case because the loop below would not run and would leave an empty
    // string.
    if (v == 0) {
        return "0"
    }
    var parts = arrayOf<String>()
    while (v > 0) {
        val r = v % 1000
        v = v / 1000
        var seg = "$r"
        if (v > 0) {
            // Lower groups are padded to three digits (7 becomes "007"); the leading group is not.
            seg = "${String("0", max(0, 3 - seg.count))}${seg}"
        }
        parts.insert(seg, 0)
    }
    return "${(if (neg) "-" else "")}${parts.joined(separator = ".")}"
}
