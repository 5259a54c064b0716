/*
 * Maps an integer index to one fixed piece of German-labelled match-screen UI: pill and caption
 * buttons, a back button, legal links, a rules notice with a link, column headers for several
 * tables, empty-state messages, a derby banner, squad and pitch headers and a start button. A
 * caller invokes the object as a three-argument function with a ComposeContext, the composer and
 * an Int of flags. Each branch builds its view from shared helpers, styles it with RetroFont and
 * TributeColors, composes it with the masked flags and closes with composer.endReplaceGroup(). Content
 * lambdas for stacks, lists and links are factory objects obtained through the composer's
 * read-or-create pattern.
 */
package kicker.match.replay.ui

import hello.skip.composeSpacerThenText
import hello.skip.composeThenText
import hello.skip.keyedSpacer
import hello.skip.styledText
import kicker.classic.phone.ui.LegalLinkRow
import kicker.game.core.ComposeBuilderFactory
import kicker.tribute.ui.IndexedContent
import kicker.tribute.ui.LegalLinks
import kicker.tribute.ui.RetroFont
import kicker.tribute.ui.RoundedShape2
import kicker.tribute.ui.TributeColors
import kicker.tribute.ui.headerCell
import kicker.tribute.ui.stepperLabel

import skip.foundation.URL
import skip.lib.NullReturnException
import skip.lib.arrayOf
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.GeometryProxy
import skip.ui.GeometryReader
import skip.ui.LinearGradient
import skip.ui.Link
import skip.ui.ShapeStyle
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.UnitPoint
import skip.ui.VStack
import skip.ui.View

/// Composable content blocks of the match screens, selected by index.
class ReplayScreenComposer(@JvmField val index: Int) : Function3<Any?, Any?, Any?, Any?> {

    /// The view is not used; only the index selects the content.
    constructor(view: View, index: Int) : this(index)

    /**
     * The arguments arrive untyped because of the Function3 signature and are cast to
     * ComposeContext, the composer and Int; any other argument type fails the cast with a
     * ClassCastException. The result is ComposeResult.ok for most indices, while indices 8 and 26
     * return whatever their outer view's Compose call produced.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Sentinel returned by the composer for a slot that holds no remembered value yet.
        val empty = androidx.compose.runtime.Composer.Empty
        val context = p1 as ComposeContext
        val composer = p2 as androidx.compose.runtime.Composer
        val flags = p3 as Int
        // Only the three bits covered by 0xe (binary 1110) are kept. For example, flags 23 (binary
        // 10111) become 6 (binary 0110), and every branch passes this masked value, sometimes
        // OR-ed with a callee's shifted $stable value, to its Compose calls.
        val changed = flags and 0xe
        // Indices 0 to 28 each have their own branch, and any other value, including a negative
        // one, falls through to the start button in the else branch. Branches that do not call
        // composer.h0 pass their integer key to d.l instead, and every branch finishes with
        // composer.endReplaceGroup().
        return when (index) {
            // Indices 0, 2 and 3 render pillLabel captions, while 1 and 4 render captionLabel
            // versions of the same words with an arrow symbol prefixed.
            0 -> {
                composer.startReplaceGroup(1590502054)
                pillLabel("Wiederholen").Compose(context, composer, changed)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            1 -> {
                composer.startReplaceGroup(-1234712814)
                captionLabel("↻ Wiederholen").Compose(context, composer, changed)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            2 -> {
                composer.startReplaceGroup(-540528223)
                pillLabel("Schließen").Compose(context, composer, changed)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            3 -> {
                composer.startReplaceGroup(470002910)
                pillLabel("Auswahl").Compose(context, composer, changed)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            4 -> {
                composer.startReplaceGroup(-1831320357)
                captionLabel("◂ Auswahl").Compose(context, composer, changed)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            5 -> {
                // The back label is black 15-point bold text.
                val text = androidx.media3.common.util.d.l(composer, 1975781511, "‹ ZURÜCK")
                    .font(RetroFont.bold(15.0))
                val text1 = text.foregroundColor(TributeColors.black)
                // Padding is applied before the background, so the white fill also covers the
                // 14-point horizontal and 7-point vertical margins around the text.
                text1.padding(Edge.Set.horizontal, 14.0)
                    .padding(Edge.Set.vertical, 7.0)
                    .background(TributeColors.white as ShapeStyle)
                    .Compose(context, composer, changed)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            6 -> {
                composer.startReplaceGroup(-580402333)
                // The three legal rows are privacy, imprint and account deletion. Each one is
                // wrapped in ComposeBuilder and composed with the same flags, and all three pass 1
                // as the last LegalLinkRow argument.
                ComposeBuilder(LegalLinkRow(LegalLinks.privacy, "Datenschutz", 1)).Compose(context, composer, changed)
                ComposeBuilder(LegalLinkRow(LegalLinks.imprint, "Impressum", 1)).Compose(context, composer, changed)
                ComposeBuilder(LegalLinkRow(LegalLinks.deleteAccount, "Konto löschen", 1)).Compose(context, composer, changed)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            7 -> {
                composer.startReplaceGroup(-768505945)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            8 -> {
                composer.startReplaceGroup(-559853299)
                // A new ComposeBuilderFactory(7) is created and passed to composer.q0 only when
                // the read value is the empty sentinel; otherwise the value already held is reused
                // as the stack content.
                var content = composer.rememberedValue()
                if (content === empty) {
                    content = ComposeBuilderFactory(7)
                    composer.updateRememberedValue(content)
                }
                // The cast to () -> View is unchecked, so the held object must be a factory of
                // that shape. The stack uses 2-point spacing and 16-point horizontal padding.
                val result = VStack(spacing = 2.0, content = content as () -> View)
                    .padding(Edge.Set.horizontal, 16.0)
                    .Compose(context, composer, changed)
                composer.endReplaceGroup()
                // The VStack's own Compose result is returned here instead of ComposeResult.ok.
                result
            }
            9 -> {
                val text = androidx.media3.common.util.d.l(
                    composer,
                    664427075,
                    "Mit der Anmeldung akzeptierst du die Regeln für Online-Ligen: keine beleidigenden oder anstößigen Namen."
                ).font(RetroFont.body(14.0))
                // The rules notice is centred, and its white is dimmed to 70% opacity.
                text.foregroundColor(TributeColors.white.opacity(0.7))
                    .multilineTextAlignment(TextAlignment.center)
                    .Compose(context, composer, changed)
                // A NullReturnException from building the URL is turned into null, so a malformed
                // LegalLinks.rules only hides the link and leaves the notice text in place.
                val url: URL? = try {
                    URL(LegalLinks.rules)
                } catch (_: NullReturnException) {
                    null
                }
                // The two branches pass adjacent keys, -1556764810 and -1556764809, and each
                // closes with its own r(false), so the calls stay paired whichever branch runs.
                if (url == null) {
                    composer.startReplaceGroup(-1556764810)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1556764809)
                    var label = composer.rememberedValue()
                    if (label === empty) {
                        // The link label is ComposeBuilderFactory(8), obtained through the same
                        // read, compare-with-sentinel and create pattern as the stack content in
                        // index 8.
                        label = ComposeBuilderFactory(8)
                        composer.updateRememberedValue(label)
                    }
                    Link(url, label as () -> View).Compose(context, composer, changed or (Link.`$stable` shl 3))
                    composer.endReplaceGroup()
                }
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            10 -> {
                // Indices 10 and 11 share the same font, underline and padding of 10 points
                // vertical and 8 points horizontal, and they differ only in text and colour: teal
                // here, dimmed white below.
                val text = androidx.media3.common.util.d.l(composer, 1151277907, "Regeln und Datenschutz lesen")
                    .font(RetroFont.body(14.0))
                text.foregroundColor(TributeColors.teal)
                    .underline()
                    .padding(Edge.Set.vertical, 10.0)
                    .padding(Edge.Set.horizontal, 8.0)
                    .Compose(context, composer, changed)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            11 -> {
                val text = androidx.media3.common.util.d.l(composer, -2042321646, "Unpassenden Namen melden")
                    .font(RetroFont.body(14.0))
                text.foregroundColor(TributeColors.white.opacity(0.7))
                    .underline()
                    .padding(Edge.Set.vertical, 10.0)
                    .padding(Edge.Set.horizontal, 8.0)
                    .Compose(context, composer, changed)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            12 -> {
                // Each composeThenText call receives the previous label already wrapped in its
                // frame, together with the next label's string, so every width belongs to the
                // label before it. POS is 56 points leading, NAME takes all leftover width,
                // EINSCHÄTZUNG is 170 leading, LAUFZEIT 120 trailing, GEHALT 150 trailing and
                // STATUS 110 trailing.
                val text = androidx.media3.common.util.d.l(composer, 1805368461, "POS")
                val view = text.frame(width = 56.0, alignment = Alignment.leading)
                val name = composeThenText(view, context, composer, changed, "NAME")
                val rating = composeThenText(
                    name.frame(maxWidth = Double.infinity, alignment = Alignment.leading),
                    context, composer, changed, "EINSCHÄTZUNG"
                )
                val term = composeThenText(
                    rating.frame(width = 170.0, alignment = Alignment.leading),
                    context, composer, changed, "LAUFZEIT"
                )
                val salary = composeThenText(
                    term.frame(width = 120.0, alignment = Alignment.trailing),
                    context, composer, changed, "GEHALT"
                )
                val status = composeThenText(
                    salary.frame(width = 150.0, alignment = Alignment.trailing),
                    context, composer, changed, "STATUS"
                )
                val action = composeThenText(
                    status.frame(width = 110.0, alignment = Alignment.trailing),
                    context, composer, changed, "AKTION"
                )
                // AKTION, the last label, receives its 150-point trailing frame here, which makes
                // the fixed columns total 56+170+120+150+110+150 = 756 points.
                action.frame(width = 150.0, alignment = Alignment.trailing).Compose(context, composer, changed)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            13 -> {
                // The spacer from keyedSpacer goes before the message, and a plain Spacer follows
                // it, so the empty-finance text sits between two spacers.
                val spacer = keyedSpacer(composer, 946124720, null, 1, null)
                val spacerFlags = (Spacer.`$stable` shl 3) or changed
                val text = composeSpacerThenText(
                    spacer, context, composer, spacerFlags,
                    "Noch keine Finanzdaten vorhanden.\nSpiele einen Spieltag, um die Übersicht zu sehen."
                ).font(RetroFont.bold(24.0))
                text.foregroundColor(TributeColors.teal.opacity(0.6))
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.horizontal, 40.0)
                    .Compose(context, composer, changed)
                // The trailing spacer reuses spacerFlags, so both spacers are composed with the
                // same flag value.
                Spacer().Compose(context, composer, spacerFlags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            14 -> {
                // In the match-tip header, "Begegnung" is a dimmed teal label that fills the free
                // width, followed by three amber columns, 1, X and 2, each 44 points wide, or 132
                // points together.
                val text = androidx.media3.common.util.d.l(composer, -1798346586, "Begegnung")
                val text1 = text.font(RetroFont.body(13.0))
                val view = text1.foregroundColor(TributeColors.teal.opacity(0.65))
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                val home = composeThenText(view, context, composer, changed, "1").font(RetroFont.bold(14.0))
                val amber = TributeColors.amber
                val homeText = home.foregroundColor(amber)
                val width = 44.0
                // styledText receives the font, a 14-point size, the next composed label and
                // amber. This gives X and 2 the size and colour that the 1 column gets through
                // explicit font and foregroundColor calls.
                val draw = styledText(
                    RetroFont, 14.0,
                    composeThenText(homeText.frame(width = width), context, composer, changed, "X"),
                    amber
                )
                val away = styledText(
                    RetroFont, 14.0,
                    composeThenText(draw.frame(width = width), context, composer, changed, "2"),
                    amber
                )
                away.frame(width = width).Compose(context, composer, changed)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            15 -> {
                composer.startReplaceGroup(-1752699968)
                // Indices 15 to 18 are stepper glyphs: previous, next, minus and plus.
                stepperLabel("‹").Compose(context, composer, changed)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            16 -> {
                composer.startReplaceGroup(-61560834)
                stepperLabel("›").Compose(context, composer, changed)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            17 -> {
                composer.startReplaceGroup(233447595)
                stepperLabel("-").Compose(context, composer, changed)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            18 -> {
                composer.startReplaceGroup(-955344979)
                stepperLabel("+").Compose(context, composer, changed)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            19 -> {
                composer.startReplaceGroup(1150858346)
                // The league-table header cells pass widths of 44, 0, 56, 44, 44, 44, 104 and 62.
                // VEREIN alone passes 0.0, and the last argument is false for the first two cells
                // and true for the rest.
                headerCell("#", 44.0, false).Compose(context, composer, changed)
                headerCell("VEREIN", 0.0, false).Compose(context, composer, changed)
                headerCell("SP", 56.0, true).Compose(context, composer, changed)
                headerCell("S", 44.0, true).Compose(context, composer, changed)
                headerCell("U", 44.0, true).Compose(context, composer, changed)
                headerCell("N", 44.0, true).Compose(context, composer, changed)
                headerCell("TORE", 104.0, true).Compose(context, composer, changed)
                headerCell("PKT", 62.0, true).Compose(context, composer, changed)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            20 -> {
                // ERSATZBANK is teal 15-point bold text, followed by a Spacer.
                val text = androidx.media3.common.util.d.l(composer, -989736764, "ERSATZBANK")
                    .font(RetroFont.bold(15.0))
                val text1 = text.foregroundColor(TributeColors.teal)
                text1.Compose(context, composer, (Text.`$stable` shl 3) or changed)
                Spacer().Compose(context, composer, changed or (Spacer.`$stable` shl 3))
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            21 -> {
                // SPIELFELD is a 22-point amber heading, and the "Aufstellung" subtitle is 15
                // points in white at 60% opacity. The subtitle's Compose call reuses textFlags,
                // which carries Text.$stable, not the Spacer flags used for the spacer before it.
                val text = androidx.media3.common.util.d.l(composer, -860554, "SPIELFELD")
                val text1 = text.font(RetroFont.bold(22.0))
                val text2 = text1.foregroundColor(TributeColors.amber)
                val textFlags = (Text.`$stable` shl 3) or changed
                text2.Compose(context, composer, textFlags)
                composeSpacerThenText(Spacer(), context, composer, (Spacer.`$stable` shl 3) or changed, "Aufstellung")
                    .font(RetroFont.body(15.0))
                    .foregroundColor(TributeColors.white.opacity(0.6))
                    .Compose(context, composer, textFlags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            22 -> {
                // The manager-points notice is placed between two spacers that share spacerFlags.
                // It consists of a 96-by-96 rounded shape filled with the accent colour at 45%
                // opacity and two centred 26-point accent lines.
                val spacer = keyedSpacer(composer, 1064418907, null, 1, null)
                val spacerFlags = (Spacer.`$stable` shl 3) or changed
                spacer.Compose(context, composer, spacerFlags)
                val shape = RoundedShape2()
                val accent = TributeColors.accent
                val size = 96.0
                val text = composeThenText(
                    shape.fill(accent.opacity(0.45)).frame(width = size, height = size),
                    context, composer, changed, "Managerpunkte stehen erst in der"
                )
                val text1 = styledText(RetroFont, 26.0, text, accent)
                val center = TextAlignment.center
                text1.multilineTextAlignment(center).Compose(context, composer, changed)
                // The second line is built directly as a Text because no preceding view has to be
                // chained to it.
                styledText(RetroFont, 26.0, Text("nächsten Woche zur Verfügung."), accent)
                    .multilineTextAlignment(center)
                    .Compose(context, composer, changed)
                Spacer().Compose(context, composer, spacerFlags)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            23 -> {
                // The ranking header follows the same chained-frame scheme as index 12. RANG is 70
                // points leading, MANAGER takes the leftover width, SAISON is 150 trailing and Ø
                // SAISONS is 170 trailing.
                val text = androidx.media3.common.util.d.l(composer, 1778438938, "RANG")
                val view = text.frame(width = 70.0, alignment = Alignment.leading)
                val manager = composeThenText(view, context, composer, changed, "MANAGER")
                val season = composeThenText(
                    manager.frame(maxWidth = Double.infinity, alignment = Alignment.leading),
                    context, composer, changed, "SAISON"
                )
                val average = composeThenText(
                    season.frame(width = 150.0, alignment = Alignment.trailing),
                    context, composer, changed, "Ø SAISONS"
                )
                average.frame(width = 170.0, alignment = Alignment.trailing).Compose(context, composer, changed)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            24 -> {
                // The derby title is 48-point bold amber text with 6-point tracking and an accent
                // shadow of radius 4. The 20-point accent subtitle below it uses 2-point tracking.
                val text = androidx.media3.common.util.d.l(composer, 508587530, "⚡ DERBY! ⚡")
                val text1 = text.font(RetroFont.bold(48.0))
                val text2 = text1.foregroundColor(TributeColors.amber).tracking(6.0)
                val accent = TributeColors.accent
                val view = text2.shadow(color = accent, radius = 4.0)
                styledText(RetroFont, 20.0, composeThenText(view, context, composer, changed, "Mensch gegen Mensch"), accent)
                    .tracking(2.0)
                    .Compose(context, composer, changed or (Text.`$stable` shl 3))
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            25 -> {
                composer.startReplaceGroup(-1850008852)
                // The id function and the row content are both IndexedContent instances,
                // distinguished only by indices 0 and 1. Each is created and passed to q0 only
                // when its read returns the sentinel.
                val range = (0 until 8)
                var id = composer.rememberedValue()
                if (id === empty) {
                    id = IndexedContent(0)
                    composer.updateRememberedValue(id)
                }
                var content = composer.rememberedValue()
                if (content === empty) {
                    content = IndexedContent(1)
                    composer.updateRememberedValue(content)
                }
                ForEach(range, id as (Int) -> Any, content as (Int) -> View)
                    .Compose(context, composer, changed or (ForEach.`$stable` shl 3))
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            26 -> {
                composer.startReplaceGroup(-1835556632)
                var content = composer.rememberedValue()
                if (content === empty) {
                    content = IndexedContent(2)
                    composer.updateRememberedValue(content)
                }
                // The geometry-driven content is IndexedContent(2), and the reader ignores safe
                // areas. Its Compose result is returned directly.
                val result = GeometryReader(content as (GeometryProxy) -> View)
                    .ignoresSafeArea()
                    .Compose(context, composer, changed)
                composer.endReplaceGroup()
                result
            }
            27 -> {
                // The "Ändern" button is black 17-point bold text on a teal background. It has 18
                // points of horizontal padding and a minimum height of 40.
                val text = androidx.media3.common.util.d.l(composer, -474835451, "Ändern")
                    .font(RetroFont.bold(17.0))
                text.foregroundColor(TributeColors.black)
                    .padding(Edge.Set.horizontal, 18.0)
                    .frame(minHeight = 40.0)
                    .background(TributeColors.teal as ShapeStyle)
                    .Compose(context, composer, changed)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            28 -> {
                // KADER is a 22-point amber heading. It is followed by a spacer and a dimmed
                // 15-point instruction line, and the line's view is passed to d.m together with 1
                // and 0.6.
                val text = androidx.media3.common.util.d.l(composer, 231252088, "KADER")
                val text1 = text.font(RetroFont.bold(22.0))
                val text2 = text1.foregroundColor(TributeColors.amber)
                text2.Compose(context, composer, (Text.`$stable` shl 3) or changed)
                androidx.media3.common.util.d.m(
                    1,
                    composeSpacerThenText(
                        Spacer(), context, composer, (Spacer.`$stable` shl 3) or changed,
                        "Spieler antippen, dann rechts Position wählen"
                    ).font(RetroFont.body(15.0)).foregroundColor(TributeColors.white.opacity(0.6)),
                    0.6
                ).Compose(context, composer, changed)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
            else -> {
                // The start button is black 24-point bold text with 4-point tracking and 16 points
                // of vertical and 70 points of horizontal padding. Its background is a
                // left-to-right gradient from gradientStart to gradientEnd.
                val text = androidx.media3.common.util.d.l(composer, 81558191, "▶  SPIEL STARTEN")
                    .font(RetroFont.bold(24.0))
                val text1 = text.foregroundColor(TributeColors.black).tracking(4.0)
                val view = text1.padding(Edge.Set.vertical, 16.0)
                    .padding(Edge.Set.horizontal, 70.0)
                val colors = arrayOf(TributeColors.gradientStart, TributeColors.gradientEnd)
                view.background(LinearGradient(colors, UnitPoint.leading, UnitPoint.trailing) as ShapeStyle)
                    .Compose(context, composer, changed)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                ok
            }
        }
    }
}
