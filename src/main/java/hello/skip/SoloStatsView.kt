/*
 * Shows the repository's statistic tables on tablets and hands phones to ClassicStatsView.
 * SoloStatsView keeps one piece of state, the chosen table kind. Null shows the menu built from
 * the companion's title list, and a kind shows that table for the current league. Each screen's
 * Zurück steps back one level, from table to menu and from menu to the caller's onClose. The file
 * also holds a bounds-checked array read, a player score, a position colour map and a dotted
 * thousands formatter.
 */
package hello.skip

import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import skip.lib.Array
import skip.lib.Double
import skip.lib.String
import skip.lib.arrayOf
import skip.lib.count
import skip.lib.joined
import skip.lib.max
import skip.lib.sref
import skip.ui.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.classic.phone.ui.ClassicStatsView
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.StatColorTag
import kicker.tribute.ui.TributeStatKind
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.View

// Sicherer Index-Zugriff: null außerhalb der Grenzen
fun <Element> Array<Element>.get(safeIdx: Int): Element? {
    // Checks indices before reading, so a negative index, or one at or past count, yields null;
    // for a three-element array get(safeIdx = 3) is null.
    return (if (indices.contains(safeIdx)) this[safeIdx] else null).sref()
}

/**
 * Adds the four skill values at full weight, and energy and form at a quarter each; skills 10, 20,
 * 30 and 40 with energy 80 and form 40 give 100 + 20 + 10 = 130.0.
 */
private fun statScore(p: Player): Double = Double(p.skillGoalkeeping + p.skillDefense + p.skillMidfield + p.skillAttack) + Double(p.energy) / 4.0 + Double(p.form) / 4.0

/**
 * Each of the four positions has its own colour, and the when is exhaustive, so a new
 * PlayerPosition case fails to compile here until it gets one.
 */
internal fun posColor(pos: PlayerPosition): Color = when (pos) {
    PlayerPosition.goalkeeper -> Color.kickerMagenta
    PlayerPosition.defender -> Color.kickerGreen
    PlayerPosition.midfielder -> Color.kickerCyan
    PlayerPosition.forward -> Color.kickerRed
}

// Zahl mit Punkt als Tausendertrennzeichen
private fun thousands(value: Int): String {
    var v = value
    val neg = v < 0
    if (v < 0) {
        v = -v
    }
    if (v == 0) {
        return "0"
    }
    var parts = arrayOf<String>()
    while (v > 0) {
        val r = v % 1000
        v = v / 1000
        var seg = "$r"
        // Only segments with more digits to their left are zero-padded to three places, so 1005
        // splits into "005" and then "1", which join as "1.005", while the leading group keeps no
        // zeros.
        if (v > 0) {
            seg = "${String("0", max(0, 3 - seg.count))}${seg}"
        }
        // Segments come out lowest first, so each is inserted at the front to restore reading
        // order; 1234567 builds 567, then 234, then 1, and returns "1.234.567".
        parts.insert(seg, 0)
    }
    return "${(if (neg) "-" else "")}${parts.joined(separator = ".")}"
}

// SoloStatsView itself is missing from the first commit (only its lowered lambdas remain); written from
// SoloHubView's call SoloStatsView(repo, onClose): a menu of the repository's stat tables and the chosen table.
internal class SoloStatsView: View {
    private val repo: GameRepository
    private val onClose: () -> Unit
    private var kind: TributeStatKind?
        get() = _kind.wrappedValue
        set(newValue) {
            _kind.wrappedValue = newValue
        }
    private var _kind: State<TributeStatKind?> = State(null)

    constructor(repo: GameRepository, onClose: () -> Unit) {
        this.repo = repo
        this.onClose = onClose
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // The saveable State replaces the initial one before super.Evaluate builds the body, so
        // the chosen table survives recomposition and saved-state restore instead of resetting to
        // the menu.
        val rememberedkind by rememberSaveable(stateSaver = context.stateSaver as Saver<State<TributeStatKind?>, Any>) { mutableStateOf(_kind) }
        _kind = rememberedkind
        return super.Evaluate(context, options)
    }

    /** Phones show the classic layout. */
    override fun body(): View = phoneOrTablet({ ClassicStatsView(repo, onBack = onClose, onSelect = { _ -> }) }) { tabletBody() }

    private fun tabletBody(): View {
        val shown = kind
        if (shown == null) {
            // The menu: one entry per table; Zurück returns to the hub.
            return hubListScreen("Statistiken", onClose = onClose) { composectx ->
                for (entry in menu) {
                    // Selecting an entry only sets kind; the changed State redraws the body, which
                    // then takes the table branch.
                    Button(action = { -> kind = entry.element1 }, label = { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            Text(entry.element0).font(RetroFont.bold(20.0)).foregroundColor(Color.kickerGreen)
                                .frame(maxWidth = Double.infinity, alignment = Alignment.leading).padding(Edge.Set.vertical, 8.0).Compose(composectx)
                        }
                    }).buttonStyle(ButtonStyle.plain).Compose(composectx)
                }
            }
        }
        // A table of the own league; Zurück returns to the menu.
        val table = repo.statTable(shown, repo.currentLeagueIndex() ?: 0)
        val title = menu.first(where = { it.element1 == shown })?.element0 ?: ""
        return hubListScreen(title, onClose = { kind = null }) { composectx ->
            hubValueRow(table.labels.map { it.label }.joined(separator = "  "), "", Color.kickerYellow).Compose(composectx)
            ForEach(table.values, id = { it.index }) { row ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(row.cells.map { it.text }.joined(separator = "  "))
                        .font(RetroFont.body(15.0))
                        .foregroundColor(if (row.isOwn) Color.kickerYellow else color(row.cells.first?.tag))
                        .frame(maxWidth = Double.infinity, alignment = Alignment.leading)
                        .Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            val empty = table.title
            if (empty != null) {
                Text(empty).font(RetroFont.body(15.0)).foregroundColor(Color.kickerWhite).Compose(composectx)
            }
        }
    }

    /**
     * Null, and any tag other than green, red and yellow, falls back to cyan.
     */
    private fun color(tag: StatColorTag?): Color = when (tag) {
        StatColorTag.green -> Color.kickerGreen
        StatColorTag.red -> Color.kickerRed
        StatColorTag.yellow -> Color.kickerYellow
        else -> Color.kickerCyan
    }

    /**
     * The array order is the on-screen menu order; the title lookup in tabletBody takes the first
     * entry for a kind, so a kind listed twice shows its first title.
     */
    companion object {
        /** The tables GameRepository.statTable fills, with their menu titles. */
        private val menu: Array<skip.lib.Tuple2<String, TributeStatKind>> = arrayOf(
            skip.lib.Tuple2("Meine Mannschaft", TributeStatKind.myTeam),
            skip.lib.Tuple2("Torjäger", TributeStatKind.topScorers),
            skip.lib.Tuple2("Bestenliste", TributeStatKind.bestList),
            skip.lib.Tuple2("Sünder", TributeStatKind.sinners),
            skip.lib.Tuple2("Zuschauer", TributeStatKind.attendance))
    }
}
