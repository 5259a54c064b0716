// The tribute screens' colour roles as Color extensions (Color.tributeHighlight, Color.highlightColor, Color.retroText ...),
// named by their callers and set nowhere; the shades come from Palette / TributeColors. (ClubNeeds.kt holds a few more.)
package kicker.tribute.ui

import skip.ui.Color

/**
 * Each role is a getter, so it reads the Palette or TributeColors shade on every access rather
 * than holding a copy; a change to the source shade reaches every role mapped to it.
 */
val Color.Companion.tributeBackground: Color get() = Palette.background
val Color.Companion.tributeAccentColor: Color get() = Palette.accent
val Color.Companion.tributeHighlight: Color get() = Palette.highlight
/**
 * tributeMuted and tributeLabel share Palette.secondaryText, so they cannot be set apart without
 * giving one of them its own shade.
 */
val Color.Companion.tributeMuted: Color get() = Palette.secondaryText
val Color.Companion.tributeLabel: Color get() = Palette.secondaryText
/**
 * Border and divider are both Palette.divider; changing that one shade moves every line and frame
 * drawn with either role.
 */
val Color.Companion.tributeBorder: Color get() = Palette.divider
val Color.Companion.tributeDivider: Color get() = Palette.divider
val Color.Companion.tributeInk: Color get() = Palette.ink
val Color.Companion.tributeText: Color get() = Palette.text
/**
 * The plain, gain and loss roles come from TributeColors instead of Palette, so they follow that
 * object's values.
 */
val Color.Companion.tributePlain: Color get() = TributeColors.plainColor
val Color.Companion.tributeValue: Color get() = Palette.text
val Color.Companion.tributeTitle: Color get() = Palette.title
val Color.Companion.tributePrimary: Color get() = Palette.primary
val Color.Companion.tributeSecondary: Color get() = Palette.secondary
/**
 * Gain and loss are the shades the exchange rows pick between by the sign of a change, for example
 * changePermille of 0 or more takes positiveColor.
 */
val Color.Companion.tributeGain: Color get() = TributeColors.positiveColor
val Color.Companion.tributeLoss: Color get() = TributeColors.negativeColor
val Color.Companion.tributeWarning: Color get() = Palette.warning
val Color.Companion.tributeAlert: Color get() = Palette.alert
val Color.Companion.tributeZone: Color get() = Palette.band
/**
 * A filled cell uses the accent shade, the same as tributeAccentColor, hubAccent and appAccent.
 */
val Color.Companion.tributeCellFilled: Color get() = Palette.accent
/**
 * The keeper and defense roles here are green and teal, while pitchKeeper below is amber; the two
 * keeper roles do not share a shade.
 */
val Color.Companion.tributeKeeper: Color get() = TributeColors.green
val Color.Companion.tributeDefense: Color get() = TributeColors.teal

// TributeColors' roles under their Kotlin names.
val Color.Companion.backgroundColor: Color get() = TributeColors.backgroundColor
/**
 * These names forward to the TributeColors field of the same name, so both spellings give one
 * colour.
 */
val Color.Companion.highlightColor: Color get() = TributeColors.highlightColor
val Color.Companion.plainColor: Color get() = TributeColors.plainColor
val Color.Companion.positiveColor: Color get() = TributeColors.positiveColor
val Color.Companion.negativeColor: Color get() = TributeColors.negativeColor
/**
 * The short names accent, highlight and muted read Palette, not TributeColors.
 */
val Color.Companion.accent: Color get() = Palette.accent
val Color.Companion.highlight: Color get() = Palette.highlight
val Color.Companion.muted: Color get() = Palette.secondaryText
val Color.Companion.mutedColor: Color get() = Palette.secondaryText
val Color.Companion.textColor: Color get() = Palette.text
val Color.Companion.borderColor: Color get() = Palette.divider
val Color.Companion.secondaryColor: Color get() = Palette.secondary
val Color.Companion.titleColor: Color get() = Palette.title
val Color.Companion.nameColor: Color get() = Palette.text
val Color.Companion.textPrimary: Color get() = Palette.text
val Color.Companion.textSecondary: Color get() = Palette.secondaryText
val Color.Companion.amber: Color get() = TributeColors.amber
/**
 * The violet and hot pink roles map to the magenta and pink shades.
 */
val Color.Companion.violetColor: Color get() = TributeColors.magenta
val Color.Companion.hotPinkColor: Color get() = TributeColors.pink
val Color.Companion.warningColorAlt: Color get() = Palette.warning

// The retro look (hub cards, bid sheet, lineup rows).
val Color.Companion.retroBackground: Color get() = Palette.background
/**
 * The retro roles mostly take the fixed TributeColors shades. The background, foreground,
 * secondary text and lines still follow Palette.
 */
val Color.Companion.retroForeground: Color get() = Palette.text
val Color.Companion.retroWhite: Color get() = TributeColors.white
val Color.Companion.retroAmber: Color get() = TributeColors.amber
val Color.Companion.retroAccent: Color get() = TributeColors.teal
val Color.Companion.retroTeal: Color get() = TributeColors.teal
val Color.Companion.retroSecondary: Color get() = Palette.secondaryText
val Color.Companion.retroTertiary: Color get() = TributeColors.blue
val Color.Companion.retroQuaternary: Color get() = TributeColors.magenta
val Color.Companion.retroLine: Color get() = Palette.divider
val Color.Companion.retroBorder: Color get() = Palette.divider
/**
 * retroWarning and retroAlert are amber and red from TributeColors, not the Palette warning and
 * alert shades that tributeWarning and tributeAlert use.
 */
val Color.Companion.retroWarning: Color get() = TributeColors.amber
val Color.Companion.retroAlert: Color get() = TributeColors.red
val Color.Companion.retroRed: Color get() = TributeColors.red
val Color.Companion.retroSuccess: Color get() = TributeColors.green
val Color.Companion.retroGreen: Color get() = TributeColors.green
val Color.Companion.retroBlue: Color get() = TributeColors.blue
val Color.Companion.retroMagenta: Color get() = TributeColors.magenta

// The hub cards and the pitch.
val Color.Companion.hubLight: Color get() = Palette.text
/**
 * hubInk is the Palette background shade and hubLight the text shade, so text on a hub card drawn
 * in hubInk takes the screen's background colour.
 */
val Color.Companion.hubInk: Color get() = Palette.background
val Color.Companion.hubTitle: Color get() = Palette.title
val Color.Companion.hubAccent: Color get() = Palette.accent
val Color.Companion.hubMuted: Color get() = Palette.secondaryText
val Color.Companion.hubAlert: Color get() = Palette.alert
val Color.Companion.appBackground: Color get() = Palette.background
val Color.Companion.appAccent: Color get() = Palette.accent
/**
 * Pitch lines are white. Each position group takes one fixed shade: keeper amber, defender teal,
 * midfielder green and forward red.
 */
val Color.Companion.pitchLine: Color get() = TributeColors.white
val Color.Companion.pitchKeeper: Color get() = TributeColors.amber
val Color.Companion.pitchDefender: Color get() = TributeColors.teal
val Color.Companion.pitchMidfielder: Color get() = TributeColors.green
val Color.Companion.pitchForward: Color get() = TributeColors.red
