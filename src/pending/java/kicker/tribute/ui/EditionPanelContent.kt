/*
 * Builds the pieces of an edition selection screen, with one builder chosen per instance by the
 * integer `branch`. `invoke` dispatches to one of eight builders. Most builders lay out containers
 * and pass `viewModel` plus an index to `RosterActions`, which supplies the nested content, so the
 * screen is assembled through repeated calls back into this type. The `Compose_detail` and
 * `Compose_header` builders read the current `viewModel.edition`, and `Compose_list` reads
 * `viewModel.editions`.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import kicker.game.core.Edition
import skip.lib.CGSize
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.VerticalAlignment

// View-Inhalte der Editionsauswahl; `branch` waehlt, welcher Inhalt fuer `viewModel` aufgebaut wird.
class EditionPanelContent(val viewModel: TributeEditionSelectView, val branch: Int) {
    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        // Branches 0 to 6 each pick a named builder. Every other value, including negatives and 7
        // or above, falls through to the header builder.
        when (branch) {
            0 -> return Compose_letterbox(context)
            1 -> return Compose_backHint(context)
            2 -> return Compose_divider(context)
            3 -> return Compose_cta(context)
            4 -> return Compose_list(context)
            5 -> return Compose_selectHint(context)
            6 -> return Compose_detail(context)
            else -> return Compose_header(context)
        }
    }

    @Composable
    internal fun Compose_letterbox(context: ComposeContext): ComposeResult {
        // The letterbox stretches to all available width and height and paints the background
        // colour behind its content.
        return VStack(spacing = 0.0, content = RosterActions(viewModel, 1)).frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(Color.backgroundColor).Compose(context)
    }

    @Composable
    internal fun Compose_backHint(context: ComposeContext): ComposeResult {
        // This emits two sibling views and no wrapping container, so the caller's container
        // decides how they are arranged.
        UpdatableContainer("EDITION WÄHLEN", null).Compose(context)
        HStack(spacing = 0.0, content = RosterActions(viewModel, 2)).Compose(context)
        return ComposeResult.ok
    }

    @Composable
    internal fun Compose_divider(context: ComposeContext): ComposeResult {
        // The left column has a fixed width of 380 and a 1-point accent line on its trailing edge.
        // The second stack, with unbounded max size, takes whatever space remains.
        VStack(alignment = HorizontalAlignment.leading, spacing = 0.0, content = RosterActions(viewModel, 4)).frame(width = 380.0).background(Color(red = 0.055, green = 0.082, blue = 0.078)).overlay(Rectangle().fill(Color.accentColor.opacity(opacity = 0.4)).frame(width = 1.0), Alignment.trailing).Compose(context)
        VStack(spacing = 0.0, content = RosterActions(viewModel, 3)).frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(Color.backgroundColor).Compose(context)
        return ComposeResult.ok
    }

    @Composable
    internal fun Compose_cta(context: ComposeContext): ComposeResult {
        // Back is capped at 220 and Weiter at 260. The Spacer between them pushes the two buttons
        // to opposite ends.
        ActionButton("◂ Zurück", RosterActions(viewModel, 8)).frame(maxWidth = 220.0).Compose(context)
        Spacer().Compose(context)
        ActionButton("Weiter ▸", RosterActions(viewModel, 9)).frame(maxWidth = 260.0).Compose(context)
        return ComposeResult.ok
    }

    @Composable
    internal fun Compose_list(context: ComposeContext): ComposeResult {
        Text("EDITIONEN").font(RetroFont.body(size = 14.0)).foregroundColor(Color.accentColor).tracking(2.0).padding(edges = Edge.Set.horizontal, length = 22.0).padding(edges = Edge.Set.top, length = 18.0).padding(edges = Edge.Set.bottom, length = 12.0).Compose(context)
        // One row is emitted per entry of `viewModel.editions`.
        ForEach(viewModel.editions, ValueSelector(14), ActionDispatcher2(viewModel, 3)).Compose(context)
        Spacer(minLength = 0.0).Compose(context)
        // The count in this hint is fixed text and is not read from `viewModel.editions`.
        Text("3 Editionen verfügbar.\nEine wählen, rechts Details prüfen.").font(RetroFont.body(size = 13.0)).foregroundColor(Color.plainColor.opacity(opacity = 0.45)).padding(edges = Edge.Set.horizontal, length = 22.0).padding(edges = Edge.Set.bottom, length = 20.0).Compose(context)
        return ComposeResult.ok
    }

    @Composable
    internal fun Compose_selectHint(context: ComposeContext): ComposeResult {
        // There are three bands: a top bar with a hairline along its bottom, a flexible middle
        // area with 32-point spacing, and a bottom bar with a hairline along its top. Both
        // hairlines use the accent colour at 25% opacity.
        HStack(alignment = VerticalAlignment.firstTextBaseline, content = RosterActions(viewModel, 5)).padding(edges = Edge.Set.horizontal, length = 28.0).padding(edges = Edge.Set.vertical, length = 16.0).frame(maxWidth = Double.infinity).background(Color.backgroundColor.opacity(opacity = 0.5)).overlay(Rectangle().fill(Color.accentColor.opacity(opacity = 0.25)).frame(height = 1.0), Alignment.bottom).Compose(context)
        VStack(spacing = 32.0, content = RosterActions(viewModel, 6)).frame(maxWidth = Double.infinity, maxHeight = Double.infinity).padding(edges = Edge.Set.horizontal, length = 48.0).Compose(context)
        HStack(content = RosterActions(viewModel, 7)).padding(edges = Edge.Set.horizontal, length = 28.0).padding(edges = Edge.Set.vertical, length = 18.0).overlay(Rectangle().fill(Color.accentColor.opacity(opacity = 0.25)).frame(height = 1.0), Alignment.top).Compose(context)
        return ComposeResult.ok
    }

    @Composable
    internal fun Compose_detail(context: ComposeContext): ComposeResult {
        // Zero-minimum spacers at both ends share any leftover space, which keeps the preview and
        // text between them away from the edges.
        Spacer(minLength = 0.0).Compose(context)
        // `editionColors` is called twice for the same edition, once for each element of the pair
        // it returns.
        val element0 = TributeEditionSelectView.editionColors(viewModel.edition).element0
        val element1 = TributeEditionSelectView.editionColors(viewModel.edition).element1
        EditionPreview(element0, element1, CGSize(270.0, 300.0)).Compose(context)
        // A `when` used as a value must be exhaustive, so adding an `Edition` case stops
        // compilation here and at the description until the new case is handled.
        val title = when (viewModel.edition) {
            Edition.original -> "Das authentische Original"
            Edition.classic -> "Klassik mit Extras"
            Edition.tribute -> "Die aufgemotzte Fassung"
        }
        // The title may wrap to two lines and shrinks at most to 60% of 46, which is 27.6 points,
        // before it gets truncated.
        Text(title).font(RetroFont.bold(size = 46.0)).foregroundColor(Color.titleColor).multilineTextAlignment(TextAlignment.center).lineLimit(2).minimumScaleFactor(0.6).Compose(context)
        val description = when (viewModel.edition) {
            Edition.original -> "Die werkgetreue Portierung des Atari-ST-Originals (V 1.82) von 1990/91 — exakt nach Originaldaten, Formeln und Regeln. Ereignisse als Text, nur Solo. So wie damals."
            Edition.classic -> "Der Klassik-Look von 1990/91, aber komfortabler: illustrierte Ereignisse und der Online-Spieleabend mit Freunden. Daten und Regeln bleiben original."
            Edition.tribute -> "Die liebevoll erweiterte Tribute-Fassung: alle Original-Daten und -Regeln, dazu ein modernes Kachel-UI, illustrierte Ereignisse, Sounds und der Online-Spieleabend."
        }
        // The description is centred and spans the full width, with no line limit.
        Text(description).font(RetroFont.body(size = 30.0)).foregroundColor(Color.plainColor.opacity(opacity = 0.85)).multilineTextAlignment(TextAlignment.center).frame(maxWidth = Double.infinity).Compose(context)
        Spacer(minLength = 0.0).Compose(context)
        return ComposeResult.ok
    }

    @Composable
    internal fun Compose_header(context: ComposeContext): ComposeResult {
        // The edition name stays on one line and shrinks down to 60% of 26, which is 15.6 points.
        // The following Spacer takes the remaining space after it.
        Text(viewModel.edition.displayName).font(RetroFont.bold(size = 26.0)).foregroundColor(Color.nameColor).lineLimit(1).minimumScaleFactor(0.6).Compose(context)
        Spacer().Compose(context)
        return ComposeResult.ok
    }
}
