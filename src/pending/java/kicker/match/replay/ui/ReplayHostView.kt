/*
 * Maps an integer index to one fixed piece of German-language interface content and emits it into
 * the caller's composition. A caller constructs the view with an index, and the composition then
 * invokes it with a ComposeContext. The when on screenIndex picks exactly one branch, either one
 * of 0 through 28 or the fallback. That branch composes its child views in call order into the
 * same context, and the method returns ok. The index is fixed at construction, so one instance
 * always takes the same branch. The only state kept across recompositions is the remembered
 * builders in branches 18 and 19.
 */
package kicker.match.replay.ui

import kicker.tribute.ui.PlayerManagerSelector
import kicker.tribute.ui.TrophyShape
import kicker.tribute.ui.TributeColors
import kicker.tribute.ui.LeagueInfoView
import kicker.tribute.ui.TributeStadiumView
import kicker.tribute.ui.TributeFeaturesView
import kicker.tribute.ui.TributeBuilder
import kicker.tribute.ui.StatsShape
import kicker.tribute.ui.RetroFont

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import skip.lib.arrayOf
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.GeometryReader
import skip.ui.LinearGradient
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.UnitPoint
import skip.ui.View

/** Composes one of several fixed screen fragments, chosen by [screenIndex]. */
class ReplayHostView {

    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own branch, and every other
     * value, whether negative or above 28, reaches the fallback heading.
     */
    @JvmField
    val screenIndex: Int
    /**
     * Stores the index unchanged with no range check, so an out-of-range value falls through to
     * the fallback branch instead of failing.
     */
    constructor(screenIndex: Int) {
        this.screenIndex = screenIndex
    }

    // The view argument is not used.
    constructor(view: View, screenIndex: Int) {
        // Only the index is kept, so this constructor behaves exactly like the one-argument form.
        this.screenIndex = screenIndex
    }

    /**
     * Runs inside composition. The remember calls in branches 18 and 19 rely on that to keep their
     * builders across recompositions.
     */
    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult {
        // Each branch composes its children one after another into the same context, so their
        // order on screen follows the order of the calls. Whether they form a row, column or stack
        // is decided by the container that invokes this view.
        when (screenIndex) {
            // Branches 0 to 2 differ only in the label passed to the same button helper.
            0 -> ReplayMenu.buttonLabel("Auswahl").Compose(context)

            1 -> ReplayMenu.buttonLabel("Schließen").Compose(context)

            2 -> ReplayMenu.buttonLabel("Wiederholen").Compose(context)

            // Padding is applied before background, so the primary-colour fill covers the text
            // plus 14 points on each side horizontally and 7 points above and below.
            3 -> Text("‹ ZURÜCK")
                .font(RetroFont.bold(15.0))
                .foregroundColor(TributeColors.onAccent)
                .padding(Edge.Set.horizontal, 14.0)
                .padding(Edge.Set.vertical, 7.0)
                .background(TributeColors.primary)
                .Compose(context)

            // Composes nothing and returns early with the same ok result that the other branches
            // reach at the end.
            4 -> return ComposeResult.ok

            // Column headers. The six fixed widths add up to 56+170+120+150+110+150 = 756 points.
            // NAME, with infinite maxWidth, takes whatever is left, so a 1000-point row gives it
            // about 244 points before spacing. POS and NAME align leading; the rest align
            // trailing.
            5 -> {
                Text("POS").frame(width = 56.0, alignment = Alignment.leading).Compose(context)
                Text("NAME").frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(context)
                Text("EINSCHÄTZUNG").frame(width = 170.0, alignment = Alignment.leading).Compose(context)
                Text("LAUFZEIT").frame(width = 120.0, alignment = Alignment.trailing).Compose(context)
                Text("GEHALT").frame(width = 150.0, alignment = Alignment.trailing).Compose(context)
                Text("STATUS").frame(width = 110.0, alignment = Alignment.trailing).Compose(context)
                Text("AKTION").frame(width = 150.0, alignment = Alignment.trailing).Compose(context)
            }

            // The spacers around the message split the free space, which centres the text along a
            // stack's main axis. The embedded newline gives two lines, and multilineTextAlignment
            // centres each of them.
            6 -> {
                Spacer().Compose(context)
                Text("Noch keine Finanzdaten vorhanden.\nSpiele einen Spieltag, um die Übersicht zu sehen.")
                    .font(RetroFont.bold(24.0))
                    .foregroundColor(TributeColors.secondary.opacity(0.6))
                    .multilineTextAlignment(TextAlignment.center)
                    .padding(Edge.Set.horizontal, 40.0)
                    .Compose(context)
                Spacer().Compose(context)
            }

            // The label stretches with infinite maxWidth, leaving three fixed 44-point cells (132
            // points in total) for the 1, X and 2 markers. All three markers share the same bold
            // highlight style.
            7 -> {
                Text("Begegnung")
                    .font(RetroFont.body(13.0))
                    .foregroundColor(TributeColors.secondary.opacity(0.65))
                    .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                    .Compose(context)
                Text("1")
                    .font(RetroFont.bold(14.0))
                    .foregroundColor(TributeColors.highlight)
                    .frame(width = 44.0)
                    .Compose(context)
                Text("X")
                    .font(RetroFont.bold(14.0))
                    .foregroundColor(TributeColors.highlight)
                    .frame(width = 44.0)
                    .Compose(context)
                Text("2")
                    .font(RetroFont.bold(14.0))
                    .foregroundColor(TributeColors.highlight)
                    .frame(width = 44.0)
                    .Compose(context)
            }

            // Branches 8 to 11 each pass one symbol to the same step-button helper. Branches 23
            // and 24 do the same with another view's helper.
            8 -> PlayerManagerSelector.stepButton("‹").Compose(context)

            9 -> PlayerManagerSelector.stepButton("›").Compose(context)

            10 -> PlayerManagerSelector.stepButton("-").Compose(context)

            11 -> PlayerManagerSelector.stepButton("+").Compose(context)

            // Each header cell gets a label, a width and a flag. The flag is false for the first
            // two cells and true for the other six. The fixed widths other than the 0.0 one add up
            // to 44+56+44+44+44+104+62 = 398 points.
            12 -> {
                LeagueInfoView.headerCell("#", 44.0, false).Compose(context)
                LeagueInfoView.headerCell("VEREIN", 0.0, false).Compose(context)
                LeagueInfoView.headerCell("SP", 56.0, true).Compose(context)
                LeagueInfoView.headerCell("S", 44.0, true).Compose(context)
                LeagueInfoView.headerCell("U", 44.0, true).Compose(context)
                LeagueInfoView.headerCell("N", 44.0, true).Compose(context)
                LeagueInfoView.headerCell("TORE", 104.0, true).Compose(context)
                LeagueInfoView.headerCell("PKT", 62.0, true).Compose(context)
            }

            // The trailing spacer pushes the title toward the start of its stack.
            13 -> {
                Text("ERSATZBANK")
                    .font(RetroFont.bold(15.0))
                    .foregroundColor(TributeColors.secondary)
                    .Compose(context)
                Spacer().Compose(context)
            }

            // The spacer between title and subtitle pushes them to opposite ends of the
            // container's main axis.
            14 -> {
                Text("SPIELFELD")
                    .font(RetroFont.bold(22.0))
                    .foregroundColor(TributeColors.highlight)
                    .Compose(context)
                Spacer().Compose(context)
                Text("Aufstellung")
                    .font(RetroFont.body(15.0))
                    .foregroundColor(TributeColors.primary.opacity(0.6))
                    .Compose(context)
            }

            // One sentence is split over two Text views with identical styling, so the line break
            // falls at a fixed place rather than depending on wrapping. The spacers above and
            // below centre the icon and text block as a group.
            15 -> {
                Spacer().Compose(context)
                TrophyShape().fill(TributeColors.accent.opacity(0.45)).frame(width = 96.0, height = 96.0)
                    .Compose(context)
                Text("Managerpunkte stehen erst in der")
                    .font(RetroFont.bold(26.0))
                    .foregroundColor(TributeColors.accent)
                    .multilineTextAlignment(TextAlignment.center)
                    .Compose(context)
                Text("nächsten Woche zur Verfügung.")
                    .font(RetroFont.bold(26.0))
                    .foregroundColor(TributeColors.accent)
                    .multilineTextAlignment(TextAlignment.center)
                    .Compose(context)
                Spacer().Compose(context)
            }

            // Same column scheme as branch 5: 70+150+170 = 390 points are fixed, and MANAGER takes
            // the remaining width.
            16 -> {
                Text("RANG").frame(width = 70.0, alignment = Alignment.leading).Compose(context)
                Text("MANAGER").frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(context)
                Text("KUMULATIV").frame(width = 150.0, alignment = Alignment.trailing).Compose(context)
                Text("Ø / SPIELTAG").frame(width = 170.0, alignment = Alignment.trailing).Compose(context)
            }

            // Font, tracking and shadow are applied in that order, giving the 48-point title 6
            // points of letter spacing and an accent-coloured shadow of radius 4. The subtitle
            // below uses lighter tracking.
            17 -> {
                Text("⚡ DERBY! ⚡")
                    .font(RetroFont.bold(48.0))
                    .foregroundColor(TributeColors.highlight)
                    .tracking(6.0)
                    .shadow(color = TributeColors.accent, radius = 4.0)
                    .Compose(context)
                Text("Mensch gegen Mensch")
                    .font(RetroFont.bold(20.0))
                    .foregroundColor(TributeColors.accent)
                    .tracking(2.0)
                    .Compose(context)
            }

            // Iterates the eight values 0 to 7. Each remember creates its builder once for this
            // call site and reuses it on later recompositions, so the same two builder instances
            // are handed to ForEach every time.
            18 -> ForEach(0 until 8, remember { TributeBuilder(17) }, remember { TributeBuilder(18) })
                .Compose(context)

            // Returns the GeometryReader's result directly. ignoresSafeArea lets it extend under
            // the system insets, so the size it reports includes those areas.
            19 -> return GeometryReader(remember { TributeBuilder(19) })
                .ignoresSafeArea()
                .Compose(context)

            // The title and spacer follow the same pattern as branch 14, with the same font size
            // and colour.
            20 -> {
                Text("KADER")
                    .font(RetroFont.bold(22.0))
                    .foregroundColor(TributeColors.highlight)
                    .Compose(context)
                Spacer().Compose(context)
                androidx.media3.common.util.e.o(1,
                    Text("Spieler antippen, dann rechts Position wählen")
                        .font(RetroFont.body(15.0))
                        .foregroundColor(TributeColors.primary.opacity(0.6)), 0.6)
                    .Compose(context)
            }

            // The gradient runs from gradientStart at the leading edge to gradientEnd at the
            // trailing edge. Because it is applied after both paddings, it fills the text plus 70
            // points on each side and 16 points above and below.
            21 -> Text("▶  SPIEL STARTEN")
                .font(RetroFont.bold(24.0))
                .foregroundColor(TributeColors.onAccent)
                .tracking(4.0)
                .padding(Edge.Set.vertical, 16.0)
                .padding(Edge.Set.horizontal, 70.0)
                .background(LinearGradient(arrayOf(TributeColors.gradientStart, TributeColors.gradientEnd), UnitPoint.leading, UnitPoint.trailing))
                .Compose(context)

            // Two centred lines that step down in size and opacity: 18 points at 0.8 over 16
            // points at 0.5.
            22 -> {
                Text("Wähle links einen freien Slot, um Werbeangebote einzuholen.")
                    .font(RetroFont.body(18.0))
                    .foregroundColor(TributeColors.secondary.opacity(0.8))
                    .multilineTextAlignment(TextAlignment.center)
                    .Compose(context)
                Text("Bezahlung erfolgt bei Vertragsabschluss sofort komplett.")
                    .font(RetroFont.body(16.0))
                    .foregroundColor(TributeColors.primary.opacity(0.5))
                    .multilineTextAlignment(TextAlignment.center)
                    .Compose(context)
            }

            23 -> TributeStadiumView.stepButton("-").Compose(context)

            24 -> TributeStadiumView.stepButton("+").Compose(context)

            // Placeholder made of a 72-point square icon above a centred hint, both in faded
            // secondary colour.
            25 -> {
                StatsShape()
                    .fill(TributeColors.secondary.opacity(0.35))
                    .frame(width = 72.0, height = 72.0)
                    .Compose(context)
                Text("Statistik-Rubrik links wählen")
                    .font(RetroFont.bold(24.0))
                    .foregroundColor(TributeColors.secondary.opacity(0.6))
                    .multilineTextAlignment(TextAlignment.center)
                    .Compose(context)
            }

            // Six paragraphs go through the shared paragraph helper so they keep one style. Only
            // the single emphasised line before the last paragraph is styled here directly, in
            // bold highlight colour.
            26 -> {
                TributeFeaturesView.paragraph("Alles begann als Programmierexperiment. Mitte der 80er spielten Jonas, sein Bruder Lukas und ihr Vater Werner auf dem ZX Spectrum monatelang „Footballmanager“ — und der junge Jonas wollte eine eigene deutsche Version bauen. Der erste Versuch auf dem Atari 600 XL scheiterte an ganzen 16 KB Speicher; nur Ergebnisberechnung und ein paar Tabellen liefen.")
                    .Compose(context)
                TributeFeaturesView.paragraph("Mit einem Atari ST fiel diese Grenze. In den Sommerferien 1988 programmierte Jonas KICKER von früh bis spät in GFA-Basic 2.0 — Autodidakt, ohne Speichermanagement oder Kommentare, aber es funktionierte. Nachts testeten die drei — Jonas, Lukas und Vater Werner — in langen Sessions und erdachten neue Ideen, die Jonas oft gleich am nächsten Tag einbaute.")
                    .Compose(context)
                TributeFeaturesView.paragraph("Skalierbarer Zeichensatz und 16-farbige Sprites liefen über Assembler-Bibliotheken: Die Bibliothek „iconomic“ steuerte Stefan Kolbe bei, den dazugehörigen Sprite-Editor schrieb Jonas selbst — und dieser war das „Listing des Monats“ im Atari Magazin 1/1989.")
                    .Compose(context)
                TributeFeaturesView.paragraph("KICKER kreiste erst im Freundeskreis, wurde dann in der ASM (8+9/1990) vorgestellt. Ein Vertrag mit Micropartner platzte, also verkaufte Jonas das Spiel als Shareware selbst — rund 100 Anleitungen mit Speichercode für je 30 DM.")
                    .Compose(context)
                TributeFeaturesView.paragraph("1991 wurde Starbyte Software aufmerksam und brachte KICKER Ende des Jahres als Starbyte Super Soccer für ST, PC und Amiga heraus — mit neuer Startgrafik, Musik und Stadionsound, sonst kaum verändert. Die Kritiken waren stark (Powerplay 80 %, Liste der 100 besten Spiele 1991).")
                    .Compose(context)
                TributeFeaturesView.paragraph("Im Schatten von Bundesligamanager Professional und dem späteren Anstoss blieb der große Erfolg aus, und Starbyte ging 1992 pleite — ohne die zugesagten Zahlungen. KICKER verschwand in der Versenkung.")
                    .Compose(context)
                Text("Der eigentliche Auslöser des Revivals kam Jahrzehnte später:")
                    .font(RetroFont.bold(15.0))
                    .foregroundColor(TributeColors.highlight)
                    .Compose(context)
                TributeFeaturesView.paragraph("Tobias Hellwigs großer Artikel „Wie Starbyte Super Soccer in mein Leben kam“ auf retroblog.example holte KICKER zurück ans Licht. Er ist der Grund für die Memorial-Seite — und dafür, dass Jonas nach fast 30 Jahren wieder eine spielbare Version bereitstellte. Diese Tribute Edition setzt die Geschichte fort.")
                    .Compose(context)
            }

            // Text sizes are 36, 14 and 15 points. The subtitle uses gradientEnd, and the
            // description uses primary at 70% opacity.
            27 -> {
                Text("KICKER")
                    .font(RetroFont.bold(36.0))
                    .foregroundColor(TributeColors.primary)
                    .Compose(context)
                Text("aka Starbyte Super Soccer · Atari ST · 1988–1991")
                    .font(RetroFont.body(14.0))
                    .foregroundColor(TributeColors.gradientEnd)
                    .Compose(context)
                Text("Die etwas andere Fußballsimulation von Jonas Brandt — geschrieben in GFA-Basic, veröffentlicht als Starbyte Super Soccer. Diese Tribute Edition bringt sie zurück auf iPad, iPhone und Android.")
                    .font(RetroFont.body(15.0))
                    .foregroundColor(TributeColors.primary.opacity(0.7))
                    .Compose(context)
            }

            // Both paragraphs use 16-point body text and differ only in colour: primary for the
            // first, bodyText for the second.
            28 -> {
                Text("KICKER ist eine Fußballmanager-Simulation für den Atari ST, entwickelt ab 1987 von Jonas Brandt in GFA-Basic.")
                    .font(RetroFont.body(16.0))
                    .foregroundColor(TributeColors.primary)
                    .Compose(context)
                Text("Inspiriert vom Footballmanager (1984) auf dem ZX Spectrum, war es einer der ersten deutschsprachigen Fußballmanager überhaupt. 1991 erschien es als Starbyte Super Soccer für Atari ST, Amiga und PC — mit durchweg guten Bewertungen in der Fachpresse.")
                    .font(RetroFont.body(16.0))
                    .foregroundColor(TributeColors.bodyText)
                    .Compose(context)
            }

            else -> {
                // Fallback for every index not matched above, including negatives. It has branch
                // 13's title-then-spacer shape, but uses branch 14's size and colour.
                Text("SPIELTAKTIK")
                    .font(RetroFont.bold(22.0))
                    .foregroundColor(TributeColors.highlight)
                    .Compose(context)
                Spacer().Compose(context)
            }
        }
        // Reached by every branch except 4 and 19, which return before it with the same kind of
        // result.
        return ComposeResult.ok
    }
}
