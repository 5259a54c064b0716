/*
 * Holds the state for setting up a tribute player and renders its header. The state is a name, two
 * trikot colors and two integer indices, each kept in a State field. League data comes from
 * KDTLoader through leagues. currentTeams picks one league from that list with mHomeIndex, and
 * syncTrikotColors reads colors from the team at mAwayIndex within it. pickerOptions supplies
 * labels for the leagues, and body shows only the optional title and subtitle.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.KDTLoader
import kicker.game.core.KickerWorld
import kicker.game.core.TeamEntry
import kicker.game.core.TrikotColor
import skip.lib.Array
import skip.lib.arrayOf
import skip.lib.infinity
import skip.lib.max
import skip.lib.sref
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.VStack
import skip.ui.View

class TributePlayerSetupView(
    val world: KickerWorld,
    val includeExtra: Boolean,
    val title: String? = null,
    val maxCount: Int? = null,
    val subtitle: String = "",
    val onSelect: (String, String) -> Unit,
    val worldKey: String? = null,
    val onDone: (() -> Unit)?,
    val onChange: (Int) -> Unit
): View {

    var mName: State<String> = State("")
    var mHomeColor: State<TrikotColor> = State(TrikotColor.yellow)
    var mAwayColor: State<TrikotColor> = State(TrikotColor.purple)
    var mHome: State<Int> = State(0)
    var mAway: State<Int> = State(0)

    private val mAwayIndex: Int
        get() = mAway.wrappedValue

    /**
     * Returns the league at mHomeIndex, or an empty array when the index is past the end, so
     * callers never index out of range.
     */
    private val currentTeams: Array<TeamEntry>
        get() {
            val all = leagues.sref()
            if (mHomeIndex >= all.count) {
                return arrayOf<TeamEntry>()
            }
            return all[mHomeIndex]
        }

    private val pickerOptions: Array<String>
        get() {
            var list: Array<String>
            // The two built-in worlds get fixed five-entry labels only when no worldKey is given;
            // a keyed world falls through to numbered labels.
            if (worldKey == null && world == KickerWorld.bundesliga91) {
                list = arrayOf("1.BL", "2.BL", "OL", "VL", "LL")
            } else if (worldKey == null && world == KickerWorld.saison2026) {
                list = arrayOf("Bundesliga", "2. Bundesliga", "3. Liga", "Regionalliga", "Oberliga")
            } else {
                // One numbered entry per loaded league
                list = Array(1 until max(1, leagues.count) + 1).map { "$it" }
            }

            // Numbered labels have a floor of one: 3 leagues give "1","2","3", and 0 leagues still
            // give "1". A positive maxCount smaller than the list keeps only the first entries, so
            // maxCount 3 on five labels keeps three; zero, negative or oversized values leave the
            // list whole.
            val maxCount = maxCount
            if (maxCount != null && maxCount > 0 && maxCount < list.count) {
                return Array(list.prefix(maxCount))
            }

            return list
        }

    private val leagues: Array<Array<TeamEntry>>
        get() {
            var list: Array<Array<TeamEntry>>
            // This is recomputed on each access, so every read of leagues, currentTeams or
            // pickerOptions calls the loader again. A worldKey is tried as world content first,
            // and a null result falls back to the enum world with includeExtra.
            if (worldKey != null) {
                val loaded = KDTLoader.loadWorldFromContent(worldKey, "")
                if (loaded != null) {
                    list = loaded.leagues.sref()
                } else {
                    list = KDTLoader.loadWorld(world, includeExtra)
                }
            } else {
                list = KDTLoader.loadWorld(world, includeExtra)
            }

            val maxCount = maxCount
            if (maxCount != null && maxCount > 0 && maxCount < list.count) {
                return Array(list.prefix(maxCount))
            }

            return list
        }

    private val mHomeIndex: Int
        get() = mHome.wrappedValue

    /**
     * Copies trikotColor1 and trikotColor2 of the team at mAwayIndex into the home and away color
     * states; an index past the current league leaves both colors unchanged.
     */
    private fun syncTrikotColors() {
        val teams = currentTeams.sref()
        if (mAwayIndex >= teams.count) {
            return
        }
        val team = teams[mAwayIndex]
        mHomeColor.wrappedValue = team.trikotColor1
        mAwayColor.wrappedValue = team.trikotColor2
    }

    @Composable
    @Suppress("UNCHECKED_CAST")
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Each rememberSaveable call keeps its State across recomposition and restore through the
        // context's saver, and the result replaces the field. All five must run before
        // super.Evaluate, which builds body from these fields.
        val rememberedName by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(mName) }
        mName = rememberedName
        val rememberedHomeColor by rememberSaveable(stateSaver = context.stateSaver as Saver<State<TrikotColor>, Any>) { mutableStateOf(mHomeColor) }
        mHomeColor = rememberedHomeColor
        val rememberedAwayColor by rememberSaveable(stateSaver = context.stateSaver as Saver<State<TrikotColor>, Any>) { mutableStateOf(mAwayColor) }
        mAwayColor = rememberedAwayColor
        val rememberedHome by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(mHome) }
        mHome = rememberedHome
        val rememberedAway by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(mAway) }
        mAway = rememberedAway
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        // A zero-spacing stack holds the title when it is set and the subtitle only when it is not
        // empty.
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    if (title != null) {
                        Text(title).Compose(composectx)
                    }
                    if (subtitle.isNotEmpty()) {
                        Text(subtitle).Compose(composectx)
                    }
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }

    companion object {
        // Label/value cell with thin separator lines on the trailing, top and bottom edges
        fun statCell(label: String, value: String, color: Color): View {
            // Only the value takes the given color. The infinite maxWidth lets the cell fill the
            // width its container offers, with 14 points above and below.
            return VStack(spacing = 6.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(label).Compose(composectx)
                    Text(value).foregroundStyle(color).Compose(composectx)
                    ComposeResult.ok
                }
            }
                .frame(maxWidth = Double.infinity)
                .padding(Edge.Set.vertical, 14.0)
                .overlay(Rectangle().fill(Color.tributeAccent.opacity(0.3)).frame(width = 1.0), Alignment.trailing)
                .overlay(Rectangle().fill(Color.tributeAccent.opacity(0.3)).frame(height = 1.0), Alignment.top)
                .overlay(Rectangle().fill(Color.tributeAccent.opacity(0.3)).frame(height = 1.0), Alignment.bottom)
        }
    }
}
