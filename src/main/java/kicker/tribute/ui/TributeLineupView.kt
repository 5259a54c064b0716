// TributeLineupView is missing from the first commit: written from its caller (SoloLineupView, tablets without the classic look):
// the tribute Aufstellung over LeagueState; a tap puts an available player in the lineup or takes him out.
package kicker.tribute.ui

import kicker.classic.phone.ui.LineupSelectionView
import skip.ui.Edge
import skip.ui.View

/// The tribute Aufstellung: the phone's lineup screen in the tribute colours.
class TributeLineupView(val model: LeagueState, val onBack: () -> Unit) : View {
    override fun body(): View = LineupSelectionView(model, onBack, TributeColors.highlightColor, TributeColors.accentColor, TributeColors.plainColor).padding(Edge.Set.top, 40.0) // below the hub's back chip
}
