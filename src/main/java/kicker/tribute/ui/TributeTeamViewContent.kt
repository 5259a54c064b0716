// pointsViewContent is missing from the first commit: written from its caller (TributeTeamView.body) and the file's own helpers.
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import kicker.game.core.Manager
import skip.lib.*
import skip.lib.Array
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack

/// The tribute manager-points screen: the current manager's rank, total and average per matchday,
/// then every manager by score, and a button that leaves through onTap.
internal fun pointsViewContent(view: TributeTeamView): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    val state = view.state
    val managers = state.managersByScore
    val ownIndex = managers.firstIndex(where = { it.id == state.currentManagerID })
    val own: Manager? = if (ownIndex != null) managers[ownIndex] else null
    VStack(spacing = 12.0) { ->
        ComposeBuilder { composectx: ComposeContext ->
            Text("MANAGERPUNKTE").font(RetroFont.bold(24.0)).foregroundColor(TributeColors.accentColor).Compose(composectx)
            // The own manager's three figures sit side by side with no gap. Each shows an em dash
            // when currentManagerID matches no entry in managersByScore. The rank is the list
            // position plus one, so index 0 reads "1.".
            HStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    TributeTeamView.tintedLabel("RANG", if (ownIndex != null) "${ownIndex + 1}." else "\u2014", TributeColors.highlightColor).Compose(composectx)
                    // own is null exactly when ownIndex is null, so the rank, total and average
                    // all fall back to the dash together.
                    TributeTeamView.tintedLabel("KUMULATIV", if (own != null) TributeTeamView.formatOneDecimal(own.score) else "\u2014", TributeColors.positiveColor).Compose(composectx)
                    // The average comes from state.managerAverageScore for the own manager and is
                    // then formatted with one decimal, like the total.
                    TributeTeamView.tintedLabel("\u00d8 / SPIELTAG", if (own != null) TributeTeamView.formatOneDecimal(state.managerAverageScore(own)) else "\u2014", TributeColors.negativeColor).Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            // The full ranking sits in its own scroll area between the header figures and the
            // Weiter button.
            ScrollView { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(spacing = 4.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            ForEach(managers, { m: Manager -> m.id }) { manager: Manager ->
                                val index = managers.firstIndex(where = { it.id == manager.id }) ?: 0
                                // The row's rank is the first index carrying this manager's id,
                                // found by a linear search for each row. Rows sharing an id would
                                // show the same rank, and the 0 fallback applies only if no id
                                // matches.
                                HStack(spacing = 12.0) { ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        val tint = if (manager.id == state.currentManagerID) TributeColors.highlightColor else TributeColors.plainColor
                                        // The rank column has a fixed width of 44 so the names
                                        // line up. Rank and name take the highlight tint only on
                                        // the current manager's row.
                                        Text("${index + 1}.").foregroundColor(tint).frame(width = 44.0, alignment = Alignment.leading).Compose(composectx)
                                        // The name fills the remaining width and stays on one
                                        // line, which leaves the score at the trailing edge.
                                        Text(manager.name).foregroundColor(tint).lineLimit(1).frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                                        // The score keeps the positive colour on every row,
                                        // whichever row is highlighted.
                                        Text(TributeTeamView.formatOneDecimal(manager.score)).foregroundColor(TributeColors.positiveColor).Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.font(RetroFont.body(18.0)).padding(Edge.Set.horizontal, 24.0)
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            // The stack is stretched to the full height, so this spacer keeps the Weiter button at
            // the bottom.
            Spacer(minLength = 0.0).Compose(composectx)
            // Leaving the screen goes entirely through view.onTap, and the button changes no state
            // here.
            Button(action = { view.onTap() }) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text("Weiter").font(RetroFont.bold(20.0)).foregroundColor(TributeColors.accentColor).padding(12.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.buttonStyle(ButtonStyle.plain).Compose(composectx)
            ComposeResult.ok
        }
    }.padding(Edge.Set.vertical, 16.0).frame(maxWidth = Double.infinity, maxHeight = Double.infinity).Compose(composectx)
}
