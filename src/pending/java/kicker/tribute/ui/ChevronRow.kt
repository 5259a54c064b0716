package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import kicker.game.core.ScenarioItem

import skip.lib.infinity
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack

/** Full-width row with an accent outline around its content. */
internal fun chevronRowFrame(item: ScenarioItem, list: ScenarioListView): @Composable (ComposeContext) -> ComposeResult = { context ->
    val content = remember(item, list) { ChevronRowParts(item, list, 1) }
    HStack(spacing = 16.0, content = content)
        .padding(Edge.Set.horizontal, 20.0)
        .padding(Edge.Set.vertical, 16.0)
        .frame(maxWidth = Double.infinity)
        .overlay(Rectangle().stroke(tributeAccent.opacity(0.3), 1.0))
        .Compose(context)
    ComposeResult.ok
}

/** Row content: badge, text column and a trailing chevron. */
internal fun chevronRowContent(item: ScenarioItem, list: ScenarioListView): @Composable (ComposeContext) -> ComposeResult = { context ->
    BadgeShape().fill(tributeAccent).frame(width = 32.0, height = 32.0).Compose(context)
    val details = remember(item, list) { ChevronRowParts(item, list, 2) }
    VStack(alignment = HorizontalAlignment.leading, spacing = 4.0, content = details).Compose(context)
    Spacer(0.0).Compose(context)
    Text("›")
        .font(TributeFont.bold(22.0))
        .foregroundColor(tributeAccent.opacity(0.6))
        .Compose(context)
    ComposeResult.ok
}
