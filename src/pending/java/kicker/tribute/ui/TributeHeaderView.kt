package kicker.tribute.ui

import androidx.compose.runtime.Composable
import kicker.game.core.ScenarioConfig
import skip.lib.Array
import skip.lib.CGSize
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.ShapeStyle
import skip.ui.VStack
import skip.ui.VerticalAlignment

/// Banner for the current edition, the framed scenario summary and two rows below it.
internal fun tributeHeaderRegular(state: PickerModel, items: Array<Any>, config: ScenarioConfig): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    RetroHeaderBanner(state.edition).Compose(composectx)
    HStack(alignment = VerticalAlignment.top, spacing = 22.0) { tributeHeaderSummary(items, state, config) }
        .padding(24.0)
        .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
        .background(Color(red = 0.059, green = 0.086, blue = 0.078) as ShapeStyle)
        .overlay(Rectangle().stroke(Color.tributeAccent.opacity(0.3), lineWidth = 1.0))
        .Compose(composectx)
    HStack(spacing = 16.0) { tributeHeaderActions(state, items, config) }.Compose(composectx)
    HStack(alignment = VerticalAlignment.top, spacing = 16.0) { tributeHeaderNotes(state, config) }.Compose(composectx)
    ComposeResult.ok
}

/// Padded leading column with the header rows.
internal fun tributeHeaderCompact(state: PickerModel, items: Array<Any>, config: ScenarioConfig): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    VStack(alignment = HorizontalAlignment.leading, spacing = 18.0) { tributeHeaderRows(state, items, config) }
        .padding(Edge.Set.horizontal, 28.0)
        .padding(Edge.Set.vertical, 24.0)
        .Compose(composectx)
    ComposeResult.ok
}

/// Scenario badge followed by the title column.
internal fun tributeHeaderBadgeRow(state: PickerModel, items: Array<Any>, config: ScenarioConfig): @Composable (ComposeContext) -> ComposeResult = { composectx: ComposeContext ->
    ScenarioBadge(Color.tributeHighlight, Color.tributeSecondary, CGSize(72.0, 80.0)).Compose(composectx)
    VStack(alignment = HorizontalAlignment.leading, spacing = 8.0) { tributeHeaderTitles(items, state, config) }.Compose(composectx)
    ComposeResult.ok
}
