/*
 * Composes a fixed-size image slot for RecapHolder and asks imageProvider for the key on every
 * call. Kind 0 fills the frame while keeping the aspect ratio, or shows a plain surface box when
 * no image exists. Other kinds stretch the image to the frame, or draw a translucent rectangle
 * with a 4-point accent border.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ContentMode
import skip.ui.Image
import skip.ui.Rectangle

// Bild oder Platzhalter für RecapHolder; `kind` 0 schneidet das Bild zu, sonst wird es gestreckt
class ImageOrPlaceholder(
    private val owner: RecapHolder,
    private val imageKey: String,
    private val width: Double,
    private val height: Double,
    private val context: ComposeContext,
    private val kind: Int
) {
    @Composable
    operator fun invoke(): ComposeResult {
        val image: Image? = owner.imageProvider(imageKey)
        return when (kind) {
            0 -> {
                if (image != null) {
                    // Fill scales the image past the frame on one axis, so clipped() is needed: a
                    // 2:1 image in a 100x100 frame grows to 200 wide and is cut back to 100.
                    image.resizable().aspectRatio(contentMode = ContentMode.fill).frame(width = width, height = height).clipped()
                        .Compose(context)
                } else {
                    Palette.surface.frame(width = width, height = height).Compose(context)
                }
            }
            else -> {
                if (image != null) {
                    image.resizable().frame(width = width, height = height).Compose(context)
                } else {
                    Rectangle().fill(Palette.surface.opacity(0.8))
                        .overlay(Rectangle().stroke(Palette.accent, 4.0))
                        .frame(width = width, height = height)
                        .Compose(context)
                }
            }
        }
    }
}
