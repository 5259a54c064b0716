/*
 * Builds a bordered information card from one class used in two modes. Mode 0 lays out a
 * leading-aligned VStack whose builder is a new instance in mode 1, then pads, widens and outlines
 * it. Mode 1 emits the rows in order: a header row, an action row, the title and the subtitle. The
 * model supplies compactness, font size and the header and action content. The value palette.c,
 * cast to Color, colours both the outline and the subtitle.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.google.android.gms.cloudmessaging.o
import kotlin.jvm.functions.Function3
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack

// Mode 0 composes the framed card, any other mode composes the card's rows.
class InfoCard : Function3<ComposeContext, Composer, Int, ComposeResult> {
    val mode: Int
    val label: String
    val model: TributeExchangeView
    val palette: o
    val title: String
    val subtitle: String
    constructor(label: String, model: TributeExchangeView, palette: o, title: String, subtitle: String, mode: Int) {
        this.mode = mode
        this.label = label
        this.model = model
        this.palette = palette
        this.title = title
        this.subtitle = subtitle
    }
    @Composable override fun invoke(composectx: ComposeContext, composable: Composer, int: Int): ComposeResult {
        when (mode) {
            0 -> {
                    VStack(alignment = HorizontalAlignment.leading, spacing = 8.0) {
                        // Every field is copied into the child, so the rows see the same label,
                        // model, palette and texts as the frame.
                        ComposeBuilder(InfoCard(label, model, palette, title, subtitle, 1))
                    }.padding(if (model.compact) 12.0 else 14.0).frame(maxWidth = Double.infinity, alignment = Alignment.leading).background(TributeExchangeView.cardBackground).overlay(Rectangle().stroke((palette.c as Color).opacity(0.7), lineWidth = 2.0)).Compose(composectx, composable, int and 0xe)
                    return ComposeResult.ok
            }
            else -> {
                // Each row receives only bits 1–3 of the incoming flags, so for example 31 becomes
                // 14.
                HStack(spacing = 8.0) {
                    InfoCardHeader(label, model)
                }.Compose(composectx, composable, int and 0xe)
                HStack(spacing = 3.0) {
                    InfoCardAction(palette, model)
                }.Compose(composectx, composable, int and 0xe)
                // The title may wrap across lines and stays left-aligned at full width, while the
                // subtitle is drawn bold at the same small font size.
                Text(title).font(RetroFont.body(model.smallFontSize())).foregroundColor(Color.plainColor).frame(maxWidth = Double.infinity, alignment = Alignment.leading).multilineTextAlignment(TextAlignment.leading).Compose(composectx, composable, int and 0xe)
                Text(subtitle).font(RetroFont.bold(model.smallFontSize())).foregroundColor(palette.c as Color).Compose(composectx, composable, int and 0xe)
                return ComposeResult.ok
            }
        }
    }
}
