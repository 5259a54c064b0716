/*
 * Builds the difficulty screen as nested sections chosen by kind. 0 is the full-size background
 * frame. 1 stacks the section title, the padded level area, a spacer and a footer bar. 2 emits a
 * spacer and then the continue card. 3 holds the heading, the subtitle and a two-column grid. Any
 * other value lists one card per level. Each section takes its child content from
 * DifficultyViewContent with a fixed tag, remembered against the model, so it is reused until the
 * model changes.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import skip.lib.Array
import skip.lib.infinity
import skip.ui.Alignment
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
import skip.ui.View

class DifficultyScreenContent(val model: TributeDifficultyView, val kind: Int) {
    // kind wählt den jeweiligen Abschnitt des Bildschirms
    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        when (kind) {
            0 -> {
                // The remembered value must be callable as a no-argument function returning View,
                // or this cast throws at runtime. Only kind 0 returns the Compose result itself;
                // the other sections return ok.
                val content = remember(model) { DifficultyViewContent(model, 0) } as () -> View
                return VStack(spacing = 0.0, content = content)
                    .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
                    .background(TributeColors.backgroundColor)
                    .Compose(context)
            }
            1 -> {
                TributeSectionTitle("SCHWIERIGKEITSGRAD", null).Compose(context)
                val levelSection = remember(model) { DifficultyViewContent(model, 1) } as () -> View
                VStack(HorizontalAlignment.leading, 0.0, levelSection)
                    .padding(Edge.Set.horizontal, 48.0)
                    .padding(Edge.Set.top, 32.0)
                    .Compose(context)
                // With minLength 0 this spacer takes whatever room is left between the level area
                // and the footer, and it can shrink to nothing when space is short.
                Spacer(minLength = 0.0).Compose(context)
                val footer = remember(model) { DifficultyViewContent(model, 2) } as () -> View
                // The overlay draws a 1-point accent line at 25% opacity along the footer's top
                // edge as a divider, without adding to the footer's height.
                HStack(content = footer)
                    .padding(Edge.Set.horizontal, 48.0)
                    .padding(Edge.Set.vertical, 18.0)
                    .overlay(Rectangle().fill(TributeColors.accentColor.opacity(0.25)).frame(height = 1.0), Alignment.top)
                    .Compose(context)
                return ComposeResult.ok
            }
            2 -> {
                Spacer().Compose(context)
                // Tag 3 yields the continue action rather than a view, hence the cast to a
                // Unit-returning function.
                val advance = remember(model) { DifficultyViewContent(model, 3) } as () -> Unit
                TributeCardView("Weiter \u25b8", advance).frame(maxWidth = 260.0).Compose(context)
                return ComposeResult.ok
            }
            3 -> {
                Text("Schwierigkeitsgrad w\u00e4hlen")
                    .font(RetroFont.bold(26.0))
                    .foregroundColor(TributeColors.highlightColor)
                    .Compose(context)
                Text("Bestimmt Startkapital, Verletzungsrisiko und Konditionsverbrauch")
                    .font(RetroFont.body(16.0))
                    .foregroundColor(TributeColors.plainColor.opacity(0.6))
                    .padding(Edge.Set.top, 6.0)
                    .Compose(context)
                // The same flexible GridItem is repeated twice, giving two equal-width columns
                // with 18-point gaps.
                val columns = Array(GridItem(GridItem.Size.flexible(), spacing = 18.0), 2)
                val grid = remember(model) { DifficultyViewContent(model, 4) } as () -> View
                LazyVGrid(columns = columns, spacing = 18.0, content = grid)
                    .padding(Edge.Set.top, 28.0)
                    .Compose(context)
                return ComposeResult.ok
            }
            else -> {
                // enumerated pairs each level with its index, so each ForEach item carries its
                // position. The TributeIdentifiers object passed as the id argument is remembered
                // without keys, so it lasts for the whole composition.
                val levels = Array(model.levels.enumerated())
                val levelId = remember { TributeIdentifiers(10) }
                // The per-level card builder is rebuilt only when the model changes.
                val levelCard = remember(model) { TributeRowContent(model, 2) }
                ForEach(levels, levelId, levelCard).Compose(context)
                return ComposeResult.ok
            }
        }
    }
}
