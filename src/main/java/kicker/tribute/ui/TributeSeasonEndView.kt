/*
 * Shows the end-of-season page as a view whose body lays out the category labels of sections in
 * one top-aligned column. The row at selectedIndex is coloured in the accent colour. Two pieces of
 * state, the selected index and the selected category, live in State holders that Evaluate swaps
 * for remembered ones before the body is built, so selections survive recomposition. highlightCard
 * and sectionStack build card and content blocks from a highlight's style colour and from plain
 * text lines.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import skip.lib.Array
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.Image
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.ShapeStyle
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View

/// Seite am Saisonende: links die Kategorien, rechts die passenden Inhalte.
class TributeSeasonEndView : View {
    /// Index in der linken Kategorienliste.
    private var selectedIndex: Int
        get() = _selectedIndex.wrappedValue
        set(newValue) {
            _selectedIndex.wrappedValue = newValue
        }
    /**
     * Starts at 0, the first row of sections; body compares each row index against it to pick that
     * row's colour.
     */
    private var _selectedIndex: State<Int> = State(0)

    /// Name der Kategorien in der linken Spalte des Saisonabschlusses.
    private val sections: Array<Tuple2<RecapSection, String>> = arrayOf(
        Tuple2(RecapSection.highlights, "Höhepunkte der Saison"),
        Tuple2(RecapSection.tables, "Abschlusstabellen"),
        Tuple2(RecapSection.topScorers, "Torschützenliste"),
        Tuple2(RecapSection.teamOfYear, "Mannschaft des Jahres"),
        Tuple2(RecapSection.relegation, "Auf- und Absteiger"),
        Tuple2(RecapSection.stats, "Statistiken"),
        Tuple2(RecapSection.managerPoints, "Manager-Wertung")
    )
    val data: LeagueState
    val topImage: Image?
    val bottomImage: Image?
    val isCompact: Boolean
    val onDismiss: () -> Unit

    /// Ausgewählte Kategorie.
    private var selectedCategory: RecapSection
        get() = _selectedCategory.wrappedValue
        set(newValue) {
            _selectedCategory.wrappedValue = newValue
        }
    /**
     * Set only by the constructor from the league data. After the first composition Evaluate
     * replaces it with the remembered holder, so values a later constructor call computes no
     * longer change it.
     */
    private var _selectedCategory: State<RecapSection>

    constructor(data: LeagueState, topImage: Image?, bottomImage: Image?, isCompact: Boolean, onDismiss: () -> Unit) {
        this.data = data.sref()
        this.topImage = topImage.sref()
        this.bottomImage = bottomImage.sref()
        this.isCompact = isCompact
        this.onDismiss = onDismiss
        // Start mit dem Saisonausgang, sonst mit dem Meister, falls bekannt.
        var initialCategory = RecapSection.highlights
        if (data.hasSeasonOutcome) {
            initialCategory = RecapSection.outcome
        } else if (data.championName != null) {
            initialCategory = RecapSection.champion
        }
        this._selectedCategory = State(initialCategory)
    }

    /// Farbe einer Karte — geteilt von Zeilen und Auswahlkarten der Kategorien.
    private fun TributeColor.color(): Color {
        // Declared as a member extension, so it can be called on a TributeColor only from inside
        // this view. highlightCard uses it twice per card: once for the title and once, at 45%
        // opacity, for the border.
        val tw = this
        // This when must cover every TributeColor case because the function has no return after
        // it. A new case needs its own branch here. (Its cases are the built TributeColor's, each on the
        // role of its colour as ClassicStatsView.colorFor draws it: green teal, blue, magenta.)
        when (tw) {
            TributeColor.green -> return TributeColors.accentColor
            TributeColor.blue -> return TributeColors.blue
            TributeColor.amber -> return TributeColors.highlightColor
            TributeColor.red -> return TributeColors.negativeColor
            TributeColor.magenta -> return TributeColors.magenta
            TributeColor.pink -> return TributeColors.plainColor
        }
    }

    /// Inhaltsbereich einer Saison-Kategorie mit Überschrift und Zeilen.
    private fun sectionStack(lines: Array<String>, color: Color, heading: String): VStack {
        // Draws the heading in the given colour at size 16 with 2 points of letter spacing, then
        // one plain-coloured row per string in lines at size 17, all left-aligned 8 points apart;
        // an empty lines array leaves just the heading.
        return VStack(alignment = HorizontalAlignment.leading, spacing = 8.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(heading).font(RetroFont.body(16.0)).foregroundColor(color).tracking(2.0).Compose(composectx)
                ForEach(lines) { line ->
                    Text(line).font(RetroFont.body(17.0)).foregroundColor(TributeColors.plainColor)
                }.Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // rememberSaveable runs its lambda only on the first composition and afterwards returns
        // the stored holder. Assigning it back to the backing field makes the selectedCategory
        // accessors read and write the state that survives recomposition and saved-state restore.
        val rememberedSelectedCategory by rememberSaveable(stateSaver = context.stateSaver as Saver<State<RecapSection>, Any>) { mutableStateOf(_selectedCategory) }
        _selectedCategory = rememberedSelectedCategory
        val rememberedSelectedIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_selectedIndex) }
        _selectedIndex = rememberedSelectedIndex
        // The swaps come before super.Evaluate because that call builds body, which reads
        // selectedIndex.
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        // Each label is element1 of the sections entry with the same index; with selectedIndex 2
        // the third row, Torschützenliste, is accent-coloured and the other six are plain.
        return ComposeBuilder { composectx: ComposeContext ->
            HStack(alignment = VerticalAlignment.top, spacing = 56.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    // Linke Seite: Kategorien untereinander.
                    VStack(alignment = HorizontalAlignment.leading, spacing = 10.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            ForEach(0 until sections.count) { index ->
                                Text(sections[index].element1).font(RetroFont.bold(18.0)).foregroundColor(if (index == selectedIndex) TributeColors.accentColor else TributeColors.plainColor)
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }

    /// Auswahlkarte eines Saison-Höhepunkts.
    private fun highlightCard(highlight: TributeSeasonHighlight): View {
        // Stretched to the full available width with leading alignment, so cards in a column share
        // one width whatever their title length.
        val view = VStack(alignment = HorizontalAlignment.leading, spacing = 6.0) { ->
            ComposeBuilder { composectx: ComposeContext ->
                Text(highlight.title).font(RetroFont.body(17.0)).foregroundColor(highlight.style.color()).Compose(composectx)
                ComposeResult.ok
            }
        }.frame(maxWidth = Double.infinity, alignment = Alignment.leading)
        // Padding of 16 horizontally and 14 vertically comes before the background and overlay, so
        // both cover the padded area; the border is 1 point wide in the highlight's colour at 45%
        // opacity.
        return view.padding(Edge.Set.horizontal, 16.0).padding(Edge.Set.vertical, 14.0).background(cardBackground() as ShapeStyle).overlay(
            Rectangle().stroke(highlight.style.color().opacity(0.45), lineWidth = 1.0)
        )
    }

    /**
     * cardBackground is internal, so other classes in the module can use the same dark card
     * colour; each call builds a new Color.
     */
    companion object {
        /// Hintergrund der Karten.
        internal fun cardBackground(): Color = Color(red = 0.055, green = 0.082, blue = 0.078)
    }
}
