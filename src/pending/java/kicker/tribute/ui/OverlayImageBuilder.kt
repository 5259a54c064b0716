/*
 * Draws a banner's overlay strip. When the style's overlay image loads, a horizontal stack built
 * from it is shifted left by the wrapped scroll offset and shown through a clipped window
 * frameWidth wide. When the image does not load, a zero-size clear box takes its place. The strip
 * lambda is cached in the composer and rebuilt only when the image or size changes, while the
 * offset is recomputed on every call.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import skip.lib.Double
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.HStack
import skip.ui.Image
import skip.ui.View

internal class OverlayImageBuilder: Function2<Any?, Any?, Any?> {
    /**
     * Supplies the overlay image, the current style and the scroll phase each time invoke runs.
     */
    val state: TributeBannerView
    val scale: Double
    /**
     * Width of the visible window, independent of the strip's own image width.
     */
    val frameWidth: Double
    val context: ComposeContext
    constructor(state: TributeBannerView, scale: Double, frameWidth: Double, context: ComposeContext) {
        this.state = state
        this.scale = scale
        this.frameWidth = frameWidth
        this.context = context
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 is the Composer; p2 is never read.
        val composer = p1 as Composer
        val spacing = 0.0
        composer.startReplaceGroup(1642615175)
        val state = this@OverlayImageBuilder.state
        val image = state.loadImage(state.style().overlay) as Image?
        val composeResult = if (image != null) {
            composer.startReplaceGroup(-1708566802)
            // Example: scale 1 gives a 26-point-high strip whose image width is 10.7 × 26 = 278.2
            // points.
            val height = this@OverlayImageBuilder.scale * 26.0
            val width = 10.7 * height
            // Scroll position wrapped to one image width.
            val offsetX = TributeBannerView.wrappedOffset(state.scrollPhase() * 40.0, Double(width))
            // The offset is not among these keys, so scrolling moves the cached strip without
            // rebuilding it.
            val changed = composer.changed(image) or composer.changed(width) or composer.changed(height)
            var rememberedValue = composer.rememberedValue()
            if (changed || rememberedValue === Composer.Empty) {
                val strip = hello.skip.ViewLambda(image, width, height, 5)
                composer.updateRememberedValue(strip)
                rememberedValue = strip
            }
            @Suppress("UNCHECKED_CAST")
            val content = rememberedValue as Function0<View>
            // Offsetting by -offsetX slides the strip left. The leading-aligned, clipped frame
            // then shows only frameWidth points of it, starting at the window's left edge.
            val composeResult = HStack(spacing = spacing, content = content).offset(x = -offsetX).frame(width = this@OverlayImageBuilder.frameWidth, height = height, alignment = Alignment.leading).clipped()
                .Compose(this@OverlayImageBuilder.context, composer, 0)
            composer.endReplaceGroup()
            composeResult
        } else {
            composer.startReplaceGroup(-1707776054)
            // With no image the overlay takes no space, so the surrounding layout behaves as if
            // the overlay were absent.
            val composeResult = Color.clear.frame(width = spacing, height = spacing)
                .Compose(this@OverlayImageBuilder.context, composer, 0)
            composer.endReplaceGroup()
            composeResult
        }
        composer.endReplaceGroup()
        return composeResult
    }
}
