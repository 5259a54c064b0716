/*
 * Builds the Compose content for the scenario setup screen as two lambdas: a padded,
 * leading-aligned page column and a stack of panels. Each lambda wraps its child content objects
 * in `remember`, keyed on its own parameters, so a child is rebuilt only when one of those keys
 * changes and is reused on other recompositions. The panels lambda composes, in order: two
 * full-width panels that share the same background and accent outline, a message line that may be
 * absent, and a button row. Each lambda returns `ComposeResult.ok` once its children are composed.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import hello.skip.SetupPanelContent

import skip.lib.infinity
import skip.lib.isEmpty
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.ShapeStyle
import skip.ui.Text
import skip.ui.VStack

/** Setup page: the card rows in a leading column, padded inside the screen. */
internal fun scenarioCardPage(
    view: ScenarioSetupView,
    item: PickItem,
    idx: Int,
    selected: Boolean,
    level: Int,
    action: ScenarioAction,
): @Composable (ComposeContext) -> ComposeResult = { context ->
    val content = remember(view, item, idx, selected, level, action) {
        // All six parameters are keys, so a change to any of them (for example a new `selected`
        // flag or `level`) gives a fresh SetupPageContent instead of a cached one built from old
        // values.
        SetupPageContent(view, item, idx, selected, level, action, 1)
    }
    VStack(alignment = HorizontalAlignment.leading, spacing = 24.0, content = content)
        .padding(Edge.Set.horizontal, 28.0)
        .padding(Edge.Set.vertical, 24.0)
        .Compose(context)
    ComposeResult.ok
}

/** Two outlined panels, an optional message line and the button row. */
internal fun scenarioCardPanels(
    view: ScenarioSetupView,
    item: PickItem,
    idx: Int,
    selected: Boolean,
    level: Int,
    action: ScenarioAction,
): @Composable (ComposeContext) -> ComposeResult = { context ->
    val firstContent = remember(view, item, idx, selected, level) {
        // `action` is not a key and is not passed on, so a new action alone keeps the cached
        // first-panel content. The second panel is keyed only on `view` and `action`.
        SetupPanelContent(view, item, idx, selected, level, 1)
    }
    VStack(alignment = HorizontalAlignment.leading, spacing = 14.0, content = firstContent)
        .padding(24.0)
        .frame(maxWidth = Double.infinity)
        .background(ScenarioSetupView.panelBackground() as ShapeStyle)
        .overlay(Rectangle().stroke(tributeAccent.opacity(0.3), 1.0))
        .Compose(context)

    val secondContent = remember(view, action) { DeferredBlock(15, view, action) }
    VStack(alignment = HorizontalAlignment.leading, spacing = 14.0, content = secondContent)
        .padding(24.0)
        .frame(maxWidth = Double.infinity)
        .background(ScenarioSetupView.panelBackground() as ShapeStyle)
        .overlay(Rectangle().stroke(tributeAccent.opacity(0.3), 1.0))
        .Compose(context)

    if (!view.message.wrappedValue.isEmpty) {
        // The line is composed only when the wrapped message string is non-empty. For an empty
        // message, no Text is added between the panels and the button row.
        Text(view.message.wrappedValue)
            .font(TributeFont.body(17.0))
            .foregroundColor(tributeHighlight)
            .Compose(context)
    }

    val buttons = remember(view, selected) { SetupRowContent(view, selected, 0) }
    HStack(spacing = 18.0, content = buttons).Compose(context)
    ComposeResult.ok
}
