/*
 * Extension properties on Color's companion give the game's named colours, read as
 * Color.kickerAccent and so on; each getter builds a fresh Color from 0 to 1 components on every
 * read.
 */
package hello.skip

import skip.ui.Color

// The game's further palette (Atari ST style; the primaries are in RetroFontExtensions.kt), plus the paper/ink pair of the
// newspaper banners.
val Color.Companion.kickerMaroon: Color get() = Color(red = 0.5, green = 0.0, blue = 0.13)
val Color.Companion.kickerAccent: Color get() = Color(red = 1.0, green = 0.6, blue = 0.0)
val Color.Companion.kickerDanger: Color get() = Color(red = 0.8, green = 0.1, blue = 0.1)
val Color.Companion.kickerSuccess: Color get() = Color(red = 0.2, green = 0.75, blue = 0.3)
val Color.Companion.kickerPaper: Color get() = Color(red = 0.94, green = 0.89, blue = 0.76)
val Color.Companion.kickerInk: Color get() = Color(red = 0.12, green = 0.08, blue = 0.04)
val Color.Companion.kickerMuted: Color get() = Color(white = 0.6)
val Color.Companion.kickerSecondary: Color get() = Color(white = 0.75)
/**
 * Near black with a slight blue tint, darker than the three surface shades below it.
 */
val Color.Companion.kickerBackground: Color get() = Color(red = 0.02, green = 0.03, blue = 0.05)
val Color.Companion.kickerInputBackground: Color get() = Color(white = 0.12)
/**
 * The three surfaces lighten in small steps: red goes 0.06, 0.08, 0.12 and blue 0.1, 0.13, 0.19.
 */
val Color.Companion.kickerSurface: Color get() = Color(red = 0.06, green = 0.09, blue = 0.1)
val Color.Companion.kickerSurface1: Color get() = Color(red = 0.08, green = 0.11, blue = 0.13)
val Color.Companion.kickerSurface2: Color get() = Color(red = 0.12, green = 0.16, blue = 0.19)
