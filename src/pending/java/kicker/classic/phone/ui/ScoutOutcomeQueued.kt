/*
 * Builds the parts of the stadium screen from `view`, with `kind` choosing the part. Kind 0 is the
 * root stack with the navigation bar hidden. Kind 1 lists four plain buttons tied to
 * CampSelectionAction codes 6 to 9. Kind 2 lays a transparent full-screen layer under a vertical
 * stack. Kind 3 shows the title, then switches on `view.section` between the price, expand,
 * shrink, cancel and capacity views. Any other kind shows how many weeks the works will take,
 * followed by a "Weiter" button.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import skip.lib.sref
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Group
import skip.ui.HorizontalAlignment
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.Visibility
import skip.ui.ZStack

// Content builders of the stadium screen; `kind` selects which part is composed.
class ScoutOutcomeQueued(val view: CampSelectionView, val kind: Int) {
    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        when (kind) {
            0 -> {
                // Unlike the other branches, this one returns whatever Compose returns instead of
                // ComposeResult.ok.
                return ZStack(content = CampSelectionAction(view, 17))
                    .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                    .Compose(context)
            }
            1 -> {
                // Each label is paired with its own action code from 6 to 9, and the order of
                // these calls sets the order of the buttons.
                CampSelectionView.plainButton("Stadion vergr\u00f6ssern", CampSelectionAction(view, 6)).Compose(context)
                CampSelectionView.plainButton("Stadion verkleinern", CampSelectionAction(view, 7)).Compose(context)
                CampSelectionView.plainButton("Stadionarbeiten abbrechen", CampSelectionAction(view, 8)).Compose(context)
                CampSelectionView.plainButton("Eintrittspreise festlegen", CampSelectionAction(view, 9)).Compose(context)
                return ComposeResult.ok
            }
            2 -> {
                // The transparent layer ignores safe areas, so it reaches under the system bars,
                // and it is composed before the stack that sits above it.
                ClassicPhoneColors.TRANSPARENT.ignoresSafeArea().Compose(context)
                VStack(spacing = 0.0, content = CampSelectionAction(view, 18)).Compose(context)
                return ComposeResult.ok
            }
            3 -> {
                Text("STADION").Compose(context)
                // Sections are compared as strings; any value that matches none of them falls
                // through to the capacity overview.
                val wrappedValue = view.section.wrappedValue
                val model = view.session
                if (wrappedValue == "prices") {
                    // Here the ladder and prices are read before refreshState is called, whereas
                    // the cancel and default branches call refreshState before they read the
                    // session.
                    val ladder = model.ticketPriceLadder.sref()
                    val ticketPrices = model.ticketPrices
                    view.refreshState()
                    VStack(spacing = 0.0, content = TeamCampSelectionScreen(view, ladder, ticketPrices, 1)).Compose(context)
                } else if (view.section.wrappedValue == "expand") {
                    // The expand and shrink views use the same StatsExpansionAction code 3 and
                    // differ only in the boolean, true for expand and false for shrink.
                    Group(StadiumExpansionAction(view, true, 3)).Compose(context)
                } else if (view.section.wrappedValue == "shrink") {
                    Group(StadiumExpansionAction(view, false, 3)).Compose(context)
                } else if (view.section.wrappedValue == "cancel") {
                    view.refreshState()
                    // Only the first pending expansion is passed to DurationOptionAction.
                    val expansion = model.pendingExpansions.first.sref()
                    VStack(spacing = 22.0, content = DurationOptionAction(expansion, view)).Compose(context)
                } else {
                    view.refreshState()
                    val stadiumCapacity = model.stadiumCapacity
                    // Uses leading alignment with zero spacing; the capacity is read after the
                    // refresh.
                    VStack(HorizontalAlignment.leading, 0.0, CapacityOverviewContent(view, stadiumCapacity, 2))
                        .Compose(context)
                }
                return ComposeResult.ok
            }
            else -> {
                Spacer(0.0).Compose(context)
                // Only a value of exactly 1 gets the singular wording; for example, 3 gives "in 3
                // Wochen", and 0 also takes the plural form.
                val weeksText = if (view.expansionWeeks.wrappedValue == 1) "Die Umbauten werden voraussichtlich in einer Woche beendet sein."
                    else "Die Umbauten werden voraussichtlich in ${view.expansionWeeks.wrappedValue} Wochen beendet sein."
                Text(weeksText).font(RetroFontHolder.bold(18.0)).foregroundColor(ClassicPhoneColors.GREEN).multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.horizontal, 30.0).Compose(context)
                Spacer(0.0).Compose(context)
                // The button's width is capped at 220pt and it sits 24pt above the bottom edge;
                // tapping it runs action code 0.
                TextButton("Weiter", CampSelectionAction(view, 0)).frame(maxWidth = 220.0).padding(Edge.Set.bottom, 24.0)
                    .Compose(context)
                return ComposeResult.ok
            }
        }
    }
}
