// TributePositionsContent is missing from the first commit: written from its caller (TributePositionsView.body).
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import skip.lib.CGPoint
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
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
import skip.ui.View

/// The positions screen: the sorted roster with each player's four skills (his own position's badge
/// lit); a tapped player gets the four positions to choose from, and a choice moves him there.
internal fun TributePositionsContent(view: TributePositionsView, @Suppress("UNUSED_PARAMETER") kind: Int): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    VStack(spacing = 0.0) { ->
        ComposeBuilder { composectx: ComposeContext ->
            Text("POSITIONEN").font(RetroFont.bold(24.0)).foregroundColor(Color.tributeAccent)
                .padding(Edge.Set.vertical, 12.0).Compose(composectx)
            // Only the roster scrolls; the title and Zurück stay in place around it.
            ScrollView { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(spacing = 1.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            ForEach(view.sortedRoster()) { player -> tributePositionRow(view, player) }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            Spacer(minLength = 0.0).Compose(composectx)
            // Zurück calls view.onSelect with no argument; the current selection is left as it is.
            Button(action = { view.onSelect() }) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text("Zurück").font(RetroFont.bold(20.0)).foregroundColor(Color.tributeAccent).padding(12.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.buttonStyle(ButtonStyle.plain).Compose(composectx)
            ComposeResult.ok
        }
    }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity).Compose(composectx)
}

/**
 * A row counts as selected when selectionState holds this player's uuidString; since it holds one
 * string, at most one row is open at a time. Tapping the open row sets it to null, tapping another
 * row moves the selection there.
 */
private fun tributePositionRow(view: TributePositionsView, player: Player): View {
    val selected = view.selectionState.wrappedValue == player.id.uuidString
    return VStack(spacing = 4.0) { ->
        ComposeBuilder { composectx: ComposeContext ->
            HStack(spacing = 8.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(player.position.label).font(RetroFont.bold(18.0))
                        .foregroundColor(TributePositionsView.positionColor(player.position, false)).frame(width = 44.0, alignment = Alignment.leading).Compose(composectx)
                    Text(player.name).font(RetroFont.body(18.0)).foregroundColor(TributeColors.plainColor)
                        .lineLimit(1).frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                    // The four skill badges always appear in the order goalkeeper, defender,
                    // midfielder, forward, each given the player's own position for the lit badge.
                    view.numberBadge(player.skillGoalkeeping, PlayerPosition.goalkeeper, player.position).Compose(composectx)
                    view.numberBadge(player.skillDefense, PlayerPosition.defender, player.position).Compose(composectx)
                    view.numberBadge(player.skillMidfield, PlayerPosition.midfielder, player.position).Compose(composectx)
                    view.numberBadge(player.skillAttack, PlayerPosition.forward, player.position).Compose(composectx)
                    ComposeResult.ok
                }
            }.onTapGesture { _: CGPoint -> view.selectionState.wrappedValue = if (selected) null else player.id.uuidString }.Compose(composectx)
            // The chooser lists every PlayerPosition; a choice calls
            // view.team.setOwnPlayerPosition and then increments sortState, and the row stays
            // selected. Positions other than the current one get positionColor's second argument
            // true.
            if (selected) {
                HStack(spacing = 16.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        ForEach(PlayerPosition.allCases, id = { it }) { pos ->
                            Button(action = {
                                view.team.setOwnPlayerPosition(player.id, pos)
                                view.sortState.wrappedValue += 1
                            }) { ->
                                ComposeBuilder { composectx: ComposeContext ->
                                    Text(pos.fullName).font(RetroFont.bold(16.0))
                                        .foregroundColor(TributePositionsView.positionColor(pos, pos != player.position)).Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.buttonStyle(ButtonStyle.plain)
                        }.Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
            }
            ComposeResult.ok
        }
    }
    .padding(Edge.Set.horizontal, 16.0).padding(Edge.Set.vertical, 6.0)
    .background(if (selected) TributePositionsView.alternateRowColor else TributePositionsView.rowColor)
}
