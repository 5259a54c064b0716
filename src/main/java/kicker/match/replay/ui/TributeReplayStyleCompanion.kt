/*
 * Supplies replay views with sizes and colours from one object. Most phone-flag functions choose
 * between two literals, the smaller one for phones. The properties forward every read to the
 * member of TributeReplayStyle with the same name. The class has no fields, so each read reflects
 * TributeReplayStyle at that moment and no setup or call order is needed. comparisonInsetX ties
 * the two groups together by falling back to insetX off phones, and cornerRadius is the one
 * property whose value is set here.
 */
package kicker.match.replay.ui

import skip.lib.Array
import skip.ui.Color

/** Static layout metrics and palette of [TributeReplayStyle]; phone layouts use the tighter values. */
class TributeReplayStyleCompanion private constructor() {
    /** The constructor ReplayPalette's static field calls from Java. */
    internal constructor(marker: Any?) : this()

    /**
     * Returns one literal per case, with no scaling in between: a phone gets 8.0, a third less
     * than the 12.0 used otherwise.
     */
    internal fun boardPadding(phone: Boolean): Double { if (phone) { return 8.0 } else { return 12.0 } }

    /** Phones use a fixed inset; larger screens share the standard horizontal inset. */
    internal fun comparisonInsetX(phone: Boolean): Double { if (phone) { return 8.0 } else { return insetX } }

    /**
     * 15.0 against 18.0 is about 83% on phones, the mildest cut of the four font sizes. eventFont
     * drops to about 68%, scoreFont to about 71% and hudFont to 80%.
     */
    internal fun detailFont(phone: Boolean): Double { if (phone) { return 15.0 } else { return 18.0 } }

    /**
     * Of the fonts, this one has the largest absolute drop on phones: 44.0 down to 30.0, a cut of
     * 14.
     */
    internal fun eventFont(phone: Boolean): Double { if (phone) { return 30.0 } else { return 44.0 } }

    /**
     * 240.0 against 360.0 is two thirds, the same ratio as eventPadding's 12.0 against 18.0.
     * Padding therefore stays 5% of the minimum width on both layouts, and changing only one of
     * them breaks that proportion.
     */
    internal fun eventMinWidth(phone: Boolean): Double { if (phone) { return 240.0 } else { return 360.0 } }

    internal fun eventPadding(phone: Boolean): Double { if (phone) { return 12.0 } else { return 18.0 } }

    /**
     * Phone spacing is half the larger-screen gap, 4.0 against 8.0.
     */
    internal fun gap(phone: Boolean): Double { if (phone) { return 4.0 } else { return 8.0 } }

    /**
     * From here through teamMarkerWidth the properties are listed alphabetically. Each getter
     * reads the TributeReplayStyle member of the same name on every access, so values change
     * there, and a rename there must be mirrored here.
     */
    internal val ballDetail: Color
        get() = TributeReplayStyle.ballDetail

    internal val ballDiameter: Double
        get() = TributeReplayStyle.ballDiameter

    internal val ballFill: Color
        get() = TributeReplayStyle.ballFill

    internal val balloonScale: Double
        get() = TributeReplayStyle.balloonScale

    internal val boardOuter: Color
        get() = TributeReplayStyle.boardOuter

    internal val boardPrimary: Color
        get() = TributeReplayStyle.boardPrimary

    internal val boardSecondary: Color
        get() = TributeReplayStyle.boardSecondary

    internal val boardStroke: Color
        get() = TributeReplayStyle.boardStroke

    internal val boardSurface: Color
        get() = TributeReplayStyle.boardSurface

    internal val boltCore: Color
        get() = TributeReplayStyle.boltCore

    internal val boltGlow: Color
        get() = TributeReplayStyle.boltGlow

    /**
     * Unlike the surrounding properties, this getter returns the literal 0.0 rather than reading
     * TributeReplayStyle, so it can only be changed in this class.
     */
    internal val cornerRadius: Double
        get() = 0.0

    internal val dogScale: Double
        get() = TributeReplayStyle.dogScale

    internal val fireOrange: Color
        get() = TributeReplayStyle.fireOrange

    internal val fireRed: Color
        get() = TributeReplayStyle.fireRed

    internal val fireYellow: Color
        get() = TributeReplayStyle.fireYellow

    internal val goalFrame: Color
        get() = TributeReplayStyle.goalFrame

    internal val goalFrameRatio: Double
        get() = TributeReplayStyle.goalFrameRatio

    internal val goalHeightRatio: Double
        get() = TributeReplayStyle.goalHeightRatio

    internal val goalMeshRatio: Double
        get() = TributeReplayStyle.goalMeshRatio

    internal val goalNetMesh: Color
        get() = TributeReplayStyle.goalNetMesh

    internal val goalNetVeil: Color
        get() = TributeReplayStyle.goalNetVeil

    internal val goalRearHeightRatio: Double
        get() = TributeReplayStyle.goalRearHeightRatio

    internal val goalShadow: Color
        get() = TributeReplayStyle.goalShadow

    internal val goalShadowX: Double
        get() = TributeReplayStyle.goalShadowX

    internal val goalShadowY: Double
        get() = TributeReplayStyle.goalShadowY

    internal val groundShadow: Color
        get() = TributeReplayStyle.groundShadow

    /**
     * Forwards the whole array, so any index a caller uses must stay below the count that
     * TributeReplayStyle gives it.
     */
    internal val hairPalette: Array<Color>
        get() = TributeReplayStyle.hairPalette

    internal val injuredOnStretcherLift: Double
        get() = TributeReplayStyle.injuredOnStretcherLift

    /**
     * This value is also the larger-screen result of comparisonInsetX, so changing it in
     * TributeReplayStyle moves both insets.
     */
    internal val insetX: Double
        get() = TributeReplayStyle.insetX

    internal val medicGrip: Double
        get() = TributeReplayStyle.medicGrip

    internal val moleScale: Double
        get() = TributeReplayStyle.moleScale

    internal val outline: Color
        get() = TributeReplayStyle.outline

    internal val pitchDark: Color
        get() = TributeReplayStyle.pitchDark

    internal val pitchLight: Color
        get() = TributeReplayStyle.pitchLight

    internal val pitchLine: Color
        get() = TributeReplayStyle.pitchLine

    internal val saveAccent: Color
        get() = TributeReplayStyle.saveAccent

    internal val skin: Color
        get() = TributeReplayStyle.skin

    internal val skinShade: Color
        get() = TributeReplayStyle.skinShade

    internal val sprinklerHead: Color
        get() = TributeReplayStyle.sprinklerHead

    internal val sprinklerWater: Color
        get() = TributeReplayStyle.sprinklerWater

    internal val spriteHeight: Int
        get() = TributeReplayStyle.spriteHeight

    internal val spriteHighlightOpacity: Double
        get() = TributeReplayStyle.spriteHighlightOpacity

    internal val spriteShadeOpacity: Double
        get() = TributeReplayStyle.spriteShadeOpacity

    internal val spriteWidth: Int
        get() = TributeReplayStyle.spriteWidth

    internal val stormRain: Color
        get() = TributeReplayStyle.stormRain

    internal val stormSky: Color
        get() = TributeReplayStyle.stormSky

    internal val stretcherBodyDrop: Double
        get() = TributeReplayStyle.stretcherBodyDrop

    internal val stretcherCarryHeight: Double
        get() = TributeReplayStyle.stretcherCarryHeight

    internal val stretcherCloth: Color
        get() = TributeReplayStyle.stretcherCloth

    internal val stretcherGroundHeight: Double
        get() = TributeReplayStyle.stretcherGroundHeight

    internal val stretcherLength: Double
        get() = TributeReplayStyle.stretcherLength

    internal val stretcherPole: Color
        get() = TributeReplayStyle.stretcherPole

    internal val strokeWidth: Double
        get() = TributeReplayStyle.strokeWidth

    internal val teamMarkerWidth: Double
        get() = TributeReplayStyle.teamMarkerWidth

    internal fun hudFont(phone: Boolean): Double { if (phone) { return 16.0 } else { return 20.0 } }

    /**
     * The top inset halves on phones, 6.0 against 12.0, the same ratio as gap.
     */
    internal fun insetTop(phone: Boolean): Double { if (phone) { return 6.0 } else { return 12.0 } }

    /**
     * At 4.0 against 6.0, phones keep two thirds of the band, the same ratio as eventMinWidth.
     */
    internal fun outerBand(phone: Boolean): Double { if (phone) { return 4.0 } else { return 6.0 } }

    internal fun scoreFont(phone: Boolean): Double { if (phone) { return 20.0 } else { return 28.0 } }

}
