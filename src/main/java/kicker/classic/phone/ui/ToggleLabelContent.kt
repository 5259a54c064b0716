package kicker.classic.phone.ui

import kicker.match.replay.ui.ReplayGraphicsToggleView
import skip.ui.Color
import skip.ui.Edge
import skip.ui.Text
import skip.ui.View

/// The label of a replay graphics option button ("Neu", "Iso (Beta)"), as ReplayGraphicsToggleView.labelledButton and
/// IsoPoint's kind 4 build it. No file holds it; written from those calls: the title, dark on yellow while its option
/// is chosen, sized like the toggle's "Grafik:" label.
internal class ToggleLabelContent(val isOn: Boolean, val title: String, val view: ReplayGraphicsToggleView, val kind: Int) : () -> View {
    override fun invoke(): View =
        Text(title).font(kicker.match.replay.ui.RetroFont.bold(if (view.enabled) 20.0 else 14.0))
            .foregroundColor(if (isOn) Color.black else Color.white)
            .padding(Edge.Set.horizontal, 10.0).padding(Edge.Set.vertical, 4.0)
            .background(if (isOn) Color.yellow else Color.white.opacity(0.15))
}
