/*
 * Draws a player figure in Compose from its `PlayerSprite` owner. `Content` composes layers
 * directly into the given context: shadow, two badge feet, hand rings, torso and head. Vertical
 * positions hang off `getFacingDirection()`. `Frame` wraps `Content` in a 30 × 50 `ZStack`, so
 * every figure takes the same space.
 */
package kicker.match.replay.ui

import androidx.compose.runtime.Composable

import hello.skip.CodecHelpers

import skip.ui.Circle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Ellipse
import skip.ui.RoundedRectangle
import skip.ui.ZStack

/** Compose content of a [PlayerSprite]: the figure itself, and the figure in its fixed-size frame. */
enum class ReplayMarkerContent {
    Content {
        @Composable
        override fun invoke(context: ComposeContext, owner: PlayerSprite): ComposeResult {
            // Sizes are in points. `footOffset` also serves as the shadow height and the hands'
            // horizontal offset.
            val feet = 15.0
            val footDiameter = 4.0
            val footOffset = 8.0
            val twoTone = 1.0
            val sole = 14.0
            val kicking = 14.4
            val bat = 2.6
            val ring = 1.2
            // Shadow, feet, hands and torso, then the head.
            Ellipse().fill(Color.black.opacity(0.45)).frame(width = 20.0, height = footOffset).offset(y = 20.0)
                .Compose(context)
            // Feet sit at x ±3 around y = 15. When active, one foot moves by 3.5: not reversed
            // gives the left foot 18.5 and the right 11.5, and reversed swaps them. Inactive feet
            // both sit at 15.
            owner.buildBadge().offset(
                -3.0,
                feet + if (owner.reversed) -(if (owner.active) 3.5 else 0.0) else (if (owner.active) 3.5 else 0.0)
            ).Compose(context)
            owner.buildBadge().offset(
                3.0,
                feet + if (owner.reversed) (if (owner.active) 3.5 else 0.0) else -(if (owner.active) 3.5 else 0.0)
            ).Compose(context)
            // The hands are 4 × 8 rounded rects at x ±8, one point below the facing offset.
            val leftHandRing = owner.fillAndStroke(RoundedRectangle(twoTone * 2), owner.kitColor, twoTone)
            leftHandRing.frame(width = footDiameter, height = footOffset).offset(
                -footOffset,
                owner.getFacingDirection() + twoTone
            ).Compose(context)
            val rightHandRing = owner.fillAndStroke(RoundedRectangle(twoTone * 2), owner.kitColor, twoTone)
            rightHandRing.frame(width = footDiameter, height = footOffset).offset(
                footOffset,
                owner.getFacingDirection() + twoTone
            ).Compose(context)
            // The torso is 12 × 16 with a corner radius of 4 and a stroke of 1.5, two points below
            // the facing offset.
            val batRing = owner.fillAndStroke(RoundedRectangle(twoTone * 4), owner.kitColor, 1.5)
            batRing.frame(width = 12.0, height = 16.0).offset(
                0.0,
                owner.getFacingDirection() + twoTone * 2
            ).Compose(context)
            // When highlighted, the head is built in layers: a 14.4 circle at facing − 15, a 14
            // face at facing − 12, and two 2.6 eyes at x ±2.6, facing − 13, each stage chained
            // through `composeThenShape`.
            if (owner.highlighted) {
                val head = CodecHelpers.composeThenShape(
                    owner.fillAndStroke(Circle(), owner.strokeColor, ring).frame(width = kicking, height = kicking)
                        .offset(y = owner.getFacingDirection() + twoTone * -15),
                    context
                )
                val face = CodecHelpers.composeThenShape(
                    owner.fillAndStroke(head, owner.highlightColor, ring).frame(width = sole, height = sole)
                        .offset(y = owner.getFacingDirection() + twoTone * -12),
                    context
                )
                val leftEye = CodecHelpers.composeThenShape(
                    face.fill(owner.eyeColor).frame(width = bat, height = bat)
                        .offset(-bat, owner.getFacingDirection() + twoTone * -13),
                    context
                )
                leftEye.fill(owner.eyeColor).frame(width = bat, height = bat)
                    .offset(bat, owner.getFacingDirection() + twoTone * -13).Compose(context)
            } else {
                // When not highlighted, only the plain 14.4 head circle is drawn, at facing − 12.
                owner.fillAndStroke(Circle(), owner.strokeColor, ring).frame(width = kicking, height = kicking)
                    .offset(y = owner.getFacingDirection() + twoTone * -12).Compose(context)
            }
            return ComposeResult.ok
        }
    },
    Frame {
        @Composable
        override fun invoke(context: ComposeContext, owner: PlayerSprite): ComposeResult {
            // `ZStack` centers the content inside the fixed 30 × 50 frame.
            return ZStack {
                ComposeBuilder { composectx: ComposeContext -> ReplayMarkerContent.Content(composectx, owner) }
            }.frame(width = 30.0, height = 50.0).Compose(context)
        }
    };

    @Composable
    abstract operator fun invoke(context: ComposeContext, owner: PlayerSprite): ComposeResult
}
