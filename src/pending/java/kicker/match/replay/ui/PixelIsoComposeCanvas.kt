/*
 * Converts a flat ARGB pixel array into a Compose image through an Android Bitmap.
 */
package kicker.match.replay.ui

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import skip.lib.Array
import skip.lib.min
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.View

internal class PixelIsoComposeCanvas(
    model: ReplayStateStruct,
    val bitmapStore: BitmapStore
) : View {

  companion object {

    /// Copies up to w * h ARGB pixels into a bitmap; missing pixels stay transparent.
    internal fun bitmap(px: Array<Int>, w: Int, h: Int): ImageBitmap {
      val size = w * h
      val pixels = IntArray(size)
      // Input longer than w * h is truncated, and pixels are read row by row from index 0.
      for (i in 0 until min(px.count, size)) {
        pixels[i] = px[i]
      }
      val image = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
      return image.asImageBitmap()
    }

        @JvmName("bitmapUInt")
        internal fun bitmap(pixels: Array<UInt>, width: Int, height: Int): ImageBitmap {
            // Each UInt keeps its bit pattern as an ARGB int. Android rejects arrays shorter than
            // width × height.
            val colors = IntArray(pixels.count) { pixels[it].toInt() }
            return Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888).asImageBitmap()
        }
  }

    /*
     * A `View` that hands its body to `PixelIsoCanvasContent` and passes itself in, so that content
     * can reach `model` and the bitmap cache. Rendered images are shared through `bitmapStore`, keyed
     * by string. A lookup either returns a stored image or renders pixels with the caller's closure
     * and stores the result.
     */

    /**
     * The model is stored through `sref()` and not kept as the passed reference.
     */
    val model = model.sref()

    override fun body(): View {
        return ComposeBuilder(PixelIsoCanvasContent(this, 0))
    }

    // Returns the bitmap cached under `key`, rendering and caching it on a miss; null when `render`
    // yields no pixels.
    fun getOrCacheBitmap(
        key: String,
        canvasWidth: Int,
        canvasHeight: Int,
        render: () -> Array<UInt>?
    ): ImageBitmap? {
        // A value under the key that is not an `ImageBitmap` counts as a miss.
        val cached = (bitmapStore.bitmaps[key] as? ImageBitmap).sref()
        if (cached != null) {
            return cached.sref()
        }
        // A render that returns null stores nothing, so the same key renders again on the next
        // call.
        val pixels = render() ?: return null
        val bitmap = PixelIsoComposeCanvas.bitmap(pixels, canvasWidth, canvasHeight)
        // Flush the whole cache once it holds more than 600 bitmaps.
        if (bitmapStore.bitmaps.count > 600) {
            // The flush happens before the insert, so the new bitmap survives it; at 601 entries
            // the store is cleared and then holds one.
            bitmapStore.bitmaps.removeAll()
        }
        bitmapStore.bitmaps[key] = bitmap.sref()
        return bitmap.sref()
    }
}
