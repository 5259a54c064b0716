/*
 * Draws player sprites into pixel grids and caches them. make composes one sprite from a
 * direction, an animation name, two flags and a number. Each instance's init calls make for every
 * number from 1 to 9, each of the four directions and each of the 19 animationNames, storing the
 * results in one flat array that findSprite indexes. make chooses among three shapes: a keeper
 * dive or land pose, an outfield slide, or the default upright figure. Each shape is returned as a
 * PoleGeometry holding pixels, colours and four coordinates.
 */
package kicker.match.replay.ui

import skip.lib.*
import skip.lib.Array

/**
 * Table of sprite frames built once for every frame number, viewing direction and animation.
 */
class TributePixelAtlas internal constructor(mirrored: Boolean, dark: Boolean) {
    companion object {
        internal val directions: Array<String> = arrayOf("front", "back", "left", "right")
        internal val actions: Array<String> = SpriteSpec.frames

        fun make(direction: String, action: String, home: Boolean, keeper: Boolean, number: Int): PoleGeometry {
            val q = FirstLegEntry()

            // ── Animation frame data ────────────────────────────────────────────────
            val frameId = actions.firstIndex(of = action)
            // An action missing from actions is treated as index 0, so it gets legAngle 0 and
            // straight legs.
            val safeFrame = if (frameId != null) frameId else 0
            val legAngles = arrayOf(0, 1, 3, 2, -1, -3, -2)
            // Only indices 1 to 6 swing the legs. For example, index 3 gives legAngle 2, so pivotY
            // becomes 26 and ax 22: one foot moves down as the other moves up by the same amount.
            val legAngle = if (safeFrame in 1..6) legAngles[safeFrame] else 0

            val isContact = action == "contact" || action == "follow"
            val isFollow = action == "follow"
            val isLand = action == "land" || action == "recover"
            val isJump = action == "takeoff" || action == "dive" || action == "fall"
            val isRecover = action == "recover"
            val isSlide = action == "slide"
            val isWindup = action == "windup"
            val isStep = action == "step"
            val isThrow = action == "throw"

            val bodyY = if (isRecover) 5 else if (isLand) 9 else 2
            // torsoY is always 8 rows below bodyY, so land and recover lower the head and torso
            // together.
            val torsoY = if (isRecover) 13 else if (isLand) 17 else 10

            // Foot positions of the left and right leg
            val pivotY = if (isWindup) 25 else if (isStep) 27 else legAngle + 24
            // Windup, step, contact and follow replace the leg swing with fixed foot rows for one
            // or both feet.
            val ax = if (isFollow) 22 else if (isContact) 19 else if (isStep) 22 else 24 - legAngle

            // ── Head ────────────────────────────────────────────────────────────────
            q.addOutline(8, bodyY, 8, 8, 1)
            q.addOutline(9, bodyY + 1, 6, 6, 5)

            // ── Face ────────────────────────────────────────────────────────────────
            if (direction != "back") {
                val eyeX = if (direction == "left") 9 else if (direction == "right") 12 else 9
                val eyeColor = if (direction == "front") 6 else 3
                q.addPixels(eyeX, bodyY + 3, eyeColor, 4, 4)
                q.addPixels(if (direction == "left") 9 else 14, bodyY + 3, 1, 1, 1)
                if (direction == "front") q.addPixels(10, bodyY + 3, 1, 1, 1)
            }

            // ── Body ────────────────────────────────────────────────────────────────
            q.addOutline(7, torsoY, 10, 12, 1)
            q.addPixels(8, torsoY + 1, 8, 9, 2)
            q.addPixels(8, torsoY + 10, 8, 2, 3)

            q.addPixels(10, torsoY, 4, 1, 4)
            q.addPixels(11, torsoY + 1, 2, 1, 6)
            q.addPixels(11, torsoY + 10, 2, 2, 1)

            // Legs
            q.addPixels(8, min(torsoY + 12, pivotY), 2, max(1, abs(pivotY - torsoY - 12)), 4)
            q.addPixels(14, min(torsoY + 12, ax), 2, max(1, abs(ax - torsoY - 12)), 4)

            // Boots
            q.addPixels(7, min(pivotY, 29), 4, 3, 1)
            q.addPixels(8, min(pivotY, 29), 2, 2, 3)

            // Contact and follow widen the second boot's outer block from 4 to 6 columns and move
            // it from column 13 to column 15.
            val shortsRight = if (isContact) 15 else 13
            val shortsW = if (isContact) 6 else 4
            q.addPixels(shortsRight, min(ax, 29), shortsW, 3, 1)
            q.addPixels(14, min(ax, 29), 2, 2, 3)

            // ── Arms / Gloves ──────────────────────────────────────────────────────
            val armY = if (isJump) 6 else torsoY + 1
            if (isThrow) {
                // Throw arms up
                q.addOutline(4, 0, 4, torsoY + 3, 1)
                q.addOutline(16, 0, 4, torsoY + 3, 1)
                q.addPixels(5, 3, 2, torsoY - 1, 2)
                q.addPixels(17, 3, 2, torsoY - 1, 2)
                q.addPixels(5, 1, 2, 2, 4)
                q.addPixels(17, 1, 2, 2, 4)
            } else {
                q.addOutline(3, armY, 4, 9, 1)
                q.addOutline(17, armY, 4, 9, 1)
                q.addPixels(4, armY + 1, 2, 6, 2)
                q.addPixels(18, armY + 1, 2, 6, 2)
            }

            q.addPixels(9, torsoY + 4, 2, 1, 6)
            // When home is false, a second stripe is drawn at column 13 beside the one at column
            // 9.
            if (!home) q.addPixels(13, torsoY + 4, 2, 1, 6)

            val gloveY = if (isJump) 4 else armY + 7
            if (keeper) {
                q.addPixels(2, gloveY, 5, 4, 1)
                q.addPixels(3, gloveY + 1, 3, 2, 7)
                q.addPixels(17, gloveY, 5, 4, 1)
                q.addPixels(18, gloveY + 1, 3, 2, 7)
            }

            // Standard hands on arms
            if (!keeper) {
                if (!isThrow) {
                    q.addPixels(4, armY + 7, 2, 1, 4)
                    q.addPixels(18, armY + 7, 2, 1, 4)
                }
            }

            // ── Keeper dive/land shape ─────────────────────────────────────────────
            val hasSpecial = keeper && (action == "dive" || action == "land")
            // This branch and the slide branch each draw into a new FirstLegEntry, so nothing
            // drawn into q above is used for these poses. A dive sits 8 rows higher than a land
            // (dy 11 against 19).
            if (hasSpecial) {
                val h = FirstLegEntry()
                val dy = if (action == "dive") 11 else 19

                h.addPixels(1, dy + 4, 8, 4, 1)
                h.addPixels(2, dy + 5, 7, 2, 3)
                h.addPixels(3, dy + 10, 7, 4, 1)
                h.addPixels(4, dy + 11, 5, 2, 3)
                h.addPixels(8, dy + 3, 9, 9, 1)
                h.addPixels(9, dy + 4, 7, 7, 2)

                // Head
                h.addOutline(15, dy + 2, 7, 7, 1)
                h.addPixels(16, dy + 3, 5, 5, if (direction == "back") 5 else 4)
                h.addPixels(16, dy + 3, 5, 1, 5)

                h.addPixels(11, dy, 9, 3, 1)
                h.addPixels(12, dy + 1, 7, 1, 2)
                h.addPixels(10, dy + 6, 2, 1, 6)
                if (!home) h.addPixels(13, dy + 6, 2, 1, 6)

                // Gloves
                h.addPixels(19, dy, 5, 4, 1)
                h.addPixels(20, dy + 1, 3, 2, 7)

                // In all three shapes the number is drawn only when the direction is back.
                if (direction == "back") h.addMarker(number, 11, dy + 5)
                h.seal()

                return PoleGeometry(
                    h.pixels(),
                    h.pixelColors(),
                    3.0,
                    (dy + 12).toDouble(),
                    21.0,
                    (dy + 2).toDouble()
                )
            }

            // ── Slide shape for outfield players ───────────────────────────────────
            if (isSlide && !keeper) {
                val h = FirstLegEntry()

                // Head
                h.addOutline(3, 12, 8, 8, 1)
                h.addPixels(4, 13, 6, 6, if (direction == "back") 5 else 4)
                h.addPixels(4, 13, 6, 2, 5)

                // Torso
                h.addOutline(4, 20, 10, 9, 1)
                h.addPixels(5, 21, 8, 6, 2)
                h.addPixels(7, 27, 8, 3, 3)

                // Extended leg
                h.addPixels(13, 26, 9, 3, 4)
                h.addPixels(20, 25, 4, 5, 1)

                // Support leg
                h.addPixels(11, 29, 8, 2, 4)
                h.addPixels(18, 28, 4, 4, 1)

                // Arms
                h.addPixels(1, 23, 3, 7, 2)
                h.addPixels(1, 30, 3, 2, 4)

                // Number
                if (direction == "back") h.addMarker(number, 7, 21)
                h.addPixels(12, 21, 1, 2, 6)
                if (!home) h.addPixels(12, 24, 1, 2, 6)

                h.seal()

                return PoleGeometry(
                    h.pixels(),
                    h.pixelColors(),
                    21.0,
                    30.0,
                    2.0,
                    31.0
                )
            }

            // ── Default (non-dive, non-slide) shape ────────────────────────────────
            if (direction == "back") q.addMarker(number, 10, torsoY + 3)
            // Each shape calls seal before its pixels and colours are read.
            q.seal()

            // The bottom row follows ax for contact and follow frames and for all outfield
            // players, and pivotY otherwise, capped at 29. For example, an outfield stand frame
            // with legAngle 0 has ax 24, so poleAnchorY is 26.
            val rawBottom = min(if (isContact || !keeper) ax else pivotY, 29)
            val poleAnchorX = if (isContact) 20.0 else if (keeper) 9.0 else 16.0
            val poleAnchorY = (rawBottom + 2).toDouble()
            // poleTarget is two rows below gloveY; it is computed the same way for outfield
            // players, who draw no gloves.
            val poleTarget = (gloveY + 2).toDouble()

            return PoleGeometry(
                q.pixels(),
                q.pixelColors(),
                poleAnchorX,
                poleAnchorY,
                19.0,
                poleTarget
            )
        }

        /**
         * There are 19 entries, and their order sets the innermost index of sprites, which
         * findSprite relies on.
         */
        val animationNames = arrayOf("stand", "run0", "run1", "run2", "run3", "run4", "run5", "windup", "contact", "follow", "ready", "step", "takeoff", "dive", "land", "recover", "slide", "fall", "throw")
    }

    private val sprites: Array<PoleGeometry>

    init {
        // Frames 1 to 9 are stored frame-major, then by direction, then by animation.
        val rows = arrayOf<PoleGeometry>()
        // This builds 9 × 4 × 19 = 684 sprites up front, each by a full call to make.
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
        val directionIndex = directions.firstIndex(of = direction) ?: 0
        val phaseIndex = animationNames.firstIndex(of = animation) ?: 0
        // Frames outside 1 to 9 are clamped to that range, and unknown direction or animation
        // names fall back to index 0.
        val boundedFrame = min(9, max(1, frame)) - 1
        // The index equals 19 × (4 × (frame − 1) + direction) + animation, matching the loop order
        // in init. For example, frame 2, left and windup give 19 × 6 + 7 = 121.
        return sprites[animationNames.count * directionIndex + animationNames.count * (directions.count * boundedFrame) + phaseIndex]
    }
}
