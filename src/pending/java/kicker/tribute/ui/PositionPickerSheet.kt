/*
 * Builds the views of a sheet for giving a squad player a new position. positionPickerSheet
 * stacks, from top to bottom, a header, the "NEUE POSITION" label, an options stack, a note, a
 * spacer and a "Fertig" button. positionOptions emits one entry per PlayerPosition.allCases.
 * positionRowButton wraps a player's content in a plain-styled button. positionRow reads the view
 * model's selectedPlayerId to decide whether a row is highlighted, so any change to that field
 * changes how rows are drawn.
 */
package kicker.tribute.ui

import kicker.game.core.Player
import kicker.game.core.PlayerPosition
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
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack

/** One option per position for the given player. */
internal fun positionOptions(viewModel: SquadPositionsView, player: Player): ComposeBuilder =
    ComposeBuilder { composectx: ComposeContext ->
        ForEach(PlayerPosition.allCases, KeySelector(25), androidx.work.impl.model.n(19, player, viewModel))
            .Compose(composectx)
        // PlayerPosition.allCases fixes both the order and the count of entries.
        ComposeResult.ok
    }

/** Plain-styled button wrapping a player's row. */
internal fun positionRowButton(viewModel: SquadPositionsView, player: Player): ComposeBuilder =
    ComposeBuilder { composectx: ComposeContext ->
        Button(SquadPositionsClosure(viewModel, player, 0), SquadPositionsClosure(viewModel, player, 1))
            .buttonStyle(ButtonStyle.plain)
            .Compose(composectx)
        // The plain button style adds no default button look, so the content's own styling shows
        // unchanged.
        ComposeResult.ok
    }

/** A player's row, tinted by position and highlighted while the player is selected. */
internal fun positionRow(viewModel: SquadPositionsView, player: Player): ComposeBuilder =
    ComposeBuilder { composectx: ComposeContext ->
        val color = SquadPositionsView.positionColor(player.position, false)
        // A row is selected only when its id equals the view model's selected id. Every other row
        // gets a clear background and a clear bar.
        val isSelected = viewModel.selectedPlayerId == player.id
        // After padding (28 horizontal, vertical from TributeListMetrics) and the minimum height,
        // a selected row gets a 10% accent fill and a 4-point highlight bar on its leading edge.
        // Every row gets a 1-point separator at its bottom. The overlays come after the frame, so
        // they span the whole padded row.
        HStack(spacing = 6.0, content = androidx.compose.material.pullrefresh.j(player, isSelected, viewModel, color, 7))
            .font(RetroFont.body(20.0))
            .padding(Edge.Set.horizontal, 28.0)
            .padding(Edge.Set.vertical, TributeListMetrics.rowVertical)
            .frame(minHeight = TributeListMetrics.rowMinHeight)
            .background(if (isSelected) Color.tributeAccent.opacity(0.1) else Color.clear)
            .overlay(
                Rectangle()
                    .fill(if (isSelected) Color.tributeHighlight else Color.clear)
                    .frame(width = 4.0),
                Alignment.leading
            )
            .overlay(
                Rectangle().fill(Color.tributeAccent.opacity(0.15)).frame(height = 1.0),
                Alignment.bottom
            )
            .Compose(composectx)
        ComposeResult.ok
    }

/** Sheet for picking a new position for the player. */
internal fun positionPickerSheet(viewModel: SquadPositionsView, player: Player): ComposeBuilder =
    ComposeBuilder { composectx: ComposeContext ->
        // Header
        VStack(HorizontalAlignment.leading, 6.0, SquadPositionsClosure(player, viewModel, 3))
            .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
            .padding(Edge.Set.horizontal, 24.0)
            .padding(Edge.Set.vertical, 20.0)
            .overlay(
                Rectangle().fill(Color.tributeAccent.opacity(0.25)).frame(height = 1.0),
                Alignment.bottom
            )
            .Compose(composectx)

        // The label sits between the header's bottom line and the options. It uses 20 points of
        // top padding and 12 of bottom padding, and shares the 24-point horizontal inset with the
        // other sections.
        Text("NEUE POSITION")
            .font(RetroFont.body(14.0))
            .foregroundColor(Color.tributeAccent.opacity(0.65))
            .padding(Edge.Set.horizontal, 24.0)
            .padding(Edge.Set.top, 20.0)
            .padding(Edge.Set.bottom, 12.0)
            .Compose(composectx)

        // Options
        VStack(spacing = 12.0, content = SquadPositionsClosure(player, viewModel, 4))
            .padding(Edge.Set.horizontal, 24.0)
            .Compose(composectx)

        // The note follows the options at a lower opacity (0.55) than the label above (0.65).
        Text("Wechsel auf Torwart nimmt den Spieler aus der Aufstellung.")
            .font(RetroFont.body(14.0))
            .foregroundColor(Color.tributeAccent.opacity(0.55))
            .padding(Edge.Set.horizontal, 24.0)
            .padding(Edge.Set.top, 16.0)
            .Compose(composectx)

        // minLength 0 lets the spacer take all leftover height, which pushes the button to the
        // bottom. When no height is left, it shrinks to nothing.
        Spacer(minLength = 0.0).Compose(composectx)

        // SquadPositionsAction receives the view model and the value 0.
        TributeButton("Fertig", SquadPositionsAction(viewModel, 0))
            .padding(Edge.Set.horizontal, 18.0)
            .padding(Edge.Set.bottom, 18.0)
            .Compose(composectx)
        ComposeResult.ok
    }
