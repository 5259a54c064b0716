/*
 * Gathers the isometric replay art from PixelIsoAssetData: sprite data split across eight strings,
 * a sprite index, and a run-length background split across three strings, plus its size, palette
 * and layout numbers.
 */
package kicker.match.replay.ui

import skip.lib.Array

class PixelIsoAssets {

  companion object {

    /**
     * Rebuilt by concatenating s0 through s7 in that order on every read; no result is cached.
     */
    internal val spriteBlob: String
      get() {
        var b = ""
        b += s0
        b += s1
        b += s2
        b += s3
        b += s4
        b += s5
        b += s6
        b += s7
        return b
      }

    internal val spriteIndex: String
      get() = i0
    /**
     * Concatenated on each read in the order b0, b1, b2.
     */
    internal val backgroundRLE: String
      get() = b0 + b1 + b2
    internal val backgroundWidth: Int
      get() = PixelIsoAssetData.w
    internal val backgroundHeight: Int
      get() = PixelIsoAssetData.h
    internal val backgroundPalette: Array<Int>
      get() = PixelIsoAssetData.p
    internal val footY: Int
      get() = PixelIsoAssetData.footY0
    internal val cell: Int
      get() = PixelIsoAssetData.cell0

    /**
     * The pieces below are forwarded unchanged from PixelIsoAssetData.
     */
    internal val i0: String
      get() = PixelIsoAssetData.i0
    internal val s0: String
      get() = PixelIsoAssetData.s0
    internal val s1: String
      get() = PixelIsoAssetData.s1
    internal val s2: String
      get() = PixelIsoAssetData.s2
    internal val s3: String
      get() = PixelIsoAssetData.s3
    internal val s4: String
      get() = PixelIsoAssetData.s4
    internal val s5: String
      get() = PixelIsoAssetData.s5
    internal val s6: String
      get() = PixelIsoAssetData.s6
    internal val s7: String
      get() = PixelIsoAssetData.s7
    internal val b0: String
      get() = PixelIsoAssetData.b0
    internal val b1: String
      get() = PixelIsoAssetData.b1
    internal val b2: String
      get() = PixelIsoAssetData.b2
  }

}
