/*
 * Composes one of several tribute screen blocks, chosen by the index fixed at construction, by
 * calling Compose on each child in turn so children are emitted in the order written. Branch 0
 * builds the full article: a boxed header row, section titles, two-column feature and detail
 * grids, a credit line and the footer. The other branches wrap TributeScreenSection with the same
 * view model and another index in a stack, a scroll view or a width-capped column, or show the
 * view model's image above static content.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import kicker.game.core.StaticContent

import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ContentMode
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.ScrollView
import skip.ui.ShapeStyle
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.ZStack

/// Composable content blocks of the tribute screen, selected by index.
class TributeScreenContent(val viewModel: ParagraphText, val index: Int) : @Composable (ComposeContext) -> ComposeResult
{
    @Composable
    override fun invoke(context: ComposeContext): ComposeResult {
        // Branches with several children return ComposeResult.ok after the last one; branch 1
        // returns the result of its single Compose call.
        return when (index) {
            0 -> {
                // Padding comes before the background so the dark fill covers the 18-point inset,
                // and the bottom padding comes after the overlay so its 30 points sit outside the
                // stroked box.
                HStack(VerticalAlignment.center, 22.0, TributeScreenSection(viewModel, 0))
                    .padding(18.0)
                    .background(Color(0.039, 0.059, 0.051) as ShapeStyle)
                    .overlay(Rectangle().stroke(TributeColors.border.opacity(0.3), lineWidth = 1.0))
                    .padding(Edge.Set.bottom, 30.0)
                    .Compose(context)
                ParagraphText.sectionTitle("Das Spiel").Compose(context)
                VStack(HorizontalAlignment.leading, 8.0, StaticContent(25))
                    .padding(Edge.Set.bottom, 22.0).Compose(context)
                // Entries are laid out in two columns, so only half of the rows are needed.
                val featureRows = (ParagraphText.featureItems.count + 1) / 2
                // Feature entries come from the ParagraphText companion, while the detail entries
                // below come from this view model instance.
                VStack(HorizontalAlignment.leading, 8.0, TributeScreenColumn(featureRows, viewModel, 4))
                    .padding(Edge.Set.bottom, 26.0).Compose(context)
                // Odd counts round up: 5 detail entries give (5 + 1) / 2 = 3 rows, the last
                // holding one entry.
                val detailRows = (viewModel.detailItems.count + 1) / 2
                VStack(HorizontalAlignment.leading, 0.0, TributeScreenColumn(detailRows, viewModel, 1))
                    .padding(Edge.Set.bottom, 8.0).Compose(context)
                ParagraphText.sectionTitle("Die Story").Compose(context)
                VStack(HorizontalAlignment.leading, 14.0, TributeScreenSection(viewModel, 5)).Compose(context)
                // Drawn at 40% of the text color in a 12-point body font, 34 points below the
                // story.
                Text("Text & Bilder: retro-archiv.example · KICKER Memorial · © Jonas Muster / Beispielsoft. Tribute Edition portiert von Paul Muster.")
                    .font(TributeFont.body(12.0))
                    .foregroundColor(TributeColors.plainColor.opacity(0.4))
                    .padding(Edge.Set.top, 34.0).Compose(context)
                TributeFooter(false)
                    .padding(Edge.Set.top, 20.0).Compose(context)
                ComposeResult.ok
            }
            1 -> {
                // Keyed on the view model, so recomposition reuses the same section object until a
                // different view model is passed.
                ZStack(content = remember(viewModel) { TributeScreenSection(viewModel, 1) }).Compose(context)
            }
            2 -> {
                TributeColors.backgroundColor.ignoresSafeArea().Compose(context)
                VStack(spacing = 0.0, content = remember(viewModel) { TributeScreenSection(viewModel, 2) }).Compose(context)
                ComposeResult.ok
            }
            3 -> {
                SheetHeader("Das Spiel & Die Story", viewModel.onClose).Compose(context)
                ScrollView(content = remember(viewModel) { TributeScreenSection(viewModel, 3) }).Compose(context)
                ComposeResult.ok
            }
            4 -> {
                // The inner frame caps the column at 1000 points and the outer one centers it in
                // all remaining width; in a 1400-point area, padding leaves 1320 and the column
                // stays 1000 wide.
                VStack(HorizontalAlignment.leading, 0.0, remember(viewModel) { TributeScreenSection(viewModel, 4) })
                    .frame(maxWidth = 1000.0)
                    .frame(maxWidth = Double.infinity)
                    .padding(Edge.Set.horizontal, 40.0)
                    .padding(Edge.Set.top, 8.0)
                    .padding(Edge.Set.bottom, 60.0)
                    .Compose(context)
                ComposeResult.ok
            }
            else -> {
                // Also reached by index 5 and any other value; the image keeps its aspect ratio
                // within 300 points of width.
                viewModel.image.resizable()
                    .aspectRatio(contentMode = ContentMode.fit)
                    .frame(maxWidth = 300.0)
                    .overlay(Rectangle().stroke(TributeColors.border.opacity(0.4), lineWidth = 1.0))
                    .Compose(context)
                // Remembered without a key, so it is built once for this place in the composition.
                VStack(HorizontalAlignment.leading, 8.0, remember { StaticContent(24) })
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .Compose(context)
                ComposeResult.ok
            }
        }
    }
}
