/*
 * Holds the fixed colours, sizes and ratios of the tribute replay scenes as read-only values on
 * one object, so every scene draws from the same set. Most members are plain stored values. The
 * hair palette is the exception: it is a getter that builds its array each time it is read. The
 * functions at the end each take the live flag and return one of two fixed numbers, the larger one
 * when it is true.
 */
package kicker.match.replay.ui

import skip.lib.Array
import skip.lib.arrayOf
import skip.ui.Color

/// Colours and proportions of the tribute replay scenes; sizes are in board units unless a name says otherwise.
internal object TributeReplayStyle {
    val pitchLight: Color = Color(red = 0.30, green = 0.62, blue = 0.26)
    val pitchDark: Color = Color(red = 0.24, green = 0.52, blue = 0.21)
    val pitchLine: Color = Color(red = 0.95, green = 0.95, blue = 0.92)
    val outline: Color = Color(red = 0.08, green = 0.08, blue = 0.10)
    /**
     * Black at a quarter opacity darkens whatever lies under it instead of covering it.
     */
    val groundShadow: Color = Color(red = 0.0, green = 0.0, blue = 0.0, opacity = 0.25)
    val saveAccent: Color = Color(red = 1.0, green = 0.80, blue = 0.15)

    val ballFill: Color = Color(red = 0.98, green = 0.98, blue = 0.98)
    val ballDetail: Color = Color(red = 0.10, green = 0.10, blue = 0.10)
    val ballDiameter: Double = 9.0

    val boardOuter: Color = Color(red = 0.12, green = 0.14, blue = 0.22)
    val boardPrimary: Color = Color(red = 0.85, green = 0.20, blue = 0.18)
    val boardSecondary: Color = Color(red = 0.18, green = 0.35, blue = 0.80)
    val boardStroke: Color = Color(red = 0.95, green = 0.95, blue = 0.95)
    val boardSurface: Color = Color(red = 0.20, green = 0.24, blue = 0.34)

    val goalFrame: Color = Color(red = 0.97, green = 0.97, blue = 0.97)
    /**
     * The mesh and the veil use the same grey and differ only in opacity, 0.6 against 0.15, so the
     * mesh shows much more strongly than the veil.
     */
    val goalNetMesh: Color = Color(red = 0.90, green = 0.90, blue = 0.90, opacity = 0.6)
    val goalNetVeil: Color = Color(red = 0.90, green = 0.90, blue = 0.90, opacity = 0.15)
    val goalShadow: Color = Color(red = 0.0, green = 0.0, blue = 0.0, opacity = 0.2)
    val goalFrameRatio: Double = 0.04
    val goalHeightRatio: Double = 0.35
    val goalRearHeightRatio: Double = 0.6
    val goalMeshRatio: Double = 0.08
    val goalShadowX: Double = 0.04
    val goalShadowY: Double = 0.02

    val skin: Color = Color(red = 0.93, green = 0.76, blue = 0.60)
    val skinShade: Color = Color(red = 0.78, green = 0.58, blue = 0.44)
    /**
     * Because this is a custom getter, each read calls arrayOf again and returns a three-entry
     * palette.
     */
    val hairPalette: Array<Color>
        get() = arrayOf(Color(red = 0.15, green = 0.10, blue = 0.06), Color(red = 0.55, green = 0.35, blue = 0.15), Color(red = 0.90, green = 0.80, blue = 0.45))
    /**
     * The sprite size is given in whole cells (Int), unlike the Double sizes around it.
     */
    val spriteWidth: Int = 12
    val spriteHeight: Int = 20
    val spriteHighlightOpacity: Double = 0.25
    val spriteShadeOpacity: Double = 0.3
    val teamMarkerWidth: Double = 0.02
    val strokeWidth: Double = 1.0
    val insetX: Double = 0.04

    /**
     * Each of the three surprise creatures has its own scale factor, so one can be resized without
     * changing the others.
     */
    val dogScale: Double = 0.004
    val balloonScale: Double = 0.005
    val moleScale: Double = 0.004

    val sprinklerHead: Color = Color(red = 0.35, green = 0.35, blue = 0.38)
    val sprinklerWater: Color = Color(red = 0.55, green = 0.78, blue = 1.0, opacity = 0.7)
    val stormSky: Color = Color(red = 0.10, green = 0.11, blue = 0.18)
    val stormRain: Color = Color(red = 0.70, green = 0.78, blue = 0.95, opacity = 0.6)
    val boltCore: Color = Color(red = 1.0, green = 1.0, blue = 0.90)
    val boltGlow: Color = Color(red = 0.75, green = 0.80, blue = 1.0, opacity = 0.5)
    val fireRed: Color = Color(red = 0.85, green = 0.15, blue = 0.08)
    val fireOrange: Color = Color(red = 0.98, green = 0.50, blue = 0.10)
    val fireYellow: Color = Color(red = 1.0, green = 0.85, blue = 0.25)

    val stretcherCloth: Color = Color(red = 0.92, green = 0.92, blue = 0.88)
    val stretcherPole: Color = Color(red = 0.45, green = 0.30, blue = 0.18)
    /**
     * The stretcher heights and offsets are all small values next to the stretcher length of 0.06.
     */
    val stretcherLength: Double = 0.06
    val stretcherGroundHeight: Double = 0.004
    val stretcherCarryHeight: Double = 0.02
    val stretcherBodyDrop: Double = 0.004
    val injuredOnStretcherLift: Double = 0.006
    val medicGrip: Double = 0.01

    /// Event caption sizes, in points: larger while the match runs live.
    fun eventFont(isLive: Boolean): Double = if (isLive) 18.0 else 14.0
    /**
     * Like eventFont, this picks between two constants; for example, detailFont(true) gives 13.0
     * and detailFont(false) gives 11.0.
     */
    fun detailFont(isLive: Boolean): Double = if (isLive) 13.0 else 11.0
    fun gap(isLive: Boolean): Double = if (isLive) 4.0 else 2.0
    fun eventPadding(isLive: Boolean): Double = if (isLive) 10.0 else 6.0
    fun eventMinWidth(isLive: Boolean): Double = if (isLive) 220.0 else 160.0
    fun outerBand(isLive: Boolean): Double = if (isLive) 12.0 else 8.0
}
