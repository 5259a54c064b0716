// TextButtonLabel is missing from the first commit: written from its caller (TributeExchangeView.textButton):
// a text button's label, dimmed while disabled. kind is the lowered case number.
package kicker.classic.phone.ui

import kicker.tribute.ui.RetroFont
import kicker.tribute.ui.TributeColors
import kicker.tribute.ui.TributeExchangeView
import skip.ui.Edge
import skip.ui.Text
import skip.ui.View

class TextButtonLabel(val title: String, val view: TributeExchangeView, val disabled: Boolean, val kind: Int) : () -> View {
    override fun invoke(): View = Text(title).font(RetroFont.bold(view.fontSize)).foregroundColor(if (disabled) TributeColors.accentColor.opacity(0.4) else TributeColors.accentColor)
        .padding(Edge.Set.horizontal, 6.0).padding(Edge.Set.vertical, 2.0)
}
