// Palette is missing from the first commit: the tribute screens' colour roles by name, over TributeColors (members as callers name them).
package kicker.tribute.ui

import skip.ui.Color

object Palette {
    /// Thin separator lines (TributeTeamView.tintedLabel).
    val divider: Color get() = TributeColors.accentColor
    /// Highlighted titles (TributeContractsView's cards).
    val accent: Color get() = TributeColors.accentColor
    /// Card backgrounds (TributeContractsView).
    val surface: Color get() = Color(red = 0.059, green = 0.086, blue = 0.078)
}
