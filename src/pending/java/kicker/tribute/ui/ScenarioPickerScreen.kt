/*
 * Builds the composable lambdas for the world picker screen. Most of them compose a container
 * (VStack, HStack or ScrollView) whose content is a PickerContent, PickerOptionBlock or
 * DeferredBlock remembered on the view, with a different integer selector at each call site. The
 * lambdas read shared state from the view: `options`, `selection`, `removableIds`, `store` and
 * `importAction`. The split view pairs a fixed 400-wide sidebar with a details pane for the chosen
 * option. The footer lays out back, an optional remove and next buttons, separated by spacers.
 */
package kicker.tribute.ui

import androidx.compose.animation.core.n0
import androidx.compose.foundation.pager.f0
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import kicker.game.core.CoreBlocks
import kicker.game.core.ScenarioConfig

import skip.lib.filter
import skip.lib.infinity
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.ShapeStyle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack

/** Footer: back, optional remove (only for removable selections) and next. */
internal fun pickerFooterButtons(view: ScenarioPickerView): @Composable (ComposeContext) -> ComposeResult = { context ->
    val back = remember(view) { PickerContent(view, 7) }
    TributeCardView("◂ Zurück", back).frame(maxWidth = 220.0).Compose(context)
    Spacer().Compose(context)
    val store = view.store
    if (store != null) {
        // Remove appears only when a store exists and the current selection value is in
        // `removableIds`. If the selection is not in that set, the footer holds only back, one
        // spacer and next.
        if (view.removableIds.contains(view.selection.wrappedValue)) {
            // The block is remembered with both `store` and `view` as keys, so it is rebuilt if
            // the store instance changes, not only when the view does.
            val remove = remember(store, view) { DeferredBlock(20, store, view) }
            // Capped at 200 wide, which is narrower than back (220) and next (260).
            TributeCardView("Entfernen", remove).frame(maxWidth = 200.0).Compose(context)
            // This second spacer keeps remove apart from next. Without remove, the single spacer
            // after back splits the free width on its own.
            Spacer().Compose(context)
        }
    }
    val next = remember(view) { PickerContent(view, 8) }
    TributeCardView("Weiter ▸", next).frame(maxWidth = 260.0).Compose(context)
    ComposeResult.ok
}

/** Whole screen on the background color. */
internal fun pickerScreen(view: ScenarioPickerView): @Composable (ComposeContext) -> ComposeResult = { context ->
    val content = remember(view) { PickerContent(view, 1) }
    VStack(spacing = 0.0, content = content)
        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
        .background(tributeBackground as ShapeStyle)
        .Compose(context)
}

/**
 * Leading-aligned column with no spacing between children. Its content is the PickerContent with
 * selector 6, remembered per view.
 */
internal fun pickerColumn(view: ScenarioPickerView): @Composable (ComposeContext) -> ComposeResult = { context ->
    val content = remember(view) { PickerContent(view, 6) }
    VStack(alignment = HorizontalAlignment.leading, spacing = 0.0, content = content).Compose(context)
    ComposeResult.ok
}

/**
 * The title container is composed before the HStack, so it sits ahead of the row of picker content
 * (selector 2). Its second argument is passed as null.
 */
internal fun pickerScreenBody(view: ScenarioPickerView): @Composable (ComposeContext) -> ComposeResult = { context ->
    UpdatableContainer("FUSSBALLWELT WÄHLEN", null).Compose(context)
    val content = remember(view) { PickerContent(view, 2) }
    HStack(spacing = 0.0, content = content).Compose(context)
    ComposeResult.ok
}

/** Sidebar of 400 wide next to the details of the selected world. */
internal fun pickerSplitView(view: ScenarioPickerView): @Composable (ComposeContext) -> ComposeResult = { context ->
    VStack(alignment = HorizontalAlignment.leading, spacing = 0.0, content = PickerContent(view, 3))
        .frame(width = 400.0)
        .background(Color(0.055, 0.082, 0.078) as ShapeStyle)
        .overlay(Rectangle().fill(tributeAccent.opacity(0.4)).frame(width = 1.0), Alignment.trailing)
        .Compose(context)

    // Selected option, else the first one; without a config the default Bundesliga is used.
    val options = view.options
    val option = options.first(PickerOptionBlock(view, 1)) ?: options.first
    val config = (option?.config ?: ScenarioConfig.defaultBundesliga).sref()
    val leagueNames = config.leagueNames.filter(LeagueNameFilter(1))
    VStack(spacing = 0.0, content = n0(option, config, view, leagueNames, 22))
        .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
        .background(tributeBackground as ShapeStyle)
        .Compose(context)
    ComposeResult.ok
}

/**
 * Header text with letter tracking 2 and padding of 20 horizontal, 18 top and 12 bottom, followed
 * by a ScrollView. A long option list scrolls while the header stays in place.
 */
internal fun worldSidebar(view: ScenarioPickerView): @Composable (ComposeContext) -> ComposeResult = { context ->
    Text("WELTEN & EDITIONEN")
        .font(TributeFont.body(14.0))
        .foregroundColor(tributeAccent)
        .tracking(2.0)
        .padding(Edge.Set.horizontal, 20.0)
        .padding(Edge.Set.top, 18.0)
        .padding(Edge.Set.bottom, 12.0)
        .Compose(context)
    val content = remember(view) { PickerContent(view, 4) }
    ScrollView(content = content).Compose(context)
    ComposeResult.ok
}

/** One entry per option, plus the import button when available. */
internal fun worldList(view: ScenarioPickerView): @Composable (ComposeContext) -> ComposeResult = { context ->
    val builder = remember(view) { PickerOptionBlock(view, 0) }
    ForEach(view.options, builder).Compose(context)
    val importAction = view.importAction
    if (importAction != null) {
        // Remembered with `importAction` as its key, so a new import action instance rebuilds it.
        // When `importAction` is null, nothing is composed after the option entries.
        val action = remember(importAction) { f0(18, importAction) }
        // Remembered with no keys, so it is created once and reused for as long as this call stays
        // in the composition.
        val label = remember { CoreBlocks(27) }
        Button(action, label).buttonStyle(ButtonStyle.plain).Compose(context)
    }
    ComposeResult.ok
}
