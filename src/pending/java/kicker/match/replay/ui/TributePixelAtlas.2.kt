package kicker.match.replay.ui

import skip.lib.*

/**
 * Table of sprite frames built once for every frame number, viewing direction and animation.
 */
class TributePixelAtlas internal constructor(mirrored: Boolean, dark: Boolean) {
    companion object {
        val directions = arrayOf("front", "back", "left", "right")
    }


}
