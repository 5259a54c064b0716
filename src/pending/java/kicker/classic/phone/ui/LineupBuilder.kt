/*
 * Builds one content block of the lineup screen for a SquadState, and the integer variant chooses
 * the block. Variant 0 composes the screen body: title, an action bar, a scrolling roster, a
 * lineup summary and a back button. Variant 1 stacks rows vertically, variant 2 lays out the
 * roster header cells, and variant 3 emits one row per player of the club's own roster. Any other
 * value wraps variant content into the full-screen container with its appear action. The blocks
 * nest by building further SquadAction and RosterFunction instances with other numbers. Each
 * builder is kept with remember(view), so it is recreated only when the SquadState changes.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import skip.lib.filter
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.ToolbarPlacement
import skip.ui.VStack
import skip.ui.View
import skip.ui.Visibility

// Content blocks of the lineup screen, chosen by `variant`.
class LineupBuilder(private val view: SquadState, private val variant: Int) {

    @Composable
    operator fun invoke(composectx: ComposeContext): ComposeResult {
        when (variant) {
            0 -> {
                Text("AUFSTELLUNG").font(RetroFont.bold(16.0)).Compose(composectx)
                Spacer().frame(height = 12.0).Compose(composectx)
                // The action bar's content is built inline on each composition, unlike the
                // remembered builders below.
                HStack(spacing = 4.0, content = SquadAction(view, 5))
                    .font(RetroFont.bold(12.0))
                    .foregroundColor(Color.retroBase)
                    .padding(Edge.Set.horizontal, 10.0)
                    .padding(Edge.Set.vertical, 5.0)
                    .background(Color.retroPanel)
                    .Compose(composectx)
                val rosterContent = remember(view) { SquadAction(view, 3) }
                ScrollView(content = rosterContent).Compose(composectx)
                // The summary turns highlighted unless the lineup passes both roster checks.
                Text("Du hast ${view.lineup.count} Spieler in der Aufstellung.")
                    .font(RetroFont.bold(13.0))
                    .foregroundColor(Color.retroBase)
                    .frame(maxWidth = Double.infinity, alignment = Alignment.center)
                    .padding(Edge.Set.vertical, 6.0)
                    .background(
                        if (view.club.ownRoster.filter(RosterFunction(view, 0)).count != 1
                            || view.club.ownRoster.filter(RosterFunction(view, 1)).count < 7) Color.retroHighlight
                        else Color.retroPanel
                    )
                    .Compose(composectx)
                val backAction = remember(view) { SquadAction(view, 4) }
                RetroButton("Zur\u00fcck", backAction)
                    .frame(maxWidth = 220.0)
                    .padding(Edge.Set.top, 10.0)
                    .padding(Edge.Set.bottom, 24.0)
                    .Compose(composectx)
                return ComposeResult.ok
            }
            1 -> {
                val rowsContent = remember(view) { SquadAction(view, 7) }
                VStack(spacing = 0.0, content = rowsContent).Compose(composectx)
                return ComposeResult.ok
            }
            2 -> {
                // Draws nothing but takes view.gutterWidth, so the header columns begin after that
                // width.
                Color.clear.frame(width = view.gutterWidth, height = 1.0).Compose(composectx)
                Text("Pos").frame(width = view.positionWidth, alignment = Alignment.leading).Compose(composectx)
                Text("Name").frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                // Read once and shared by the four stat columns, so they all keep the same width.
                val statWidth = view.statWidth
                Text("St").frame(width = statWidth, alignment = Alignment.trailing).Compose(composectx)
                Text("En").frame(width = statWidth, alignment = Alignment.trailing).Compose(composectx)
                Text("Fm").frame(width = statWidth, alignment = Alignment.trailing).Compose(composectx)
                Text("GK").frame(width = statWidth, alignment = Alignment.trailing).Compose(composectx)
                Text("Status").frame(width = view.statusWidth, alignment = Alignment.trailing).Compose(composectx)
                return ComposeResult.ok
            }
            3 -> {
                val ownRoster = view.club.ownRoster
                // Keyed on view, so ForEach gets the same row builder on each recomposition.
                val rowBuilder = remember(view) { RosterFunction(view, 3) }
                ForEach(ownRoster, rowBuilder).Compose(composectx)
                return ComposeResult.ok
            }
            else -> {
                val screenContent = remember(view) { SquadAction(view, 1) }
                val screen = VStack(spacing = 0.0, content = screenContent)
                    .padding(Edge.Set.horizontal, 16.0)
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .background(Color.retroBase.ignoresSafeArea())
                    .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                val appearAction = remember(view) { SquadAction(view, 2) }
                // The appear action is attached to the whole padded screen, not to its inner
                // stack.
                return screen.onAppear(appearAction).Compose(composectx)
            }
        }
    }
}
