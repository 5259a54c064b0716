// CoreBlock is missing from the first commit: the label of TributeScenarioConfirmView's start button
// (ScreenSections' case 5 calls CoreBlock(15)), drawn like the tribute cards beside it.
package kicker.game.core

import kicker.tribute.ui.RetroFont
import kicker.tribute.ui.TributeColors
import skip.ui.Edge
import skip.ui.Text
import skip.ui.View

class CoreBlock(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> View {
    override fun invoke(): View = Text("Spiel starten ▸").font(RetroFont.bold(26.0)).foregroundColor(TributeColors.backgroundColor)
        .padding(Edge.Set.horizontal, 40.0).padding(Edge.Set.vertical, 14.0).background(TributeColors.accentColor)
}
