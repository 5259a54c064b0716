/*
 * Gives the classic phone layouts one palette. A small set of base colours is taken from
 * TributeColors, plus a grey and a dark surface, and then exposed under many alias names for
 * screens, text, accents and player positions. Many aliases share one base colour, so changing
 * TEAL, for example, recolours labels, borders and accents together. The object also formats whole
 * numbers with dot separators. ClassicTheme, ClassicColors and PhoneColors are type aliases of
 * this same object, so every name reads the same values.
 */
package kicker.classic.phone.ui

import kicker.tribute.ui.TributeColors
import skip.ui.Color

/// The classic phone layouts' palette (missing; written from its callers): the Atari-style colours of
/// kicker.tribute.ui.TributeColors under the names the layouts read. ClassicTheme, ClassicColors and
/// PhoneColors name the same palette.
object AppColors {
    /**
     * These base colours are declared first because the aliases below read them while the object
     * initialises top-down. If a base were moved below an alias, that alias would read it before
     * it is set.
     */
    val black: Color = TributeColors.black
    val TEAL: Color = TributeColors.teal
    val AMBER: Color = TributeColors.amber
    val RED: Color = TributeColors.red
    val GREEN: Color = TributeColors.green
    val BLUE: Color = TributeColors.blue
    val MAGENTA: Color = TributeColors.magenta
    val WHITE: Color = TributeColors.white
    val TRANSPARENT: Color = Color.clear
    /**
     * Mid grey used for muted and secondary text.
     */
    val grey: Color = Color(0.55, 0.55, 0.55)

    // screen and panels
    val background: Color = black
    val primary: Color = black
    val DARK: Color = black
    val navy: Color = black
    /**
     * Near-black used for panels and cards, so they stand just apart from the black background.
     */
    val surface: Color = Color(0.1, 0.1, 0.1)
    val panel: Color = surface
    val bgCard: Color = surface
    val base: Color = black

    // text
    val text: Color = WHITE
    val TEXT: Color = WHITE
    val foreground: Color = WHITE
    val primaryText: Color = WHITE
    val textPrimary: Color = WHITE
    val inputText: Color = WHITE
    val valueColor: Color = WHITE
    val muted: Color = grey
    val textSecondary: Color = grey
    val textMuted: Color = grey
    val labelColor: Color = TEAL
    val infoText: Color = TEAL
    val errorText: Color = RED
    /**
     * The only text colour that is black, unlike the white body text.
     */
    val BANNER_TEXT: Color = black

    // accents
    val accent: Color = TEAL
    val accentColor: Color = TEAL
    val accentBlue: Color = TEAL
    val teal: Color = TEAL
    val secondary: Color = TEAL
    val border: Color = TEAL
    val palette: Color = TEAL
    val stats: Color = TEAL
    val stand: Color = TEAL
    val lineup: Color = TEAL
    val amber: Color = AMBER
    val yellow: Color = AMBER
    val highlight: Color = AMBER
    val accentYellow: Color = AMBER
    val trophyAccent: Color = AMBER
    val positive: Color = GREEN
    val green: Color = GREEN
    val red: Color = RED
    val blue: Color = BLUE
    val white: Color = WHITE
    val magenta: Color = MAGENTA
    val pink: Color = TributeColors.pink

    // player positions (as the classic training and positions lists colour them)
    val GOALKEEPER: Color = pink
    /**
     * Each position has one colour: goalkeeper pink, defender green, midfielder blue, forward red.
     * The lower-case names below alias these.
     */
    val DEFENDER: Color = GREEN
    val MIDFIELDER: Color = BLUE
    val FORWARD: Color = RED
    val goalkeeper: Color = GOALKEEPER
    val defender: Color = DEFENDER
    val defense: Color = DEFENDER
    val midfielder: Color = MIDFIELDER
    val midfield: Color = MIDFIELDER
    val forward: Color = FORWARD
    val attack: Color = FORWARD

    /// Whole numbers with dots between groups of three digits: 1234567 gives "1.234.567".
    fun formatValue(value: Int): String {
        // The magnitude is taken as a Long, so Int.MIN_VALUE does not overflow in abs. For 1234567
        // the digits "1234567" reverse to "7654321", chunk to "765","432","1", join to "765.432.1"
        // and reverse back to "1.234.567".
        val digits = kotlin.math.abs(value.toLong()).toString().reversed().chunked(3).joinToString(".").reversed()
        // The sign is added after grouping so it is never counted as a digit. For example, -1500
        // gives "1.500" and then "-1.500".
        return if (value < 0) "-$digits" else digits
    }

    /**
     * Same result as formatValue.
     */
    fun formatNumber(value: Int): String = formatValue(value)
}

/**
 * All three aliases name AppColors itself, so there is one palette object behind every name.
 */
typealias ClassicTheme = AppColors
typealias ClassicColors = AppColors
typealias PhoneColors = AppColors
