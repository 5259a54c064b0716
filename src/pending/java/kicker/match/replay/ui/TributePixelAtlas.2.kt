package kicker.match.replay.ui

import skip.lib.*

/**
 * Table of sprite frames built once for every frame number, viewing direction and animation.
 */
class TributePixelAtlas internal constructor(mirrored: Boolean, dark: Boolean) {
    companion object {
        val directions = arrayOf("front", "back", "left", "right")
        val animationNames = arrayOf("stand", "run0", "run1", "run2", "run3", "run4", "run5", "windup", "contact", "follow", "ready", "step", "takeoff", "dive", "land", "recover", "slide", "fall", "throw")
    }


    private val sprites: Array<PoleGeometry>

    init {
        // Frames 1 to 9 are stored frame-major, then by direction, then by animation.
        val rows = arrayOf<PoleGeometry>()
        // Builds all 9 × 4 × 19 = 684 frames eagerly at construction.
        for (frame in 1..9) {
            for (direction in directions.sref()) {
                for (animation in animationNames.sref()) {
                    rows.append(make(direction, animation, mirrored, dark, frame))
                }
            }
        }
        sprites = rows.sref()
    }

    fun findSprite(frame: Int, direction: String, animation: String): PoleGeometry {
        // An unknown direction or animation falls back to index 0, "front" or "stand".
        val directionIndex = directions.firstIndex(of = direction) ?: 0
        val phaseIndex = animationNames.firstIndex(of = animation) ?: 0
        // Clamps to 1...9, then makes it zero-based: frame 0 gives 0, frame 12 gives 8.
        val boundedFrame = min(9, max(1, frame)) - 1
        // Frame 2, "back", "run0" gives 19 × 1 + 19 × 4 × 1 + 1 = 96.
        return sprites[animationNames.count * directionIndex + animationNames.count * (directions.count * boundedFrame) + phaseIndex]
    }
}
