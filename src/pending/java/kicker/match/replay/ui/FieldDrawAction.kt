/*
 * Runs as a Compose `DrawScope` lambda, so all of its state is fixed when it is built and each
 * `invoke` just repaints. The field image is drawn first so that sprites land on top of it. Sprite
 * coordinates are in model units and are multiplied by `tileSize`. Bitmap placements truncate to
 * whole pixels, while rectangles keep float precision. Sprite bitmaps are found by position: entry
 * `index` of `framePixelSizeRef.element` belongs to `sprites[index]`.
 */
package kicker.match.replay.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref
import skip.lib.Array
import skip.lib.Double
import skip.lib.Float
import skip.lib.Int
import skip.lib.sref

// Draws the field bitmap into the model's field rectangle, then every sprite scaled by `tileSize`:
// kind 0 as its cached bitmap, kind 1 as a rectangle, any other kind as a filled rectangle.
internal class FieldDrawAction(
    val bitmap: ImageBitmap?,
    val sprites: Array<SpriteItem>,
    val framePixelSizeRef: Ref.ObjectRef<Array<ImageBitmap?>>,
    val tileSize: Float,
    val xOffset: Int,
    val yOffset: Int,
    val model: ReplayStateStruct,
    val obstacleTargetTick: Int
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // With no field bitmap, only the sprites are drawn.
            val field = bitmap.sref()
            if (field != null) {
                // Destination is the model's field rectangle in pixels; with `tileSize` 16 and
                // `fieldX` 2.3 the left edge is Int(36.8) = 36.
                drawImage(
                    field,
                    srcSize = IntSize(xOffset, yOffset),
                    dstOffset = IntOffset(Int(Double(tileSize) * model.fieldX), Int(Double(tileSize) * model.fieldY)),
                    dstSize = IntSize(Int(Double(tileSize) * model.fieldWidth), Int(Double(tileSize) * model.fieldHeight))
                )
            }
            // Sprites are painted in array order, so later entries cover earlier ones.
            for (index in 0 until sprites.count) {
                val spriteColor = sprites[index]
                val kind = spriteColor.kind
                // The sprite's height is held in `x2` and its width in `y2`; every size below uses
                // `y2` as width and `x2` as height.
                val x2 = spriteColor.height
                val y2 = spriteColor.width
                val y1 = spriteColor.y
                val x1 = spriteColor.x
                if (kind == 0) {
                    // The ref is read on every draw, so a bitmap that is filled in later shows up
                    // on the next repaint; a null entry draws nothing for that sprite.
                    framePixelSizeRef.element[index].sref()?.let { spriteBitmap ->
                        drawImage(
                            spriteBitmap,
                            srcSize = IntSize(obstacleTargetTick, obstacleTargetTick),
                            dstOffset = IntOffset(Int(Double(tileSize) * x1), Int(Double(tileSize) * y1)),
                            dstSize = IntSize(Int(Double(tileSize) * y2), Int(Double(tileSize) * x2))
                        )
                    }
                } else {
                    // Rectangle kinds use `argb` as the colour and scale in float, so a sprite at
                    // x 2.3 with tile 16 starts at 36.8 rather than 36.
                    if (kind == 1) {
                        drawRect(Color(spriteColor.argb), topLeft = Offset(Float(x1) * tileSize, Float(y1) * tileSize), size = Size(Float(y2) * tileSize, Float(x2) * tileSize), style = Stroke())
                    } else {
                        drawRect(Color(spriteColor.argb), topLeft = Offset(Float(x1) * tileSize, Float(y1) * tileSize), size = Size(Float(y2) * tileSize, Float(x2) * tileSize), style = Fill)
                    }
                }
            }
        }
    }
}
