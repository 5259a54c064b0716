/*
 * Renders one of fifteen fixed screen fragments, or a fallback import prompt, as a Compose-style
 * function object. A caller builds it with an index and later invokes it with a ComposeContext, a
 * composer and change flags. invoke casts the composer once, switches on the stored index and
 * builds a view chain from skip.ui modifiers and shared helpers such as RetroFont, Palette,
 * TextChaining and IdMatchers. It then composes that chain and returns ComposeResult.ok. The only
 * state is the immutable index; section 14 also keeps its row content in the composer between
 * calls.
 */
package kicker.tribute.ui

import androidx.media3.common.util.d
import hello.skip.IdMatchers
import hello.skip.TextChaining
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.ShapeStyle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.View

// Composes one of several fixed content sections, chosen by sectionIndex.
class TributeScreenSection: Function3<ComposeContext, androidx.compose.runtime.Composer?, kotlin.Int, ComposeResult> {
    /**
     * Picks the branch in invoke. Values 0 to 14 each have their own layout, and every other
     * value, including negatives, falls to the else branch with the import prompt. The value is
     * fixed at construction, so one instance always draws the same fragment.
     */
    val sectionIndex: kotlin.Int

    /**
     * Main constructor; it only stores the index, so building an instance composes nothing until
     * invoke runs.
     */
    constructor(sectionIndex: kotlin.Int) {
        this.sectionIndex = sectionIndex
    }

    // The view argument is not used.
    constructor(view: View, sectionIndex: kotlin.Int) {
        // Gives the same result as the one-argument constructor, so both forms yield identical
        // sections for the same index.
        this.sectionIndex = sectionIndex
    }

    /**
     * Returns ComposeResult.ok on every path. Every branch, including else, assigns
     * ComposeResult_Result, which keeps the uninitialised var definitely assigned for the return.
     * A new branch must do the same, or the file will not compile. Each branch also calls r(false)
     * on the cast composer as its last step, so a new branch should end the same way.
     */
    override fun invoke(viewContext: ComposeContext, composer: androidx.compose.runtime.Composer?, changed: kotlin.Int): ComposeResult {
        var ComposeResult_Result: ComposeResult
        // The parameter is nullable but the cast target is not, so a null composer makes this cast
        // throw before anything is drawn. Callers must always pass a composer.
        val helpTopic0 = composer as androidx.compose.runtime.Composer
        run {
            // Copies the property into a local so the when expression tests one stable value.
            val sectionIndex = sectionIndex
            when (sectionIndex) {
                0 -> {
                    run {
                        val modifiedView0tmp0_view = d.l(helpTopic0, 324762584, "Wähle links einen freien Slot, um Werbeangebote einzuholen.").font(RetroFont.body(18.0)).foregroundColor(Palette.teal.opacity(0.8)).multilineTextAlignment(TextAlignment.center)
                        val saveableValue = "Bezahlung erfolgt bei Vertragsabschluss sofort komplett."
                        // Masking with 14 (binary 1110) keeps only bits 1 to 3 of changed. For
                        // example, changed = 31 (binary 11111) becomes 14 and changed = 5 becomes
                        // 4. Every branch passes these masked bits on instead of the raw value.
                        val i = changed and 14
                        // Chains a second, smaller and dimmer centred line after the first help
                        // line, then composes the combined result with the masked flags.
                        TextChaining.thenText(modifiedView0tmp0_view, viewContext, helpTopic0, i, saveableValue).font(RetroFont.body(16.0)).foregroundColor(Palette.white.opacity(0.5)).multilineTextAlignment(TextAlignment.center).Compose(viewContext, helpTopic0, i)
                        ComposeResult_Result = ComposeResult.ok
                        helpTopic0.endReplaceGroup()
                    }
                }
                1 -> {
                    helpTopic0.startReplaceGroup(-206602705)
                    // Sections 1 and 2 differ only in the symbol passed to the badge ("-" versus
                    // "+") and the integer handed to h0.
                    TributeStadiumView.outlinedBadge("-").Compose(viewContext, helpTopic0, changed and 14)
                    ComposeResult_Result = ComposeResult.ok
                    helpTopic0.endReplaceGroup()
                }
                2 -> {
                    helpTopic0.startReplaceGroup(-1557012815)
                    TributeStadiumView.outlinedBadge("+").Compose(viewContext, helpTopic0, changed and 14)
                    ComposeResult_Result = ComposeResult.ok
                    helpTopic0.endReplaceGroup()
                }
                3 -> {
                    helpTopic0.startReplaceGroup(1107143615)
                    // Builds a 72 by 72 tinted shape as a placeholder and chains the bold prompt
                    // text after it.
                    val modifiedView0tmp0_view = RoundedShape().fill(Palette.teal.opacity(0.35)).frame(width = 72.0, height = 72.0)
                    val saveableValue = "Statistik-Rubrik links wählen"
                    val i = changed and 14
                    TextChaining.thenText(modifiedView0tmp0_view, viewContext, helpTopic0, i, saveableValue).font(RetroFont.bold(24.0)).foregroundColor(Palette.teal.opacity(0.6)).multilineTextAlignment(TextAlignment.center).Compose(viewContext, helpTopic0, i)
                    ComposeResult_Result = ComposeResult.ok
                    helpTopic0.endReplaceGroup()
                }
                4 -> {
                    helpTopic0.startReplaceGroup(-1842903895)
                    val i = changed and 14
                    // All six paragraphs are composed one after another with the same masked
                    // flags, so they appear in the order written. Reordering these calls reorders
                    // the text.
                    val saveableValue0 = ParagraphText.paragraph("Alles begann als Programmierexperiment. Mitte der 80er spielten Max, sein Bruder Paul und ihr Vater Karl auf dem ZX Spectrum monatelang „Footballmanager“ — und der junge Max wollte eine eigene deutsche Version bauen. Der erste Versuch auf dem Atari 600 XL scheiterte an ganzen 16 KB Speicher; nur Ergebnisberechnung und ein paar Tabellen liefen.")
                    saveableValue0.Compose(viewContext, helpTopic0, i)
                    val saveableValue1 = ParagraphText.paragraph("Mit einem Atari ST fiel diese Grenze. In den Sommerferien 1988 programmierte Max KICKER von früh bis spät in GFA-Basic 2.0 — Autodidakt, ohne Speichermanagement oder Kommentare, aber es funktionierte. Nachts testeten die drei — Max, Paul und Vater Karl — in langen Sessions und erdachten neue Ideen, die Max oft gleich am nächsten Tag einbaute.")
                    saveableValue1.Compose(viewContext, helpTopic0, i)
                    val saveableValue2 = ParagraphText.paragraph("Skalierbarer Zeichensatz und 16-farbige Sprites liefen über Assembler-Bibliotheken: Die Bibliothek „iconomic“ steuerte Lukas Beispiel bei, den dazugehörigen Sprite-Editor schrieb Max selbst — und dieser war das „Listing des Monats“ im Atari Magazin 1/1989.")
                    saveableValue2.Compose(viewContext, helpTopic0, i)
                    val saveableValue3 = ParagraphText.paragraph("KICKER kreiste erst im Freundeskreis, wurde dann in der ASM (8+9/1990) vorgestellt. Ein Vertrag mit Micropartner platzte, also verkaufte Max das Spiel als Shareware selbst — rund 100 Anleitungen mit Speichercode für je 30 DM.")
                    saveableValue3.Compose(viewContext, helpTopic0, i)
                    val saveableValue4 = ParagraphText.paragraph("1991 wurde Starbyte Software aufmerksam und brachte KICKER Ende des Jahres als Starbyte Super Soccer für ST, PC und Amiga heraus — mit neuer Startgrafik, Musik und Stadionsound, sonst kaum verändert. Die Kritiken waren stark (Powerplay 80 %, Liste der 100 besten Spiele 1991).")
                    saveableValue4.Compose(viewContext, helpTopic0, i)
                    val saveableValue5 = ParagraphText.paragraph("Im Schatten von Bundesligamanager Professional und dem späteren Anstoss blieb der große Erfolg aus, und Starbyte ging 1992 pleite — ohne die zugesagten Zahlungen. KICKER verschwand in der Versenkung.")
                    saveableValue5.Compose(viewContext, helpTopic0, i)
                    val saveableValue7 = Text("Der eigentliche Auslöser des Revivals kam Jahrzehnte später:").font(RetroFont.bold(15.0)).foregroundColor(Palette.amber)
                    // This heading is a plain Text rather than a paragraph, so its flags also
                    // carry Text.$stable shifted left by 3 and ORed with the masked bits. The
                    // following paragraph goes back to the plain masked value.
                    saveableValue7.Compose(viewContext, helpTopic0, (Text.`$stable` shl 3) or i)
                    val saveableValue8 = ParagraphText.paragraph("Tom Musters großer Artikel „Wie Starbyte Super Soccer in mein Leben kam“ auf Videospielgeschichten.de holte KICKER zurück ans Licht. Er ist der Grund für die Memorial-Seite — und dafür, dass Max nach fast 30 Jahren wieder eine spielbare Version bereitstellte. Diese Tribute Edition setzt die Geschichte fort.")
                    saveableValue8.Compose(viewContext, helpTopic0, i)
                    ComposeResult_Result = ComposeResult.ok
                    helpTopic0.endReplaceGroup()
                }
                5 -> {
                    run {
                        val modifiedView0tmp0_view = d.l(helpTopic0, -912806050, "KICKER").font(RetroFont.bold(36.0)).foregroundColor(Palette.white)
                        // Computes the flags once and reuses them for both composed views in this
                        // branch, so the title chain and the description get identical bits.
                        val i = (changed and 14) or (Text.`$stable` shl 3)
                        // Joins the large white title with a smaller pink subtitle. That combined
                        // chain is styled and composed before the separate description Text below
                        // it.
                        val modifiedView0tmp1_view = IdMatchers.labeledText(modifiedView0tmp0_view, viewContext, helpTopic0, i, "aka Starbyte Super Soccer · Atari ST · 1988–1991")
                        modifiedView0tmp1_view.font(RetroFont.body(14.0)).foregroundColor(Palette.pink).Compose(viewContext, helpTopic0, i)
                        Text("Die etwas andere Fußballsimulation von Max Mustermann — geschrieben in GFA-Basic, veröffentlicht als Starbyte Super Soccer. Diese Tribute Edition bringt sie zurück auf iPad, iPhone und Android.").font(RetroFont.body(15.0)).foregroundColor(Palette.white.opacity(0.7)).Compose(viewContext, helpTopic0, i)
                        ComposeResult_Result = ComposeResult.ok
                        helpTopic0.endReplaceGroup()
                    }
                }
                6 -> {
                    run {
                        val modifiedView0tmp0_view = d.l(helpTopic0, -150551197, "KICKER ist eine Fußballmanager-Simulation für den Atari ST, entwickelt ab 1987 von Max Mustermann in GFA-Basic.").font(RetroFont.body(16.0)).foregroundColor(Palette.white)
                        val i = (changed and 14) or (Text.`$stable` shl 3)
                        // Same pattern as section 5: a white lead sentence joined to a green
                        // follow-up, styled and composed as one unit with shared flags.
                        val modifiedView0tmp1_view = IdMatchers.labeledText(modifiedView0tmp0_view, viewContext, helpTopic0, i, "Inspiriert vom Footballmanager (1984) auf dem ZX Spectrum, war es einer der ersten deutschsprachigen Fußballmanager überhaupt. 1991 erschien es als Starbyte Super Soccer für Atari ST, Amiga und PC — mit durchweg guten Bewertungen in der Fachpresse.")
                        modifiedView0tmp1_view.font(RetroFont.body(16.0)).foregroundColor(Palette.green).Compose(viewContext, helpTopic0, i)
                        ComposeResult_Result = ComposeResult.ok
                        helpTopic0.endReplaceGroup()
                    }
                }
                7 -> {
                    run {
                        val modifiedView0tmp0_view = d.l(helpTopic0, 1005007102, "SPIELTAKTIK").font(RetroFont.bold(22.0)).foregroundColor(Palette.amber)
                        val i = changed and 14
                        // Sections 7 and 8 are identical apart from the heading text: an amber
                        // bold heading followed by a Spacer, each composed with its own $stable
                        // bits.
                        modifiedView0tmp0_view.Compose(viewContext, helpTopic0, (Text.`$stable` shl 3) or i)
                        val saveableValue = Spacer()
                        // The Spacer gets Spacer.$stable shifted in rather than Text.$stable,
                        // because each view's stability flag goes into its own Compose call.
                        saveableValue.Compose(viewContext, helpTopic0, (Spacer.`$stable` shl 3) or i)
                        ComposeResult_Result = ComposeResult.ok
                        helpTopic0.endReplaceGroup()
                    }
                }
                8 -> {
                    run {
                        val modifiedView0tmp0_view = d.l(helpTopic0, 570025215, "AUSRICHTUNG").font(RetroFont.bold(22.0)).foregroundColor(Palette.amber)
                        val i = changed and 14
                        modifiedView0tmp0_view.Compose(viewContext, helpTopic0, (Text.`$stable` shl 3) or i)
                        val saveableValue = Spacer()
                        saveableValue.Compose(viewContext, helpTopic0, (Spacer.`$stable` shl 3) or i)
                        ComposeResult_Result = ComposeResult.ok
                        helpTopic0.endReplaceGroup()
                    }
                }
                9 -> {
                    helpTopic0.startReplaceGroup(1712472486)
                    val i = changed and 14
                    // Computed once and reused for all five zero-length spacers, which alternate
                    // with the four swatch rows.
                    val spacerChanged = (Spacer.`$stable` shl 3) or i
                    Spacer(0.0).Compose(viewContext, helpTopic0, spacerChanged)
                    // The four rows use counts 3, 4, 3 and 1, eleven swatches in total, in red,
                    // amber, teal and white from top to bottom. Each row is separated by a
                    // Spacer(0.0).
                    TributeTacticView.swatchRow(3, Palette.red).Compose(viewContext, helpTopic0, i)
                    Spacer(0.0).Compose(viewContext, helpTopic0, spacerChanged)
                    TributeTacticView.swatchRow(4, Palette.amber).Compose(viewContext, helpTopic0, i)
                    Spacer(0.0).Compose(viewContext, helpTopic0, spacerChanged)
                    TributeTacticView.swatchRow(3, Palette.teal).Compose(viewContext, helpTopic0, i)
                    Spacer(0.0).Compose(viewContext, helpTopic0, spacerChanged)
                    TributeTacticView.swatchRow(1, Palette.white).Compose(viewContext, helpTopic0, i)
                    Spacer(0.0).Compose(viewContext, helpTopic0, spacerChanged)
                    ComposeResult_Result = ComposeResult.ok
                    helpTopic0.endReplaceGroup()
                }
                10 -> {
                    run {
                        val i = changed and 14
                        // Builds a header row of six labels joined by thenText, each followed by a
                        // frame. Five of the widths are fixed and sum to 400 (44 + 64 + 56 + 56 +
                        // 180). The maxWidth = infinity frame is the only one that can grow into
                        // the remaining space.
                        val modifiedView0tmp0_view = d.l(helpTopic0, -202881761, "M").frame(width = 44.0, alignment = Alignment.Companion.center)
                        val modifiedView0tmp1_view = TextChaining.thenText(modifiedView0tmp0_view, viewContext, helpTopic0, i, "Pos")
                        val modifiedView0tmp2_view = modifiedView0tmp1_view.frame(width = 64.0, alignment = Alignment.Companion.leading)
                        val modifiedView0tmp3_view = TextChaining.thenText(modifiedView0tmp2_view, viewContext, helpTopic0, i, "Name")
                        // Leading alignment here and on the first two columns, trailing on the
                        // last three, places the labels at the start or end of their columns.
                        val modifiedView0tmp4_view = modifiedView0tmp3_view.frame(maxWidth = Double.infinity, alignment = Alignment.Companion.leading)
                        val modifiedView0tmp5_view = TextChaining.thenText(modifiedView0tmp4_view, viewContext, helpTopic0, i, "St")
                        val modifiedView0tmp6_view = modifiedView0tmp5_view.frame(width = 56.0, alignment = Alignment.Companion.trailing)
                        val modifiedView0tmp7_view = TextChaining.thenText(modifiedView0tmp6_view, viewContext, helpTopic0, i, "En")
                        val modifiedView0tmp8_view = modifiedView0tmp7_view.frame(width = 56.0, alignment = Alignment.Companion.trailing)
                        val modifiedView0tmp9_view = TextChaining.thenText(modifiedView0tmp8_view, viewContext, helpTopic0, i, "Status")
                        modifiedView0tmp9_view.frame(width = 180.0, alignment = Alignment.Companion.trailing).Compose(viewContext, helpTopic0, i)
                        ComposeResult_Result = ComposeResult.ok
                        helpTopic0.endReplaceGroup()
                    }
                }
                11 -> {
                    run {
                        val modifiedView0tmp0_view = d.l(helpTopic0, 1158679735, "Spieler links wählen").font(RetroFont.bold(24.0)).foregroundColor(Palette.teal.opacity(0.6))
                        // Combines the masked bits with Text.$stable shifted left by 3, in the
                        // same way as sections 5 and 6, for a single prompt line.
                        modifiedView0tmp0_view.Compose(viewContext, helpTopic0, (changed and 14) or (Text.`$stable` shl 3))
                        ComposeResult_Result = ComposeResult.ok
                        helpTopic0.endReplaceGroup()
                    }
                }
                12 -> {
                    run {
                        val modifiedView0tmp0_view = d.l(helpTopic0, 589990581, "Zurückziehen").font(RetroFont.bold(16.0)).foregroundColor(Palette.black)
                        // Pads the label by 16 horizontally and 5 vertically before the amber
                        // background is applied. Because of this order, the fill covers the
                        // padding as well as the text.
                        modifiedView0tmp0_view.padding(Edge.Set.Companion.horizontal, 16.0).padding(Edge.Set.Companion.vertical, 5.0).background(Palette.amber as ShapeStyle).Compose(viewContext, helpTopic0, changed and 14)
                        ComposeResult_Result = ComposeResult.ok
                        helpTopic0.endReplaceGroup()
                    }
                }
                13 -> {
                    run {
                        val modifiedView0tmp0_view = d.l(helpTopic0, 509280112, "Ablehnen").font(RetroFont.bold(18.0)).foregroundColor(Palette.white)
                        val modifiedView0tmp1_view = modifiedView0tmp0_view.frame(maxWidth = Double.infinity, minHeight = 48.0)
                        // The frame stretches to full width with a minimum height of 48 before the
                        // overlay is added. The red 2-point stroked rectangle therefore traces
                        // that whole area, not just the text.
                        modifiedView0tmp1_view.overlay(Rectangle().stroke(Palette.red, 2.0)).Compose(viewContext, helpTopic0, changed and 14)
                        ComposeResult_Result = ComposeResult.ok
                        helpTopic0.endReplaceGroup()
                    }
                }
                14 -> {
                    helpTopic0.startReplaceGroup(818943693)
                    run {
                        // The same value of 14 sets both the gap between row items and the
                        // vertical padding, so changing it changes both.
                        val spacing = 14.0
                        // Row content is created once and remembered across recompositions.
                        var rememberedContent = helpTopic0.rememberedValue()
                        if (rememberedContent === androidx.compose.runtime.Composer.Empty) {
                            // The stored value is only created when the composer slot holds l.a.
                            // Later calls reuse the object from the slot instead of building a new
                            // one.
                            rememberedContent = SerialDescriptorFactory(3)
                            helpTopic0.updateRememberedValue(rememberedContent)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val constructorfun = rememberedContent as () -> View
                        val modifiedView0tmp0_view = HStack(spacing = spacing, content = constructorfun)
                        val modifiedView0tmp1_view = modifiedView0tmp0_view.padding(Edge.Set.Companion.vertical, spacing)
                        val modifiedView0tmp2_view = modifiedView0tmp1_view.padding(Edge.Set.Companion.horizontal, 20.0)
                        // Vertical padding of 14 and horizontal padding of 20 are added before the
                        // full-width, leading-aligned frame. The row therefore hugs the start edge
                        // inside that padding.
                        val modifiedView0tmp3_view = modifiedView0tmp2_view.frame(maxWidth = Double.infinity, alignment = Alignment.Companion.leading)
                        modifiedView0tmp3_view.Compose(viewContext, helpTopic0, changed and 14)
                        ComposeResult_Result = ComposeResult.ok
                        helpTopic0.endReplaceGroup()
                    }
                }
                else -> {
                    run {
                        // Reached for any index outside 0 to 14, for example 15 or -1. It draws a
                        // teal "+" glyph in a 22 by 22 frame and chains the import label after it.
                        val modifiedView0tmp0_view = d.l(helpTopic0, 1170135903, "+")
                        val saveableValue = "Eigene Fussballwelt importieren"
                        val modifiedView0tmp1_view = modifiedView0tmp0_view.font(RetroFont.bold(22.0))
                        val modifiedView0tmp2_view = modifiedView0tmp1_view.foregroundColor(Palette.teal)
                        val modifiedView0tmp3_view = modifiedView0tmp2_view.frame(width = 22.0, height = 22.0)
                        val i = changed and 14
                        val saveableValue0 = TextChaining.thenText(modifiedView0tmp3_view, viewContext, helpTopic0, i, saveableValue)
                        // Applies RetroFont at size 16 and teal colour to the chained result. The
                        // chained glyph and label are then passed to d.m with the arguments 2 and
                        // 0.6.
                        val saveableValue1 = IdMatchers.styledText(RetroFont, 16.0, saveableValue0, Palette.teal)
                        val modifiedView1tmp1_view = d.m(2, saveableValue1, 0.6)
                        val modifiedView1tmp2_modifiedView0tmp0tmpdefault_scaledArg = modifiedView1tmp1_view.multilineTextAlignment(TextAlignment.leading)
                        modifiedView1tmp2_modifiedView0tmp0tmpdefault_scaledArg.Compose(viewContext, helpTopic0, i)
                        val saveableValue3 = Spacer(0.0)
                        // A zero-length Spacer closes the branch, composed with the masked bits
                        // plus Spacer.$stable shifted left by 3.
                        saveableValue3.Compose(viewContext, helpTopic0, i or (Spacer.`$stable` shl 3))
                        ComposeResult_Result = ComposeResult.ok
                        helpTopic0.endReplaceGroup()
                    }
                }
            }
        }
        // Every branch has set this to ComposeResult.ok by this point, so invoke never returns any
        // other value.
        return ComposeResult_Result
    }
}
