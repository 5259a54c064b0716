/*
 * Renders the full-screen setup page where the number of hot-seat managers is chosen. The page has
 * a title bar, a heading, a three-column grid of buttons for one to six managers, and a footer
 * that shows the current choice beside back and next buttons. Each grid button writes its count
 * into model.startNumberOfPlayers. The footer text reads that same property, so the summary line
 * follows every tap. The footer buttons hand navigation to model.onLobbyConfigBack and
 * model.onLobbyConfigNext.
 */
package kicker.tribute.ui

import skip.lib.Array
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.GridItem
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.LazyVGrid
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack

internal fun lobbySetupContent(model: TributeStateView): ComposeBuilder {
    return ComposeBuilder { composectx: ComposeContext ->
        VStack(spacing = 0.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                RetroTitleBar("SPIEL EINRICHTEN", null).Compose(composectx)
                // This column holds the heading, the hint and the grid, aligned to the leading
                // edge. It is inset 48 points at the sides and 32 at the top.
                VStack(alignment = HorizontalAlignment.leading, spacing = 0.0) { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text("Wie viele Manager spielen mit?")
                            .font(RetroFont.bold(26.0))
                            .foregroundColor(TributeColors.accentColor)
                            .lineLimit(1)
                            .minimumScaleFactor(0.5)
                            .Compose(composectx)
                        Text("(Hot-Seat, 1-6 Manager - reihum am selben Ger\u00e4t)")
                            .font(RetroFont.body(16.0))
                            .foregroundColor(Palette.secondaryText.opacity(0.6))
                            .padding(Edge.Set.top, 6.0)
                            .Compose(composectx)
                        // Three equal flexible columns with 22-point gaps, so the six buttons form
                        // two rows of three.
                        val columns = Array(repeating = GridItem(GridItem.Size.flexible(), spacing = 22.0), count = 3)
                        LazyVGrid(columns = columns, spacing = 22.0) { ->
                            ComposeBuilder { composectx: ComposeContext ->
                                ForEach(Array(1 until 7), id = { it }) { count ->
                                    ComposeBuilder { composectx: ComposeContext ->
                                        RetroButton("$count Manager") { model.startNumberOfPlayers = count }
                                            .Compose(composectx)
                                        ComposeResult.ok
                                    }
                                }.Compose(composectx)
                                ComposeResult.ok
                            }
                        }
                        .padding(Edge.Set.top, 30.0)
                        .Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.horizontal, 48.0)
                .padding(Edge.Set.top, 32.0)
                .Compose(composectx)
                // Pushes the footer to the bottom, because the outer stack fills the full height
                // through its infinite frame.
                Spacer(minLength = 0.0).Compose(composectx)
                HStack { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        Text("Auswahl: " + (if (model.startNumberOfPlayers == 1) "Solospiel" else "${model.startNumberOfPlayers} Manager"))
                            .font(RetroFont.body(17.0))
                            .foregroundColor(TributeColors.highlightColor)
                            .Compose(composectx)
                        Spacer().Compose(composectx)
                        RetroButton("\u25c2 Zur\u00fcck") { model.onLobbyConfigBack() }
                            .frame(maxWidth = 200.0)
                            .Compose(composectx)
                        RetroButton("Weiter \u25b8") { model.onLobbyConfigNext() }
                            .frame(maxWidth = 220.0)
                            .Compose(composectx)
                        ComposeResult.ok
                    }
                }
                .padding(Edge.Set.horizontal, 48.0)
                .padding(Edge.Set.vertical, 18.0)
                // Thin separator line along the top edge of the footer
                .overlay(Rectangle().fill(TributeColors.plainColor.opacity(0.25)).frame(height = 1.0), Alignment.top)
                .Compose(composectx)
                ComposeResult.ok
            }
        }
        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
        .background(TributeColors.backgroundColor)
        .Compose(composectx)
    }
}
