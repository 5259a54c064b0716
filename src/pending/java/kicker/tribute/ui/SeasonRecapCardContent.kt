/*
 * Builds the parts of one season-recap card for TributeSeasonRecapView: the text block, the
 * bulleted lines and an optional player image. Every size and spacing is multiplied by s. Each
 * element's opacity comes from recapView.progressFraction with its own pair of numbers, so the
 * parts fade in one after another as that fraction changes.
 */
package kicker.tribute.ui

import kicker.game.core.SeasonRecapCard
import kicker.game.core.SeasonRecapCardKind
import kicker.game.core.SeasonRecapMood
import skip.lib.isEmpty
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ContentMode
import skip.ui.ForEach
import skip.ui.HorizontalAlignment
import skip.ui.ShapeStyle
import skip.ui.Text
import skip.ui.VStack

/// Inhalte einer Saisonrückblick-Karte.
internal class SeasonRecapCardContent(private val card: SeasonRecapCard, private val s: Double, private val recapView: TributeSeasonRecapView) {
    /// Der restliche Kartentext.
    val textContent: ComposeBuilder
        get() = ComposeBuilder { composectx: ComposeContext ->
            Text(card.overline).font(RetroFont.bold(s * 14.0)).foregroundColor(TributeColors.accentColor).tracking(2.0).opacity(recapView.progressFraction(0.0, 0.30)).Compose(composectx)
            // Headline colour follows the card's mood, with a fixed reddish tone for bad. The
            // zero-radius shadow offset by 2 points draws a hard outline, and the offset moves the
            // headline from 12 points below its place at a fraction of 0 to its place at 1.
            Text(card.headline).font(RetroFont.bold(s * 28.0)).foregroundColor(when (card.mood) {
                SeasonRecapMood.good -> TributeColors.highlightColor
                SeasonRecapMood.bad -> Color(red = 1.0, green = 0.450, blue = 0.400)
                SeasonRecapMood.neutral -> TributeColors.plainColor
            }).shadow(color = TributeColors.backgroundColor, radius = 0.0, x = 2.0, y = 2.0).opacity(recapView.progressFraction(0.10, 0.35)).offset(y = (1.0 - recapView.progressFraction(0.10, 0.35)) * 12.0).Compose(composectx)
            // The text and the lines box are left out when empty, so a card with only overline and
            // headline stays compact.
            if (!card.text.isEmpty) {
                Text(card.text).font(RetroFont.body(s * 16.0)).foregroundColor(TributeColors.plainColor).opacity(recapView.progressFraction(0.45, 0.40)).Compose(composectx)
            }
            if (!card.lines.isEmpty) {
                // The box draws linesContent on the background colour at 60% opacity, padded by 10
                // times s.
                VStack(alignment = HorizontalAlignment.leading, spacing = s * 5.0) { -> linesContent }.padding(s * 10.0).background(TributeColors.backgroundColor.opacity(0.6) as ShapeStyle).Compose(composectx)
            }
            ComposeResult.ok
        }

    /// Aufzählung der Kartenzeilen.
    val linesContent: ComposeBuilder
        get() = ComposeBuilder { composectx: ComposeContext ->
            ForEach(card.lines) { line ->
                Text("• " + line).font(RetroFont.body(s * 15.0)).foregroundColor(TributeColors.plainColor).opacity(recapView.progressFraction(0.62, 0.44))
            }.Compose(composectx)
            ComposeResult.ok
        }

    /// Bild des Torschützenkönigs neben der Karte, sonst ein leerer Platzhalter.
    val overlayContent: ComposeBuilder
        get() = ComposeBuilder { composectx: ComposeContext ->
            if (card.kind == SeasonRecapCardKind.topScorer && !card.overlay.isEmpty) {
                // Reached only for top-scorer cards with an overlay name. The image is s points
                // wide, shifted right by 0.45 s and down by 0.1 s.
                val image = recapView.imageLoader(card.overlay)
                if (image != null) {
                    image.resizable().aspectRatio(contentMode = ContentMode.fit).frame(width = s).offset(s * 0.45, s * 0.1).opacity(recapView.progressFraction(1.2, 0.3)).Compose(composectx)
                } else {
                    // When no image is drawn, a zero-sized clear colour is emitted instead, so the
                    // builder always produces one view.
                    Color.clear.frame(width = 0.0, height = 0.0).Compose(composectx)
                }
            } else {
                Color.clear.frame(width = 0.0, height = 0.0).Compose(composectx)
            }
            ComposeResult.ok
        }
}
