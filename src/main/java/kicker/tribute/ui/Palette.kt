// Palette is missing from the first commit: the tribute screens' colour roles by name, over TributeColors (members as callers name them).
package kicker.tribute.ui

import skip.ui.Color

object Palette {
    val black: Color = TributeColors.black
    val white: Color = TributeColors.white
    val amber: Color = TributeColors.amber
    val teal: Color = TributeColors.teal
    val green: Color = TributeColors.green
    val red: Color = TributeColors.red
    val pink: Color = TributeColors.pink

    val background: Color = TributeColors.backgroundColor
    val backdrop: Color = Color(red = 0.05, green = 0.05, blue = 0.12)
    val surface: Color = Color(red = 0.1, green = 0.1, blue = 0.2)
    val band: Color = Color(red = 0.15, green = 0.15, blue = 0.28)
    val foreground: Color = white
    val onSurface: Color = white
    val ink: Color = white
    val text: Color = white
    val primaryText: Color = white
    val title: Color = amber
    val secondaryText: Color = Color(red = 0.7, green = 0.7, blue = 0.7)
    val subtext: Color = secondaryText
    /// Thin separator lines (TributeTeamView.tintedLabel).
    val divider: Color get() = TributeColors.accentColor
    val accent: Color = TributeColors.accentColor
    val highlight: Color = TributeColors.highlightColor
    val primary: Color = teal
    val secondary: Color = amber
    val tint: Color = teal
    val primaryAccent: Color = teal
    val secondaryAccent: Color = amber
    val tertiaryAccent: Color = green
    val warning: Color = amber
    val alert: Color = red
    val danger: Color = red
    val dangerStroke: Color = red
    val busted: Color = red

    // Upper-case roles of the lineup and label screens.
    @JvmField val Text: Color = white
    @JvmField val TextDim: Color = secondaryText
    @JvmField val Accent: Color = teal
    @JvmField val Highlight: Color = amber
    @JvmField val Notice: Color = amber
    @JvmField val Keeper: Color = green

    /** A shirt colour by its raw code (TributeColors.colorForCode). */
    fun trikot(raw: Int): Color = TributeColors.colorForCode(raw)
    fun trikotColor(raw: Int): Color = TributeColors.colorForCode(raw)
    fun tint(color: Color): Color = color
}

val TributePalette: Palette = Palette
