/*
 * Draws the current card's overlay image as a horizontal strip that shifts with the owner's drag
 * offset and is clipped to one row of the given width. When there is no overlay image, it draws an
 * empty zero-size view instead.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import hello.skip.ImageStripContent
import skip.lib.Double
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack

class ClippedLogoContent(
    private val owner: TributeSeasonRecapView,
    private val scale: Double,
    private val width: Double,
    private val context: ComposeContext,
) {
    @Composable
    operator fun invoke(): ComposeResult {
        val checkedImage = owner.overlayImage(owner.currentCard.overlay)
        return if (checkedImage != null) {
            // At scale 1.0 a row is 26 high, so logoHeight is 10.7 × 26 = 278.2.
            val rowHeight = scale * 26.0
            val logoHeight = 10.7 * rowHeight
            // The drag offset is multiplied by 40 and then passed to owner.modulo with logoHeight.
            // The result is applied as a negative x offset, so larger values move the strip left.
            val scrollOffset = owner.modulo(owner.dragOffset * 40.0, Double(logoHeight))
            HStack(spacing = 0.0, content = ImageStripContent(checkedImage, logoHeight, rowHeight, 7))
                .offset(x = -scrollOffset)
                .frame(width, rowHeight, Alignment.leading)
                .clipped()
                .Compose(context)
        } else {
            // A clear zero-size frame keeps this branch returning a composed result without taking
            // up space.
            Color.clear.frame(width = 0.0, height = 0.0).Compose(context)
        }
    }
}
