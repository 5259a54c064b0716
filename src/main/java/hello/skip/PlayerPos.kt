// PlayerPos is missing from the first commit: written from its callers, the per-position helpers of the
// Retro screens (position index 0-3 = TW / ABW / MIT / ANG, as the world files number them).
package hello.skip

import kicker.online.core.PlayerDTO
import skip.ui.Color

object PlayerPos {
    /** Short position label for the index; an unknown index gives "?". */
    fun tag(position: Int): String = when (position) {
        0 -> "TW"
        1 -> "ABW"
        2 -> "MIT"
        3 -> "ANG"
        else -> "?"
    }

    /** Colour of a position, the same four the solo screens use. */
    fun color(position: Int): Color = when (position) {
        0 -> Color.kickerMagenta
        1 -> Color.kickerGreen
        2 -> Color.kickerCyan
        3 -> Color.kickerRed
        else -> Color.kickerWhite
    }

    /** The player's skill in his own position, rounded. */
    fun skill(player: PlayerDTO): Int {
        val value = when (player.position) {
            0 -> player.skillT
            1 -> player.skillV
            2 -> player.skillM
            else -> player.skillA
        }
        return Math.round(value).toInt()
    }
}
