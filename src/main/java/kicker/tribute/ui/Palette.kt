// Palette is missing from the first commit: the tribute screens' colour roles by name, over TributeColors (members as callers name them).
package kicker.tribute.ui

import skip.ui.Color

object Palette {
    /// Thin separator lines (TributeTeamView.tintedLabel).
    val divider: Color get() = TributeColors.accentColor
}
