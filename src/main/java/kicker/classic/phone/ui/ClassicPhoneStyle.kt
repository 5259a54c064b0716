package kicker.classic.phone.ui

import skip.lib.infinity
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.Edge
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.View

// The classic phone screens' shared look (missing; written from its callers): screen background, the
// screen-title label and a menu button's label.

/// The classic screens' background.
val Color.Companion.screenBackground: Color
    get() = AppColors.background

/// A screen's headline and the line under it.
val Color.Companion.titleText: Color
    get() = AppColors.AMBER
val Color.Companion.secondaryText: Color
    get() = AppColors.TEAL

/// A screen title: bold retro face on the teal bar, full width.
fun View.retroLabel(): View = font(RetroFontHolder.bold(20.0))
    .foregroundColor(AppColors.black)
    .frame(maxWidth = Double.infinity)
    .padding(Edge.Set.vertical, 8.0)
    .background(AppColors.TEAL)

/// A menu button's label; the highlighted one is drawn in amber, the others in teal.
internal fun ButtonConfig(title: String, highlighted: Boolean): View = ComposeBuilder { composectx: ComposeContext ->
    Text(title)
        .font(RetroFontHolder.bold(18.0))
        .foregroundColor(AppColors.black)
        .frame(maxWidth = Double.infinity)
        .padding(Edge.Set.vertical, 10.0)
        .background(if (highlighted) AppColors.AMBER else AppColors.TEAL)
        .overlay(Rectangle().stroke(AppColors.WHITE, lineWidth = 2.0))
        .Compose(composectx)
}

/// The palette under the `Color.classicX` names the lowered rows read.
val Color.Companion.classicAccent: Color get() = AppColors.accent
val Color.Companion.classicBackground: Color get() = AppColors.background
val Color.Companion.classicBlue: Color get() = AppColors.BLUE
val Color.Companion.classicBorder: Color get() = AppColors.border
val Color.Companion.classicDimText: Color get() = AppColors.textMuted
val Color.Companion.classicForeground: Color get() = AppColors.foreground
val Color.Companion.classicGreen: Color get() = AppColors.GREEN
val Color.Companion.classicHighlight: Color get() = AppColors.highlight
val Color.Companion.classicMuted: Color get() = AppColors.muted
val Color.Companion.classicSecondaryAccent: Color get() = AppColors.AMBER
val Color.Companion.classicTeal: Color get() = AppColors.TEAL
val Color.Companion.classicText: Color get() = AppColors.text
val Color.Companion.classicWarning: Color get() = AppColors.RED

/// Type sizes of the phone screens (title 22, headline 17, body and rows 16, label 15, caption 13).
object SectionStyles {
    const val sectionHeader: Double = 17.0
}
object ClassicFontSize {
    const val small: Double = 13.0
}
object ClassicTextSize {
    const val small: Double = 13.0
}
object ClassicPhoneStyles {
    const val label: Double = 15.0
    const val button: Double = 16.0
    const val body: Double = 16.0
}
