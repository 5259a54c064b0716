/*
 * Converts a flat ARGB pixel array into a Compose image through an Android Bitmap.
 */
package kicker.match.replay.ui

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import skip.lib.Array
import skip.lib.min

class PixelIsoComposeCanvas {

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
  }

}
