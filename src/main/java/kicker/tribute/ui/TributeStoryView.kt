/*
 * Builds a story screen from an optional image, an array of TributeShot items and an action
 * closure, and supplies shared styling helpers for its parts. The body passes the view itself to
 * TributeViewBody with the value 1. The companion holds a fixed list of German feature texts and
 * helpers that turn a string or a FeatureSlice into a styled row, section header, list section or
 * caption.
 */
package kicker.tribute.ui

import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Alignment
import skip.ui.ComposeBuilder
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Image
import skip.ui.Rectangle
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View

class TributeStoryView(image: Image?, items: Array<TributeShot>, action: () -> Unit) : View {
    val image: Image? = image.sref()
    val items: Array<TributeShot> = items.sref()
    val action: () -> Unit = action

    override fun body(): View {
        return ComposeBuilder(TributeViewBody(this, 1))
    }

    companion object {
        /**
         * Ten entries in display order; they live in the companion, so every instance shares the
         * same list.
         */
        val featureTexts: Array<String> = arrayOf("4 Ligen (Verbandsliga bis Bundesliga)", "Deutsche und internationale Pokale", "Über 700 authentische Spieler, 100+ Vereine", "Durchdachtes Spielmenü mit Maussteuerung", "Grafische Spielszenen", "1–6 Mitspieler", "Spielertransfers, Trainingslager, Management", "Werbung, Stadionausbau", "Grafische Statistiken und Tabellen", "Selbst definierte „Fußballwelten“ mit eigenen Regeln")

        fun labelRow(text: String): View {
            // Top vertical alignment keeps the row's children aligned to their top edges when they
            // wrap to different heights; the full-width leading frame pins the row to the left
            // edge of its container.
            return HStack(alignment = VerticalAlignment.top, spacing = 8.0, content = LabelContent(text, 14))
                .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
        }

        fun sectionHeader(title: String): View {
            // Modifier order matters: the 2-point accent line is overlaid after the full-width
            // frame, so it spans the whole width under the 8-point vertical padding. The 18-point
            // top and bottom paddings come after it, so they lie outside the line. For example,
            // "Features" is shown as "FEATURES" with the line beneath it.
            return Text(title.uppercased()).font(RetroFont.bold(24.0)).foregroundColor(TributeColors.highlightColor)
                .padding(Edge.Set.vertical, 8.0)
                .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                .overlay(Rectangle().fill(TributeColors.accentColor).frame(height = 2.0), Alignment.bottom)
                .padding(Edge.Set.top, 18.0)
                .padding(Edge.Set.bottom, 18.0)
        }

        fun listSection(items: FeatureSlice): View {
            // Items stack leading-aligned with 6 points between them and stretch to the full
            // available width.
            return VStack(alignment = HorizontalAlignment.leading, spacing = 6.0, content = ItemsContent(items, 14))
                .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
        }

        /**
         * The return type is Text rather than View, and the colour is the plain colour at 85%
         * opacity.
         */
        fun caption(text: String): Text {
            return Text(text).font(RetroFont.body(15.0)).foregroundColor(TributeColors.plainColor.opacity(0.85))
        }
    }
}
