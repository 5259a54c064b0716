// TributeSeasonRecapView's content closures (defined nowhere; written from its calls): the recap page and a card's texts.
package kicker.tribute.ui

import androidx.compose.runtime.Composer
import kicker.game.core.SeasonRecapCard
import kicker.game.core.SeasonRecapMood
import skip.lib.isEmpty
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
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

/**
 * The recap page (kind 1, the only kind its caller uses): the current card on black, a back
 * button from the second card on, and a button that advances (on the last card it finishes).
 */
internal class RecapViewContent(val view: TributeSeasonRecapView, val kind: Int) : Function3<ComposeContext, Composer, Int, ComposeResult> {
    /**
     * Rebuilds the page on every call, so it always reflects the view's current card index.
     */
    override fun invoke(composectx: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        // Masks the caller's change flags with 0b1110, keeping bits 1 to 3 and dropping bit 0 and
        // all higher bits before composing the page.
        page().Compose(composectx, composer, changed and 0b1110)
        return ComposeResult.ok
    }

    /**
     * A ZStack layers the background under the content, and ignoresSafeArea lets the background
     * fill the insets while the padded content stays inside them.
     */
    private fun page(): View = ZStack { ->
        ComposeBuilder { composectx: ComposeContext ->
            TributeColors.backgroundColor.ignoresSafeArea().Compose(composectx)
            VStack(spacing = 16.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    view.cardView(1.0).Compose(composectx)
                    Spacer(minLength = 0.0).Compose(composectx)
                    HStack(spacing = 16.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            if (view.cardIndex > 0) {
                                Button(action = { view.goBack() }, label = { -> Text("Zur\u00fcck").font(RetroFont.bold(18.0)).foregroundColor(TributeColors.accentColor) })
                                    .buttonStyle(ButtonStyle.plain).Compose(composectx)
                            }
                            // Only the title depends on isLastCard; both titles call advance, and
                            // what advance does at the end is left to the view.
                            TributeButton(if (view.isLastCard) "Fertig" else "Weiter", { view.advance() }).Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.padding(24.0).Compose(composectx)
            ComposeResult.ok
        }
    }
}

/** A card's texts at scale s: overline, headline in the mood's colour, its value, text and lines. */
internal class RecapCardContent(val card: SeasonRecapCard, val s: Double, val view: TributeSeasonRecapView) : () -> View {
    /**
     * Every font size and gap is multiplied by s; at s = 0.5 the overline is 7 points, the
     * headline 14, and the value 11.
     */
    override fun invoke(): View = ComposeBuilder { composectx: ComposeContext ->
        Text(card.overline).font(RetroFont.bold(s * 14.0)).foregroundColor(TributeColors.accentColor).Compose(composectx)
        // The mood good maps to the highlight colour, bad to the negative colour, and any other
        // mood to the plain colour.
        val headlineColor = when (card.mood) {
            SeasonRecapMood.good -> TributeColors.highlightColor
            SeasonRecapMood.bad -> TributeColors.negativeColor
            else -> TributeColors.plainColor
        }
        Text(card.headline).font(RetroFont.bold(s * 28.0)).foregroundColor(headlineColor).Compose(composectx)
        // When value is null, the line is left out; otherwise the prefix, value and suffix are
        // joined with no extra spaces.
        card.value?.let { value ->
            Text(card.valuePrefix + value + card.valueSuffix).font(RetroFont.bold(s * 22.0)).foregroundColor(TributeColors.highlightColor).Compose(composectx)
        }
        // Empty text or an empty line list leaves out its block, so a card with neither shows only
        // overline, headline and value.
        if (!card.text.isEmpty) {
            Text(card.text).font(RetroFont.body(s * 16.0)).foregroundColor(TributeColors.plainColor).Compose(composectx)
        }
        if (!card.lines.isEmpty) {
            // Spacing and padding scale too; at s = 0.5 the lines sit 2.5 points apart inside a
            // 5-point padding on an 8-percent white tint.
            VStack(alignment = HorizontalAlignment.leading, spacing = s * 5.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    ForEach(card.lines, { line -> line.id }) { line ->
                        Text(line.label + ": " + line.value).font(RetroFont.body(s * 15.0))
                            .foregroundColor(if (line.highlight) TributeColors.highlightColor else TributeColors.plainColor)
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.padding(s * 10.0).background(Color.white.opacity(0.08)).padding(Edge.Set.top, s * 4.0).Compose(composectx)
        }
        ComposeResult.ok
    }
}
