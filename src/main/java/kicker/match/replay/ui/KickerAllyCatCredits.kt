package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.arrayOf

/// Credit lines for the pixel art and the pixel font, shown in the program info.
class KickerAllyCatCredits {
    companion object {
        val creditLines: Array<String> = arrayOf("Pixelgrafik und Pixelschrift: AllyCat")
    }
}
